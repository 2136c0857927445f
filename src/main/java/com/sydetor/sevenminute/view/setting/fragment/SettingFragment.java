/*
 * Presents the workout settings screen from the workout_setting XML and copies each change into
 * SettingsPrefs, range-checking the three timing values before storing them. onCreate inflates the
 * preferences, and initPreferences then looks them up, shows the stored values as summaries and
 * routes every click and change back to this fragment's two listener methods. Reminder changes arm
 * or cancel a daily repeating AlarmManager broadcast to AlarmReceiver. eventSetting arms that
 * alarm too when any String event arrives on the default EventBus, which the fragment listens to
 * only between onStart and onStop.
 */
package com.sydetor.sevenminute.view.setting.fragment;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.annotation.Nullable;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.util.SettingsPrefs;
import com.sydetor.sevenminute.service.AlarmReceiver;
import com.sydetor.sevenminute.view.customview.MyPreference;
import com.sydetor.sevenminute.view.customview.MyPreferenceCheckBox;
import com.sydetor.sevenminute.view.customview.MyPreferenceEditText;
import com.sydetor.sevenminute.view.customview.MyPreferenceList;
import com.sydetor.sevenminute.view.feedback.FeedbackActivity;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings screen that mirrors each preference into SettingsPrefs and manages the daily reminder
 * alarm.
 */
