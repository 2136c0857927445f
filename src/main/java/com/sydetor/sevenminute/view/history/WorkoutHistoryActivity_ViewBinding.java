/*
 * Binds WorkoutHistoryActivity's history list and no-data text fields to the views with ids
 * rv_history and txt_nodata, after the superclass binding has run. Both lookups are required, so a
 * missing or wrongly typed view throws.
 */
package com.sydetor.sevenminute.view.history;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.BaseActivity_ViewBinding;

public class WorkoutHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WorkoutHistoryActivity target;

  @UiThread
  public WorkoutHistoryActivity_ViewBinding(WorkoutHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txtNoData'", TextView.class);
  }
}
