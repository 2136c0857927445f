/*
 * Shows workout history as a RecyclerView list whose rows pair a date with a duration taken from
 * two parallel arrays. Each view holder inflates one row. On each bind the row is filled with the
 * entries at its position, scaled in with an animation, and wired so that a tap on its card
 * reports that position to the listener passed to setListener.
 */
package com.sydetor.sevenminute.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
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

public class WorkoutHistoryAdapter extends RecyclerView.Adapter<WorkoutHistoryAdapter.WorkoutHistoryHolder>{
    /**
     * Parallel arrays indexed by adapter position; each needs at least itemCount entries, or
     * binding throws ArrayIndexOutOfBoundsException.
     */
    private String[] durations,dates;
    /**
     * Row count comes from the caller, not from the array lengths.
     */
    private int itemCount;
    private OnItemClickListener listener;
    public WorkoutHistoryAdapter(String[] dates , String[] durations, int itemCount){
        this.itemCount = itemCount;
        this.durations = durations;
        this.dates = dates;
    }

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public WorkoutHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_workout_history,parent,false);
        return new WorkoutHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutHistoryHolder holder, final int position) {
        holder.txtDuration.setText(durations[position]);
        holder.txtDate.setText(dates[position]);

        // Runs on every bind, so a recycled row plays the scale-in again each time it is bound.
        playScaleAnimation(holder.itemView);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at this bind; setListener must be called before a
                // card is tapped, because the listener is used without a check.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    private void playScaleAnimation(View view){
        // Scales from zero to full size on both axes around the view's centre, with the pivot at
        // 50% of its own width and height, over 600 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0f,1f,0f,1f,
                Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(600);
        view.startAnimation(scaleAnimation);
    }

    class WorkoutHistoryHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_date) TextView txtDate;
        @BindView(R.id.txt_duration) TextView txtDuration;
        @BindView(R.id.cvHistory) CardView cardView;

        public WorkoutHistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
