/*
 * Connects a WeightFragment to the views of its inflated layout. The constructor looks up fourteen
 * views by id and stores them in the fragment's fields, then wires four clickable views to the
 * fragment's setWeightUnit, setWeight, setBMI and moreWeight methods. Those four clickable views
 * are also kept in this object's own fields so unbind can later detach their listeners. unbind is
 * meant to be called once, when the fragment's view goes away: it clears the target, nulls every
 * bound field and removes the four listeners, and a second call throws.
 */
package com.sydetor.sevenminute.view.home.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;
import com.github.anastr.speedviewlib.SpeedView;

import mobi.gspd.segmentedbarview.SegmentedBarView;

import org.eazegraph.lib.charts.ValueLineChart;

public class WeightFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private WeightFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the other three view
   * fields below serve the same purpose.
   */
  private View viewIvUnit;

  private View viewSetWeight;

  private View viewBtnCalBmi;

  private View viewBtnMore;

  /**
   * Must run on the main thread because it touches views. Each findRequiredViewAsType call throws
   * if the id is absent from source or the view is not of the given class, with the quoted field
   * name in the message. So a layout change that drops or retypes one of these views fails here
   * rather than at first use.
   */
  @UiThread
  public WeightFragment_ViewBinding(final WeightFragment target, View source) {
    this.target = target;

    View view;
    target.edtSetWeight = Utils.findRequiredViewAsType(source, R.id.edt_set_weight, "field 'edtSetWeight'", EditText.class);
    target.txtWeightUnit = Utils.findRequiredViewAsType(source, R.id.txtWeightUnit, "field 'txtWeightUnit'", TextView.class);
    target.mSpeedView = Utils.findRequiredViewAsType(source, R.id.speedView, "field 'mSpeedView'", SpeedView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.mValueLineChart = Utils.findRequiredViewAsType(source, R.id.weight_track, "field 'mValueLineChart'", ValueLineChart.class);
    target.edtBMIWeight = Utils.findRequiredViewAsType(source, R.id.edt_bmi_weight, "field 'edtBMIWeight'", AppCompatEditText.class);
    target.txtBMIWeight = Utils.findRequiredViewAsType(source, R.id.txt_bmi_weight, "field 'txtBMIWeight'", TextView.class);
    target.edtBMIHeight = Utils.findRequiredViewAsType(source, R.id.edt_bmi_height, "field 'edtBMIHeight'", AppCompatEditText.class);
    target.txtBMIHeight = Utils.findRequiredViewAsType(source, R.id.txt_bmi_height, "field 'txtBMIHeight'", TextView.class);
    target.mBarView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'mBarView'", SegmentedBarView.class);
    target.txtWeightMax = Utils.findRequiredViewAsType(source, R.id.txt_weight_max, "field 'txtWeightMax'", TextView.class);
    target.txtWeightAvg = Utils.findRequiredViewAsType(source, R.id.txt_weight_avg, "field 'txtWeightAvg'", TextView.class);
    target.txtWeightMin = Utils.findRequiredViewAsType(source, R.id.txt_weight_min, "field 'txtWeightMin'", TextView.class);
    target.currentBMI = Utils.findRequiredViewAsType(source, R.id.currentBMI, "field 'currentBMI'", CardView.class);
    // Click targets are fetched with findRequiredView and no type check, since only
    // setOnClickListener is needed; the string names the handler for the error message.
    view = Utils.findRequiredView(source, R.id.iv_unit, "method 'setWeightUnit'");
    viewIvUnit = view;
    // The debouncing listener drops extra clicks that arrive before the main thread has processed
    // the previous one, so a fast double tap invokes the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setWeightUnit();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_weight, "method 'setWeight'");
    viewSetWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setWeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cal_bmi, "method 'setBMI'");
    viewBtnCalBmi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBMI();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'moreWeight'");
    viewBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreWeight();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so this.target can be cleared before the fields are nulled; the null
    // check makes a repeated unbind throw instead of silently doing nothing.
    WeightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be garbage-collected while
    // the fragment instance itself lives on.
    target.edtSetWeight = null;
    target.txtWeightUnit = null;
    target.mSpeedView = null;
    target.mSeekBar = null;
    target.mValueLineChart = null;
    target.edtBMIWeight = null;
    target.txtBMIWeight = null;
    target.edtBMIHeight = null;
    target.txtBMIHeight = null;
    target.mBarView = null;
    target.txtWeightMax = null;
    target.txtWeightAvg = null;
    target.txtWeightMin = null;
    target.currentBMI = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the fragment.
    viewIvUnit.setOnClickListener(null);
    viewIvUnit = null;
    viewSetWeight.setOnClickListener(null);
    viewSetWeight = null;
    viewBtnCalBmi.setOnClickListener(null);
    viewBtnCalBmi = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
  }
}
