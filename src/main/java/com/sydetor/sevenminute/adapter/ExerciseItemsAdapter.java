/*
 * Shows a list of exercises, one row per index, each with a name and a value taken from three
 * parallel lists in a StringListHolder. RecyclerView calls onCreateViewHolder and
 * onBindViewHolder, which only forward to the public inflateHolder and bindHolder, so those two
 * can also be called directly. The row count comes from the first list alone, so the second and
 * third lists must be at least as long as the first.
 */
package com.sydetor.sevenminute.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.model.objectclass.StringListHolder;

public class ExerciseItemsAdapter extends RecyclerView.Adapter<ExerciseItemsAdapter.ExerciseItemsHolder>{

    /**
     * May be null; getItemCount then reports zero rows, so bindHolder is never reached with it.
     */
    private StringListHolder exerciseData;

    public ExerciseItemsAdapter(StringListHolder exerciseData){

        this.exerciseData = exerciseData;

    }

    @NonNull @Override
    public ExerciseItemsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return inflateHolder(parent,viewType);

    }

    @NonNull
    public ExerciseItemsHolder inflateHolder(@NonNull ViewGroup parent, int viewType){

        // Inflating with attachToRoot false keeps the parent's layout params while leaving it to
        // the RecyclerView to attach the row.
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercise,parent,false);

        return new ExerciseItemsHolder(itemView);

    }

    @SuppressLint("SetTextI18n")
    @Override public void onBindViewHolder(final ExerciseItemsHolder holder, final int position) {

        bindHolder(holder,position);

    }

    @SuppressLint("SetTextI18n")
    public void bindHolder(ExerciseItemsHolder holder,int position){

        // Example: if the first list holds "Squat", the second "1" and the third "30" at this
        // index, the row shows "Squat" and "30s"; with any other flag the value shows as plain
        // "30".
        holder.txtType.setText(exerciseData.getFirstList().get(position));
        // "1" marks a timed exercise, shown in seconds
        if(exerciseData.getSecondList().get(position).equals("1"))
            holder.txtValue.setText(exerciseData.getThirdList().get(position)+ "s");
        else
            holder.txtValue.setText(exerciseData.getThirdList().get(position));
    }

    @Override public int getItemCount() {

        return exerciseData ==null? 0:exerciseData.getFirstList().size();
    }


    class ExerciseItemsHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.exeType)
        TextView txtType;
        @BindView(R.id.exeValue)
        TextView txtValue;

        ExerciseItemsHolder(View itemView){

            super(itemView);

            // Binding in the constructor means each holder looks up its views once, not on every
            // bind.
            ButterKnife.bind(this,itemView);
        }

    }
}
