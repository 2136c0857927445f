/*
 * Gives GuideClassicFragment its list view, found by id rv_instruction in the fragment's view, and
 * removes it again in unbind. A missing view or one of another type makes the lookup throw.
 */
package com.sydetor.sevenminute.view.guide.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;

public class GuideClassicFragment_ViewBinding implements Unbinder {
  private GuideClassicFragment target;

  @UiThread
  public GuideClassicFragment_ViewBinding(GuideClassicFragment target, View source) {
    this.target = target;

    target.rvInstruction = Utils.findRequiredViewAsType(source, R.id.rv_instruction, "field 'rvInstruction'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideClassicFragment target = this.target;
    // A binding may be unbound only once; the second call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The list field is nulled so the fragment no longer holds the view.
    target.rvInstruction = null;
  }
}
