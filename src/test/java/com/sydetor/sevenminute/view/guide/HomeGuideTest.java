/*
 * Starts the exercise guide on a chosen tab and checks its rows, exercise images and video links.
 * HomeGuide is opened on tab 1 through the "guide_pos" extra. Each row title is compared with the
 * abs string array, and the first row's video button must send a YouTube view intent. Switching
 * tabs must then change which list is shown. currentList finds the list of the visible page after
 * the looper runs, and title binds a fresh holder so any position can be read.
 */
package com.sydetor.sevenminute.view.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.sydetor.sevenminute.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeGuideTest {

    @Test
    public void showsTheChosenTabsExercisesWithGifAndVideo() {
        Intent start = new Intent().putExtra("guide_pos", 1);
        // setup() runs create, start and resume, so the tabs and pager exist before they are
        // looked up.
        HomeGuide activity = Robolectric.buildActivity(HomeGuide.class, start).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());

        String[] abs = activity.getResources().getStringArray(R.array.abs);
        RecyclerView rows = currentList(activity);
        assertEquals(13, rows.getAdapter().getItemCount());
        for (int i = 0; i < 13; i++) {
            assertEquals(abs[i], title(rows, i));
        }

        View first = rows.getChildAt(0);
        // Glide keeps its request in the view's tag, so a Request tag shows that an image load was
        // started for the row.
        assertTrue(first.findViewById(R.id.iv_exercise).getTag() instanceof Request);
        first.findViewById(R.id.iv_video).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("vnd.youtube:DGAPh1G8WuU", video.getDataString());
        assertEquals("DGAPh1G8WuU", video.getStringExtra("VIDEO_ID"));

        tabs.getTabAt(3).select();
        // Selecting tab 3 changes the pager page; idling the main looper lets that posted work run
        // before the leg list is read.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.leg_calf), title(currentList(activity), 0));

        // The classic forward lunge plays the forward lunges video, not the high stepping one.
        tabs.getTabAt(0).select();
        RecyclerView classic = currentList(activity);
        // Position 9 may not be laid out on screen, so a new holder is created and bound to read
        // that row's video button.
        RecyclerView.ViewHolder lunge = classic.getAdapter().createViewHolder(classic, 0);
        classic.getAdapter().bindViewHolder(lunge, 9);
        lunge.itemView.findViewById(R.id.iv_video).performClick();
        assertEquals("vnd.youtube:7SMzPn4LGjQ", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private RecyclerView currentList(HomeGuide activity) {
        ShadowLooper.idleMainLooper();
        RecyclerView list = null;
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The user-visible hint separates the current pager page from neighbours the pager
            // keeps alive. If several match, the last one wins, and null is returned if none has a
            // view.
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                list = fragment.getView().findViewById(R.id.rv_instruction);
            }
        }
        return list;
    }

    private String title(RecyclerView rows, int position) {
        // View type 0 is used for every row; binding a new holder works for positions that
        // getChildAt cannot reach.
        RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.txt_title)).getText().toString();
    }
}
