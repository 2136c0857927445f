/*
 * A Handler tick fires every second and counts secondsLeft down. At zero, endPhase moves the state
 * machine from get-ready to exercise, then from exercise to rest and back. goTo handles the index
 * and round wrap-around, moveTo begins an exercise phase, and startPhase refreshes every view for
 * the new phase. initData reads the settings once to choose the exercise list, the rounds and
 * durations, and the optional tone, speech and keep-screen-on. Pause drops the pending tick and
 * Play posts it again.
 */
package com.sydetor.sevenminute.view.workout;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.model.imaging.GlideProvider;
import com.sydetor.sevenminute.model.objectclass.Exercise;
import com.sydetor.sevenminute.util.ExerciseCatalog;
import com.sydetor.sevenminute.util.SettingsPrefs;
import com.sydetor.sevenminute.view.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Plays a workout: a get-ready countdown, then each exercise for the period setting with a rest
 * between, the whole list once per round of the repeat setting. Ends in DoneWorkout.
 */
public class PlayWorkout extends BaseActivity implements View.OnClickListener {

    private static final int PHASE_READY = 0;
    private static final int PHASE_EXERCISE = 1;
    private static final int PHASE_REST = 2;

    TextView txtRound;
    ProgressBar mProgressBar;
    TextView txtStart;
    ImageView ivPlay;
    ImageView ivStop;
    ImageView ivNext;
    ImageView ivPre;
    ImageView iv_temp;
    TextView txtExerciseName;

    private String workoutTitle;
    private List<Exercise> exercises;
    /**
     * Counts and seconds read from the settings once in initData, so changing a setting
     * mid-workout has no effect until the next start.
     */
    private int rounds, period, rest;
    /**
     * The exercise shown: the one playing, or during get-ready and rest the one coming next.
     */
    private int index;
    /**
     * One-based, and runs from 1 up to rounds.
     */
    private int round = 1;
    private int phase;
    private int secondsLeft;
    /**
     * When set, a tick that is running does not schedule the next one.
     */
    private boolean paused;

    private final Handler handler = new Handler();
    /**
     * Example: with secondsLeft 3, one tick shows 2; when it drops from 1 to 0, endPhase starts
     * the next phase, which sets a fresh secondsLeft. The isFinishing check matters because
     * finishWorkout runs inside this runnable after its own removeCallbacks, and the repost would
     * otherwise undo that.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            // Uses <= rather than ==, so a phase started with zero or fewer seconds still ends on
            // its first tick.
            if (secondsLeft <= 0) {
                endPhase();
            } else {
                showTime();
            }
            if (!paused && !isFinishing()) {
                handler.postDelayed(this, 1000);
            }
        }
    };
    private TextToSpeech textToSpeech;
    private ToneGenerator toneGenerator;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_play_workout;
    }

    @Override
    protected void initViews() {
        ivPlay.setOnClickListener(this);
        ivStop.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        ivPre.setOnClickListener(this);
        ivPlay.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        workoutTitle = getIntent().getStringExtra("workout_title");
        // The list comes from the title, as in WorkoutActivity, so the list played is the one shown.
        switch (workoutTitle) {
            case "abs":
                exercises = ExerciseCatalog.buildAbsExercises(this);
                break;
            case "butt":
                exercises = ExerciseCatalog.buildButtExercises(this);
                break;
            case "leg":
                exercises = ExerciseCatalog.buildLegExercises(this);
                break;
            // Any title other than the three above plays the classic list.
            default:
                exercises = ExerciseCatalog.buildClassicExercises(this);
                break;
        }
        rounds = SettingsPrefs.getWorkoutRepeat(this);
        period = SettingsPrefs.getTimePeriod(this);
        rest = SettingsPrefs.getTimeRest(this);
        // DoneWorkout parses this with the same pattern to work out the duration.
        SettingsPrefs.setStartTimeWorkout(this,
                new SimpleDateFormat("hh:mm:ss aa", Locale.getDefault()).format(new Date()));

        // The flag belongs to this window, so it lasts only while this activity is shown.
        if (SettingsPrefs.isScreenStateWorkout(this)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (SettingsPrefs.isSoundWorkout(this)) {
            // Only created when sound is on; signal treats null as "no tone".
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        }
        if (SettingsPrefs.isTtsWorkout(this)) {
            // Only created when speech is on; moveTo treats null as "no speech".
            textToSpeech = new TextToSpeech(this, null);
        }

        // Get-ready starts at index 0, so it shows the first exercise's GIF and gives no signal.
        startPhase(PHASE_READY, SettingsPrefs.getTimeCountdown(this));
        // The first countdown step comes one second after the screen starts.
        handler.postDelayed(tick, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivStop:
                // Removing the callback drops the queued tick, and the flag stops a tick that is
                // already running from reposting.
                paused = true;
                handler.removeCallbacks(tick);
                ivStop.setVisibility(View.GONE);
                ivPlay.setVisibility(View.VISIBLE);
                break;
            case R.id.ivPlay:
                paused = false;
                // Resuming waits a full second before the next step, however far the paused second
                // had run.
                handler.postDelayed(tick, 1000);
                ivPlay.setVisibility(View.GONE);
                ivStop.setVisibility(View.VISIBLE);
                break;
            case R.id.ivNext:
                // During get-ready or rest, next starts the exercise shown at once.
                moveTo(phase == PHASE_EXERCISE ? index + 1 : index);
                break;
            case R.id.ivPrev:
                // From index 0 in round 2 this goes to the last exercise of round 1; in round 1 it
                // restarts exercise 0.
                moveTo(index - 1);
                break;
        }
    }

    /**
     * After get-ready or rest, the exercise already shown starts. After an exercise, the index
     * advances before the rest begins. With 3 exercises and 2 rounds: ending index 2 of round 1
     * wraps to index 0 of round 2 and rests. Ending index 2 of round 2 finishes the workout, and
     * no rest follows.
     */
    private void endPhase() {
        if (phase != PHASE_EXERCISE) {
            moveTo(index);
        } else if (goTo(index + 1)) {
            startPhase(PHASE_REST, rest);
        }
    }

