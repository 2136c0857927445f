package com.sydetor.sevenminute.model.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: finished workouts (homeworkout), weight entries (weighttrack) and the
 * calories of each workout (calories). Ids grow with each insert, so "id DESC" lists newest first.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "workout.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE homeworkout (id INTEGER PRIMARY KEY AUTOINCREMENT, wdate TEXT, "
                + "wduration TEXT, durinmilli TEXT, rating TEXT, calorie TEXT)");
        db.execSQL("CREATE TABLE weighttrack (id INTEGER PRIMARY KEY AUTOINCREMENT, weightdate TEXT, "
                + "weightvalues TEXT)");
        db.execSQL("CREATE TABLE calories (id INTEGER PRIMARY KEY AUTOINCREMENT, calorie TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
