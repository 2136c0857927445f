/*
 * Assigns TipActivity's toolbar, header image, title and tip list fields from the inflated layout,
 * once the base binding has bound its own views. Each lookup throws if the id is missing or the
 * view has another type, and the error message names the field.
 */
package com.sydetor.sevenminute.view.tip;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.BaseActivity_ViewBinding;

public class TipActivity_ViewBinding extends BaseActivity_ViewBinding {

  private TipActivity target;

  @UiThread
  public TipActivity_ViewBinding(TipActivity target, View source) {
    // The base binding runs first, so the fields that BaseActivity binds are set before these
    // four.
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.rvTip = Utils.findRequiredViewAsType(source, R.id.rv_tip, "field 'rvTip'", RecyclerView.class);
  }
}
