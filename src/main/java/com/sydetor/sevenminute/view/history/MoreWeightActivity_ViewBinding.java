/*
 * Fills MoreWeightActivity's toolbar, history list and no-data text fields with views found by id
 * in the source view, after the superclass binding has run. Each lookup is required, so a missing
 * view or one of the wrong type throws an exception that names the field.
 */
package com.sydetor.sevenminute.view.history;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.BaseActivity_ViewBinding;

public class MoreWeightActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoreWeightActivity target;

  @UiThread
  public MoreWeightActivity_ViewBinding(MoreWeightActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txtNoData'", TextView.class);
  }
}
