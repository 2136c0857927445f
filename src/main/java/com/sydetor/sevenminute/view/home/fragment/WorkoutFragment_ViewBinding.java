/*
 * Binds ten clickable views of a WorkoutFragment's layout to its single onClickView handler, which
 * tells them apart by view id. The constructor looks each view up by id, keeps it in a field and
 * sets a click listener that forwards the clicked view. unbind removes all ten listeners and
 * clears the fields. Unlike the weight binding, no views are stored in the fragment itself, so
 * unbind only touches this object's fields.
 */
package com.sydetor.sevenminute.view.home.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;

public class WorkoutFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value as the already-cleared
   * marker.
   */
  private WorkoutFragment target;

  /**
   * Each of these ten fields holds one click target so that unbind can later remove its listener.
   */
  private View viewIntroductionClassic;

  private View viewIntroductionAbs;

  private View viewIntroductionButt;

  private View viewIntroductionLeg;

  private View viewStartClassic;

  private View viewStartAbs;

  private View viewStartButt;

  private View viewStartLeg;

  private View viewCardFood;

  private View viewCardLose;

  @UiThread
  public WorkoutFragment_ViewBinding(final WorkoutFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_introduction_classic, "method 'onClickView'");
    viewIntroductionClassic = view;
    // Passing v rather than a fixed constant is what lets onClickView's switch on getId choose the
    // action. The debouncing listener drops extra clicks delivered before the main thread has
    // processed the previous one, so a double tap starts one activity instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_introduction_abs, "method 'onClickView'");
    viewIntroductionAbs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_introduction_butt, "method 'onClickView'");
    viewIntroductionButt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_introduction_leg, "method 'onClickView'");
    viewIntroductionLeg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_start_classic, "method 'onClickView'");
    viewStartClassic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_start_abs, "method 'onClickView'");
    viewStartAbs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_start_butt, "method 'onClickView'");
    viewStartButt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_start_leg, "method 'onClickView'");
    viewStartLeg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_food, "method 'onClickView'");
    viewCardFood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_lose, "method 'onClickView'");
    viewCardLose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws IllegalStateException because target was already set to null here by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners removes each anonymous listener's reference to the fragment, so the
    // views no longer keep the fragment reachable.
    viewIntroductionClassic.setOnClickListener(null);
    viewIntroductionClassic = null;
    viewIntroductionAbs.setOnClickListener(null);
    viewIntroductionAbs = null;
    viewIntroductionButt.setOnClickListener(null);
    viewIntroductionButt = null;
    viewIntroductionLeg.setOnClickListener(null);
    viewIntroductionLeg = null;
    viewStartClassic.setOnClickListener(null);
    viewStartClassic = null;
    viewStartAbs.setOnClickListener(null);
    viewStartAbs = null;
    viewStartButt.setOnClickListener(null);
    viewStartButt = null;
    viewStartLeg.setOnClickListener(null);
    viewStartLeg = null;
    viewCardFood.setOnClickListener(null);
    viewCardFood = null;
    viewCardLose.setOnClickListener(null);
    viewCardLose = null;
  }
}
