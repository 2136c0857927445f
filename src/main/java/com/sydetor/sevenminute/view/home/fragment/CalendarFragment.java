/*
 * Shows the home screen's workout calendar. initViews reads the calories and homeworkout tables
 * newest-first into parallel string arrays, then fills up to three summary rows, marks workout
 * days on the calendar and draws a seven-bar calorie chart. The arrays and the hasWorkouts flag
 * are then shared with onDateSelected, which looks the selected day up among the stored dates and
 * opens a dialog with that workout's calories, duration and rating. Until initViews has found at
 * least one workout, hasWorkouts stays 0 and selections are ignored. Tapping the "more" text opens
 * the full workout history.
 */
package com.sydetor.sevenminute.view.home.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.model.database.DatabaseHelper;
import com.sydetor.sevenminute.model.imaging.CalendarDayDecorator;
import com.sydetor.sevenminute.view.BaseFragment;
import com.sydetor.sevenminute.view.history.WorkoutHistoryActivity;
import com.sydetor.sevenminute.view.home.HomeActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.eazegraph.lib.charts.BarChart;
import org.eazegraph.lib.models.BarModel;

public class CalendarFragment extends BaseFragment implements OnDateSelectedListener {
    @BindView(R.id.calView)
    MaterialCalendarView mCalView;
    @BindView(R.id.txt_more)
    TextView txtMore;
    @BindView(R.id.llListWorkout)
    LinearLayout workoutList;
    @BindView(R.id.txt_date_one)
    TextView txtDayOne;
    @BindView(R.id.txt_date_two)
    TextView txtDayTwo;
    @BindView(R.id.txt_date_three)
    TextView txtDayThree;
    @BindView(R.id.txt_kcal_one)
    TextView txtKcalOne;
    @BindView(R.id.txt_kcal_two)
    TextView txtKcalTwo;
    @BindView(R.id.txt_kcal_three)
    TextView txtKcalThree;
    @BindView(R.id.txt_nodata)
    TextView txtNoDataWorkout;
    @BindView(R.id.barChart)
    BarChart mBarChart;
    @BindView(R.id.txt_nodatagraph)
    TextView txtNoDataGraph;

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    /**
     * Must match the text stored in wdate exactly, because it both parses dates for the calendar
     * decorator and formats the selected day for lookup; a different pattern or locale would stop
     * any day from matching.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);

    private HomeActivity activity;
    /**
     * Parallel arrays indexed by homeworkout row, newest first, so entry i of dates, durations and
     * ratings belongs to the same workout.
     */
    private String[] dates;
    private String[] durations;
    private String[] ratings;
    /**
     * Calorie values from the calories table, newest first; they are paired with workouts only by
     * position, not by any shared key.
     */
    private String[] calories;
    private String[] dayLabels = new String[7];
    private Cursor cursor;
    /**
     * Number of homeworkout rows read; it also bounds the loop that collects days for the calendar
     * decorator.
     */
    private int workoutCount;
    /**
     * 1 when at least one workout row exists, otherwise 0; it gates the summary rows, the chart
     * and the date dialog.
     */
    private int hasWorkouts;
    /**
     * Write position while copying calorie rows into calories.
     */
    private int calorieIndex;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires this fragment to be attached to a HomeActivity; any other host throws
        // ClassCastException here.
        activity = (HomeActivity) context;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_calendar;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        mCalView.setOnDateChangedListener(this);
        mCalView.setSelectedDate(Calendar.getInstance().getTime());

        String[] columns = new String[]{"calorie"};
        SQLiteDatabase db = new DatabaseHelper(activity).getWritableDatabase();
        // Ordering by id descending puts the most recent entry at index 0, which the summary rows
        // and chart rely on.
        cursor = db.query("calories", columns, null, null, null, null, "id" + " DESC");

        if (cursor != null && cursor.getCount() > 0) {
            calories = new String[cursor.getCount()];
            cursor.moveToFirst();
            do {
                calories[calorieIndex] = cursor.getString(cursor.getColumnIndex("calorie"));
                calorieIndex++;
            } while (cursor.moveToNext());
        } else {
            // Default values shown while no calories have been recorded
            calories = new String[5];
            calories[0] = "55";
            calories[1] = "55";
            calories[2] = "55";
        }

        // Closed before the field is reused for the workout query.
        cursor.close();
        cursor = null;

        cursor = db.query("homeworkout", new String[]{"wdate", "wduration", "durinmilli", "rating"},
                null, null, null, null, "id" + " DESC");

        // Sized from the row count, so with no workouts these are empty arrays and every later
        // loop over them does nothing.
        dates = new String[cursor.getCount()];
        durations = new String[cursor.getCount()];
        ratings = new String[cursor.getCount()];

