/*
 * Tests the calendar tab and the workout history screen using rows written straight into the app's
 * SQLite tables. saveWorkouts stores three workouts dated 4, 3 and 2 days ago, each with a
 * calories row, and keeps their dates in days. Assertions format those dates with the fragment's
 * own dateFormat, so they do not depend on its pattern. Each test writes its rows before setting
 * up the activity, so the screens load with them. The tests cover the summary labels, the bar
 * chart, the dialog for a selected day, the default calorie text, the no-data labels and the
 * history order.
 */
package com.sydetor.sevenminute.view.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.model.database.DatabaseHelper;
import com.sydetor.sevenminute.view.history.WorkoutHistoryActivity;
import com.sydetor.sevenminute.view.home.HomeActivity;

import java.util.Calendar;

import org.eazegraph.lib.charts.BarChart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    /**
     * Set by saveWorkouts; index 0 is the oldest day and index 2 the newest.
     */
    private final Calendar[] days = new Calendar[3];

    /** Three workouts on three days, saved oldest first as DoneWorkout would. */
    private void saveWorkouts() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (int i = 0; i < 3; i++) {
            days[i] = Calendar.getInstance();
            // i - 4 gives offsets of -4, -3 and -2 days, all in the past week.
            days[i].add(Calendar.DATE, i - 4);
            ContentValues workout = new ContentValues();
            workout.put("wdate", CalendarFragment.dateFormat.format(days[i].getTime()));
            // Values vary with i so each row can be recognised: i = 1 gives wdate days[1],
            // duration "07:01", rating "3" and calorie "61.5 Kcal".
            workout.put("wduration", "07:0" + i);
            workout.put("durinmilli", "420");
            workout.put("rating", String.valueOf(i + 2));
            workout.put("calorie", (60 + i) + ".5 Kcal");
            db.insert("homeworkout", null, workout);
            ContentValues calorie = new ContentValues();
            // The calories table holds the bare number, while homeworkout holds the text with its
            // unit.
            calorie.put("calorie", (60 + i) + ".5");
            db.insert("calories", null, calorie);
        }
    }

    @Test
    public void showsWorkoutsChartAndTheDialogOfAMarkedDay() {
        saveWorkouts();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        CalendarFragment fragment = calendar(activity);
        View view = fragment.getView();
        // The "one" labels show the newest workout, days[2], and the "three" labels the oldest,
        // days[0].
        assertEquals(CalendarFragment.dateFormat.format(days[2].getTime()), text(view, R.id.txt_date_one));
        assertEquals("62.5 Kcal", text(view, R.id.txt_kcal_one));
        assertEquals(CalendarFragment.dateFormat.format(days[0].getTime()), text(view, R.id.txt_date_three));
        assertEquals("60.5 Kcal", text(view, R.id.txt_kcal_three));
        // The chart is expected to hold seven bars, although only three days have workouts.
        assertEquals(7, ((BarChart) view.findViewById(R.id.barChart)).getData().size());
        assertEquals(View.GONE, view.findViewById(R.id.txt_nodata).getVisibility());

        Dialog dialog = select(fragment, days[1]);
        assertEquals(CalendarFragment.dateFormat.format(days[1].getTime()), text(dialog, R.id.date));
        assertEquals("61.5 Kcal", text(dialog, R.id.cal));
        // The duration line is the resource text followed directly by the stored wduration of
        // days[1].
        assertEquals(activity.getString(R.string.workout_done_duration) + "07:01", text(dialog, R.id.diff));
        // The rating "3" saved for i = 1 is shown as three stars.
        assertEquals(3f, ((RatingBar) dialog.findViewById(R.id.ratingBar)).getRating(), 0f);

        dialog.dismiss();
        // Ten days back has no workout, so selecting it opens no dialog and the latest dialog is
        // still the dismissed one.
        Calendar unmarked = Calendar.getInstance();
        unmarked.add(Calendar.DATE, -10);
        assertSame(dialog, select(fragment, unmarked));

        view.findViewById(R.id.txt_more).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(WorkoutHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dialogOfAWorkoutWithoutACalorieRowShowsTheDefault() {
        Calendar older = Calendar.getInstance();
        older.add(Calendar.DATE, -8);
        // This workout is stored without a calorie value and before the three saved ones; the test
        // expects its dialog to show 55 Kcal.
        ContentValues workout = new ContentValues();
        workout.put("wdate", CalendarFragment.dateFormat.format(older.getTime()));
        workout.put("wduration", "06:00");
        workout.put("rating", "4.0");
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("homeworkout", null, workout);
        saveWorkouts();

        Dialog dialog = select(calendar(Robolectric.setupActivity(HomeActivity.class)), older);
        assertEquals("55 Kcal", text(dialog, R.id.cal));
    }

    @Test
    public void showsNoDataLabelsWithoutWorkouts() {
        View view = calendar(Robolectric.setupActivity(HomeActivity.class)).getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.txt_nodata).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.txt_nodatagraph).getVisibility());

        // With an empty table the history screen shows its no-data label and hides the list.
        WorkoutHistoryActivity history = Robolectric.setupActivity(WorkoutHistoryActivity.class);
        assertEquals(View.VISIBLE, history.findViewById(R.id.txt_nodata).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.rv_history).getVisibility());
    }

    @Test
    public void historyListsNewestFirstAndOpensTheDialog() {
        saveWorkouts();
        WorkoutHistoryActivity history = Robolectric.setupActivity(WorkoutHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_history);
        assertEquals(3, list.getAdapter().getItemCount());
        // The history is newest first, so child 0 is days[2] with duration "07:02".
        View newest = list.getChildAt(0);
        assertEquals(CalendarFragment.dateFormat.format(days[2].getTime()), text(newest, R.id.txt_date));
        assertEquals("07:02", text(newest, R.id.txt_duration));

        // Row 2 is the oldest workout, i = 0, so its dialog shows 60.5 Kcal and a rating of 2.
        list.getChildAt(2).findViewById(R.id.cvHistory).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(CalendarFragment.dateFormat.format(days[0].getTime()), text(dialog, R.id.date));
        assertEquals("60.5 Kcal", text(dialog, R.id.cal));
        assertEquals(2f, ((RatingBar) dialog.findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    private CalendarFragment calendar(HomeActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CalendarFragment) {
                return (CalendarFragment) fragment;
            }
        }
        // Fails the test when the home activity has no calendar fragment attached.
        throw new AssertionError("no calendar tab");
    }

    private Dialog select(CalendarFragment fragment, Calendar day) {
        MaterialCalendarView calendar = fragment.getView().findViewById(R.id.calView);
        // The date is set on the view and the fragment's listener is called directly, so the
        // dialog appears without any touch event.
        calendar.setSelectedDate(day);
        fragment.onDateSelected(calendar, CalendarDay.from(day), true);
        return ShadowDialog.getLatestDialog();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Dialog is not a View, so it needs its own overload to find a child by id.
     */
    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
