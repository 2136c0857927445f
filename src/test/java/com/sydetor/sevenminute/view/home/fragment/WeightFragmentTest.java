/*
 * Tests the weight tab: saving weights, the confirm dialog, input checks, the unit switch and BMI.
 * setUp opens the home screen, selects tab 2 and runs the looper so the weight fragment has a
 * view. view() looks that fragment up by type on each call, so a test can point activity at a new
 * screen. setWeight types into the weight field and clicks set_weight. click runs the looper after
 * each click so the fragment's reload finishes before the next read or click.
 */
package com.sydetor.sevenminute.view.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.anastr.speedviewlib.SpeedView;
import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.history.MoreWeightActivity;
import com.sydetor.sevenminute.view.home.HomeActivity;

import mobi.gspd.segmentedbarview.SegmentedBarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeightFragmentTest {

    private HomeActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(HomeActivity.class);
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).select();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void setsFirstWeightThenAsksBeforeTheNext() {
        // With no stored weight, the field shows 80, the seek bar 160 and the gauge 80, so the
        // bar's progress is twice the kilos.
        assertEquals("80", text(R.id.edt_set_weight));
        assertEquals(160, ((SeekBar) view().findViewById(R.id.seekBar)).getProgress());
        assertEquals(80f, ((SpeedView) view().findViewById(R.id.speedView)).getSpeed(), 0f);
        assertEquals(activity.getString(R.string.home_weight_max) + "0.0 kg", text(R.id.txt_weight_max));
        assertEquals(activity.getString(R.string.home_weight_avg) + "0.0 kg", text(R.id.txt_weight_avg));

        // The first weight is saved without a confirm dialog.
        setWeight("72.5");
        assertEquals(activity.getString(R.string.home_weight_max) + "72.5 kg", text(R.id.txt_weight_max));
        assertEquals(activity.getString(R.string.home_weight_min) + "72.5 kg", text(R.id.txt_weight_min));
        assertEquals(activity.getString(R.string.home_weight_avg) + "72.5 kg", text(R.id.txt_weight_avg));
        // The reload shows the new weight, not the views' state from before it.
        assertEquals(145, ((SeekBar) view().findViewById(R.id.seekBar)).getProgress());
        // The bar shows 72.5 × 2 = 145, and the gauge shows 72, the whole kilos of 72.5.
        assertEquals(72f, ((SpeedView) view().findViewById(R.id.speedView)).getSpeed(), 0f);
        assertEquals("72.5", text(R.id.edt_bmi_weight));

        // A second weight asks for confirmation, and the positive button saves it.
        setWeight("74");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The maximum becomes 74.0 while the minimum stays at the earlier 72.5.
        assertEquals(activity.getString(R.string.home_weight_max) + "74.0 kg", text(R.id.txt_weight_max));
        assertEquals(activity.getString(R.string.home_weight_min) + "72.5 kg", text(R.id.txt_weight_min));
        // 74 × 2 = 148.
        assertEquals(148, ((SeekBar) view().findViewById(R.id.seekBar)).getProgress());
        assertEquals("74", text(R.id.edt_bmi_weight));

        click(R.id.btn_more);
        // The history screen is built from the intent that btn_more started, so it gets any extras
        // that intent carries.
        MoreWeightActivity more = Robolectric.buildActivity(MoreWeightActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = more.findViewById(R.id.rv_history);
        // Both saved weights are listed, the newest (74) first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("74", ((TextView) list.getChildAt(0).findViewById(R.id.txt_weight)).getText().toString());
        assertEquals("72.5", ((TextView) list.getChildAt(1).findViewById(R.id.txt_weight)).getText().toString());
    }

    @Test
    public void refusesEmptyZeroAndOutOfRangeWeights() {
        // Empty and zero input set an error on the field, while 500 is refused with a toast
        // instead.
        setWeight("");
        assertEquals(activity.getString(R.string.home_weight_empty), error(R.id.edt_set_weight));
        setWeight("0");
        assertEquals(activity.getString(R.string.home_weight_zero), error(R.id.edt_set_weight));
        setWeight("500");
        assertEquals(activity.getString(R.string.dialog_should_be_less), ShadowToast.getTextOfLatestToast());
        // The maximum is still 0.0, so none of the three inputs was saved.
        assertEquals(activity.getString(R.string.home_weight_max) + "0.0 kg", text(R.id.txt_weight_max));

        // With no saved weight, the history screen shows its no-data label.
        MoreWeightActivity more = Robolectric.setupActivity(MoreWeightActivity.class);
        assertEquals(View.VISIBLE, more.findViewById(R.id.txt_nodata).getVisibility());
    }

    @Test
    public void unitDialogSwitchesLabels() {
        click(R.id.iv_unit);
        // The US button in the unit dialog switches the weight labels to lbs and the height label
        // to inches.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_us_unit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("lbs", text(R.id.txtWeightUnit));
        assertEquals("lbs", text(R.id.txt_bmi_weight));
        assertEquals("inches", text(R.id.txt_bmi_height));

        // 176 lbs and 70 inches: 79.2 kg over 1.778 m squared.
        ((EditText) view().findViewById(R.id.edt_bmi_weight)).setText("176");
        ((EditText) view().findViewById(R.id.edt_bmi_height)).setText("70");
        click(R.id.btn_cal_bmi);
        assertEquals(25.05f, ((SegmentedBarView) view().findViewById(R.id.bar_view)).getValue(), 0.01f);
    }

    @Test
    public void bmiIsShownOnTheBarAndKept() {
        ((EditText) view().findViewById(R.id.edt_bmi_height)).setText("300");
        // A height of 300 is refused with a toast, and the bar keeps a null value.
        click(R.id.btn_cal_bmi);
        assertEquals(activity.getString(R.string.w_h_condition), ShadowToast.getTextOfLatestToast());
        assertNull(((SegmentedBarView) view().findViewById(R.id.bar_view)).getValue());

        ((EditText) view().findViewById(R.id.edt_bmi_height)).setText("180");
        // The BMI weight field still holds the starting 80, so 80 / 1.8² = 80 / 3.24 ≈ 24.69.
        click(R.id.btn_cal_bmi);
        assertEquals(View.VISIBLE, view().findViewById(R.id.currentBMI).getVisibility());
        assertEquals(24.69f, ((SegmentedBarView) view().findViewById(R.id.bar_view)).getValue(), 0.01f);

        // A new home screen shows the same height and BMI, so both are stored outside the
        // fragment. activity is reassigned so view() and text() read the new screen.
        HomeActivity again = Robolectric.setupActivity(HomeActivity.class);
        ((TabLayout) again.findViewById(R.id.tabs)).getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        activity = again;
        assertEquals("180", text(R.id.edt_bmi_height));
        assertEquals(24.69f, ((SegmentedBarView) view().findViewById(R.id.bar_view)).getValue(), 0.01f);
    }

    private View view() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WeightFragment) {
                return fragment.getView();
            }
        }
        // Fails the test when the weight fragment is not attached.
        throw new AssertionError("no weight tab");
    }

    private void setWeight(String weight) {
        ((EditText) view().findViewById(R.id.edt_set_weight)).setText(weight);
        click(R.id.set_weight);
    }

    private void click(int id) {
        view().findViewById(id).performClick();
        // Runs the fragment's reload and lets ButterKnife take clicks again.
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) view().findViewById(id)).getText().toString();
    }

    /**
     * getError is null when no error was set, so this throws instead of returning an empty string.
     */
    private String error(int id) {
        return ((TextView) view().findViewById(id)).getError().toString();
    }
}
