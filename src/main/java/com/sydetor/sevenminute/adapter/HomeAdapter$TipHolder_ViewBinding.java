/*
 * Resolves the image and text views of a HomeAdapter tip card into the TipHolder's fields when
 * ButterKnife.bind runs in the holder's constructor.
 */
package com.sydetor.sevenminute.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;

public class HomeAdapter$TipHolder_ViewBinding implements Unbinder {
  private HomeAdapter.TipHolder target;

  @UiThread
  public HomeAdapter$TipHolder_ViewBinding(HomeAdapter.TipHolder target, View source) {
    this.target = target;

    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    // The text field is bound to the txt_content id, so the tip layout must contain a TextView
    // with that id or this lookup throws.
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtTip'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder's fields are not cleared here.
    target = null;
  }

}
