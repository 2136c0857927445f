/*
 * Shows past workouts from the homeworkout table as a list, and opens a dialog with one workout's
 * details when an item is tapped. loadHistory reads every row, highest id first, into four
 * parallel string arrays held as fields. The list adapter receives only the dates and durations,
 * while onItemClick reads all four arrays by position. The activity registers itself as the
 * adapter's click listener, so a tapped position indexes these arrays directly.
 */
package com.sydetor.sevenminute.view.history;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.adapter.WorkoutHistoryAdapter;
import com.sydetor.sevenminute.model.database.DatabaseHelper;
import com.sydetor.sevenminute.view.BaseActivity;

public class WorkoutHistoryActivity extends BaseActivity implements
        WorkoutHistoryAdapter.OnItemClickListener {
    //region variables
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.txt_nodata)
    TextView txtNoData;
    /**
     * Parallel arrays: the same index in each one describes the same workout row.
     */
    private String[] dates, durations, ratings, calories;
    /**
     * Write position while loading; afterwards it equals the number of rows read and is passed to
     * the adapter as its item count.
     */
    private int index = 0;

    //endregion

    @Override
    protected void initViews() {
        setupToolbar();
    }

    @Override
    protected void initData() {
        loadHistory();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_workout_history;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onItemClick(int pos) {
        final Dialog historyDialog = new Dialog(this);
        historyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        historyDialog.setContentView(R.layout.dialog_workout_history);
        historyDialog.show();
        TextView txtCal = historyDialog.findViewById(R.id.cal);
        TextView txtDur = historyDialog.findViewById(R.id.diff);
        RatingBar ratingBar = historyDialog.findViewById(R.id.ratingBar);
        TextView txtDate = historyDialog.findViewById(R.id.date);

        // pos must lie within the rows loaded by loadHistory, because it indexes the four arrays
        // directly.
        txtDate.setText(dates[pos]);
        txtCal.setText(calories[pos]);
        // The duration is appended to a fixed label from resources instead of being formatted
        // through a placeholder.
        txtDur.setText(getString(R.string.workout_done_duration) + durations[pos]);
        // The stored rating string must parse as a float, such as "4.5", or Float.valueOf throws
        // NumberFormatException.
        ratingBar.setRating(Float.valueOf(ratings[pos]));
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    private void loadHistory() {
        DatabaseHelper helper = new DatabaseHelper(this);
        SQLiteDatabase db = helper.getWritableDatabase();
        // Sorting by id descending puts the row with the largest id at array index 0.
        Cursor cursor = db.query("homeworkout", new String[]{"wdate", "wduration", "durinmilli", "rating", "calorie"}, null, null, null, null, "id DESC");
        dates = new String[cursor.getCount()];
        durations = new String[cursor
                .getCount()];
        ratings = new String[cursor
                .getCount()];
        calories = new String[cursor
                .getCount()];

        // On an empty table the list is hidden and the no-data text shown, but an adapter with
        // empty arrays and a count of 0 is still attached below.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                durations[index] = cursor
                        .getString(cursor.getColumnIndex("wduration"));
                dates[index] = cursor
                        .getString(cursor.getColumnIndex("wdate"));
                ratings[index] = cursor
                        .getString(cursor.getColumnIndex("rating"));
                calories[index] = cursor
                        .getString(cursor.getColumnIndex("calorie"));
                index++;

            } while (cursor.moveToNext());
        } else {
            rvHistory.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
        }
        // The cursor and database can be closed before the adapter is built, because the arrays
        // already hold the row strings.
        cursor.close();
        db.close();
        WorkoutHistoryAdapter adapter = new WorkoutHistoryAdapter(dates, durations, index);
        rvHistory.setAdapter(adapter);
        // Setting the listener makes taps on list items call back into onItemClick with their
        // position.
        adapter.setListener(this);

    }
}
