/*
 * Shows a dialog with no title and a transparent window background, listing other apps through
 * MoreAppsAdapter, with a No button that only closes it and a Yes button that closes it and
 * finishes the host activity. The dialog registers itself as the adapter's selection listener, so
 * picking an app calls openStore, which dismisses, finishes and opens the store page. show must
 * run before openStore, because the dialog field is set only there.
 */
package com.app.moreapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import com.app.moreapp.adapter.MoreAppsAdapter;

public class MoreAppDialog implements MoreAppsAdapter.AppSelectListener {
    private Activity activity;
    /**
     * Replaced on each show call, so openStore and dismiss act on the dialog built most recently.
     */
    private Dialog dialog;

    public MoreAppDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves the look of the dialog to the inflated layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(Resources.Layout.dialog_layout_template_1);
        setupViews(dialog, activity);
        dialog.show();
    }

    private void setupViews(final Dialog dialog, final Activity activity) {

        Button btnNo = dialog.findViewById(Resources.Id.btnNo);
        Button btnYes = dialog.findViewById(Resources.Id.btnYes);
        RecyclerView rvMoreApps = dialog.findViewById(Resources.Id.rv_more_app);
        MoreAppsAdapter adapter = new MoreAppsAdapter(activity);
        rvMoreApps.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Registering this object is what routes a pick in the list to openStore below.
        adapter.setAppSelectListener(this);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish so it is not left attached to an activity
                // that is finishing.
                dialog.dismiss();
                activity.finish();
            }
        });
    }

    @Override
    public void openStore(String appId) {
        // The dialog closes and the activity finishes before the store opens. If no app handles the
        // market: URI, the web URL is tried instead. If nothing handles that either,
        // ActivityNotFoundException propagates to the caller.
        dialog.dismiss();
        activity.finish();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appId)));
        }
    }
}
