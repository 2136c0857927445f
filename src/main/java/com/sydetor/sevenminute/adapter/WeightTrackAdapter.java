/*
 * Shows weight entries, each row pairing a date string with a weight string taken from two arrays
 * at the same index, and plays a grow-from-center animation whenever a row is bound. The row count
 * is the count passed to the constructor, not either array's length, so both arrays need at least
 * count entries.
 */
package com.sydetor.sevenminute.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydetor.sevenminute.R;

public class WeightTrackAdapter extends RecyclerView.Adapter<WeightTrackAdapter.WeightTrackHolder> {

    private Context context;

    private String[] dates;
    private String[] weights;
    /**
     * Number of rows shown; indexes 0..count-1 are read from both arrays.
     */
    private int count;


    public WeightTrackAdapter(Context context, String[] dates, String[] weights, int count) {

        this.context = context;
        this.dates = dates;
        this.weights = weights;
        this.count = count;

    }

    @NonNull
    @Override
    public WeightTrackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @NonNull
    public WeightTrackHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_weight_track, parent, false);
        return new WeightTrackHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WeightTrackHolder holder, final int position) {

        bindHolder(holder, position);

    }

    public void bindHolder(@NonNull WeightTrackHolder holder, int position) {

        // Example: with count 2, row 1 shows dates[1] and weights[1].
        holder.txtWeight.setText(weights[position]);

        holder.txtDate.setText(dates[position]);
        // Runs on every bind, so rows scrolled back into view animate again.
        playScaleAnimation(holder.itemView);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    private void playScaleAnimation(View view) {

        // Scales X and Y from 0 to 1 with the pivot at half the view's own width and height, so
        // the row grows out of its center.
        ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Each animation lasts 600 milliseconds.
        scale.setDuration(600);

        view.startAnimation(scale);

    }

    class WeightTrackHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.txt_weight)
        TextView txtWeight;

        WeightTrackHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }
}
