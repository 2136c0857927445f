/*
 * Assigns the detail fragment's toolbar, image and content text from its layout, and clears them
 * again in unbind so the fragment stops holding its old views. A lookup throws if its id is
 * missing or the view has the wrong type.
 */
package com.sydetor.sevenminute.view.tip.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;

public class TipDetailFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind; it also serves as the flag that tells
     * whether unbind has already run.
     */
    private TipDetailFragment target;

    @UiThread
    public TipDetailFragment_ViewBinding(TipDetailFragment target, View source) {

        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    }

    /**
     * Any subclass that overrides unbind has to call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views are, so a
        // second call to unbind finds null and returns without touching the fragment.
        TipDetailFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.mToolbar = null;
        target.ivTip = null;
        target.txtContent = null;
    }
}
