/*
 * Reads and writes the app's user settings as single SharedPreferences keys, mostly through static
 * setter and getter pairs that open the private file by name on each call. Every setting lives in
 * the MY_SHARED file except the exit-workout flag, which is kept in WORK_SHARED. Setters use
 * apply(), which updates the in-memory values at once and writes to disk in the background, so a
 * getter called right after a setter already sees the new value. Getters return a fixed default
 * when a key has never been written.
 */
package com.sydetor.sevenminute.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds no state. The same file name and key literal must appear in both halves of a pair, or the
 * getter silently falls back to its default.
 */
public class SettingsPrefs {

    /**
     * Values are stored unchecked, so a zero or negative count reaches readers as written; until a
     * value is set the getter yields 1.
     */
    public static void setWorkoutRepeat(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("WORKOUT_REPEAT", value);
        editor.apply();
    }

    /**
     * Android keeps one cached SharedPreferences object per file name in a process, so repeated
     * calls here do not reread the disk.
     */
    public static int getWorkoutRepeat(Context context) {
        return context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE)
                .getInt("WORKOUT_REPEAT", 1);
    }

    public static void setTimePeriod(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("TIME_PERIOD", value);
        editor.apply();
    }

    public static int getTimePeriod(Context context) {
        return context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE)
                .getInt("TIME_PERIOD", 30);
    }

    /**
     * Rest and countdown both default to 10 but use separate keys, so changing one never moves the
     * other.
     */
    public static void setTimeRest(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("TIME_REST", value);
        editor.apply();
    }

    public static int getTimeRest(Context context) {
        return context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE)
                .getInt("TIME_REST", 10);
    }

    public static void setTimeCountdown(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("TIME_COUNTDOWN", value);
        editor.apply();
    }

    public static int getTimeCountdown(Context context) {
        return context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE)
                .getInt("TIME_COUNTDOWN", 10);
    }

    /**
     * Each key holds one type. Reading a key with a getter of another type, such as getInt on
     * IS_SOUND_W, throws ClassCastException, so a new setting needs a fresh key.
     */
    public static void setSoundWorkout(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IS_SOUND_W", value);
        editor.apply();
    }

    public static boolean isSoundWorkout(Context context) {
        return context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE)
                .getBoolean("IS_SOUND_W", true);
    }

    /**
     * Off until set, unlike the sound and speech flags, which start on.
     */
    public static void setGoogleFit(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IS_GOOGLE_FIT", value);
        editor.apply();
    }

    public static boolean isGoogleFit(Context context) {
        return context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE)
                .getBoolean("IS_GOOGLE_FIT", false);
    }

    public static void setTtsWorkout(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IS_TTS_W", value);
        editor.apply();
    }

    public static boolean isTtsWorkout(Context context) {
        return context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE)
                .getBoolean("IS_TTS_W", true);
    }

    /**
     * Passing null to putString removes the key, after which getStartTimeWorkout returns its
     * default again.
     */
    public static void setStartTimeWorkout(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("START_TIME_WORKOUT", value);
        editor.apply();
    }

    public static String getStartTimeWorkout(Context context) {
        return context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE)
                .getString("START_TIME_WORKOUT", "");
    }

    public static void setScreenStateWorkout(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("SCREEN_STATE_WORKOUT", value);
        editor.apply();
    }

    public static boolean isScreenStateWorkout(Context context) {
        return context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE)
                .getBoolean("SCREEN_STATE_WORKOUT", true);
    }

    public static void setVibrate(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IS_VIBRATE", value);
        editor.apply();
    }

    public static boolean isVibrate(Context context) {
        return context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE)
                .getBoolean("IS_VIBRATE", false);
    }

    /**
     * Both fields go through one editor and one apply(), so they always change together. If unset,
     * the getters give 20 and 0, which reads as 20:00. Values are not range-checked, so hours
     * stored as 25 come back as 25.
     */
    public static void setReminderTime(Context context, int hours, int minute) {
        SharedPreferences preferences = context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("REMINDER_HOURS", hours);
        editor.putInt("REMINDER_MINUTE", minute);
        editor.apply();
    }

    public static int getReminderHours(Context context) {
        return context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE)
                .getInt("REMINDER_HOURS", 20);
    }

    public static int getReminderMinute(Context context) {
        return context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE)
                .getInt("REMINDER_MINUTE", 0);
    }

    /**
     * Notifications stay off until this is set to true.
     */
    public static void setNotification(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IS_NOTIFICATION", value);
        editor.apply();
    }

    public static boolean isNotification(Context context) {
        return context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE)
                .getBoolean("IS_NOTIFICATION", false);
    }

    /**
     * Uses WORK_SHARED instead of MY_SHARED, so clearing the settings file leaves this flag
     * untouched, and the getter must open the same file to see it.
     */
    public static void setExitWorkout(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences("WORK_SHARED", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IS_EXIT_WORKOUT", value);
        editor.apply();
    }

    public static boolean isExitWorkout(Context context) {
        return context.getSharedPreferences("WORK_SHARED", Context.MODE_PRIVATE)
                .getBoolean("IS_EXIT_WORKOUT", false);
    }

    /**
     * Stores the URL exactly as given, without adding or checking a slash; once set, it replaces
     * the default entirely until it is overwritten or removed.
     */
    public static void setFormBaseUrl(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("FORM_BASE_URL", value);
        editor.apply();
    }

    /**
     * The feedback form server; a run can point it at a stand-in. It must end with a slash.
     */
    public static String getFormBaseUrl(Context context) {
        return context.getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE)
                .getString("FORM_BASE_URL", "https://docs.google.com/forms/d/e/");
    }
}
