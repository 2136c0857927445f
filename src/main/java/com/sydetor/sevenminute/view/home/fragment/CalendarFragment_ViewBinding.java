/*
 * Connects CalendarFragment's view fields to the inflated layout: each view is found by id, cast
 * to its field type and assigned, and the "more" text also gets a debounced click listener that
 * forwards to clickMore. A required view that is missing or of the wrong type fails at
 * construction with the field description passed in. unbind reverses all of this, clearing the
 * fields and the click listener so the fragment no longer holds the views.
 */
package com.sydetor.sevenminute.view.home.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.eazegraph.lib.charts.BarChart;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View moreView;

  @UiThread
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    target.mCalView = Utils.findRequiredViewAsType(source, R.id.calView, "field 'mCalView'", MaterialCalendarView.class);
    View view;
    // One lookup serves both the field and the click handler, hence the combined description.
    view = Utils.findRequiredView(source, R.id.txt_more, "field 'txtMore' and method 'clickMore'");
    target.txtMore = Utils.castView(view, R.id.txt_more, "field 'txtMore'", TextView.class);
    moreView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap starts the history screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickMore();
      }
    });
    target.workoutList = Utils.findRequiredViewAsType(source, R.id.llListWorkout, "field 'workoutList'", LinearLayout.class);
    target.txtDayOne = Utils.findRequiredViewAsType(source, R.id.txt_date_one, "field 'txtDayOne'", TextView.class);
    target.txtDayTwo = Utils.findRequiredViewAsType(source, R.id.txt_date_two, "field 'txtDayTwo'", TextView.class);
    target.txtDayThree = Utils.findRequiredViewAsType(source, R.id.txt_date_three, "field 'txtDayThree'", TextView.class);
    target.txtKcalOne = Utils.findRequiredViewAsType(source, R.id.txt_kcal_one, "field 'txtKcalOne'", TextView.class);
    target.txtKcalTwo = Utils.findRequiredViewAsType(source, R.id.txt_kcal_two, "field 'txtKcalTwo'", TextView.class);
    target.txtKcalThree = Utils.findRequiredViewAsType(source, R.id.txt_kcal_three, "field 'txtKcalThree'", TextView.class);
    target.txtNoDataWorkout = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txtNoDataWorkout'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'mBarChart'", BarChart.class);
    target.txtNoDataGraph = Utils.findRequiredViewAsType(source, R.id.txt_nodatagraph, "field 'txtNoDataGraph'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalView = null;
    target.txtMore = null;
    target.workoutList = null;
    target.txtDayOne = null;
    target.txtDayTwo = null;
    target.txtDayThree = null;
    target.txtKcalOne = null;
    target.txtKcalTwo = null;
    target.txtKcalThree = null;
    target.txtNoDataWorkout = null;
    target.mBarChart = null;
    target.txtNoDataGraph = null;

    // Detaching the listener drops its reference to the fragment, which it holds through the
    // captured target.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
