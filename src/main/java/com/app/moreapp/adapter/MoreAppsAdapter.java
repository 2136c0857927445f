/*
 * The three static arrays are read in parallel by adapter position, so each row takes its icon,
 * label and store id from the same index. getItemCount takes its length from NAMES, so all three
 * arrays must keep the same length and order. Rows are inflated with the given activity's
 * inflater. Each bind installs a click listener that reads the listener field only when the row is
 * tapped.
 */
package com.app.moreapp.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.moreapp.Resources;

/**
 * Lists the maker's other apps, one icon and name each. A tapped row hands that app's store id to
 * the AppSelectListener. The names and store ids are placeholders for the real apps'.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.AppHolder> {

    /**
     * Entries line up by index: position 3 shows ic_rain with "Rain" and, when tapped, passes
     * "com.example.moreapp.rain".
     */
    private static final int[] ICONS = {Resources.Drawable.ic_auto, Resources.Drawable.ic_collage,
            Resources.Drawable.ic_frame, Resources.Drawable.ic_rain, Resources.Drawable.ic_relaxing,
            Resources.Drawable.ic_workout};
    private static final String[] NAMES = {"Auto", "Collage", "Frame", "Rain", "Relaxing", "Workout"};
    private static final String[] APP_IDS = {"com.example.moreapp.auto", "com.example.moreapp.collage",
            "com.example.moreapp.frame", "com.example.moreapp.rain", "com.example.moreapp.relaxing",
            "com.example.moreapp.workout"};

    private Activity activity;
    private AppSelectListener listener;

    public MoreAppsAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must be called before any row is tapped, since onClick calls the listener directly.
     */
    public void setAppSelectListener(AppSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies the layout params.
        return new AppHolder(LayoutInflater.from(activity).inflate(Resources.Layout.item_moreapp, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppHolder holder, final int position) {
        // position indexes all three arrays; getItemCount keeps it below NAMES.length.
        holder.ivApp.setImageResource(ICONS[position]);
        holder.tvAppName.setText(NAMES[position]);
        // The listener is replaced on every bind, so a recycled row opens the app of the position
        // it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openStore(APP_IDS[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        // ICONS and APP_IDS must be at least this long, or binding a later row throws
        // ArrayIndexOutOfBoundsException.
        return NAMES.length;
    }

    /**
     * Looks up both views once, when the row is created, so each bind only sets their content.
     */
    class AppHolder extends RecyclerView.ViewHolder {

        ImageView ivApp;
        TextView tvAppName;

        AppHolder(View itemView) {
            super(itemView);
            ivApp = itemView.findViewById(Resources.Id.iv_app);
            tvAppName = itemView.findViewById(Resources.Id.tv_app_name);
        }
    }

    public interface AppSelectListener {
        void openStore(String appId);
    }
}
