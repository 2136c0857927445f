package com.sydetor.sevenminute.view.customview;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

/**
 * The framework's EditTextPreference under the name the settings XML uses; XML
 * inflation calls this constructor.
 */
public class MyPreferenceEditText extends EditTextPreference {

    public MyPreferenceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
