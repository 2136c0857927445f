package com.sydetor.sevenminute.view.customview;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;

/**
 * The framework's CheckBoxPreference under the name the settings XML uses; XML
 * inflation calls this constructor.
 */
public class MyPreferenceCheckBox extends CheckBoxPreference {

    public MyPreferenceCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
