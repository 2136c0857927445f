/*
 * Assigns DoneWorkout's toolbar, duration, calorie, date and rating views, and sends clicks on its
 * two buttons to that activity's handlers. btnReturn calls saveWorkoutToDB, which saves and goes
 * back to the workout list. btnOther calls backExercise, which saves and goes home. Each lookup
 * throws if the id is missing or the view has another type, and the message names the field or
 * method.
 */
package com.sydetor.sevenminute.view.workout;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.BaseActivity_ViewBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DoneWorkout_ViewBinding extends BaseActivity_ViewBinding {

  private DoneWorkout target;

  private View saveButton;
  private View otherButton;

  @UiThread
  public DoneWorkout_ViewBinding(final DoneWorkout target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txtDuration'", TextView.class);
    target.txtKcal = Utils.findRequiredViewAsType(source, R.id.txt_kcal, "field 'txtKcal'", TextView.class);
    target.txtCurrentDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtCurrentDate'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mRating'", MaterialRatingBar.class);
    saveButton = Utils.findRequiredView(source, R.id.btnReturn, "method 'saveWorkoutToDB'");
    // The debouncing listener drops rapid repeat taps, so a double tap does not insert the workout
    // twice or start two activities.
    saveButton.setOnClickListener(
            new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.saveWorkoutToDB();
        }
      }
    );
    // The id btnOther leads to backExercise, which saves and goes to HomeActivity.
    otherButton = Utils.findRequiredView(source, R.id.btnOther, "method 'backExercise'");
    otherButton.setOnClickListener(
            new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.backExercise();
        }
      }
    );
  }
}
