/*
 * Shows and records body weight and BMI on a home-screen tab. Weights live in the weighttrack
 * table of a local SQLite database and are read newest first by id. The latest weight and a
 * kilogram figure (prefs "WeightValue"), the chosen unit (prefs "units") and the last BMI and
 * height (prefs "workout_bmi") live in SharedPreferences. initViews opens the database and loads
 * the stored weight, unit and BMI; initData then fills the gauge, seek bar, inputs, a seven-point
 * chart and the max/min/average labels from the table. Saving a weight or switching units writes
 * to storage, then detaches and reattaches the fragment so its view is rebuilt from the stored
 * data.
 */
package com.sydetor.sevenminute.view.home.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.model.database.DatabaseHelper;
import com.sydetor.sevenminute.view.BaseFragment;
import com.sydetor.sevenminute.view.history.MoreWeightActivity;
import com.sydetor.sevenminute.view.home.HomeActivity;
import com.github.anastr.speedviewlib.SpeedView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import mobi.gspd.segmentedbarview.Segment;
import mobi.gspd.segmentedbarview.SegmentedBarView;

import org.eazegraph.lib.charts.ValueLineChart;
import org.eazegraph.lib.models.ValueLinePoint;
import org.eazegraph.lib.models.ValueLineSeries;

public class WeightFragment extends BaseFragment {

    /**
     * BMI scale drawn by both calculateBmi and loadBmi with the same four bands.
     */
    @BindView(R.id.bar_view)
    SegmentedBarView mBarView;
    /**
     * Gauge showing the current weight; values are cast to int before being passed, so 72.5 shows
     * as 72.
     */
    @BindView(R.id.speedView)
    SpeedView mSpeedView;
    /**
     * Slider whose progress is twice the weight, which gives half-unit steps.
     */
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    /**
     * Line chart of the seven newest weights.
     */
    @BindView(R.id.weight_track)
    ValueLineChart mValueLineChart;

    /**
     * Shows the active unit string that loadUnit reads.
     */
    @BindView(R.id.txtWeightUnit)
    TextView txtWeightUnit;

    /**
     * Label beside the BMI weight field; initData sets it to the unit.
     */
    @BindView(R.id.txt_bmi_weight)
    TextView txtBMIWeight;

    /**
     * Label beside the BMI height field: "inches" when the unit is lbs, "cm" otherwise.
     */
    @BindView(R.id.txt_bmi_height)
    TextView txtBMIHeight;

    /**
     * BMI weight input; it follows the main weight field and the slider, so it usually holds the
     * same number.
     */
    @BindView(R.id.edt_bmi_weight)
    AppCompatEditText edtBMIWeight;

    /**
     * BMI height input; initData fills it from the height saved by the last BMI calculation.
     */
    @BindView(R.id.edt_bmi_height)
    AppCompatEditText edtBMIHeight;

    /**
     * Label for the largest stored weight.
     */
    @BindView(R.id.txt_weight_max)
    TextView txtWeightMax;

    /**
     * Label for the smallest stored weight.
     */
    @BindView(R.id.txt_weight_min)
    TextView txtWeightMin;

    /**
     * Label for the SQL average of stored weights.
     */
    @BindView(R.id.txt_weight_avg)
    TextView txtWeightAvg;

    /**
     * Main weight input, which setWeight reads; dragging the slider overwrites it.
     */
    @BindView(R.id.edt_set_weight)
    EditText edtSetWeight;

    /**
     * Card holding the BMI scale; it stays hidden until a BMI is stored or calculated.
     */
    @BindView(R.id.currentBMI)
    CardView currentBMI;

    /**
     * Reused by initData for four queries in turn; each cursor is closed before the next query is
     * assigned.
     */
    private Cursor cursor;
    /**
     * Opened in initViews and closed in onDestroyView; setWeight inserts new rows through this
     * handle.
     */
    private SQLiteDatabase database;

    /**
     * Used as 0/1 flags and a counter, and all start at 0. They live on the fragment instance, so
     * they keep their values when detach/attach rebuilds the view. seekBarTouched turns 1 on the
     * first drag, and hasRecords turns 1 once the table has rows.
     */
    private int seekBarTouched,hasSavedWeight,hasRecords,recordIndex = 0;
    /**
     * sliderWeight is the last weight derived from slider progress; savedWeight is the "wt"
     * preference parsed by loadWeight.
     */
    private float sliderWeight,savedWeight;
    /**
     * Holds the stored unit text. Every branch tests only for "lbs", so any other value takes the
     * metric path.
     */
    private String weightUnit;
    /**
     * Filled by initData in query order, newest first, and sized to the row count.
     */
    private String []weightValues,weightDates;