        if (cursor != null && cursor.getCount() > 0) {
            hasWorkouts = 1;
            cursor.moveToFirst();
            do {
                durations[workoutCount] = cursor.getString(cursor.getColumnIndex("wduration"));
                dates[workoutCount] = cursor.getString(cursor.getColumnIndex("wdate"));
                ratings[workoutCount] = cursor.getString(cursor.getColumnIndex("rating"));
                workoutCount++;
            } while (cursor.moveToNext());

            txtNoDataWorkout.setVisibility(View.GONE);
            workoutList.setVisibility(View.VISIBLE);
            // The newest workout always fills the first row; the second and third rows are filled
            // only when that many workouts exist, and each falls back to 55 Kcal when calories has
            // fewer entries than the row number.
            txtDayOne.setText(dates[0]);
            if (calories.length >= 1) {
                txtKcalOne.setText(calories[0] + " Kcal");
            } else {
                txtKcalOne.setText("55" + " Kcal");
            }
            txtMore.setVisibility(View.VISIBLE);

            if (workoutCount > 1) {
                txtDayTwo.setText(dates[1]);
                if (calories.length >= 2) {
                    txtKcalTwo.setText(calories[1] + " Kcal");
                } else {
                    txtKcalTwo.setText("55" + " Kcal");
                }
            }

            if (workoutCount > 2) {
                txtDayThree.setText(dates[2]);
                if (calories.length >= 3) {
                    txtKcalThree.setText(calories[2] + " Kcal");
                } else {
                    txtKcalThree.setText("55" + " Kcal");
                }
            }
        } else {
            txtNoDataWorkout.setVisibility(View.VISIBLE);
            hasWorkouts = 0;
        }

        cursor.close();
        cursor = null;
        // The database is closed only after both tables have been read.
        db.close();

        // One unparseable date throws out of the loop, so no days are decorated at all, not just
        // that one.
        try {
            ArrayList<CalendarDay> workouts = new ArrayList<>();
            for (int i = 0; i < workoutCount; i++) {
                workouts.add(CalendarDay.from(dateFormat.parse(dates[i])));
            }
            mCalView.addDecorator(new CalendarDayDecorator(activity, workouts));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // copyOf truncates to the seven newest values or pads with nulls; for example three
        // recorded calories give c0, c1, c2 and four nulls, and the loop below turns each null
        // into "0", leaving four empty bars.
        String barCalories[] = Arrays.copyOf(calories, 7);

        if (hasWorkouts == 1) {
            dayLabels = getResources().getStringArray(R.array.chardays);
        } else {
            this.dayLabels[0] = "";
            this.dayLabels[1] = "";
            this.dayLabels[2] = "";
            this.dayLabels[3] = getResources().getString(R.string.calendar_data);
            this.dayLabels[4] = "";
            this.dayLabels[5] = "";
            this.dayLabels[6] = "";
        }

        for (int i = 0; i < 7; i++) {
            if (barCalories[i] == null) {
                barCalories[i] = "0";
            }
        }

        if (hasWorkouts == 1) {
            txtNoDataGraph.setVisibility(View.GONE);
            mBarChart.setVisibility(View.VISIBLE);
            // Bars are added in array order, so the newest value is the leftmost bar;
            // Float.valueOf throws NumberFormatException if a stored calorie is not numeric.
            mBarChart.addBar(new BarModel(Float.valueOf(barCalories[0]), 0xFF009688));
            mBarChart.addBar(new BarModel(Float.valueOf(barCalories[1]), 0xFF009688));
            mBarChart.addBar(new BarModel(Float.valueOf(barCalories[2]), 0xFF009688));
            mBarChart.addBar(new BarModel(Float.valueOf(barCalories[3]), 0xFF009688));
            mBarChart.addBar(new BarModel(Float.valueOf(barCalories[4]), 0xFF009688));
            mBarChart.addBar(new BarModel(Float.valueOf(barCalories[5]), 0xFF009688));
            mBarChart.addBar(new BarModel(Float.valueOf(barCalories[6]), 0xFF009688));
            // The animation starts only after all seven bars have been added.
            mBarChart.startAnimation();
        } else {
            txtNoDataGraph.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.txt_more)
    void clickMore() {
        Intent intent = new Intent(activity, WorkoutHistoryActivity.class);
        startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        if (hasWorkouts == 1) {
            // The lookup uses the calendar's current selection rather than the date argument,
            // formatted with dateFormat and compared as text to the stored wdate values; when a
            // day has several workouts the first, newest, match is shown.
            int position = indexOfDate(dates, getSelectedDateText());
            if(position != -1){
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_workout_history);
                dialog.show();

                TextView txtCal = dialog.findViewById(R.id.cal);
                TextView txtDiff = dialog.findViewById(R.id.diff);
                RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
                TextView txtDate = dialog.findViewById(R.id.date);

                txtDate.setText(dates[position]);
                // A workout with no calorie entry at its position shows "55", as the summary rows do.
                txtCal.setText((position < calories.length && calories[position] != null ? calories[position] : "55") + " Kcal");
                // The duration is appended exactly as stored, after the resource prefix.
                txtDiff.setText(getResources().getString(R.string.workout_done_duration) + durations[position]);
                // Ratings are stored as text and parsed here, so a non-numeric value throws
                // NumberFormatException.
                ratingBar.setRating(Float.valueOf(ratings[position]));
            }
        }
    }

    /**
     * Returns the index of the first entry equal to selectedDate, or -1 when a non-empty array has
     * no match; an empty array yields 0, which the only caller avoids by checking hasWorkouts
     * first.
     */
    private int indexOfDate(String[] dates, String selectedDate) {
        int position = 0;

        for (int i = 0; i < dates.length; i++) {
            if (dates[i].equals(selectedDate)) {
                return i;
            }
            position = -1;
        }
        return position;
    }

    private String getSelectedDateText() {
        CalendarDay date = mCalView.getSelectedDate();
        if (date == null) {
            // With nothing selected, a string resource is returned in place of a formatted date
            // and is then compared against the stored dates like any other text.
            return getString(R.string.calendar_no_selection);
        }
        return dateFormat.format(date.getDate());
    }

}
