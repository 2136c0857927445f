/*
 * Feeds the three-page home pager with workout, calendar and weight fragments and their localized
 * tab titles. The page count is the size of the titles list, so a page added to the list needs a
 * matching case in getItem.
 */
package com.sydetor.sevenminute.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.home.fragment.CalendarFragment;
import com.sydetor.sevenminute.view.home.fragment.WeightFragment;
import com.sydetor.sevenminute.view.home.fragment.WorkoutFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {
    /**
     * Filled in constructor order, which fixes the tab order; index 0 is workout, 1 calendar and 2
     * weight, matching the switch cases below.
     */
    private List<String> titles = new ArrayList<>();
    private Fragment currentFragment;
    public HomePagerAdapter(FragmentManager fm, Context context) {
        super(fm);

        titles.add(context.getString(R.string.home_workout));
        titles.add(context.getString(R.string.home_calendar));
        titles.add(context.getString(R.string.home_weight));

    }

    @Override
    public Fragment getItem(int position) {
        // Each call returns a new fragment instance for the position.
        switch (position){
            case 0:
                currentFragment = WorkoutFragment.newInstance();
                break;
            case 1:
                currentFragment = CalendarFragment.newInstance();
                break;
            case 2:
                currentFragment = WeightFragment.newInstance();
                break;
        }

        return currentFragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }
}
