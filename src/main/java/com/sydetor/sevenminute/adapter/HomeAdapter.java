/*
 * Builds the home list: one workout card per HomeItem followed by two tip cards, so the list
 * always has items.size()+2 rows. getItemViewType picks each row's type from its position,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the views
 * and wires clicks to the two listener interfaces given to the constructor. Workout clicks report
 * the holder's adapter position at click time; tip clicks report the position the row was bound
 * at, which is items.size() or items.size()+1.
 */
package com.sydetor.sevenminute.adapter;

import android.content.Context;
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
import com.sydetor.sevenminute.model.imaging.GlideProvider;
import com.sydetor.sevenminute.model.objectclass.HomeItem;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Workout data; indexes 0..size-1 map straight to rows, and the two positions after it have no
     * entry here.
     */
    private List<HomeItem> items;
    /**
     * Used to load the tip images through GlideProvider and to read the tip strings.
     */
    private Context context;
    private OnItemClickListener itemClickListener;
    private OnHomeTipClickListener tipClickListener;

    public HomeAdapter(Context context, List<HomeItem> items, OnItemClickListener itemClickListener,
                       OnHomeTipClickListener tipClickListener) {

        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.tipClickListener = tipClickListener;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView;


        // getItemViewType returns only 1 or 2, so one of these branches handles every row and the
        // trailing return is not reached.
        if (viewType==2) {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home, viewGroup, false);
            return  new ItemHolder(itemView);
        }else if(viewType==1){
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_food, viewGroup, false);
            return new TipHolder(itemView);
        }


        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof ItemHolder){
            // Valid index because ItemHolder rows occur only at positions below items.size().
            HomeItem item = items.get(position);

            ItemHolder itemHolder =  (ItemHolder) holder;

            itemHolder.ivBg.setImageResource(item.getImageRes());
            itemHolder.txtWorkout.setText(item.getTitle());
            itemHolder.txtDes.setText(item.getDescription());
            itemHolder.txtStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getAdapterPosition is read when the click happens, so the reported index
                    // follows the row if items shift after binding.
                    itemClickListener.onStartClick(holder.getAdapterPosition());

                }
            });
            itemHolder.txtIntroduction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    itemClickListener.onIntroductionClick(holder.getAdapterPosition());

                }
            });

        }else if(holder instanceof TipHolder){

            // Example: with 3 items, position 3 shows the fat-burning foods card and position 4
            // the lose-weight card.
            if(position==items.size()){
                GlideProvider.with(context).load(R.drawable.cat_fat_burning_foods).into(((TipHolder) holder).ivTip);
                ((TipHolder) holder).txtTip.setText(context.getString(R.string.fat_food));
                ((TipHolder) holder).ivTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The bind-time position is passed, so the listener tells the two tip
                        // cards apart by comparing it with the item count.
                        tipClickListener.onTipClick(position);
                    }
                });
            }else if (position==items.size()+1){

                GlideProvider.with(context).load(R.drawable.cat_loose_weight).into(((TipHolder) holder).ivTip);

                ((TipHolder) holder).txtTip.setText(context.getString(R.string.lose_weight));
                ((TipHolder) holder).ivTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipClickListener.onTipClick(position);
                    }
                });
            }
        }


    }


    // The two rows after the workout items are tip cards (type 1), the rest are workouts (type 2)
    @Override
    public int getItemViewType(int position) {

        if(position!=items.size() && position!=items.size()+1){

            return 2;

        }else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // The extra two rows hold the tip cards; with an empty list positions 0 and 1 are still
        // both tips.
        return items.size()+2;
    }

    class ItemHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_workout)
        TextView txtWorkout;
        @BindView(R.id.txt_des)
        TextView txtDes;
        @BindView(R.id.txt_introduction)
        TextView txtIntroduction;
        @BindView(R.id.txt_start)
        TextView txtStart;
        @BindView(R.id.iv_bg)
        ImageView ivBg;

        ItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }

    }
    class TipHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.iv_tip)
        ImageView ivTip;
        @BindView(R.id.txt_content)
        TextView txtTip;

        TipHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }

    }
    /**
     * Receives items.size() for the first tip card and items.size()+1 for the second.
     */
    public interface OnHomeTipClickListener{
        void onTipClick(int position);
    }
    /**
     * Both callbacks receive the workout's adapter position, which matches its index in items.
     */
    public interface OnItemClickListener{

        void onStartClick(int position);
        void onIntroductionClick(int position);

    }

}
