/*
 * Shows the guide screen: a toolbar with an up button, and a ViewPager of pages supplied by
 * GuidePagerAdapter, with tabs that follow the pages. The page it opens on comes from the intent
 * extra guide_pos, and defaults to 0 (the first page) when the extra is absent.
 */
package com.sydetor.sevenminute.view.guide;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.adapter.GuidePagerAdapter;
import com.sydetor.sevenminute.view.BaseActivity;

public class HomeGuide extends BaseActivity {
    //region variables
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.pager_instruction)
    ViewPager mInstructionPager;
    private int guidePos;
    //endregion

    @Override
    protected void initViews() {
        setupToolbar();
    }

    @Override
    protected void initData() {
        // guidePos must be read before setupPager, which uses it to pick the opening page.
        guidePos = getIntent().getIntExtra("guide_pos", 0);
        setupPager();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_guide;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the back button, and the superclass handler's result is still
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void setupToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setupPager() {
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(getSupportFragmentManager(), this);
        mInstructionPager.setAdapter(pagerAdapter);
        mInstructionPager.setCurrentItem(guidePos);
        // The tabs are linked after the pager has its adapter and current item, so they are built
        // from its pages.
        mTabs.setupWithViewPager(mInstructionPager);

    }
}