    /**
     * Host activity cast in onAttach; all preferences, dialogs and the database helper go through
     * it.
     */
    private HomeActivity activity;
    /**
     * X-axis labels for the chart: "1" to "7" when rows exist, otherwise only the middle slot
     * holds a message.
     */
    private String[] dayLabels = new String[7];
    /**
     * Takes no arguments; all state comes from storage when the view is built.
     */
    public static WeightFragment newInstance() {
        return new WeightFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a HomeActivity; any other host throws
        // ClassCastException here.
        activity = (HomeActivity) context;
    }

    /**
     * Layout that the BaseFragment inflates and binds the views above into.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_weight;
    }

    /**
     * Opens a writable database, then loads state that initData depends on. loadWeight sets
     * savedWeight and hasSavedWeight for the empty-table fallback, and loadUnit sets weightUnit,
     * which initData compares without a null check.
     */
    @Override
    protected void initViews() {
        database = new DatabaseHelper(activity).getWritableDatabase();
        loadWeight();
        loadUnit();
        loadBmi();
    }

    /**
     * Closes the database that initViews opened, since each rebuild opens a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        database.close();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Ordering by id descending puts the latest entry at index 0, which later code treats as
        // the current weight.
        cursor = database.query("weighttrack",
                new String[]{"weightdate", "weightvalues"},
                null, null, null, null, "id DESC");
        // Both arrays are sized from the row count before any check, so an empty table gives
        // zero-length arrays.
        weightValues = new String[cursor.getCount()];
        weightDates = new String[cursor.getCount()];
        if (cursor != null && cursor.getCount() > 0) {
            hasRecords = 1;
            cursor.moveToFirst();
            do {
                String valueName = cursor.getString(cursor.getColumnIndex("weightvalues"));
                String dateName = cursor.getString(cursor.getColumnIndex("weightdate"));
                // recordIndex is the write position into both arrays.
                weightValues[recordIndex] = valueName;
                weightDates[recordIndex] = dateName;
                recordIndex++;
            } while (cursor.moveToNext());
            // With data, the seven chart slots are labelled 1 to 7.
            for (int i = 0; i < 7; i++) {
                dayLabels[i] = String.valueOf(i + 1);
            }

        } else {
            // With no rows, every label is blank except the middle one, which shows a message
            // string in the centre of the chart.
            for (int i =0;i<7;i++){
                if (i==3){
                    dayLabels[i] = getResources().getString(R.string.calendar_data);
                }else {
                    dayLabels[i] = "";
                }
            }
        }
        // Reset so the next rebuild of this same instance writes from position 0 again.
        recordIndex = 0;
        // copyOf pads or truncates to exactly seven entries. Three rows give three values plus
        // four nulls, which the loop turns into "0" so the later Float.valueOf calls succeed. Ten
        // rows keep the newest seven.
        String []weightValuesWithNull = Arrays.copyOf(weightValues,7);
        for (int i =0;i<weightValuesWithNull.length;i++){
            if (weightValuesWithNull[i] == null){
                weightValuesWithNull[i] = "0";
            }
        }
        if (hasRecords == 1) {
            // Index 0 is the newest row; its text must parse as a float or this line throws.
            float sliderValue = Float.valueOf(weightValues[0]);
            edtSetWeight.setText(weightValues[0]);
            edtBMIWeight.setText(weightValues[0]);
            // Progress is twice the weight: 80.5 gives 161. The int cast drops any fraction below
            // a half.
            mSeekBar.setProgress((int) (sliderValue * 2));
            mSpeedView.speedTo((int) sliderValue);
            // Copies the newest stored weight into the WeightValue preferences so loadWeight finds
            // it on the next load. "wt" keeps the raw text; "wtfrcal" gets kilograms, so in lbs
            // mode 176 becomes 176 / 2.2 = 80.0.
            if (weightUnit.equals("lbs")) {
                double weightKg = (Float.valueOf(weightValues[0]) / 2.2f);
                SharedPreferences prefs = activity.getSharedPreferences("WeightValue", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("wt", weightValues[0]);
                editor.putString("wtfrcal", String.valueOf(weightKg));
                editor.apply();
            }else{
                // In metric mode the kilogram figure is the same number as the entry.
                double weightKg = Float.valueOf(weightValues[0]);
                SharedPreferences prefs = activity.getSharedPreferences("WeightValue", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("wt", weightValues[0]);
                editor.putString("wtfrcal", String.valueOf(weightKg));
                editor.apply();
            }
        }else{
            // No rows, but a weight was saved earlier: show that value instead.
            if (hasSavedWeight == 1){
                mSpeedView.speedTo((int)savedWeight);
                // Weight times two, as on the record path above: a saved 72.5 gives progress 145.
                mSeekBar.setProgress((int)(savedWeight*2));
                edtSetWeight.setText(String.valueOf(savedWeight));
                edtBMIWeight.setText(String.valueOf(savedWeight));
            }else{
                // No rows and no saved weight: show 80 with progress 160, keeping the times-two
                // rule.
                float defaultWeight = 80;
                mSpeedView.speedTo(defaultWeight);
                mSeekBar.setProgress(160);
                edtSetWeight.setText("80");
                edtBMIWeight.setText("80");
            }

        }

        // mutate gives this field its own drawable state, so the tint does not reach other views
        // sharing the same background.
        edtBMIWeight.getBackground().mutate().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        edtBMIHeight.getBackground().mutate().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        // Restores the height written by calculateBmi so the user does not need to type it again.
        SharedPreferences prefsSaveHeight = activity.getSharedPreferences("workout_bmi", Context.MODE_PRIVATE);
        String savedHeight = prefsSaveHeight.getString("height", null);
        if (savedHeight != null) {
            edtBMIHeight.setText(savedHeight);
        }
        // The listener is attached after the initial setProgress calls above, so those calls do
        // not trigger it.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Clears any error left by setWeight once the slider moves.
                edtSetWeight.setError(null);
                sliderWeight = progressToWeight(progress);
                mSpeedView.speedTo((int) sliderWeight);
                // Only after the first drag does the slider rewrite the text fields; before that,
                // progress changes only move the gauge.
                if (seekBarTouched == 1) {
                    edtSetWeight.setText(String.valueOf(sliderWeight));
                    edtBMIWeight.setText(edtSetWeight.getText().toString());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // On the first drag, the BMI field takes the main field's current text first. Then
                // the main field shows the slider weight, and the flag switches on the live
                // mirroring in onProgressChanged.
                if (seekBarTouched == 0) {
                    sliderWeight = progressToWeight(seekBar.getProgress());
                    edtBMIWeight.setText(edtSetWeight.getText().toString());
                    edtSetWeight.setText(String.valueOf(sliderWeight));
                    seekBarTouched = 1;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Zero-valued points at both ends frame the seven latest entries
        ValueLineSeries chartSet = new ValueLineSeries();
        // Series colour; the two zero-valued end points come first and last around the seven real
        // points.
        chartSet.setColor(Color.parseColor("#009688"));
        chartSet.addPoint(new ValueLinePoint("Jan", 0));
        // Slot 0 holds the newest weight, so the chart runs from newest on the left to oldest on
        // the right. Padded slots plot as 0.
        chartSet.addPoint(new ValueLinePoint(this.dayLabels[0], Float.valueOf(weightValuesWithNull[0])));
        chartSet.addPoint(new ValueLinePoint(dayLabels[1], Float.valueOf(weightValuesWithNull[1])));
        chartSet.addPoint(new ValueLinePoint(dayLabels[2], Float.valueOf(weightValuesWithNull[2])));
        chartSet.addPoint(new ValueLinePoint(dayLabels[3], Float.valueOf(weightValuesWithNull[3])));
        chartSet.addPoint(new ValueLinePoint(dayLabels[4], Float.valueOf(weightValuesWithNull[4])));
        chartSet.addPoint(new ValueLinePoint(dayLabels[5], Float.valueOf(weightValuesWithNull[5])));
        chartSet.addPoint(new ValueLinePoint(dayLabels[6], Float.valueOf(weightValuesWithNull[6])));
        chartSet.addPoint(new ValueLinePoint("Sep", 0));
        mValueLineChart.addSeries(chartSet);
        // The series has to be added before the animation starts, or there is nothing to draw.
        mValueLineChart.startAnimation();

        // Closes the first cursor before the field is reassigned to a new query over the same
        // rows.
        cursor.close();
        cursor = null;
        cursor = database.query("weighttrack",
                new String[]{"weightdate", "weightvalues"},
                null, null, null, null, "id DESC");
        // Collects every stored value, not just seven, so the maximum covers the whole history.
        String []allValues = new String[cursor.getCount()];
        if(cursor != null && cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            int cursorCounter = 0;
            do
            {
                String valueName = cursor.getString(cursor.getColumnIndex("weightvalues"));
                allValues[cursorCounter] = valueName;
                cursorCounter++;
            }
            while (cursor.moveToNext());
            // Linear scan seeded with the first value: 80, 82.5 and 79 give 82.5.
            float maxValue = Float.valueOf(allValues[0]);
            for (String allValue : allValues) {
                if (maxValue < Float.valueOf(allValue)) {
                    maxValue = Float.valueOf(allValue);
                }
            }
            txtWeightMax.setText(getResources().getString(R.string.home_weight_max)+String.valueOf(maxValue)+" "+weightUnit);
        }else{
            // Empty table: the label shows 0.0 with the unit.
            txtWeightMax.setText(getResources().getString(R.string.home_weight_max)+"0.0"+" "+weightUnit);
        }
        cursor.close();
        cursor = null;
        // Same query again, this time to find the minimum over all rows.
        cursor = database.query("weighttrack",
                new String[]{"weightdate", "weightvalues"},
                null, null, null, null, "id DESC");
        String []allValuesMin = new String[cursor.getCount()];
        if(cursor != null && cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            int cursorCounter = 0;
            do
            {
                String valueName = cursor.getString(cursor.getColumnIndex("weightvalues"));
                allValuesMin[cursorCounter] = valueName;
                cursorCounter++;
            }
            while (cursor.moveToNext());
            // Mirror of the max scan: 80, 82.5 and 79 give 79.0.
            float minValue = Float.valueOf(allValuesMin[0]);
            for (String allValueMin : allValuesMin) {
                if (minValue > Float.valueOf(allValueMin)) {
                    minValue = Float.valueOf(allValueMin);
                }
            }
            txtWeightMin.setText(getResources().getString(R.string.home_weight_min)+String.valueOf(minValue)+" "+weightUnit);
        }else{
            txtWeightMin.setText(getResources().getString(R.string.home_weight_min)+"0.0"+" "+weightUnit);
        }
        cursor.close();
        cursor = null;
        // SQLite computes the mean. An aggregate without GROUP BY returns one row even on an empty
        // table, with a NULL value, which the null check below turns into "0.0".
        cursor = database.query("weighttrack",
                new String[]{"AVG(weightvalues)"},null,null,null, null, null);
        String averageValue = "0.0";
        if(cursor != null && cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            averageValue = cursor.getString(0);
            if (averageValue == null){
                averageValue = "0.0";
            }
            txtWeightAvg.setText(getResources().getString(R.string.home_weight_avg)+averageValue+" "+weightUnit);
        }else{
            txtWeightAvg.setText(getResources().getString(R.string.home_weight_avg)+weightUnit);
        }
        cursor.close();
        // The BMI weight label takes the unit, and the height label follows it: inches with lbs,
        // centimetres otherwise.
        txtBMIWeight.setText(weightUnit);
        if (weightUnit.equals("lbs")) {
            txtBMIHeight.setText("inches");
        } else {
            txtBMIHeight.setText("cm");
        }
    }

    /**
     * Shows a two-button unit picker. Each button stores "lbs" or "kg" under "unit" and rebuilds
     * the fragment so labels, the stored BMI and the table read from the new unit. Stored weights
     * and the saved height keep their numbers; only the unit text changes. An
     * IllegalStateException while building or showing the dialog is printed and the picker is
     * skipped.
     */
    @OnClick(R.id.iv_unit)
    void setWeightUnit() {
        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_unit_weight);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Button usUnit = dialog.findViewById(R.id.btn_us_unit);
            Button metrics = dialog.findViewById(R.id.btn_metrics);
            usUnit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences prefs = activity.getSharedPreferences("units", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("unit", "lbs");
                    editor.apply();
                    // Detach then attach recreates this fragment's view in place; the fragment
                    // instance and its fields stay the same.
                    getFragmentManager().beginTransaction().detach(WeightFragment.this).attach(WeightFragment.this).commit();
                    dialog.dismiss();
                }
            });
            metrics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences prefs = activity.getSharedPreferences("units", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("unit", "kg");
                    editor.apply();
                    getFragmentManager().beginTransaction().detach(WeightFragment.this).attach(WeightFragment.this).commit();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates the main field, then stores the weight in preferences and as a new table row. If
     * parsing fails, a toast shows and inputWeight stays 0. Only the literal texts "0" and "0.0"
     * get the zero error, so "00" or "abc" reach the range check as 0 and get the range toast.
     * Accepted values run from 20 to 300 inclusive.
     */
    @OnClick(R.id.set_weight)
    void setWeight() {
        float inputWeight = 0;
        try {
            inputWeight = Float.valueOf(edtSetWeight.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(activity, getString(R.string.wrong_weight), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        if (edtSetWeight.getText().toString().isEmpty()) {
            edtSetWeight.setError(getResources().getString(R.string.home_weight_empty));
        } else if (edtSetWeight.getText().toString().equals("0") || edtSetWeight.getText().toString().equals("0.0")) {
            edtSetWeight.setError(getResources().getString(R.string.home_weight_zero));
        } else {
            if (inputWeight < 20 || inputWeight > 300) {
                Toast.makeText(activity, getString(R.string.dialog_should_be_less), Toast.LENGTH_SHORT).show();
            } else {
                // When rows already exist, the user must confirm before a new row is added; the
                // first entry is saved at once.
                if (hasRecords == 1) {
                    new AlertDialog.Builder(activity)
                            .setTitle(getResources().getString(R.string.home_weight_exit))
                            .setMessage(getResources().getString(R.string.home_weight_current_value))
                            .setNegativeButton(getResources().getString(R.string.home_weight_no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton(getResources().getString(R.string.home_weight_yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Same preference write as in initData: raw text under "wt"
                                    // and kilograms under "wtfrcal", dividing by 2.2 in lbs mode.
                                    if (weightUnit.equals("lbs")) {
                                        double weightKg = (Float.valueOf(edtSetWeight.getText().toString()) / 2.2f);
                                        SharedPreferences prefs = activity.getSharedPreferences("WeightValue", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("wt", edtSetWeight.getText().toString());
                                        editor.putString("wtfrcal", String.valueOf(weightKg));
                                        editor.apply();
                                    }else{
                                        double weightKg = Float.valueOf(edtSetWeight.getText().toString());
                                        SharedPreferences prefs = activity.getSharedPreferences("WeightValue", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("wt", edtSetWeight.getText().toString());
                                        editor.putString("wtfrcal", String.valueOf(weightKg));
                                        editor.apply();
                                    }
                                    // Locale.US keeps the month abbreviation in English whatever
                                    // the device language.
                                    SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                                    String formattedDate = df.format(new Date());
                                    ContentValues values = new ContentValues();
                                    values.put("weightdate", formattedDate);
                                    values.put("weightvalues", edtSetWeight.getText().toString());
                                    // Each save adds a new row; earlier rows are never updated.
                                    database.insert("weighttrack", null, values);
                                    // Rebuilding the view reruns the queries, so the new entry
                                    // appears at index 0 of the chart and in the stats.
                                    getFragmentManager().beginTransaction().detach(WeightFragment.this).attach(WeightFragment.this).commit();
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    // Same two-branch preference write as the confirmed path, with no dialog
                    // because the table has no rows yet.
                    if (weightUnit.equals("lbs")) {
                        double weightKg = (Float.valueOf(edtSetWeight.getText().toString()) / 2.2f);
                        SharedPreferences prefs = activity.getSharedPreferences("WeightValue", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("wt", edtSetWeight.getText().toString());
                        editor.putString("wtfrcal", String.valueOf(weightKg));
                        editor.apply();
                    }else{
                        double weightKg = Float.valueOf(edtSetWeight.getText().toString());
                        SharedPreferences prefs = activity.getSharedPreferences("WeightValue", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("wt", edtSetWeight.getText().toString());
                        editor.putString("wtfrcal", String.valueOf(weightKg));
                        // commit writes synchronously before returning; the lbs branch above uses
                        // apply, which writes in the background.
                        editor.commit();
                    }
                    SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                    String formattedDate = df.format(new Date());
                    ContentValues values = new ContentValues();
                    values.put("weightdate", formattedDate);
                    values.put("weightvalues", edtSetWeight.getText().toString());
                    database.insert("weighttrack", null, values);
                    // Here this is the fragment itself, since the code is not inside an anonymous
                    // listener.
                    getFragmentManager().beginTransaction().detach(this).attach(this).commit();
                }
            }
        }
    }

    /**
     * Button handler that only runs the calculation.
     */
    @OnClick(R.id.btn_cal_bmi)
    void setBMI() {
        calculateBmi();
    }

    /**
     * Reads both BMI fields, checks them, converts to metric, caps the result and stores it. A
     * parse failure shows a toast and leaves the unparsed value at 0. Empty fields and the literal
     * text "0" get inline errors, each field on its own. Other values must lie within 20 to 300
     * for weight and 50 to 250 for height; the same numeric bounds apply in both units.
     */
    private void calculateBmi() {
        float inputWeight = 0;
        float inputHeight = 0;
        try {
            inputWeight = Float.valueOf(edtBMIWeight.getText().toString());
            inputHeight = Float.valueOf(edtBMIHeight.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(activity, getString(R.string.wrong_w_h), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        if (edtBMIWeight.getText().toString().isEmpty() || edtBMIHeight.getText().toString().isEmpty()) {
            if (edtBMIWeight.getText().toString().isEmpty()) {
                edtBMIWeight.setError(getResources().getString(R.string.home_weight_empty));
            }
            if (edtBMIHeight.getText().toString().isEmpty()) {
                edtBMIHeight.setError(getResources().getString(R.string.home_weight_empty));
            }
        } else if (edtBMIWeight.getText().toString().equals("0") || edtBMIHeight.getText().toString().equals("0")) {
            if (edtBMIWeight.getText().toString().equals("0")) {
                edtBMIWeight.setError(getResources().getString(R.string.home_weight_zero));
            }
            if (edtBMIHeight.getText().toString().equals("0")) {
                edtBMIHeight.setError(getResources().getString(R.string.home_weight_zero));
            }
        } else {
            if (inputWeight < 20 || inputWeight > 300 || inputHeight < 50 || inputHeight > 250) {
                Toast.makeText(activity, getString(R.string.w_h_condition), Toast.LENGTH_SHORT).show();
            } else {
                double h = 0;
                double w = 0;
                double bmi;
                if (weightUnit.equals("lbs")) {
                    // Inches and pounds converted to metres and kilograms
                    h = Float.valueOf(edtBMIHeight.getText().toString()) * 0.0254;
                    w = Float.valueOf(edtBMIWeight.getText().toString()) * 0.45;
                    // BMI is mass over height squared. For example, 176 lbs and 70 in give 79.2 /
                    // (1.778 * 1.778), about 25.1. In metric, 80 kg and 180 cm give 80 / 3.24, about
                    // 24.7.
                    bmi = w / (h * h);
                } else {
                    // Centimetres to metres by dividing by 100, while weight stays in kilograms.
                    h = Float.valueOf(edtBMIHeight.getText().toString()) * 0.01;
                    w = Float.valueOf(edtBMIWeight.getText().toString());
                    bmi = (w / (h * h));
                }
                // Results above 40 are capped: 150 kg at 150 cm gives about 66.7, which is stored
                // and shown as 40.
                if (bmi > 40) {
                    bmi = 40;
                }
                // Saves the BMI for loadBmi and the height for initData to restore on the next
                // rebuild.
                SharedPreferences prefs = activity.getSharedPreferences("workout_bmi", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("bmivalue", String.valueOf(bmi));
                editor.putString("height", edtBMIHeight.getText().toString());
                editor.apply();
                currentBMI.setVisibility(View.VISIBLE);
                // Four bands: 0 to 18.5, 18.5 to 25, 25 to 30 and 30 to 58, labelled from string
                // resources.
                ArrayList<Segment> segments = new ArrayList<>();
                segments.add(new Segment(0f, 18.5f, getResources().getString(R.string.home_weight_thinner), Color.parseColor("#FF35BCB0")));
                segments.add(new Segment(18.5f, 25f, getResources().getString(R.string.home_weight_normal), Color.parseColor("#22a498")));
                segments.add(new Segment(25f, 30f, getResources().getString(R.string.home_weight_overweight), Color.parseColor("#FF198B80")));
                segments.add(new Segment(30f, 58f, getResources().getString(R.string.home_weight_obeseclass), Color.parseColor("#FF07746A")));

                mBarView.setValueSignColor(Color.parseColor("#FF019487"));
                // The capped BMI becomes the marker position on the segmented bar.
                mBarView.setValue((float) bmi);
                mBarView.setSegments(segments);
                mBarView.setValueTextColor(Color.parseColor("#ffffff"));
                mBarView.setSegmentTextColor(Color.parseColor("#ffffff"));
                mBarView.setDescriptionTextColor(Color.parseColor("#757575"));
                mBarView.setGapWidth(0);
                mBarView.setShowDescriptionText(true);
            }
        }
    }

    /**
     * Opens the full weight history screen.
     */
    @OnClick(R.id.btn_more)
    void moreWeight() {
        Intent intent = new Intent(activity, MoreWeightActivity.class);
        startActivity(intent);
    }

    /**
     * Reads the last weight saved under "wt". Stored text that is not a number makes Float.valueOf
     * throw. initData uses savedWeight only when the table is empty.
     */
    private void loadWeight() {
        SharedPreferences prefs = activity.getSharedPreferences("WeightValue", Context.MODE_PRIVATE);
        String savedWeightSp = prefs.getString("wt", null);
        if (savedWeightSp == null) {
            hasSavedWeight = 0;
        } else {
            savedWeight = Float.valueOf(savedWeightSp);
            hasSavedWeight = 1;
        }
    }

    /**
     * Reads the unit from the "units" preferences. When none is stored, it writes "kg" so later
     * loads find a value, then shows the unit in the header label.
     */
    private void loadUnit() {
        SharedPreferences prefsSaved = activity.getSharedPreferences("units", Context.MODE_PRIVATE);
        String savedUnit = prefsSaved.getString("unit", null);
        if (savedUnit != null) {
            SharedPreferences prefs = activity.getSharedPreferences("units", Context.MODE_PRIVATE);
            weightUnit = prefs.getString("unit", "");
        } else {
            SharedPreferences prefs = activity.getSharedPreferences("units", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("unit", "kg");
            weightUnit = "kg";
            editor.apply();
        }
        txtWeightUnit.setText(weightUnit);
    }

    /**
     * Redraws the stored BMI on the same four bands as calculateBmi, so the card reappears after a
     * rebuild; with no stored value the card is hidden.
     */
    private void loadBmi() {
        SharedPreferences prefs = activity.getSharedPreferences("workout_bmi", Context.MODE_PRIVATE);
        String savedBmi = prefs.getString("bmivalue", null);
        if (savedBmi != null) {
            currentBMI.setVisibility(View.VISIBLE);
            ArrayList<Segment> segments = new ArrayList<>();
            segments.add(new Segment(0f, 18.5f, getResources().getString(R.string.home_weight_thinner), Color.parseColor("#FF35BCB0")));
            segments.add(new Segment(18.5f, 25f, getResources().getString(R.string.home_weight_normal), Color.parseColor("#22a498")));
            segments.add(new Segment(25f, 30f, getResources().getString(R.string.home_weight_overweight), Color.parseColor("#FF198B80")));
            segments.add(new Segment(30f, 58f, getResources().getString(R.string.home_weight_obeseclass), Color.parseColor("#FF07746A")));

            mBarView.setValueSignColor(Color.parseColor("#FF019487"));
            mBarView.setValue(Float.valueOf(savedBmi));
            mBarView.setSegments(segments);
            mBarView.setValueTextColor(Color.parseColor("#ffffff"));
            mBarView.setSegmentTextColor(Color.parseColor("#ffffff"));
            mBarView.setDescriptionTextColor(Color.parseColor("#757575"));
            mBarView.setGapWidth(0);
            mBarView.setShowDescriptionText(true);
        } else {
            currentBMI.setVisibility(View.GONE);
        }
    }

    // Each seek bar step is half a weight unit
    private float progressToWeight(int progress) {
        // Inverse of the doubling used when setting progress: progress 145 gives 72.5.
        return progress * 0.5f;
    }
}
