/*
 * Connects the three views of one history row to the fields of a WorkoutHistoryHolder, and unbind
 * later clears them. ButterKnife.bind in the holder constructor finds this class by the holder's
 * class name with _ViewBinding appended.
 */
package com.sydetor.sevenminute.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;

public class WorkoutHistoryAdapter$WorkoutHistoryHolder_ViewBinding implements Unbinder {
  private WorkoutHistoryAdapter.WorkoutHistoryHolder target;

  @UiThread
  public WorkoutHistoryAdapter$WorkoutHistoryHolder_ViewBinding(WorkoutHistoryAdapter.WorkoutHistoryHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the inflated row layout or the view has another type; the
    // quoted field name is used in that error message.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cvHistory, "field 'cardView'", CardView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txtDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutHistoryAdapter.WorkoutHistoryHolder target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.txtDate = null;
    target.txtDuration = null;
  }
}
