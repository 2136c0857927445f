/*
 * Subclasses supply the layout id and the two init hooks, and onCreateView calls them in a fixed
 * order each time the fragment's view is created.
 */
package com.sydetor.sevenminute.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutResId, binds the views, then runs initViews and initData in that order.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding comes before the hooks so that @BindView fields are already set when initViews
        // and initData use them.
        ButterKnife.bind(this, view);
        initViews();
        initData();
        return view;
    }

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    protected abstract void initData();
}
