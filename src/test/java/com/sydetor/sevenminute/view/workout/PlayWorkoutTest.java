/*
 * Drives the workout player with Robolectric's main looper, advancing its clock a second at a
 * time. It checks the countdown, exercise names, rests, rounds, pause and resume, next and
 * previous, the cues, and the hand-off to DoneWorkout. setUp fixes the settings to a 5 s
 * countdown, 10 s periods, 10 s rests and 2 rounds, and starts the 13 classic exercises, so each
 * exercise with its rest takes 20 s. After start-up the clock is moved half a second, so each
 * later check falls between ticks.
 */
package com.sydetor.sevenminute.view.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.WindowManager;
import android.widget.TextView;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.util.SettingsPrefs;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class PlayWorkoutTest {

    private PlayWorkout activity;
    /**
     * The classic names, in the order the player is expected to show them.
     */
    private String[] names;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsPrefs.setTimeCountdown(context, 5);
        SettingsPrefs.setTimePeriod(context, 10);
        SettingsPrefs.setTimeRest(context, 10);
        SettingsPrefs.setWorkoutRepeat(context, 2);
        names = context.getResources().getStringArray(R.array.classic);
        Intent start = new Intent().putExtra("workout_count", 13).putExtra("workout_title", "classic")
                .putExtra("guide_pos", 0);
        // setup() starts the player, and its countdown runs from the looper's clock.
        activity = Robolectric.buildActivity(PlayWorkout.class, start).setup().get();
        // Checks fall half a second after each tick, whatever time the start-up took.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    @Test
    public void playsEveryPartOfEveryRoundThenOpensDone() throws Exception {
        assertEquals(activity.getString(R.string.play_ready), text(R.id.txt_ex));
        assertEquals("5", text(R.id.txtStart));
        assertEquals("Round 1/2", text(R.id.txtRound));
        // parse throws ParseException unless the start time was stored in this pattern, which
        // fails the test.
        new SimpleDateFormat("hh:mm:ss aa", Locale.getDefault()).parse(SettingsPrefs.getStartTimeWorkout(activity));

        // The countdown of 5 ends, and the first exercise starts with its full period of 10.
        seconds(5);
        assertEquals(names[0], text(R.id.txt_ex));
        assertEquals("10", text(R.id.txtStart));
        // Three more ticks take the count from 10 to 7, one per second.
        seconds(3);
        assertEquals("7", text(R.id.txtStart));
        seconds(7);
        assertEquals(activity.getString(R.string.play_rest), text(R.id.txt_ex));
        seconds(10);
        assertEquals(names[1], text(R.id.txt_ex));

        // The rest of round 1: eleven exercises with their rests, then the rest before round 2.
        seconds(10 + 11 * 20 + 10);
        assertEquals(names[0], text(R.id.txt_ex));
        assertEquals("Round 2/2", text(R.id.txtRound));

        // Twelve exercises with their rests take 240 s, and 9 s more is one second short of the
        // end of the 13th period. The last exercise of the last round has no rest after it, so the
        // next tick finishes the activity.
        seconds(12 * 20 + 9);
        assertEquals(names[12], text(R.id.txt_ex));
        assertFalse(activity.isFinishing());
        seconds(1);
        assertTrue(activity.isFinishing());
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoneWorkout.class.getName(), done.getComponent().getClassName());
        assertEquals("classic", done.getStringExtra("workout_title"));
    }

    @Test
    public void pauseStopsTheClockAndNextPreviousMoveOneExercise() {
        // Vibration is turned on before the first exercise begins, so that its start cue vibrates.
        SettingsPrefs.setVibrate(activity, true);
        seconds(5);
        assertEquals(names[0], text(R.id.txt_ex));
        // When an exercise begins, its name is spoken, a tone plays and the phone vibrates for 200
        // ms, while the screen is kept on.
        assertEquals(names[0], shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        assertFalse(ShadowToneGenerator.getPlayedTones().isEmpty());
        assertEquals(200, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        seconds(2);
        activity.findViewById(R.id.ivStop).performClick();
        // After 2 s the count shows 8, and 30 s of pause leave it at 8, so the clock does not run
        // while paused.
        seconds(30);
        assertEquals("8", text(R.id.txtStart));
        activity.findViewById(R.id.ivPlay).performClick();
        seconds(1);
        // Play resumes from the remaining time, so one tick gives 7.
        assertEquals("7", text(R.id.txtStart));

        activity.findViewById(R.id.ivNext).performClick();
        assertEquals(names[1], text(R.id.txt_ex));
        // Next goes straight to the following exercise with a full period and no rest.
        assertEquals("10", text(R.id.txtStart));
        activity.findViewById(R.id.ivPrev).performClick();
        assertEquals(names[0], text(R.id.txt_ex));
        activity.findViewById(R.id.ivPrev).performClick();
        // Previous on the first exercise stays on it and stays in round 1.
        assertEquals(names[0], text(R.id.txt_ex));
        assertEquals("Round 1/2", text(R.id.txtRound));
    }

    @Test
    public void playsTheListOfItsTitle() {
        // Without guide_pos, the title alone picks the abs list; the countdown and timings still
        // come from setUp.
        Intent start = new Intent().putExtra("workout_count", 13).putExtra("workout_title", "abs");
        activity = Robolectric.buildActivity(PlayWorkout.class, start).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        seconds(5);
        assertEquals(activity.getResources().getStringArray(R.array.abs)[0], text(R.id.txt_ex));
    }

    private void seconds(int seconds) {
        for (int i = 0; i < seconds; i++) {
            // Each call moves the clock one second and runs the tasks due. seconds(3) from 5.5 s,
            // for example, ends at 8.5 s.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    private String text(int id) {
        // Reads the text of the TextView with the given id in the current activity.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
