/*
 * Exercises the home screen's three tabs, its menu, and the dialog that back opens. The menu items
 * must start the settings and feedback screens. Back must show a dialog listing other apps, whose
 * rows open store pages, and whose buttons either keep or finish the activity. showDialog presses
 * back, runs the main looper and returns the latest dialog only after asserting it is showing. One
 * test registers a browser so the store link can fall back to the web.
 */
package com.sydetor.sevenminute.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.feedback.FeedbackActivity;
import com.sydetor.sevenminute.view.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void showsThreeTabsAndMenuOpensSettingsAndFeedback() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Workout", tabs.getTabAt(0).getText().toString());
        assertEquals("Calendar", tabs.getTabAt(1).getText().toString());
        assertEquals("Weight", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());

        shadowOf(activity).clickMenuItem(R.id.action_setting);
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsMoreAppsDialog() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView apps = showDialog(activity).findViewById(com.app.moreapp.Resources.Id.rv_more_app);
        // The dialog lists six apps, and the first row is labelled "Auto".
        assertEquals(6, apps.getAdapter().getItemCount());
        assertEquals("Auto", ((TextView) apps.getChildAt(0).findViewById(R.id.tv_app_name)).getText().toString());

        // A row click opens the store through a market: URI that ends in the app's package id.
        apps.getChildAt(0).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.moreapp.auto", store.getDataString());
    }

    @Test
    public void storePageFallsBackToTheWebWithoutAStoreApp() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.example.moreapp.rain"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the http store URL gets a handler here; with checkActivities on, starting an intent
        // that has no handler fails, so the market link cannot open and the web URL must be used
        // instead.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity.getApplication()).checkActivities(true);

        RecyclerView apps = showDialog(activity).findViewById(com.app.moreapp.Resources.Id.rv_more_app);
        // Row 3 is the app whose web URL was registered above.
        apps.getChildAt(3).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void dialogNoKeepsHomeAndYesFinishesIt() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        Dialog dialog = showDialog(activity);
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // No dismissed the first dialog, so a second back press is needed to show a new one before
        // Yes can be clicked.
        showDialog(activity).findViewById(R.id.btnYes).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Presses back, lets posted work run, then returns the newest dialog, failing at once if it is
     * not showing.
     */
    private Dialog showDialog(HomeActivity activity) {
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
