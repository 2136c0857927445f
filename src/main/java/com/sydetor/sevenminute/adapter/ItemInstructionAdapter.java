/*
 * Lists the exercises of one category, each row with a title, description, animated GIF and a
 * button that opens the exercise's video. The category number given at construction picks the
 * ExerciseCatalog builder: 1 buildClassicExercises, 2 buildAbsExercises, 3 buildButtExercises, 4
 * buildLegExercises. getItemCount and bindHolder each call that builder again, so the row count
 * and the bound entries come from separate calls. Any other category gives zero rows.
 */
package com.sydetor.sevenminute.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.util.ExerciseCatalog;
import com.sydetor.sevenminute.model.imaging.GlideProvider;
import com.sydetor.sevenminute.model.objectclass.Exercise;

import java.util.ArrayList;
import java.util.List;

public class ItemInstructionAdapter extends RecyclerView.Adapter<ItemInstructionAdapter.ItemInstructionHolder>{

    /**
     * Fixed after construction; every count and bind re-reads it to choose the builder.
     */
    private int category;
    private Context context;
    private List<Exercise> items;

    public ItemInstructionAdapter(Context context, int category){

        this.category = category;
        this.context = context;
        // Starts empty and is replaced by a freshly built catalog list on each bind.
        items= new ArrayList<>();


    }
    @NonNull @Override public ItemInstructionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }

    @NonNull
    public ItemInstructionHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(context).inflate(R.layout.item_home_guide,parent,false);

        return new ItemInstructionHolder(view);
    }

    @Override public void onBindViewHolder(@NonNull ItemInstructionHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(@NonNull ItemInstructionHolder holder, final int position) {

        // For a category outside 1..4 items stays empty, but getItemCount then returns 0, so this
        // method is not called.
        if(category==1){
            items= ExerciseCatalog.buildClassicExercises(context);
        }else if (category==2){
            items= ExerciseCatalog.buildAbsExercises(context);
        }else if (category==3){
            items= ExerciseCatalog.buildButtExercises(context);
        }else if (category==4){
            items= ExerciseCatalog.buildLegExercises(context);
        }

        holder.txtTitle.setText(items.get(position).getTitle());
        holder.txtDes.setText(items.get(position).getDescription());

        // Loads the exercise's GIF from getGifUrl as an animation into the exercise image.
        GlideProvider.with(context).asGif().load(items.get(position).getGifUrl()).into(holder.ivExercise);

        holder.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // The vnd.youtube scheme with the video id asks the system for an app that
                    // handles that scheme; the id is also attached as the VIDEO_ID extra.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("vnd.youtube:" + items.get(position).getVideoId()));
                    intent.putExtra("VIDEO_ID",items.get(position).getVideoId());

                    context.startActivity(intent);

                }catch (Exception e){
                    e.printStackTrace();
                }




            }
        });

    }

    @Override
    public int getItemCount() {
        // Example: category 2 returns the size of a newly built abs exercise list.
        if(category==1){
            return ExerciseCatalog.buildClassicExercises(context).size();
        }else if (category==2){
            return ExerciseCatalog.buildAbsExercises(context).size();
        }else if (category==3){
            return ExerciseCatalog.buildButtExercises(context).size();
        }else if (category==4){
            return ExerciseCatalog.buildLegExercises(context).size();
        }
        return 0;
    }

    class ItemInstructionHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.iv_exercise)
        ImageView ivExercise;
        @BindView(R.id.txt_des)
        TextView txtDes;
        @BindView(R.id.iv_video)
        ImageView ivVideo;

        ItemInstructionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
