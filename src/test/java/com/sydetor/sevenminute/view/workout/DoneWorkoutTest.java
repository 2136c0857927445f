/*
 * Tests with Robolectric that the workout-done screen shows today's date, the time since the
 * stored start time and the calories, and that leaving it writes to the DatabaseHelper database
 * and starts the next screen. A calories row is written only when the "wtfrcal" weight is stored.
 * With that weight the screen goes home, and without it the screen returns to the workout. Each
 * test relies on starting with an empty database and empty preferences, so its row counts of 1 and
 * 0 hold. start sets the stored start time just before it builds the screen.
 */
package com.sydetor.sevenminute.view.workout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.model.database.DatabaseHelper;
import com.sydetor.sevenminute.util.SettingsPrefs;
import com.sydetor.sevenminute.view.home.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DoneWorkoutTest {

    private Context context;

    @Before
    public void setUp() {
        // The application context reaches the same preferences and database files that the
        // activity uses.
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void savesWorkoutAndCaloriesWithWeightThenGoesHome() throws Exception {
        // commit() writes at once, so the weight of 70 is stored before the activity reads it.
        // With 7:32 elapsed, that weight gives 70.31 Kcal.
        context.getSharedPreferences("WeightValue", Context.MODE_PRIVATE).edit().putString("wtfrcal", "70").commit();
        DoneWorkout activity = start();
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date());
        assertEquals(today, text(activity, R.id.txt_date));
        // 07:32 is the 452 seconds that start sets the start time back by.
        assertEquals(activity.getString(R.string.workout_done_duration) + "07:32", text(activity, R.id.txt_duration));
        assertEquals("70.31 Kcal", text(activity, R.id.txt_kcal));

        ((MaterialRatingBar) activity.findViewById(R.id.rating)).setRating(4);
        // With a weight stored, this button leads to HomeActivity, as the last check shows.
        activity.findViewById(R.id.btnOther).performClick();
        // Lets ButterKnife take clicks again (its debouncing flag is shared by every test).
        ShadowLooper.idleMainLooper();

        // A new helper opens the same database file the activity wrote to.
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        Cursor row = db.rawQuery("SELECT wdate, wduration, rating, calorie FROM homeworkout", null);
        row.moveToFirst();
        assertEquals(1, row.getCount());
        assertEquals(today, row.getString(0));
        assertEquals("07:32", row.getString(1));
        // The rating of 4 set on the bar is stored as the text "4.0".
        assertEquals("4.0", row.getString(2));
        assertEquals("70.31 Kcal", row.getString(3));
        row.close();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "calories"));
        // The shadow records the started intent instead of launching the activity.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savesOnlyTheWorkoutWithoutWeightAndReturnsToIt() throws Exception {
        // No weight is stored here, so only the workout row is expected.
        DoneWorkout activity = start();
        activity.findViewById(R.id.btnReturn).performClick();
        ShadowLooper.idleMainLooper();

        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "homeworkout"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "calories"));
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkoutActivity.class.getName(), again.getComponent().getClassName());
        // The workout title given to start is passed on to the workout screen.
        assertEquals("abs", again.getStringExtra("workout_title"));
    }

    /**
     * Starts the screen with a start time 7:32 before now. The times have whole seconds, so the
     * start time is set just after a second begins, for the screen to read the clock within it; a
     * first start loads what the screen needs, for the second to be quick.
     */
    private DoneWorkout start() throws InterruptedException {
        Intent intent = new Intent().putExtra("workout_title", "abs");
        Robolectric.buildActivity(DoneWorkout.class, intent).setup().destroy();
        ActivityController<DoneWorkout> controller = Robolectric.buildActivity(DoneWorkout.class, intent);
        // Sleeps until the next whole second. At 12:00:03.700, for example, millis % 1000 is 700,
        // so the thread sleeps 300 ms and wakes at 12:00:04.000.
        Thread.sleep(1000 - System.currentTimeMillis() % 1000);
        // 452000 ms is 7 min 32 s. The pattern keeps whole seconds in 12-hour time with AM/PM, the
        // same pattern PlayWorkoutTest parses back.
        SettingsPrefs.setStartTimeWorkout(context, new SimpleDateFormat("hh:mm:ss aa", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() - 452000)));
        // The controller was built before the sleep, so only the setup lifecycle runs within the
        // same second.
        return controller.setup().get();
    }

    private String text(DoneWorkout activity, int id) {
        // Reads the text of the TextView with the given id in the activity.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
