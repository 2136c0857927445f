/*
 * Resolves the title, GIF image, description and video button of an ItemInstructionAdapter row
 * into the holder's fields when ButterKnife.bind runs in the holder's constructor.
 */
package com.sydetor.sevenminute.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;

public class ItemInstructionAdapter$ItemInstructionHolder_ViewBinding implements Unbinder {
  private ItemInstructionAdapter.ItemInstructionHolder target;

  @UiThread
  public ItemInstructionAdapter$ItemInstructionHolder_ViewBinding(
      ItemInstructionAdapter.ItemInstructionHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from item_home_guide or
    // has the wrong view type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.ivExercise = Utils.findRequiredViewAsType(source, R.id.iv_exercise, "field 'ivExercise'", ImageView.class);
    target.txtDes = Utils.findRequiredViewAsType(source, R.id.txt_des, "field 'txtDes'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Drops the holder reference only; its view fields are left as they are.
    target = null;
  }

}
