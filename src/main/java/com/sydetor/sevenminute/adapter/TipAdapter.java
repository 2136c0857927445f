/*
 * Shows a list of Tip objects, one row each with an image, title and description, and reports row
 * taps to an OnTipClickListener. The list is kept as passed to the constructor and its size is the
 * row count. The listener is supplied separately through setOnTipClickListener, which has to be
 * called before any row is tapped because the click handler calls it directly.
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
import com.sydetor.sevenminute.model.objectclass.Tip;

import java.util.List;

public class TipAdapter extends RecyclerView.Adapter<TipAdapter.TipHolder>{

    private Context context;

    private List<Tip> tips;
    /**
     * Set only through setOnTipClickListener; a later call replaces it for rows bound afterwards
     * and for rows already bound, since the handler reads this field at click time.
     */
    private OnTipClickListener listener;

    public TipAdapter(Context context, List<Tip> tips){

        this.context=context;
        this.tips=tips;
    }

    public void setOnTipClickListener(OnTipClickListener onTipClickListener){
        this.listener=onTipClickListener;
    }

    @NonNull @Override
    public TipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }

    @NonNull
    public TipHolder inflateHolder(@NonNull ViewGroup parent, int viewType){

        View view = LayoutInflater.from(context).inflate(R.layout.item_tip, parent, false);

        return new TipHolder(view);

    }

    @Override public void onBindViewHolder(@NonNull TipHolder holder, int position) {
        bindHolder(holder,position);
    }

    public void bindHolder(@NonNull TipHolder holder, final int position){

        // A null entry is skipped, leaving the row's views and click handler as an earlier bind
        // left them.
        Tip item = tips.get(position);

        if(item!=null){

            holder.txtTitle.setText(item.getTitle());
            holder.txtDes.setText(item.getDescription());
            // Loads the tip's image resource into the round image view through GlideProvider.
            GlideProvider.with(context).load(item.getImageRes()).into(holder.ivTip);

            // The handler sits on the whole row, so a tap anywhere on it counts.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // position is the value captured at bind time; it is final so the anonymous
                    // class can read it.
                    listener.onTipClick(position);

                }
            });
        }
    }

    @Override public int getItemCount() {
        return tips.size();
    }

    class TipHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.circle_image)
        ImageView ivTip;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_des)
        TextView txtDes;

        TipHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }
    public interface OnTipClickListener{
        void onTipClick(int position);
    }
}
