/*
 * Shows the workout home screen and turns taps on its four introduction labels, four start labels
 * and two cards into launches of other activities. onAttach stores the host as a HomeActivity, and
 * each open method builds an explicit Intent from that activity and adds integer or string extras.
 * Click wiring comes from the @OnClick annotation on onClickView, bound through
 * WorkoutFragment_ViewBinding.
 */
package com.sydetor.sevenminute.view.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.BaseFragment;
import com.sydetor.sevenminute.view.guide.HomeGuide;
import com.sydetor.sevenminute.view.home.HomeActivity;
import com.sydetor.sevenminute.view.tip.TipActivity;
import com.sydetor.sevenminute.view.workout.WorkoutActivity;

public class WorkoutFragment extends BaseFragment {
  private HomeActivity activity;

  public WorkoutFragment() {
  }

  public static WorkoutFragment newInstance() {
    return new WorkoutFragment();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The cast throws ClassCastException if the fragment is attached to any other activity, so
    // this fragment can only be hosted by HomeActivity.
    activity = (HomeActivity) context;
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_workout_two;
  }

  @Override protected void initViews() {

  }

  @Override protected void initData() {

  }

  /**
   * Each id listed here must be present in the inflated layout, since the binding looks every one
   * of them up as a required view.
   */
  @OnClick({
      R.id.txt_introduction_classic, R.id.txt_introduction_abs, R.id.txt_introduction_butt
      , R.id.txt_introduction_leg

      , R.id.txt_start_classic, R.id.txt_start_abs, R.id.txt_start_butt, R.id.txt_start_leg

      , R.id.card_food, R.id.card_lose
  })
  public void onClickView(View view) {
    // Introduction and start labels of the same workout share an index. For example, abs gives
    // guide_pos 1 both to HomeGuide and to WorkoutActivity. Ids not listed fall through and do
    // nothing.
    switch (view.getId()) {
      case R.id.txt_introduction_classic:
        openGuide(0);
        break;
      case R.id.txt_introduction_abs:
        openGuide(1);
        break;
      case R.id.txt_introduction_butt:
        openGuide(2);
        break;
      case R.id.txt_introduction_leg:
        openGuide(3);
        break;

      case R.id.txt_start_classic:
        openWorkout("classic", 0);
        break;
      case R.id.txt_start_abs:
        openWorkout("abs", 1);
        break;
      case R.id.txt_start_butt:
        openWorkout("butt", 2);
        break;
      case R.id.txt_start_leg:
        openWorkout("leg", 3);
        break;

      // The card numbers are passed unchanged as the POSITION extra.
      case R.id.card_food:
        openTip(5);
        break;
      case R.id.card_lose:
        openTip(6);
        break;
    }
  }

  private void openGuide(int guidePos) {
    Intent intent = new Intent(activity, HomeGuide.class);
    intent.putExtra("guide_pos", guidePos);
    startActivity(intent);
  }

  public void openTip(int position) {
    Intent intent = new Intent(activity, TipActivity.class);
    intent.putExtra("POSITION", position);
    startActivity(intent);
  }

  /**
   * guidePos travels under the same guide_pos key that openGuide uses, alongside the workout_title
   * string.
   */
  private void openWorkout(String workoutTitle, int guidePos) {
    Intent intent = new Intent(activity, WorkoutActivity.class);
    intent.putExtra("workout_title", workoutTitle);
    intent.putExtra("guide_pos", guidePos);
    startActivity(intent);
  }
}
