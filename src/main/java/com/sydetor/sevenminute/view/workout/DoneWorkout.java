/*
 * After a workout, this screen shows today's date, the time elapsed since the start time saved in
 * SettingsPrefs, and the calories burned when a weight in kg is stored, then records the session
 * in SQLite as the user leaves. initData opens a writable database that is kept for the activity's
 * life and closed in onDestroy. It also fills date, duration, durationSeconds, kcal and hasWeight,
 * which both save paths write out. The home arrow, back and btnOther save and go to HomeActivity;
 * btnReturn saves and reopens WorkoutActivity for the same workout title.
 */
package com.sydetor.sevenminute.view.workout;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.util.SettingsPrefs;
import com.sydetor.sevenminute.model.database.DatabaseHelper;
import com.sydetor.sevenminute.view.BaseActivity;
import com.sydetor.sevenminute.view.home.HomeActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DoneWorkout extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.txt_duration)
    TextView txtDuration;

    @BindView(R.id.txt_kcal)
    TextView txtKcal;

    @BindView(R.id.txt_date)
    TextView txtCurrentDate;

    @BindView(R.id.rating)
    MaterialRatingBar mRating;

    private String workoutTitle;
    private String duration;
    private double kcal;
    /**
     * Whole seconds between the start and end times; it is also the input to the calorie formula.
     */
    private int durationSeconds;
    private String date;
    private SQLiteDatabase database;
    /**
     * Set to 1 only when a weight for calories was found in preferences. It decides whether a row
     * goes into the calories table.
     */
    private int hasWeight = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_done_workout;
    }

    @Override
    protected void initViews() {
        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            saveAndGoHome();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour so that leaving this way also records the workout.
        // super is not called; saveAndGoHome finishes the activity instead.
        saveAndGoHome();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.close();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        workoutTitle = getIntent().getStringExtra("workout_title");

        DatabaseHelper helper = new DatabaseHelper(this);
        database = helper.getWritableDatabase();

        // The US locale keeps the three-letter month name in English whatever the device language
        // is. The same string is shown on screen and stored as wdate.
        date = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date());
        txtCurrentDate.setText(date);
        String savedStartTime = SettingsPrefs.getStartTimeWorkout(DoneWorkout.this);
        // Only the time of day is parsed, so both Dates fall on the same base day and the
        // difference covers at most one day. The saved start time has to be in this same pattern
        // to parse.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss aa", Locale.getDefault());
        String endTime = format.format(new Date());
        try {
            Date startDate = format.parse(savedStartTime);
            Date endDate = format.parse(endTime);
            Calendar startTimeCal = Calendar.getInstance();
            Calendar endTimeCal = Calendar.getInstance();
            startTimeCal.setTime(startDate);
            endTimeCal.setTime(endDate);
            long startTime = startTimeCal.getTimeInMillis();
            long endTimeInMilli = endTimeCal.getTimeInMillis();

            // Example: a start of 11:58:30 PM and an end of 12:03:10 AM give a difference of minus
            // 23h55m20s, and adding one day yields 4m40s.
            long difference = endTimeInMilli - startTime;
            // A workout that runs past midnight ends at an earlier time of day than it started.
            if (difference < 0) {
                difference += TimeUnit.DAYS.toMillis(1);
            }

            // Formats minutes and seconds within the hour, so whole hours are dropped from the
            // text. For example, 4,660,000 ms is 77 min 40 s, which appears as "17:40".
            String convertedValue = String.format(Locale.US, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(difference) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(difference)),
                    TimeUnit.MILLISECONDS.toSeconds(difference) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(difference)));
            duration = convertedValue;
            txtDuration.setText(getString(R.string.workout_done_duration) + duration);

            // Integer division drops the leftover milliseconds.
            durationSeconds = (int) (difference / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SharedPreferences weightPrefs = getSharedPreferences("WeightValue", MODE_PRIVATE);
        // WorkoutActivity.saveWeight writes the weight in kg under "wtfrcal"; the entry is absent
        // until the user saves a weight there.
        String weightKg = weightPrefs.getString("wtfrcal", null);
        if (weightKg == null) {
            hasWeight = 0;
        } else {
            float weight = Float.valueOf(weightKg);
            float processedWeight = weight * 8;
            // kcal = seconds × weight × 8 / 3600, rounded to two decimals. For example, 70 kg over
            // 420 s gives 420 × 560 / 3600 = 65.333, which becomes 65.33.
            kcal = Math.round(durationSeconds * processedWeight / 3600 * 100.0) / 100.0;
            // When no weight is stored, txtKcal keeps whatever text the layout gave it, and the
            // save methods store that text as well.
            txtKcal.setText(String.valueOf(kcal) + " Kcal");

            hasWeight = 1;
        }
    }

    @OnClick(R.id.btnReturn)
    void saveWorkoutToDB() {
        saveAndGoWorkout();
    }

    @OnClick(R.id.btnOther)
    void backExercise() {
        saveAndGoHome();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Inserts the optional calories row and then the homeworkout row before leaving.
     * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing HomeActivity in the task.
     */
    private void saveAndGoHome() {
        // SEND THE DATA TO DATABASE
        if (hasWeight == 1) {
            ContentValues calorieValues = new ContentValues();
            calorieValues.put("calorie", kcal);
            // The calories table gets the numeric kcal, while the calorie column of homeworkout
            // gets the displayed text, including the " Kcal" suffix.
            database.insert("calories", null, calorieValues);
        }

        ContentValues cv = new ContentValues();
        cv.put("wdate", date);
        cv.put("wduration", duration);
        // Stores durationSeconds, a count of whole seconds, as text.
        cv.put("durinmilli", String.valueOf(durationSeconds));
        // getRating returns a float, so the stored text looks like "4.0".
        cv.put("rating", String.valueOf(mRating.getRating()));
        cv.put("calorie", txtKcal.getText().toString());
        database.insert("homeworkout", null, cv);

        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Saves the same rows as saveAndGoHome, then returns to WorkoutActivity with workoutTitle.
     * WorkoutActivity reads that title to choose its exercise list.
     */
    private void saveAndGoWorkout() {
        // SEND THE DATA TO DATABASE
        if (hasWeight == 1) {
            ContentValues calorieValues = new ContentValues();
            calorieValues.put("calorie", kcal);
            database.insert("calories", null, calorieValues);
        }

        ContentValues cv = new ContentValues();
        cv.put("wdate", date);
        cv.put("wduration", duration);
        cv.put("durinmilli", String.valueOf(durationSeconds));
        cv.put("rating", String.valueOf(mRating.getRating()));
        cv.put("calorie", txtKcal.getText().toString());
        database.insert("homeworkout", null, cv);

        Intent intent = new Intent(this, WorkoutActivity.class);
        intent.putExtra("workout_title", workoutTitle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
