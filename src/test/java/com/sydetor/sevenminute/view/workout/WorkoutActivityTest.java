/*
 * Tests the workout list screen with Robolectric. When no weight is stored, a dialog opens that
 * rejects empty, too large and non-numeric weights and then stores the weight with its unit. When
 * a weight is stored, no dialog opens, the classic exercises are listed, and go starts PlayWorkout
 * with count, title and guide position.
 */
package com.sydetor.sevenminute.view.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.sydetor.sevenminute.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkoutActivityTest {

    /**
     * The classic workout at guide position 0, used by both tests.
     */
    private static Intent classic() {
        return new Intent().putExtra("workout_title", "classic").putExtra("guide_pos", 0);
    }

    @Test
    public void weightDialogChecksInputAndStoresKilograms() {
        // No "wt" weight is stored at this point, so setup opens the weight dialog, and
        // getLatestDialog returns it.
        WorkoutActivity activity = Robolectric.buildActivity(WorkoutActivity.class, classic()).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText weight = dialog.findViewById(R.id.edt_weight);

        // An empty field is refused with the zero-weight error.
        dialog.findViewById(R.id.txt_save).performClick();
        assertEquals(activity.getString(R.string.home_weight_zero), weight.getError().toString());
        // 500 is refused as too large.
        weight.setText("500");
        dialog.findViewById(R.id.txt_save).performClick();
        assertEquals(activity.getString(R.string.dialog_should_be_less), weight.getError().toString());
        weight.setText("abc");
        dialog.findViewById(R.id.txt_save).performClick();
        // Text that is not a number gives a toast instead of a field error, and the dialog stays
        // open.
        assertEquals(activity.getString(R.string.wrong_weight), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        weight.setText("154");
        // The unit is chosen after the number is typed, and save uses both.
        dialog.findViewById(R.id.rbUsUnit).performClick();
        dialog.findViewById(R.id.txt_save).performClick();
        assertFalse(dialog.isShowing());
        SharedPreferences prefs = activity.getSharedPreferences("WeightValue", Context.MODE_PRIVATE);
        // "wt" keeps the number as entered, while "wtfrcal" holds 70.0, the kilograms for 154
        // pounds, which DoneWorkout reads for calories.
        assertEquals("154.0", prefs.getString("wt", null));
        assertEquals("70.0", prefs.getString("wtfrcal", null));
        assertEquals("lbs", activity.getSharedPreferences("units", Context.MODE_PRIVATE).getString("unit", null));
    }

    @Test
    public void listsExercisesWithPeriodAndGoStartsPlayer() {
        RuntimeEnvironment.getApplication().getSharedPreferences("WeightValue", Context.MODE_PRIVATE)
                .edit().putString("wt", "70").commit();
        WorkoutActivity activity = Robolectric.buildActivity(WorkoutActivity.class, classic()).setup().get();
        // Robolectric clears the latest dialog between tests, so null means this screen opened
        // none.
        assertNull(ShadowDialog.getLatestDialog());

        RecyclerView list = activity.findViewById(R.id.rv_workout);
        String[] names = activity.getResources().getStringArray(R.array.classic);
        assertEquals(13, list.getAdapter().getItemCount());
        // Row 12 is created and bound directly, so the check works whether or not the last row is
        // laid out on screen.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 12);
        assertEquals(names[12], ((TextView) holder.itemView.findViewById(R.id.txt_exercise)).getText().toString());
        // The duration is shown as a number of seconds with an "s" after it.
        assertEquals("30s", ((TextView) holder.itemView.findViewById(R.id.txt_duration)).getText().toString());

        activity.findViewById(R.id.txt_go).performClick();
        // Lets ButterKnife take clicks again (its debouncing flag is shared by every test).
        ShadowLooper.idleMainLooper();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayWorkout.class.getName(), play.getComponent().getClassName());
        assertEquals(13, play.getIntExtra("workout_count", 0));
        assertEquals("classic", play.getStringExtra("workout_title"));
        // The default of -1 makes a missing guide_pos fail the check.
        assertEquals(0, play.getIntExtra("guide_pos", -1));
    }
}
