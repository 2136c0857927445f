/*
 * Hosts the settings screen. It inflates its layout, binds the toolbar, shows a SettingFragment in
 * the content container, and offers a toolbar action that opens a 24-hour time picker. The chosen
 * time is saved as the reminder time, notifications are switched on, and a String event is posted
 * on the default EventBus so subscribers can react.
 */
package com.sydetor.sevenminute.view.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.util.SettingsPrefs;
import com.sydetor.sevenminute.view.setting.fragment.SettingFragment;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    @BindView(R.id.toolbar) Toolbar mToolbar;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // bind must come after setContentView, or mToolbar cannot be found and binding throws.
        ButterKnife.bind(this);

        setupToolbar();
        // Uses replace rather than add, so after the activity is recreated the restored fragment
        // in R.id.content is swapped for a fresh one rather than stacked under it.
        getFragmentManager().beginTransaction()
                .replace(R.id.content, SettingFragment.newInstance())
                .commit();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_setting, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_time) {
            // The picker opens at the current hour and minute, and true selects 24-hour mode.
            Calendar now = Calendar.getInstance();
            TimePickerDialog tpd = TimePickerDialog.newInstance(
                    this,
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE),
                    true
            );
            tpd.show(getFragmentManager(), "TimePickerDialog");
        }

        // The home/up item finishes the activity. Both handled cases still fall through to the
        // superclass result.
        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The seconds value is ignored; only hour and minute are stored.
     */
    @Override public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        SettingsPrefs.setReminderTime(this, hourOfDay, minute);
        SettingsPrefs.setNotification(this, true);
        EventBus.getDefault().post("event");
    }
}
