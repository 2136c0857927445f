/*
 * Lists the exercises of one workout, chosen by the "workout_title" extra, and starts PlayWorkout
 * from the go button; it also asks for the user's weight when none is saved. initViews shows the
 * weight dialog only when "WeightValue" has no "wt" entry, then reads guide_pos and workout_title,
 * which initData and startPlayWorkout rely on. saveWeight checks the entry, records the chosen
 * unit under "units", and stores both the typed value ("wt") and a kilogram value ("wtfrcal") that
 * DoneWorkout uses for calories. Back and the home arrow both return to HomeActivity.
 */
package com.sydetor.sevenminute.view.workout;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.adapter.WorkoutAdapter;
import com.sydetor.sevenminute.view.BaseActivity;
import com.sydetor.sevenminute.view.home.HomeActivity;

public class WorkoutActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_workout)
    RecyclerView rvWorkout;

    /**
     * Passed on to PlayWorkout unchanged.
     */
    private int guidePos;
    private String workoutTitle;
    /**
     * Set only when the title is one of the four known to initData; any other title leaves it
     * null.
     */
    private String[] exercises;
    /**
     * Created only when no weight is saved. The save and discard handlers that use it can only
     * fire from inside this dialog.
     */
    private Dialog weightDialog;
    private EditText weightInput;
    private RadioGroup unitGroup;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_workout;
    }

    @Override
    protected void initViews() {
        showWeightDialog();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        guidePos = getIntent().getIntExtra("guide_pos", 0);
        workoutTitle = getIntent().getStringExtra("workout_title");
        // Requires the workout_title extra; toUpperCase changes only the toolbar text, not the
        // value kept for the switch.
        mToolbar.setTitle(workoutTitle.toUpperCase());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goHome();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        // The title must exactly match one of the lowercase keys. For example, "abs" loads
        // R.array.abs.
        switch (workoutTitle) {
            case "classic":
                exercises = getResources().getStringArray(R.array.classic);
                break;
            case "butt":
                exercises = getResources().getStringArray(R.array.butt);
                break;
            case "abs":
                exercises = getResources().getStringArray(R.array.abs);
                break;
            case "leg":
                exercises = getResources().getStringArray(R.array.leg);
                break;
        }
        WorkoutAdapter adapter = new WorkoutAdapter(this, exercises);
        rvWorkout.setAdapter(adapter);
    }

    @OnClick(R.id.txt_go)
    void gotoPlayWorkout() {
        startPlayWorkout();
    }


    private void startPlayWorkout() {
        Intent intent = new Intent(this, PlayWorkout.class);
        // Passes the number of entries in the chosen exercise array, along with the title and
        // guide position.
        intent.putExtra("workout_count", exercises.length);
        intent.putExtra("workout_title", workoutTitle);
        intent.putExtra("guide_pos", guidePos);
        startActivity(intent);
    }

    private void showWeightDialog() {
        SharedPreferences weightPrefs = getSharedPreferences("WeightValue", MODE_PRIVATE);
        String savedWeight = weightPrefs.getString("wt", null);
        if (savedWeight == null) {
            weightDialog = new Dialog(this);
            // Because the dialog is not cancelable, back and taps outside it do not close it; only
            // a valid save or the discard button does.
            weightDialog.setCancelable(false);
            // A transparent window background means only the dialog layout's own background is
            // drawn.
            weightDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Window features must be requested before setContentView, so this call has to stay
            // above it.
            weightDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            weightDialog.setContentView(R.layout.dialog_set_weight);
            weightInput = weightDialog.findViewById(R.id.edt_weight);
            TextView txtSave = weightDialog.findViewById(R.id.txt_save);
            TextView txtCancel = weightDialog.findViewById(R.id.txt_discard);
            unitGroup = weightDialog.findViewById(R.id.rgUnit);
            txtSave.setOnClickListener(this);
            txtCancel.setOnClickListener(this);
            weightDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Both dialog buttons share this listener, and the view id decides which action runs.
        switch (v.getId()) {
            case R.id.txt_save:
                saveWeight();
                break;
            case R.id.txt_discard:
                dismissWeightDialog();
                break;
        }
    }

    private void saveWeight() {
        String weight = weightInput.getText().toString();

        try {
            // An empty entry shows an error on the field and keeps the dialog open.
            if (weight.isEmpty()) {
                weightInput.setError(getResources().getString(R.string.home_weight_zero));
            } else {
                // The 20–300 range is checked on the typed number before any unit conversion, so
                // 250 lbs is accepted. Text that is not a number, such as "abc", makes
                // Float.valueOf throw NumberFormatException, and the catch below shows a toast
                // instead.
                if (Float.valueOf(weight) < 20 || Float.valueOf(weight) > 300) {
                    weightInput.setError(getResources().getString(R.string.dialog_should_be_less));
                } else {
                    //get the unit selected with the radio buttons in the dialog
                    String radioValue;
                    // With no radio button checked, the id matches neither case and the default of
                    // kg applies.
                    switch (unitGroup.getCheckedRadioButtonId()) {
                        case R.id.rbUsUnit:
                            radioValue = "lbs";
                            break;
                        case R.id.rbMetricUnit:
                            radioValue = "kg";
                            break;
                        default:
                            radioValue = "kg";
                            break;
                    }
                    float typedWeight = Float.valueOf(weightInput.getText().toString());
                    float weightKg = 0.0f;
                    if (radioValue.equals("lbs")) {

                        SharedPreferences unitPrefs = getSharedPreferences("units", MODE_PRIVATE);
                        SharedPreferences.Editor unitEditor = unitPrefs.edit();
                        unitEditor.putString("unit", "lbs");
                        unitEditor.apply();

                        // Converts by dividing by 2.20; for example, 154 lbs becomes 70.0 kg.
                        weightKg = typedWeight / 2.20f;
                    } else {
                        //Put Kilogram to Sharedprefs
                        SharedPreferences unitPrefs = getSharedPreferences("units", MODE_PRIVATE);
                        SharedPreferences.Editor unitEditor = unitPrefs.edit();
                        unitEditor.putString("unit", "kg");
                        unitEditor.apply();

                        weightKg = typedWeight;
                    }
                    SharedPreferences weightPrefs = getSharedPreferences("WeightValue", MODE_PRIVATE);
                    SharedPreferences.Editor weightEditor = weightPrefs.edit();
                    // "wt" keeps the number in the chosen unit, and its presence stops the dialog
                    // from appearing on later visits. "wtfrcal" keeps the kilogram value that
                    // DoneWorkout reads.
                    weightEditor.putString("wt", String.valueOf(typedWeight));
                    weightEditor.putString("wtfrcal", String.valueOf(weightKg));
                    weightEditor.apply();

                    // The dialog closes only after a weight has been saved successfully.
                    weightDialog.dismiss();
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, getString(R.string.wrong_weight), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Discarding saves nothing, so "wt" stays absent and the dialog appears again the next time
     * initViews runs.
     */
    private void dismissWeightDialog() {
        weightDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        goHome();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing HomeActivity in the task,
     * and finish closes this screen.
     */
    private void goHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
