/*
 * Resolves the date and weight TextViews of a WeightTrackAdapter row into the holder's fields when
 * ButterKnife.bind runs in the holder's constructor.
 */
package com.sydetor.sevenminute.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;

public class WeightTrackAdapter$WeightTrackHolder_ViewBinding implements Unbinder {
  private WeightTrackAdapter.WeightTrackHolder target;

  @UiThread
  public WeightTrackAdapter$WeightTrackHolder_ViewBinding(
      WeightTrackAdapter.WeightTrackHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from item_weight_track or
    // is not a TextView.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtWeight = Utils.findRequiredViewAsType(source, R.id.txt_weight, "field 'txtWeight'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder's text fields are not reset here.
    target = null;
  }

}
