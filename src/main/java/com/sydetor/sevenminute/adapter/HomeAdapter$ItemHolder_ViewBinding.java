/*
 * Resolves the five views of a HomeAdapter workout card from the inflated row and stores them in
 * the ItemHolder's fields: background image, title, description, and the introduction and start
 * labels. ButterKnife.bind, called from the holder's constructor, locates this class by name and
 * runs it once per holder.
 */
package com.sydetor.sevenminute.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;

public class HomeAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ItemHolder target;

  @UiThread
  public HomeAdapter$ItemHolder_ViewBinding(HomeAdapter.ItemHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the quoted field name
    // in the message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.txtWorkout = Utils.findRequiredViewAsType(source, R.id.txt_workout, "field 'txtWorkout'", TextView.class);
    target.txtDes = Utils.findRequiredViewAsType(source, R.id.txt_des, "field 'txtDes'", TextView.class);
    target.txtIntroduction = Utils.findRequiredViewAsType(source, R.id.txt_introduction, "field 'txtIntroduction'", TextView.class);
    target.txtStart = Utils.findRequiredViewAsType(source, R.id.txt_start, "field 'txtStart'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clears only this binder's reference; the holder's fields stay set.
    target = null;
  }

}
