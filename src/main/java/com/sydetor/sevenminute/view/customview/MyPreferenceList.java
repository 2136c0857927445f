package com.sydetor.sevenminute.view.customview;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * The framework's ListPreference under the name the settings XML uses; XML
 * inflation calls this constructor.
 */
public class MyPreferenceList extends ListPreference {

    public MyPreferenceList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