public class SettingFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener,
        Preference.OnPreferenceClickListener {

    /**
     * These are kept as fields because onPreferenceChange rewrites their summaries after each
     * edit; the other checkboxes and links are only needed during setup.
     */
    private MyPreferenceList repeatPreference;
    private MyPreferenceEditText periodPreference;
    private MyPreferenceEditText restPreference;
    private MyPreferenceEditText countdownPreference;
    /**
     * Also used by eventSetting, which updates its time summary and ticks it outside the normal
     * change flow.
     */
    private MyPreferenceCheckBox reminderPreference;

    /**
     * Plain factory with no arguments; all displayed state comes from SettingsPrefs when onCreate
     * runs.
     */
    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initPreferences, since every findPreference lookup there searches the
        // hierarchy inflated here.
        addPreferencesFromResource(R.xml.workout_setting);
        initPreferences();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events posted while the
        // fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Delivered on the main thread for any String posted to the default bus; the string itself is
     * ignored. The reminder time is read back from SettingsPrefs, so the poster must have stored
     * hours and minute first. For example, 7 and 5 give the summary 07:05 and an alarm at
     * 07:05:00.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("DefaultLocale")
    public void eventSetting(String event) {
        String hh = String.format("%02d", SettingsPrefs.getReminderHours(getActivity()));
        String mm = String.format("%02d", SettingsPrefs.getReminderMinute(getActivity()));
        reminderPreference.setSummary(hh + ":" + mm);
        reminderPreference.setChecked(true);
        scheduleAlarm(SettingsPrefs.getReminderHours(getActivity()), SettingsPrefs.getReminderMinute(getActivity()));
    }


    private void initPreferences() {

        // Each key must exist in workout_setting with the matching custom preference type,
        // otherwise the cast fails or the later setSummary and listener calls hit null.
        periodPreference = (MyPreferenceEditText) findPreference("pref_period");
        restPreference = (MyPreferenceEditText) findPreference("pref_set");
        countdownPreference = (MyPreferenceEditText) findPreference("pref_countdown");
        MyPreferenceCheckBox soundPreferenceCheckBox = (MyPreferenceCheckBox) findPreference("pref_sound");
        MyPreferenceCheckBox ttsPreferenceCheckBox = (MyPreferenceCheckBox) findPreference("pref_tts");
        MyPreferenceCheckBox healthPreferenceCheckBox = (MyPreferenceCheckBox) findPreference("pref_heath");
        MyPreferenceCheckBox screenPreferenceCheckBox = (MyPreferenceCheckBox) findPreference("pref_screen");
        MyPreferenceCheckBox vibratePreferenceCheckBox = (MyPreferenceCheckBox) findPreference("pref_vibrate");
        repeatPreference = (MyPreferenceList) findPreference("pref_repeat");
        reminderPreference = (MyPreferenceCheckBox) findPreference("pref_reminder");
        MyPreference morePreference = (MyPreference) findPreference("pref_more");
        MyPreference ratePreference = (MyPreference) findPreference("pref_rate");
        MyPreference feedbackPreference = (MyPreference) findPreference("pref_feedback");
        MyPreference sharePreference = (MyPreference) findPreference("pref_share");
        MyPreference policyPreference = (MyPreference) findPreference("pref_policy");

        int repeat = SettingsPrefs.getWorkoutRepeat(getActivity());
        int period = SettingsPrefs.getTimePeriod(getActivity());
        int rest = SettingsPrefs.getTimeRest(getActivity());
        int countdown = SettingsPrefs.getTimeCountdown(getActivity());

        // Writes the values just read straight back, so whatever the getters returned is now
        // stored in SettingsPrefs.
        SettingsPrefs.setTimePeriod(getActivity(), period);
        SettingsPrefs.setTimeRest(getActivity(), rest);
        SettingsPrefs.setTimeCountdown(getActivity(), countdown);

        // Summaries show the SettingsPrefs values rather than the preference's own stored string,
        // so a value replaced by onPreferenceChange displays as its replacement, for example 30s
        // for period.
        repeatPreference.setSummary(String.valueOf(repeat));
        periodPreference.setSummary(String.valueOf(period) + "s");
        restPreference.setSummary(String.valueOf(rest) + "s");
        countdownPreference.setSummary(String.valueOf(countdown) + "s");

        // Zero-padded to two digits, so hour 9 and minute 0 show as 09:00.
        String hh = String.format("%02d", SettingsPrefs.getReminderHours(getActivity()));
        String mm = String.format("%02d", SettingsPrefs.getReminderMinute(getActivity()));
        reminderPreference.setSummary(hh + ":" + mm);

        // Checkbox states are set from SettingsPrefs so the screen matches the values the rest of
        // the app reads.
        soundPreferenceCheckBox.setChecked(SettingsPrefs.isSoundWorkout(getActivity()));
        ttsPreferenceCheckBox.setChecked(SettingsPrefs.isTtsWorkout(getActivity()));
        screenPreferenceCheckBox.setChecked(SettingsPrefs.isScreenStateWorkout(getActivity()));
        vibratePreferenceCheckBox.setChecked(SettingsPrefs.isVibrate(getActivity()));

        // Link-style entries go to onPreferenceClick and value entries to onPreferenceChange, and
        // both dispatch on the preference key.
        morePreference.setOnPreferenceClickListener(this);
        ratePreference.setOnPreferenceClickListener(this);
        feedbackPreference.setOnPreferenceClickListener(this);
        sharePreference.setOnPreferenceClickListener(this);
        policyPreference.setOnPreferenceClickListener(this);

        soundPreferenceCheckBox.setOnPreferenceChangeListener(this);
        ttsPreferenceCheckBox.setOnPreferenceChangeListener(this);
        healthPreferenceCheckBox.setOnPreferenceChangeListener(this);
        screenPreferenceCheckBox.setOnPreferenceChangeListener(this);
        vibratePreferenceCheckBox.setOnPreferenceChangeListener(this);
        repeatPreference.setOnPreferenceChangeListener(this);
        periodPreference.setOnPreferenceChangeListener(this);
        restPreference.setOnPreferenceChangeListener(this);
        countdownPreference.setOnPreferenceChangeListener(this);
        reminderPreference.setOnPreferenceChangeListener(this);

        // Runs last and replaces whatever entries the XML gave the repeat list with five labelled
        // choices.
        initRepeatEntries();
    }

    private void initRepeatEntries() {
        // Values are the digits 1 to 5, which onPreferenceChange parses with Integer.parseInt;
        // labels and values must keep the same order and length so each label maps to its number.
        CharSequence[] repeatEntriesValues = {"1", "2", "3", "4", "5"};

        CharSequence[] repeatEntries = {getString(R.string.repeat_1), getString(R.string.repeat_2),
                getString(R.string.repeat_3), getString(R.string.repeat_4), getString(R.string.repeat_5)};

        repeatPreference.setEntries(repeatEntries);
        repeatPreference.setEntryValues(repeatEntriesValues);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        // Unlisted keys fall through the switch, and every click is reported as handled by
        // returning true.
        switch (preference.getKey()) {
            case "pref_more":
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/developer?id=Sample Developer")));
                break;
            case "pref_rate":
                // The running app's package name builds both the store-app link and the web link,
                // so each one points at this app's own listing.
                final String appPackageName = getActivity().getApplicationContext().getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    // No store app installed, fall back to the web page
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            case "pref_feedback":
                // ACTION_SENDTO with a mailto data URI targets apps that handle email addresses,
                // and the subject travels as EXTRA_SUBJECT.
                final Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Home Workout Feedback");
                intent.setData(Uri.parse("mailto:" + "feedback@mail.example"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    // No email app installed, fall back to the in-app feedback form
                    startActivity(new Intent(getActivity(), FeedbackActivity.class));
                }
                break;
            case "pref_share":
                // Plain-text share through a chooser, so the user picks the target app each time;
                // the text carries a store link built from this app's package name.
                final Intent share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id="
                        + getActivity().getPackageName());
                share.setType("text/plain");
                startActivity(Intent.createChooser(share, "Share with"));
                break;
            case "pref_policy":
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/")));
                break;
        }
        return true;
    }


    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Checkbox cases cast newValue to boolean and the text and list cases cast it to String,
        // so a preference of another type under one of these keys would throw ClassCastException.
        switch (preference.getKey()) {
            case "pref_sound":
                boolean isChecked = (boolean) newValue;
                SettingsPrefs.setSoundWorkout(getActivity(), isChecked);
                break;
            case "pref_tts":
                isChecked = (boolean) newValue;
                SettingsPrefs.setTtsWorkout(getActivity(), isChecked);
                break;
            case "pref_heath":
                isChecked = (boolean) newValue;
                SettingsPrefs.setGoogleFit(getActivity(), isChecked);
                break;
            case "pref_screen":
                isChecked = (boolean) newValue;
                SettingsPrefs.setScreenStateWorkout(getActivity(), isChecked);
                break;
            case "pref_vibrate":
                isChecked = (boolean) newValue;
                SettingsPrefs.setVibrate(getActivity(), isChecked);
                break;
            case "pref_repeat":
                // No range check here, because the list offers only the values 1 to 5.
                SettingsPrefs.setWorkoutRepeat(getActivity(), Integer.parseInt((String) newValue));
                repeatPreference.setSummary(String.valueOf(Integer.parseInt((String) newValue)));
                break;
            case "pref_period":
                int period;
                try {
                    // Non-numeric or empty text becomes 0, which then fails the range check.
                    // Period accepts 10 to 240 inclusive; for example 5, 300 or abc all store 30,
                    // while 45 stores 45.
                    period = Integer.parseInt((String) newValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    period = 0;
                }
                if (period < 10 || period > 240) {
                    SettingsPrefs.setTimePeriod(getActivity(), 30);
                    periodPreference.setSummary("30s");
                    break;
                }
                SettingsPrefs.setTimePeriod(getActivity(), period);
                periodPreference.setSummary(period + "s");
                break;

            case "pref_set":
                int rest;
                try {
                    // Rest accepts 10 to 60 inclusive and falls back to 10, so 75 or unparsable
                    // text stores 10, while 25 stores 25.
                    rest = Integer.parseInt((String) newValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    rest = 0;
                }
                if (rest < 10 || rest > 60) {
                    SettingsPrefs.setTimeRest(getActivity(), 10);
                    restPreference.setSummary("10s");
                    break;
                }
                SettingsPrefs.setTimeRest(getActivity(), rest);
                restPreference.setSummary(rest + "s");
                break;

            case "pref_countdown":
                int countdown;
                try {
                    // Countdown accepts 5 to 20 inclusive and falls back to 10, not to the nearer
                    // bound, so 3 and 30 both store 10.
                    countdown = Integer.parseInt((String) newValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    countdown = 0;
                }
                if (countdown < 5 || countdown > 20) {
                    SettingsPrefs.setTimeCountdown(getActivity(), 10);
                    countdownPreference.setSummary("10s");
                    break;
                }
                SettingsPrefs.setTimeCountdown(getActivity(), countdown);
                countdownPreference.setSummary(countdown + "s");
                break;
            case "pref_reminder":
                isChecked = (boolean) newValue;
                // Turning the reminder on reuses the saved reminder time unchanged.
                if (isChecked) {
                    SettingsPrefs.setNotification(getActivity(), true);
                    scheduleAlarm(SettingsPrefs.getReminderHours(getActivity()), SettingsPrefs.getReminderMinute(getActivity()));
                    break;
                }
                SettingsPrefs.setNotification(getActivity(), false);
                // The intent, request code 0 and flags match those in scheduleAlarm, so
                // getBroadcast yields the same PendingIntent and cancel removes that alarm; the
                // PendingIntent itself is then cancelled as well.
                Intent intent = new Intent(getActivity(), AlarmReceiver.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, intent, 0);
                AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
                pendingIntent.cancel();
                break;
        }
        // Returning true accepts the change, so the preference also keeps the raw entered value
        // under its own key. Only SettingsPrefs gets the range-checked value.
        return true;
    }


    // Schedules a daily reminder at the given time, starting tomorrow if it has already passed today
    private void scheduleAlarm(int hour, int minute) {
        // The calendar is set to today's date at the given time with seconds zeroed. With now at
        // 14:00 and a reminder of 08:30, 08:30:00 today is already past, so one day is added: the
        // first alarm fires tomorrow at 08:30 and then repeats every INTERVAL_DAY.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);

        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1);
        }

        Intent intent = new Intent(getActivity(), AlarmReceiver.class);
        // Built exactly as in the pref_reminder cancel path, so scheduling again replaces the
        // earlier alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        // Schedules only when the alarm service is available; otherwise nothing is set and no
        // error is raised.
        if (alarmManager != null) {
            // RTC_WAKEUP uses wall-clock time and wakes the device for each firing.
            alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY,
                    pendingIntent);
        }
    }

}
