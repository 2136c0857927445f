/*
 * Supplies a four-page guide pager with a fragment and a localized tab title for each page, in the
 * order classic, abs, butt, leg. The titles array and the switch in getItem share that index
 * order, and getCount fixes the page count at 4, so positions 0 to 3 are the only ones that
 * resolve.
 */
package com.sydetor.sevenminute.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.guide.fragment.GuideAbsFragment;
import com.sydetor.sevenminute.view.guide.fragment.GuideButtFragment;
import com.sydetor.sevenminute.view.guide.fragment.GuideClassicFragment;
import com.sydetor.sevenminute.view.guide.fragment.GuideLegFragment;

public class GuidePagerAdapter extends FragmentPagerAdapter {

    /**
     * Read once from resources at construction; entry n must describe the fragment that getItem
     * builds for case n.
     */
    private String[] titles;
    private Fragment currentFragment;
    public GuidePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        titles = new String[]{context.getString(R.string.workout_classic),
                context.getString(R.string.workout_abs),
                context.getString(R.string.workout_butt),
                context.getString(R.string.workout_leg)};
        currentFragment = null ;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment cached for the position, so
        // each case creates a fresh instance; the latest one is also kept in currentFragment.
        switch (position){
            case 0:
                currentFragment = GuideClassicFragment.newInstance();
                break;
            case 1:
                currentFragment = GuideAbsFragment.newInstance();
                break;
            case 2:
                currentFragment = GuideButtFragment.newInstance();
                break;
            case 3:
                currentFragment = GuideLegFragment.newInstance();
                break;
        }
        return currentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return 4;
    }
}
