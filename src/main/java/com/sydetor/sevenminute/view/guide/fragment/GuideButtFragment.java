/*
 * A guide page that shows the shared guide list layout through an ItemInstructionAdapter. Apart
 * from the class name, only the number it hands to the adapter sets it apart from the other guide
 * fragments.
 */
package com.sydetor.sevenminute.view.guide.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.adapter.ItemInstructionAdapter;
import com.sydetor.sevenminute.view.BaseFragment;

public class GuideButtFragment extends BaseFragment {
    @BindView(R.id.rv_instruction)
    RecyclerView rvInstruction;

    /**
     * No arguments are set; every call builds a new instance.
     */
    public static GuideButtFragment newInstance() {
        return new GuideButtFragment();
    }

    @Override
    protected void initViews() {
        // Passes 3, where the other guide fragments pass 1, 2 and 4.
        ItemInstructionAdapter adapter = new ItemInstructionAdapter(getActivity(), 3);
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
