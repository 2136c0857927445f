/*
 * Assigns the nine views that PlayWorkout uses: the round and exercise labels, the progress bar,
 * the start text, the play, stop, next and previous buttons, and iv_temp. The base binding runs
 * first. Each lookup throws if the id is missing or the view has another type, and the message
 * names the field.
 */
package com.sydetor.sevenminute.view.workout;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.BaseActivity_ViewBinding;

public class PlayWorkout_ViewBinding extends BaseActivity_ViewBinding {

    private PlayWorkout target;

    @UiThread
    public PlayWorkout_ViewBinding(PlayWorkout target, View source) {
        super(target, source);

        this.target = target;

        target.txtRound = Utils.findRequiredViewAsType(source, R.id.txtRound, "field 'txtRound'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.txtStart = Utils.findRequiredViewAsType(source, R.id.txtStart, "field 'txtStart'", TextView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
        target.ivStop = Utils.findRequiredViewAsType(source, R.id.ivStop, "field 'ivStop'", ImageView.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'ivNext'", ImageView.class);
        // The field name ivPre and the view id ivPrev differ; the error message uses the field
        // name.
        target.ivPre = Utils.findRequiredViewAsType(source, R.id.ivPrev, "field 'ivPre'", ImageView.class);
        target.iv_temp = Utils.findRequiredViewAsType(source, R.id.iv_temp, "field 'iv_temp'", ImageView.class);
        // The view id txt_ex fills the field txtExerciseName.
        target.txtExerciseName = Utils.findRequiredViewAsType(source, R.id.txt_ex, "field 'txtExerciseName'", TextView.class);
    }

}
