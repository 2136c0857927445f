/*
 * Fills HomeGuide's toolbar, tab layout and pager fields with views looked up by id in the given
 * source view, after the superclass binding has run. Each lookup is required, so a missing id or a
 * view of another type fails with an exception that names the field.
 */
package com.sydetor.sevenminute.view.guide;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.BaseActivity_ViewBinding;

public class HomeGuide_ViewBinding extends BaseActivity_ViewBinding {
  private HomeGuide target;

  @UiThread
  public HomeGuide_ViewBinding(HomeGuide target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mInstructionPager = Utils.findRequiredViewAsType(source, R.id.pager_instruction, "field 'mInstructionPager'", ViewPager.class);
  }
}
