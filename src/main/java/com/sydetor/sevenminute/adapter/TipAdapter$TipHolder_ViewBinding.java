/*
 * Resolves the round image, title and description views of a TipAdapter row into the holder's
 * fields when ButterKnife.bind runs in the holder's constructor.
 */
package com.sydetor.sevenminute.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;

public class TipAdapter$TipHolder_ViewBinding implements Unbinder {
  private TipAdapter.TipHolder target;

  @UiThread
  public TipAdapter$TipHolder_ViewBinding(TipAdapter.TipHolder target, View source) {
    this.target = target;

    // The image field is bound to the circle_image id; a missing id or non-ImageView makes this
    // lookup throw with the quoted field name.
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.circle_image, "field 'ivTip'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtDes = Utils.findRequiredViewAsType(source, R.id.txt_des, "field 'txtDes'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clears only the stored holder reference.
    target = null;
  }

}
