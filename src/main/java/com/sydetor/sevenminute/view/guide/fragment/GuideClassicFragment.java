/*
 * A guide page that puts the shared guide list layout on screen with an ItemInstructionAdapter.
 * Its only difference from the other three guide fragments is the number passed to that adapter.
 */
package com.sydetor.sevenminute.view.guide.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.adapter.ItemInstructionAdapter;
import com.sydetor.sevenminute.view.BaseFragment;

public class GuideClassicFragment extends BaseFragment {
    @BindView(R.id.rv_instruction)
    RecyclerView rvInstruction;

    /**
     * Returns a new fragment each time, with no arguments attached.
     */
    public static GuideClassicFragment newInstance() {
        return new GuideClassicFragment();
    }

    @Override
    protected void initViews() {
        // Passes 1; the other guide fragments pass 2, 3 and 4.
        ItemInstructionAdapter adapter = new ItemInstructionAdapter(getActivity(), 1);
        rvInstruction.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_guide_common;
    }

    @Override
    protected void initData() {
    }


}
