package com.sydetor.sevenminute.view.customview;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * The framework's Preference under the name the settings XML uses; XML
 * inflation calls this constructor.
 */
public class MyPreference extends Preference {

    public MyPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
