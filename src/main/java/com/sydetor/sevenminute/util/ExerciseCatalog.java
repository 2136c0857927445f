/*
 * Builds the four fixed workout lists (classic, abs, butt and leg), each as a new mutable list of
 * thirteen Exercise entries. Every entry pairs a GIF path under the app's asset folder with a name
 * and a guide text read through the given Context, plus a trailing id string. The four builders
 * share no state and can be called in any order. Each call resolves the strings again, so the text
 * follows the Context's configuration at that moment, and a list built earlier keeps its old text.
 * List position matches the numbered GIF file, from _01 at index 0 to _13 at index 12.
 */
package com.sydetor.sevenminute.util;

import android.content.Context;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.model.objectclass.Exercise;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static builders and keeps nothing between calls, so a caller may change a returned list
 * without affecting any later call.
 */
public class ExerciseCatalog {

    /**
     * Needs a non-null Context whose resources hold every referenced string, since a null Context
     * fails at the first getString call. Strings are fetched in entry order, and the result is a
     * new ArrayList each time.
     */
    public static List<Exercise> buildClassicExercises(Context context) {
        List<Exercise> list = new ArrayList<>();
        // The asset path is a plain string the compiler never checks, so renaming or moving a GIF
        // under assets/gif/classic shows up only when this URI is loaded at run time. Index 0 maps
        // to _01.gif and index 12 to _13.gif.
        list.add(new Exercise("file:///android_asset/gif/classic/_01.gif",
                context.getString(R.string.classic_jumping),
                context.getString(R.string.guide_jump),
                "c4DAnQ6DtF8"));
        list.add(new Exercise("file:///android_asset/gif/classic/_02.gif",
                context.getString(R.string.classic_wall),
                context.getString(R.string.guide_wall),
                "MMV3v4ap4ro"));
        list.add(new Exercise("file:///android_asset/gif/classic/_03.gif",
                context.getString(R.string.classic_push),
                context.getString(R.string.guide_push_up),
                "5eSM88TFzAs"));
        list.add(new Exercise("file:///android_asset/gif/classic/_04.gif",
                context.getString(R.string.classic_abdominal),
                context.getString(R.string.guide_abdominal_crunches),
                "_M2Etme-tfE"));
        list.add(new Exercise("file:///android_asset/gif/classic/_05.gif",
                context.getString(R.string.classic_step),
                context.getString(R.string.guide_step_up),
                "nAl0t57yPD4"));
        // Uses the same guide_squat resource and id string as butt entry _01, so editing that
        // guide text changes both lists.
        list.add(new Exercise("file:///android_asset/gif/classic/_06.gif",
                context.getString(R.string.classic_squat),
                context.getString(R.string.guide_squat),
                "YaXPRqUwItQ"));
        list.add(new Exercise("file:///android_asset/gif/classic/_07.gif",
                context.getString(R.string.classic_triceps),
                context.getString(R.string.guide_triceps_dip),
                "dl8_opV0A0Y"));
        // Shares guide_plank and its id string with abs entry _09.
        list.add(new Exercise("file:///android_asset/gif/classic/_08.gif",
                context.getString(R.string.classic_plank),
                context.getString(R.string.guide_plank),
                "TvxNkmjdhMM"));
        list.add(new Exercise("file:///android_asset/gif/classic/_09.gif",
                context.getString(R.string.classic_high),
                context.getString(R.string.guide_high_stepping),
                "QPfOZ0e30xg"));
        // Guide strings are shared between lists: guide_lunges is used here and twice in the butt
        // list, so editing that one resource changes all three entries. The video id is theirs too.
        list.add(new Exercise("file:///android_asset/gif/classic/_10.gif",
                context.getString(R.string.classic_forward),
                context.getString(R.string.guide_lunges),
                "7SMzPn4LGjQ"));
        list.add(new Exercise("file:///android_asset/gif/classic/_11.gif",
                context.getString(R.string.classic_rotation),
                context.getString(R.string.guide_push_up_rotation),
                "awxqXW6i55A"));
        // The right and left side planks share one id string but keep separate name and guide
        // resources; the right side comes first at index 11 and the left at index 12.
        list.add(new Exercise("file:///android_asset/gif/classic/_12.gif",
                context.getString(R.string.classic_side_right),
                context.getString(R.string.guide_side_plank_right),
                "9Q0D6xAyrOI"));
        list.add(new Exercise("file:///android_asset/gif/classic/_13.gif",
                context.getString(R.string.classic_side_left),
                context.getString(R.string.guide_side_plank_left),
                "9Q0D6xAyrOI"));
        // Holds exactly thirteen entries, so the last valid index is 12.
        return list;
    }

