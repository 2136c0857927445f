/*
 * Checks with Robolectric that the tip screen, opened with a POSITION extra, lists the seven tips
 * of the chosen category under its title, and that tapping a tip shows its title, text and image.
 * Each test builds a fresh activity through start, and reads views only after that activity has
 * been set up.
 */
package com.sydetor.sevenminute.view.tip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydetor.sevenminute.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TipActivityTest {

    private TipActivity start(int position) {
        // setup() runs create, start, post-create, resume and visible, so the RecyclerView has
        // laid out its first rows before any test reads them.
        return Robolectric.buildActivity(TipActivity.class, new Intent().putExtra("POSITION", position)).setup().get();
    }

    @Test
    public void listsSevenTipsOfEachCategory() {
        // Position 5 opens the fat-food category, and position 6 opens the lose-weight one, as the
        // title checks show.
        TipActivity food = start(5);
        assertEquals(food.getString(R.string.fat_food), text(food.findViewById(R.id.txt_title)));
        RecyclerView foods = food.findViewById(R.id.rv_tip);
        assertEquals(7, foods.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out row, which holds the first tip of the category.
        assertEquals(food.getString(R.string.seven_chili_title), text(foods.getChildAt(0).findViewById(R.id.txt_title)));
        assertEquals(food.getString(R.string.seven_chili_des), text(foods.getChildAt(0).findViewById(R.id.txt_des)));

        TipActivity lose = start(6);
        assertEquals(lose.getString(R.string.lose_weight), text(lose.findViewById(R.id.txt_title)));
        RecyclerView tips = lose.findViewById(R.id.rv_tip);
        assertEquals(7, tips.getAdapter().getItemCount());
        assertEquals(lose.getString(R.string.lose_fill_title), text(tips.getChildAt(0).findViewById(R.id.txt_title)));
    }

    @Test
    public void tappedTipShowsItsDetail() {
        TipActivity food = start(5);
        RecyclerView foods = food.findViewById(R.id.rv_tip);
        // Child 2 is the third row, the apples tip.
        foods.getChildAt(2).performClick();
        // Runs the tasks the click posted to the main looper, so that the detail exists before it
        // is looked up.
        ShadowLooper.idleMainLooper();

        View detail = food.findViewById(R.id.content);
        assertEquals(food.getString(R.string.seven_apples_title),
                ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(food.getString(R.string.seven_apples_content), text(detail.findViewById(R.id.txt_content)));
        // The shadow keeps the resource id the drawable was created from, so the image is compared
        // by id rather than by pixels.
        assertEquals(R.drawable.tip_food_apples,
                shadowOf(((ImageView) detail.findViewById(R.id.iv_tip)).getDrawable()).getCreatedFromResId());
    }

    private String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
