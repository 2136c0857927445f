/*
 * Fills the two TextView fields of an ExerciseItemsAdapter row holder from its inflated row.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary class name
 * plus _ViewBinding and runs the constructor below.
 */
package com.sydetor.sevenminute.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;

public class ExerciseItemsAdapter$ExerciseItemsHolder_ViewBinding implements Unbinder {
  private ExerciseItemsAdapter.ExerciseItemsHolder target;

  @UiThread
  public ExerciseItemsAdapter$ExerciseItemsHolder_ViewBinding(
      ExerciseItemsAdapter.ExerciseItemsHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the row or the view is
    // not a TextView.
    target.txtType = Utils.findRequiredViewAsType(source, R.id.exeType, "field 'txtType'", TextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.exeValue, "field 'txtValue'", TextView.class);
  }

  @Override
  public void unbind() {
    // Only this binder's reference is cleared; the holder's fields keep their views.
    target = null;
  }

}
