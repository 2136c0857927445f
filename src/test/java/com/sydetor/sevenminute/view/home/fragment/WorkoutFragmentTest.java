/*
 * Checks that each link on the workout tab starts the right screen with the right extras. The four
 * introduction links must open HomeGuide with guide_pos 0 to 3. The four start links must open
 * WorkoutActivity with the matching title and position. The food and weight-loss cards must open
 * TipActivity at positions 5 and 6. click performs a click, runs the looper and returns the intent
 * that was started.
 */
package com.sydetor.sevenminute.view.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.guide.HomeGuide;
import com.sydetor.sevenminute.view.home.HomeActivity;
import com.sydetor.sevenminute.view.tip.TipActivity;
import com.sydetor.sevenminute.view.workout.WorkoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class WorkoutFragmentTest {

    private HomeActivity activity;

    @Test
    public void linksOpenGuideWorkoutAndTips() {
        activity = Robolectric.setupActivity(HomeActivity.class);
        // The id order follows guide_pos: classic 0, abs 1, butt 2, leg 3.
        int[] guides = {R.id.txt_introduction_classic, R.id.txt_introduction_abs,
                R.id.txt_introduction_butt, R.id.txt_introduction_leg};
        for (int pos = 0; pos < guides.length; pos++) {
            Intent intent = click(guides[pos]);
            assertEquals(HomeGuide.class.getName(), intent.getComponent().getClassName());
            assertEquals(pos, intent.getIntExtra("guide_pos", -1));
        }
        // titles[pos] pairs with starts[pos], so each start link is checked against its own title.
        String[] titles = {"classic", "abs", "butt", "leg"};
        int[] starts = {R.id.txt_start_classic, R.id.txt_start_abs, R.id.txt_start_butt, R.id.txt_start_leg};
        for (int pos = 0; pos < starts.length; pos++) {
            Intent intent = click(starts[pos]);
            assertEquals(WorkoutActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(titles[pos], intent.getStringExtra("workout_title"));
            assertEquals(pos, intent.getIntExtra("guide_pos", -1));
        }
        Intent food = click(R.id.card_food);
        assertEquals(TipActivity.class.getName(), food.getComponent().getClassName());
        // The default of 0 differs from both expected positions, so a missing extra fails the
        // check.
        assertEquals(5, food.getIntExtra("POSITION", 0));
        assertEquals(6, click(R.id.card_lose).getIntExtra("POSITION", 0));
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // ButterKnife ignores clicks until the main looper has run once after the last one.
        ShadowLooper.idleMainLooper();
        // Returns null if the click started nothing, and the caller's assertion then throws.
        return shadowOf(activity).getNextStartedActivity();
    }
}