    /**
     * Shows exercise i of the current round; past either end it moves to the next or previous
     * round, and past the last exercise of the last round the workout ends and this returns false.
     */
    private boolean goTo(int i) {
        // Only the last round ends the workout; any earlier round wraps to exercise 0 of the next
        // round.
        if (i >= exercises.size()) {
            if (round == rounds) {
                finishWorkout();
                return false;
            }
            round++;
            i = 0;
        } else if (i < 0) {
            if (round > 1) {
                round--;
                i = exercises.size() - 1;
            } else {
                i = 0;
            }
        }
        index = i;
        return true;
    }

    private void moveTo(int i) {
        // false means the workout has ended and the activity is finishing, so no new phase is
        // started.
        if (!goTo(i)) {
            return;
        }
        startPhase(PHASE_EXERCISE, period);
        if (textToSpeech != null) {
            // QUEUE_FLUSH cuts off any speech still playing, so skipping quickly only announces
            // the latest exercise.
            textToSpeech.speak(exercises.get(index).getTitle(), TextToSpeech.QUEUE_FLUSH, null, "exercise");
        }
    }

    private void startPhase(int newPhase, int seconds) {
        phase = newPhase;
        secondsLeft = seconds;
        // The maximum equals the phase length, and showTime sets progress to secondsLeft, so the
        // bar drains from full to empty.
        mProgressBar.setMax(seconds);
        if (phase == PHASE_READY) {
            txtExerciseName.setText(getString(R.string.play_ready));
        } else if (phase == PHASE_REST) {
            txtExerciseName.setText(getString(R.string.play_rest));
        } else {
            txtExerciseName.setText(exercises.get(index).getTitle());
        }
        // Filled with round and rounds, for example 2 and 3 during the second of three rounds.
        txtRound.setText(getString(R.string.play_round, round, rounds));
        // Every phase loads the GIF at index, so get-ready and rest preview the exercise that
        // comes next.
        GlideProvider.with(this).asGif().load(exercises.get(index).getGifUrl()).into(iv_temp);
        showTime();
        // Only the start of an exercise or a rest beeps or vibrates.
        if (phase != PHASE_READY) {
            signal();
        }
    }

    private void showTime() {
        txtStart.setText(String.valueOf(secondsLeft));
        mProgressBar.setProgress(secondsLeft);
    }

    private void signal() {
        if (toneGenerator != null) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 200);
        }
        // Unlike sound and speech, vibration is read again at every signal.
        if (SettingsPrefs.isVibrate(this)) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        }
    }

    /**
     * Stops the countdown before leaving and passes the title on to DoneWorkout.
     */
    private void finishWorkout() {
        handler.removeCallbacks(tick);
        Intent intent = new Intent(this, DoneWorkout.class);
        intent.putExtra("workout_title", workoutTitle);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops any queued tick so none runs after destruction, then frees the speech engine and
        // tone generator.
        handler.removeCallbacks(tick);
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        if (toneGenerator != null) {
            toneGenerator.release();
        }
        super.onDestroy();
    }
}
