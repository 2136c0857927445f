/*
 * Binds HomeActivity's tab strip and view pager from the inflated layout, after the base binding
 * has set up its own part for the same target and source view.
 */
package com.sydetor.sevenminute.view.home;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    // The superclass runs first, so the base activity's bindings exist before the home-specific
    // views are assigned.
    super(target, source);

    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }
}