    /**
     * Builds the same way as the classic list from abs_ names. Every entry here has its own id
     * string, and only entry _09 reuses a guide resource that another list also uses.
     */
    public static List<Exercise> buildAbsExercises(Context context) {
        List<Exercise> list = new ArrayList<>();
        list.add(new Exercise("file:///android_asset/gif/abs/_01.gif",
                context.getString(R.string.abs_reverse),
                context.getString(R.string.guide_reverse),
                "DGAPh1G8WuU"));
        list.add(new Exercise("file:///android_asset/gif/abs/_02.gif",
                context.getString(R.string.abs_straight),
                context.getString(R.string.guide_straight),
                "tE_CXIZvpF8"));
        list.add(new Exercise("file:///android_asset/gif/abs/_03.gif",
                context.getString(R.string.abs_russian),
                context.getString(R.string.guide_russian),
                "xcLqUjo8IeE"));
        list.add(new Exercise("file:///android_asset/gif/abs/_04.gif",
                context.getString(R.string.abs_bird),
                context.getString(R.string.guide_bird),
                "wiFNA3sqjCA"));
        list.add(new Exercise("file:///android_asset/gif/abs/_05.gif",
                context.getString(R.string.abs_burpees),
                context.getString(R.string.guide_burpees),
                "5zrN7c6BVw8"));
        list.add(new Exercise("file:///android_asset/gif/abs/_06.gif",
                context.getString(R.string.abs_long_arm),
                context.getString(R.string.guide_long_arm),
                "i6cA4LSgc0U"));
        list.add(new Exercise("file:///android_asset/gif/abs/_07.gif",
                context.getString(R.string.abs_one_leg_bridge),
                context.getString(R.string.guide_one_leg_bird),
                "nrLo5QCCfCc"));
        list.add(new Exercise("file:///android_asset/gif/abs/_08.gif",
                context.getString(R.string.abs_one_leg_push),
                context.getString(R.string.guide_one_leg_push),
                "RO8pcUwLl28"));
        // Reuses the guide_plank resource and id string of classic entry _08, under the abs_plank
        // name.
        list.add(new Exercise("file:///android_asset/gif/abs/_09.gif",
                context.getString(R.string.abs_plank),
                context.getString(R.string.guide_plank),
                "TvxNkmjdhMM"));
        list.add(new Exercise("file:///android_asset/gif/abs/_10.gif",
                context.getString(R.string.abs_cross),
                context.getString(R.string.guide_cross),
                "CcVFexvZHCM"));
        list.add(new Exercise("file:///android_asset/gif/abs/_11.gif",
                context.getString(R.string.abs_mountain),
                context.getString(R.string.guide_mountain),
                "lvaQcFaxL00"));
        list.add(new Exercise("file:///android_asset/gif/abs/_12.gif",
                context.getString(R.string.abs_bridge),
                context.getString(R.string.guide_bridge),
                "oje869YCAL4"));
        list.add(new Exercise("file:///android_asset/gif/abs/_13.gif",
                context.getString(R.string.abs_bicycle),
                context.getString(R.string.guide_bicycle),
                "NETLn1b2u4o"));
        return list;
    }

    /**
     * Left and right versions of an exercise share one id string but use separate name resources.
     * Three of the four pairs are not adjacent (lunges at 2 and 5, donkey kicks at 4 and 10, split
     * squats at 6 and 12), so a side's partner can't be found at index plus one.
     */
    public static List<Exercise> buildButtExercises(Context context) {
        List<Exercise> list = new ArrayList<>();
        // Shares guide_squat and its id string with classic index 5.
        list.add(new Exercise("file:///android_asset/gif/butt/_01.gif",
                context.getString(R.string.butt_squat),
                context.getString(R.string.guide_squat),
                "YaXPRqUwItQ"));
        list.add(new Exercise("file:///android_asset/gif/butt/_02.gif",
                context.getString(R.string.butt_froggy),
                context.getString(R.string.guide_froggy),
                "TDvOYUrF368"));
        // Its right-side partner sits at index 5, three places later, with the same guide and id
        // string.
        list.add(new Exercise("file:///android_asset/gif/butt/_03.gif",
                context.getString(R.string.butt_forward_lunges_left),
                context.getString(R.string.guide_lunges),
                "7SMzPn4LGjQ"));
        list.add(new Exercise("file:///android_asset/gif/butt/_04.gif",
                context.getString(R.string.butt_bridge),
                context.getString(R.string.guide_butt_bridge),
                "eedJTiasudk"));
        // Donkey kick left is index 4; the right side is index 10, with its own guide resource but
        // the same id string.
        list.add(new Exercise("file:///android_asset/gif/butt/_05.gif",
                context.getString(R.string.butt_donkey_kick_left),
                context.getString(R.string.guide_donkey_left),
                "SJ1Xuz9D-ZQ"));
        list.add(new Exercise("file:///android_asset/gif/butt/_06.gif",
                context.getString(R.string.butt_forward_lunges_right),
                context.getString(R.string.guide_lunges),
                "7SMzPn4LGjQ"));
        // The right-side split squat comes before the left one, which is the last entry at index
        // 12.
        list.add(new Exercise("file:///android_asset/gif/butt/_07.gif",
                context.getString(R.string.butt_split_squat_right),
                context.getString(R.string.guide_split_right),
                "2V5NipAulKY"));
        // The fire hydrant pair, at indexes 7 and 8, is the only left/right pair in this list
        // placed side by side.
        list.add(new Exercise("file:///android_asset/gif/butt/_08.gif",
                context.getString(R.string.butt_fire_hydrant_left),
                context.getString(R.string.guide_fire_left),
                "La3xYT8MGks"));
        list.add(new Exercise("file:///android_asset/gif/butt/_09.gif",
                context.getString(R.string.butt_fire_hydrant_right),
                context.getString(R.string.guide_fire_right),
                "La3xYT8MGks"));
        list.add(new Exercise("file:///android_asset/gif/butt/_10.gif",
                context.getString(R.string.butt_plie_squat),
                context.getString(R.string.guide_plie_squat),
                "yNKVK2axeNI"));
        list.add(new Exercise("file:///android_asset/gif/butt/_11.gif",
                context.getString(R.string.butt_donkey_kick_right),
                context.getString(R.string.guide_donkey_right),
                "SJ1Xuz9D-ZQ"));
        list.add(new Exercise("file:///android_asset/gif/butt/_12.gif",
                context.getString(R.string.butt_sumo_squat),
                context.getString(R.string.guide_sumo),
                "1uVAOiZnWOk"));
        list.add(new Exercise("file:///android_asset/gif/butt/_13.gif",
                context.getString(R.string.butt_split_squat_left),
                context.getString(R.string.guide_split_left),
                "2V5NipAulKY"));
        return list;
    }

