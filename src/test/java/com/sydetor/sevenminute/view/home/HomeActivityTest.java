package com.sydetor.sevenminute.view.home;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;

import com.sydetor.sevenminute.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsWithThreeTabs() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Workout", tabs.getTabAt(0).getText().toString());
        assertEquals("Calendar", tabs.getTabAt(1).getText().toString());
        assertEquals("Weight", tabs.getTabAt(2).getText().toString());
    }
}
