/*
 * Lists recorded weights from the weighttrack table in a RecyclerView, with rows ordered by id
 * from highest to lowest, or shows a no-data message when the table is empty. initData copies the
 * date and value columns into two parallel string arrays. It hands both arrays, with the number of
 * rows read, to WeightTrackAdapter. The cursor and the database are closed in a finally block,
 * whether reading succeeds or not.
 */
package com.sydetor.sevenminute.view.history;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.adapter.WeightTrackAdapter;
import com.sydetor.sevenminute.model.database.DatabaseHelper;
import com.sydetor.sevenminute.view.BaseActivity;

public class MoreWeightActivity extends BaseActivity {
    //region variables
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.txt_nodata)
    TextView txtNoData;

    /**
     * Counts the rows copied so far and is also the write position in both arrays. After loading,
     * it is the item count given to the adapter.
     */
    private int rowIndex;
    //endregion

    @Override
    protected void initViews() {
        setupToolbar();
    }

    @Override
    protected void initData() {
        DatabaseHelper helper = new DatabaseHelper(this);
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query("weighttrack", new String[]{"weightdate", "weightvalues"}, null, null, null, null, "id DESC");

            // Both arrays are sized to the cursor's row count. With 3 rows, the loop fills indices
            // 0 to 2 and leaves rowIndex at 3.
            String[] weightValues = new String[cursor
                    .getCount()];
            String[] weightDates = new String[cursor
                    .getCount()];

            if (cursor.getCount() > 0) {
                // A new cursor sits before its first row, so moveToFirst is needed before the
                // do-while reads a row and then advances.
                cursor.moveToFirst();
                do {
                    weightValues[rowIndex] = cursor
                            .getString(cursor.getColumnIndex("weightvalues"));
                    weightDates[rowIndex] = cursor
                            .getString(cursor.getColumnIndex("weightdate"));
                    rowIndex++;

                } while (cursor.moveToNext());

                // The same index in weightDates and weightValues comes from the same database row,
                // so the two arrays stay aligned by position.
                WeightTrackAdapter adapter = new WeightTrackAdapter(this, weightDates, weightValues, rowIndex);
                rvHistory.setVisibility(View.VISIBLE);
                rvHistory.setAdapter(adapter);

            } else {
                // Only an empty table reaches this branch, which swaps the list for the no-data
                // text.
                rvHistory.setVisibility(View.GONE);
                txtNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception while querying or reading is printed and otherwise ignored, and the
            // views are left as they were.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // The database is closed even after an error, and only after its cursor.
            db.close();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more_weight;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
