/*
 * Shows one of two fixed lists of tips, with a matching header image and title, and opens a detail
 * fragment when a tip is tapped. initData reads the "POSITION" extra, builds the tips list through
 * loadTips, sets the header, and then hands the list to TipAdapter with this activity as its click
 * listener. A tap comes back through onTipClick to openTipDetail, which looks up the tapped index
 * in the same tips list, so the adapter and the list must keep the same order. The value 5 selects
 * the food list; any other value selects the weight-loss list, including the default 0 when the
 * extra is absent.
 */
package com.sydetor.sevenminute.view.tip;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.adapter.TipAdapter;
import com.sydetor.sevenminute.model.objectclass.Tip;
import com.sydetor.sevenminute.view.BaseActivity;
import com.sydetor.sevenminute.view.tip.fragment.TipDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class TipActivity extends BaseActivity implements TipAdapter.OnTipClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.iv_tip)
    ImageView ivTip;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.rv_tip)
    RecyclerView rvTip;

    /**
     * Filled by loadTips and read by both the adapter and openTipDetail; the index the adapter
     * reports on a click is an index into this list.
     */
    private List<Tip> tips;
    /**
     * Category index from the intent. Only 5 is told apart; every other value means the
     * weight-loss list.
     */
    private int position;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tip;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar has a value here because the previous line installs the toolbar as
        // the action bar, so these two lines must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which falls into the else branches below and in loadTips, so
        // the screen shows the weight-loss tips.
        position = getIntent().getIntExtra("POSITION", 0);
        // Must run before the adapter is built, because the adapter is given the tips list.
        loadTips();

        // Uses the same test as loadTips, so the header always matches the list. For example, 5
        // gives the fat-burning header and the seven food tips, and 3 gives the lose-weight header
        // and the seven weight tips.
        if (position == 5) {
            ivTip.setImageResource(R.drawable.cat_fat_burning_foods);
            txtTitle.setText(getString(R.string.fat_food));
        } else {
            ivTip.setImageResource(R.drawable.cat_loose_weight);
            txtTitle.setText(getString(R.string.lose_weight));
        }

        TipAdapter adapter = new TipAdapter(this, tips);
        adapter.setOnTipClickListener(this);
        rvTip.setAdapter(adapter);
    }

    private void loadTips() {
        // Starts a new list on each call, so a second call replaces the tips instead of adding to
        // them.
        tips = new ArrayList<>();
        if (position == 5) {
            // Each Tip takes an image resource followed by the *_title, *_des and *_content
            // strings. The order of the add calls is both the display order and the index a click
            // reports.
            tips.add(new Tip(R.drawable.tip_food_chili,
                    getString(R.string.seven_chili_title),
                    getString(R.string.seven_chili_des),
                    getString(R.string.seven_chili_content)));

            tips.add(new Tip(R.drawable.tip_food_cinnamon,
                    getString(R.string.seven_cinnamon_title),
                    getString(R.string.seven_cinnamon_des),
                    getString(R.string.seven_cinnamon_content)));

            tips.add(new Tip(R.drawable.tip_food_apples,
                    getString(R.string.seven_apples_title),
                    getString(R.string.seven_apples_des),
                    getString(R.string.seven_apples_content)));

            tips.add(new Tip(R.drawable.tip_food_celery,
                    getString(R.string.seven_celery_title),
                    getString(R.string.seven_celery_des),
                    getString(R.string.seven_celery_content)));

            tips.add(new Tip(R.drawable.tip_food_grapefruit,
                    getString(R.string.seven_grapefruit_title),
                    getString(R.string.seven_grapefruit_des),
                    getString(R.string.seven_grapefruit_content)));

            tips.add(new Tip(R.drawable.tip_food_berries,
                    getString(R.string.seven_berries_title),
                    getString(R.string.seven_berries_des),
                    getString(R.string.seven_berries_content)));

            tips.add(new Tip(R.drawable.tip_food_chocolate,
                    getString(R.string.seven_chocolate_title),
                    getString(R.string.seven_chocolate_des),
                    getString(R.string.seven_chocolate_content)));
        } else {
            tips.add(new Tip(R.drawable.tip_weight_fiber,
                    getString(R.string.lose_fill_title),
                    getString(R.string.lose_fill_des),
                    getString(R.string.lose_fill_content)));

            tips.add(new Tip(R.drawable.tip_weight_plan,
                    getString(R.string.lose_loss_plan_title),
                    getString(R.string.lose_loss_plan_des),
                    getString(R.string.lose_loss_plan_content)));

            tips.add(new Tip(R.drawable.tip_weight_proteins,
                    getString(R.string.lose_eat_title),
                    getString(R.string.lose_eat_des),
                    getString(R.string.lose_eat_content)));

            tips.add(new Tip(R.drawable.tip_weight_habit,
                    getString(R.string.lose_habit_title),
                    getString(R.string.lose_habit_des),
                    getString(R.string.lose_habit_content)));

            tips.add(new Tip(R.drawable.tip_weight_carbs,
                    getString(R.string.lose_give_up_title),
                    getString(R.string.lose_give_up_des),
                    getString(R.string.lose_give_up_content)));

            tips.add(new Tip(R.drawable.tip_weight_routine,
                    getString(R.string.lose_vary_title),
                    getString(R.string.lose_vary_des),
                    getString(R.string.lose_vary_content)));

            tips.add(new Tip(R.drawable.tip_weight_stress,
                    getString(R.string.lose_avoid_title),
                    getString(R.string.lose_avoid_des),
                    getString(R.string.lose_avoid_content)));
        }
    }

    @Override
    public void onTipClick(int position) {
        openTipDetail(position);
    }

    /**
     * Puts the chosen tip into the fragment's arguments under the key "TIP" and swaps the fragment
     * into R.id.content. replace takes the place of any detail fragment already there instead of
     * stacking a new one, and no back-stack entry is added.
     */
    private void openTipDetail(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        TipDetailFragment detailFragment = TipDetailFragment.newInstance();
        Bundle bundle = new Bundle();
        // The position from the adapter must be a valid index into tips. putSerializable only
        // accepts Serializable values, so Tip must implement Serializable.
        bundle.putSerializable("TIP", tips.get(position));
        detailFragment.setArguments(bundle);
        ft.replace(R.id.content, detailFragment);
        // Commits even if the activity's state has already been saved. The cost is that this
        // change can be lost if the activity is later restored from that saved state.
        ft.commitAllowingStateLoss();
    }
}
