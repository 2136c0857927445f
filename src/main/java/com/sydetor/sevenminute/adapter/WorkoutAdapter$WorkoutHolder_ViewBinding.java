/*
 * Resolves the exercise name and duration TextViews of a WorkoutAdapter row into the holder's
 * fields when ButterKnife.bind runs in the holder's constructor.
 */
package com.sydetor.sevenminute.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;

public class WorkoutAdapter$WorkoutHolder_ViewBinding implements Unbinder {
  private WorkoutAdapter.WorkoutHolder target;

  @UiThread
  public WorkoutAdapter$WorkoutHolder_ViewBinding(WorkoutAdapter.WorkoutHolder target,
      View source) {
    this.target = target;

    // A lookup throws with the quoted field name if its id is missing from item_workout or is not
    // a TextView.
    target.txtExercise = Utils.findRequiredViewAsType(source, R.id.txt_exercise, "field 'txtExercise'", TextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txtDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    // Only the reference to the holder is cleared.
    target = null;
  }

}