    /**
     * Apart from entries _01, _02 and _04, every entry belongs to one of five left/right pairs
     * that share an id string, while each side keeps its own name and guide resource.
     */
    public static List<Exercise> buildLegExercises(Context context) {
        List<Exercise> list = new ArrayList<>();
        list.add(new Exercise("file:///android_asset/gif/leg/_01.gif",
                context.getString(R.string.leg_calf),
                context.getString(R.string.guide_calf),
                "-M4-G8p8fmc"));
        list.add(new Exercise("file:///android_asset/gif/leg/_02.gif",
                context.getString(R.string.leg_curtsy),
                context.getString(R.string.guide_curtsy),
                "ieEOZyMan4c"));
        // The left single calf entry is index 2, and its right partner is index 5.
        list.add(new Exercise("file:///android_asset/gif/leg/_03.gif",
                context.getString(R.string.leg_single_left_calf),
                context.getString(R.string.guide_single_left),
                "Tla2ScHQgu0"));
        list.add(new Exercise("file:///android_asset/gif/leg/_04.gif",
                context.getString(R.string.leg_side_lunge),
                context.getString(R.string.guide_side_lunges),
                "rvqLVxYqEvo"));
        // The left knee hop at index 4 pairs with the right one at index 8.
        list.add(new Exercise("file:///android_asset/gif/leg/_05.gif",
                context.getString(R.string.leg_lunge_knee_hop_left),
                context.getString(R.string.guide_lunge_knee_hop_left),
                "iJsqhnRvAVE"));
        list.add(new Exercise("file:///android_asset/gif/leg/_06.gif",
                context.getString(R.string.leg_single_right_calf),
                context.getString(R.string.guide_single_right),
                "Tla2ScHQgu0"));
        // From here the bottom lift, circle and kick pairs each place left directly before right,
        // at indexes 6 and 7, 9 and 10, and 11 and 12.
        list.add(new Exercise("file:///android_asset/gif/leg/_07.gif",
                context.getString(R.string.leg_bottom_leg_lift_left),
                context.getString(R.string.guide_bottom_leg_lift_left),
                "mM_pPd98v7A"));
        list.add(new Exercise("file:///android_asset/gif/leg/_08.gif",
                context.getString(R.string.leg_bottom_leg_lift_right),
                context.getString(R.string.guide_bottom_leg_lift_right),
                "mM_pPd98v7A"));
        list.add(new Exercise("file:///android_asset/gif/leg/_09.gif",
                context.getString(R.string.leg_lunge_knee_hop_right),
                context.getString(R.string.guide_lunge_knee_hop_right),
                "iJsqhnRvAVE"));
        list.add(new Exercise("file:///android_asset/gif/leg/_10.gif",
                context.getString(R.string.leg_circles_left),
                context.getString(R.string.guide_circles_left),
                "LC6kDqU33vY"));
        list.add(new Exercise("file:///android_asset/gif/leg/_11.gif",
                context.getString(R.string.leg_circles_right),
                context.getString(R.string.guide_circles_right),
                "LC6kDqU33vY"));
        list.add(new Exercise("file:///android_asset/gif/leg/_12.gif",
                context.getString(R.string.leg_backward_front_kick_left),
                context.getString(R.string.guide_backward_front_kick_left),
                "FfOlFzHyCbs"));
        list.add(new Exercise("file:///android_asset/gif/leg/_13.gif",
                context.getString(R.string.leg_backward_front_kick_right),
                context.getString(R.string.guide_backward_front_kick_right),
                "FfOlFzHyCbs"));
        // Returns thirteen entries, last index 12, like the other three builders.
        return list;
    }

}
