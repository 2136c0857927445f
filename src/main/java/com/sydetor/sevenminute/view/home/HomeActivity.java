/*
 * BaseActivity's onCreate drives setup. It sets the layout, then calls initViews, which connects
 * the pager to its adapter and the tab strip to the pager; initData does nothing. Menu items
 * launch other activities, and the back key is routed to a dialog instead of the default finish.
 */
package com.sydetor.sevenminute.view.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.app.moreapp.MoreAppDialog;
import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.adapter.HomePagerAdapter;
import com.sydetor.sevenminute.view.BaseActivity;
import com.sydetor.sevenminute.view.feedback.FeedbackActivity;
import com.sydetor.sevenminute.view.setting.SettingActivity;

/**
 * Launcher screen: the workout, calendar and weight tabs. Its menu opens settings and feedback, and
 * back asks through MoreAppDialog before leaving.
 */
public class HomeActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initViews() {
        // The adapter gets the support fragment manager and this activity.
        mViewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), this));
        // The tab strip takes its tab count and titles from the pager's adapter and keeps the
        // selected tab in step with swipes.
        mTabs.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item id simply falls through to super.
        if (item.getItemId() == R.id.action_setting) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (item.getItemId() == R.id.action_feedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
        }
        // super's result is returned even for the two items handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * super.onBackPressed is never called, so back alone never finishes this activity.
     */
    @Override
    public void onBackPressed() {
        // The dialog's Yes button finishes this activity; No leaves it open.
        new MoreAppDialog(this).show();
    }
}
