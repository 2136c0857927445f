/*
 * Lists workout exercises by name, one row per array entry, and shows the same duration on every
 * row. The duration is read from SettingsPrefs each time a row is bound, so a changed time period
 * appears as rows are rebound.
 */
package com.sydetor.sevenminute.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.util.SettingsPrefs;

public class WorkoutAdapter extends RecyclerView.Adapter<WorkoutAdapter.WorkoutHolder>{


    /**
     * Kept as passed in; its length is the row count.
     */
    private String[] exerciseNames;
    private Context context;

    public WorkoutAdapter(Context context,String[] exerciseNames){

        this.context=context;
        this.exerciseNames=exerciseNames;

    }

    @Override
    public WorkoutHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateHolder(viewGroup,viewType);
    }

    public WorkoutHolder inflateHolder(ViewGroup viewGroup, int viewType){

        // Uses the parent's context rather than the stored one for inflation; the stored context
        // is only used to read the time period.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_workout, viewGroup, false);

        return new WorkoutHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WorkoutHolder holder, int position) {

        bindHolder(holder,position);
    }

    public void bindHolder(WorkoutHolder holder, int position){

        holder.txtExercise.setText(exerciseNames[position]);
        // The period and "s" are joined into a string before String.valueOf, so a stored period of
        // 30 displays as "30s".
        holder.txtDuration.setText(String.valueOf(SettingsPrefs.getTimePeriod(context)
                +"s"));
    }

    @Override
    public int getItemCount() {
        return exerciseNames.length;
    }

    class WorkoutHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_exercise)
        TextView txtExercise;
        @BindView(R.id.txt_duration)
        TextView txtDuration;

        WorkoutHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
