/*
 * Tests the settings screen: range checks, the checkboxes, the daily reminder alarm, sharing and
 * feedback. setUp sets text-to-speech off and vibrate on before the activity starts, so the
 * checkbox states are known, then takes the PreferenceFragment in R.id.content. change calls a
 * preference's change listener directly with the new value. Tests then read the stored result back
 * through SettingsPrefs and the summaries.
 */
package com.sydetor.sevenminute.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.service.AlarmReceiver;
import com.sydetor.sevenminute.util.SettingsPrefs;
import com.sydetor.sevenminute.view.feedback.FeedbackActivity;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity activity;
    private PreferenceFragment fragment;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // These two are set before setup so the boxes open in known states, whatever an earlier
        // run stored.
        SettingsPrefs.setTtsWorkout(context, false);
        SettingsPrefs.setVibrate(context, true);
        activity = Robolectric.setupActivity(SettingActivity.class);
        fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void storesTimesWithinTheirRanges() {
        // Default summaries: one repeat, a 30s period, 10s rest, a 10s countdown and a 20:00
        // reminder.
        assertEquals("1", pref("pref_repeat").getSummary());
        assertEquals("30s", pref("pref_period").getSummary());
        assertEquals("10s", pref("pref_set").getSummary());
        assertEquals("10s", pref("pref_countdown").getSummary());
        assertEquals("20:00", pref("pref_reminder").getSummary());

        // 45 and 240 are kept, while 5 and the non-number "abc" fall back to 30; the summary
        // follows the stored value.
        change("pref_period", "45");
        assertEquals(45, SettingsPrefs.getTimePeriod(activity));
        assertEquals("45s", pref("pref_period").getSummary());
        change("pref_period", "5");
        assertEquals(30, SettingsPrefs.getTimePeriod(activity));
        change("pref_period", "240");
        assertEquals(240, SettingsPrefs.getTimePeriod(activity));
        change("pref_period", "abc");
        assertEquals(30, SettingsPrefs.getTimePeriod(activity));
        assertEquals("30s", pref("pref_period").getSummary());
        // Rest accepts 60 but turns 70 into 10.
        change("pref_set", "70");
        assertEquals(10, SettingsPrefs.getTimeRest(activity));
        change("pref_set", "60");
        assertEquals(60, SettingsPrefs.getTimeRest(activity));
        // Countdown keeps 15 but turns 4 into 10.
        change("pref_countdown", "15");
        assertEquals(15, SettingsPrefs.getTimeCountdown(activity));
        change("pref_countdown", "4");
        assertEquals(10, SettingsPrefs.getTimeCountdown(activity));
        change("pref_repeat", "3");
        assertEquals(3, SettingsPrefs.getWorkoutRepeat(activity));
        assertEquals("3", pref("pref_repeat").getSummary());
    }

    @Test
    public void checkboxesShowAndStoreTheirOwnSettings() {
        assertTrue(box("pref_sound").isChecked());
        assertFalse(box("pref_tts").isChecked());
        assertTrue(box("pref_screen").isChecked());
        assertTrue(box("pref_vibrate").isChecked());

        // Unchecking sound changes only sound; the other three keep their values from setUp and
        // the layout.
        change("pref_sound", false);
        assertFalse(SettingsPrefs.isSoundWorkout(activity));
        assertFalse(SettingsPrefs.isTtsWorkout(activity));
        assertTrue(SettingsPrefs.isScreenStateWorkout(activity));
        assertTrue(SettingsPrefs.isVibrate(activity));
        // The key is spelled "pref_heath"; checking it turns on the Google Fit setting.
        change("pref_heath", true);
        assertTrue(SettingsPrefs.isGoogleFit(activity));
    }

    @Test
    public void pickedTimeSchedulesTheDailyReminder() {
        shadowOf(activity).clickMenuItem(R.id.action_time);
        // Pending transactions run so the picker fragment is added before it is looked up by its
        // tag.
        activity.getFragmentManager().executePendingTransactions();
        TimePickerDialog picker = (TimePickerDialog) activity.getFragmentManager().findFragmentByTag("TimePickerDialog");
        assertNotNull(picker);

        // The time is passed straight to the activity's callback as 07:05 with 0 seconds.
        activity.onTimeSet(picker, 7, 5, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("07:05", pref("pref_reminder").getSummary());
        assertTrue(box("pref_reminder").isChecked());
        assertTrue(SettingsPrefs.isNotification(activity));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // The alarm must target AlarmReceiver and repeat once a day.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, next.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, next.get(Calendar.MINUTE));
        // The next 07:05 lies within the coming 24 hours, so it is today or tomorrow depending on
        // the current time.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);

        // Unchecking the reminder leaves no scheduled alarm and turns the notification setting
        // off.
        change("pref_reminder", false);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertFalse(SettingsPrefs.isNotification(activity));
    }

    @Test
    public void shareFiresAChooserWithTheAppsLink() {
        Preference share = pref("pref_share");
        share.getOnPreferenceClickListener().onPreferenceClick(share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT, and its text ends with the app's
        // store id.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.sydetor.sevenminute"));
    }

    @Test
    public void feedbackWithoutAnEmailAppOpensTheForm() {
        // With checkActivities on and no email app registered, the email intent cannot start, so
        // feedback opens the in-app form instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        Preference feedback = pref("pref_feedback");
        feedback.getOnPreferenceClickListener().onPreferenceClick(feedback);
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private Preference pref(String key) {
        // findPreference returns null for an unknown key, so callers throw on a mistyped key.
        return fragment.findPreference(key);
    }

    private CheckBoxPreference box(String key) {
        return (CheckBoxPreference) pref(key);
    }

    /** What a preference does when the user changes it: asks its listener with the new value. */
    private void change(String key, Object value) {
        Preference preference = pref(key);
        // A listener that returns false leaves the stored value unchanged, the same as a rejected
        // user edit.
        preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value);
    }
}
