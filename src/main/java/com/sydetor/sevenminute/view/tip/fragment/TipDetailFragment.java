package com.sydetor.sevenminute.view.tip.fragment;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.model.objectclass.Tip;
import com.sydetor.sevenminute.view.BaseFragment;

/**
 * Shows one tip in full: its image, its title in the toolbar and its content. The tip comes in the
 * arguments under "TIP".
 */
public class TipDetailFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.txt_content)
    TextView txtContent;

    public static TipDetailFragment newInstance() {
        return new TipDetailFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tip_detail;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        Tip tip = (Tip) getArguments().getSerializable("TIP");
        mToolbar.setTitle(tip.getTitle());
        ivTip.setImageResource(tip.getImageRes());
        txtContent.setText(tip.getContent());
    }
}
