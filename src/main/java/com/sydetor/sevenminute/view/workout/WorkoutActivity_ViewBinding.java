/*
 * Assigns the exercise RecyclerView and sends clicks on txt_go to WorkoutActivity.gotoPlayWorkout,
 * once the base binding has bound its own views. A lookup throws if the id is missing or the view
 * has the wrong type.
 */
package com.sydetor.sevenminute.view.workout;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.BaseActivity_ViewBinding;

public class WorkoutActivity_ViewBinding extends BaseActivity_ViewBinding {

  private WorkoutActivity target;

  private View goButton;

  @UiThread
  public WorkoutActivity_ViewBinding(final WorkoutActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvWorkout = Utils.findRequiredViewAsType(source, R.id.rv_workout, "field 'rvWorkout'", RecyclerView.class);
    goButton = Utils.findRequiredView(source, R.id.txt_go, "method 'gotoPlayWorkout'");
    goButton.setOnClickListener(
            new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.gotoPlayWorkout();
        }
      }
    );
  }
}
