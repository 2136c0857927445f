package com.sydetor.sevenminute.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydetor.sevenminute.R;

/**
 * Sets the layout, binds the views, makes the toolbar the support action bar, then runs initViews
 * and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        initViews();
        initData();
    }

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    protected abstract void initData();
}
