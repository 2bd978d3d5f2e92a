/*
 * Base of the lecture screens. onCreateView saves the orientation to the "UserInfo" preferences,
 * then stacks the subclass's lecture view under a title label in a FrameLayout. The label starts
 * hidden in landscape, and showLandscapeLectureTitle shows it for 3 seconds.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class LectureFragment extends Fragment {

  public TextView mLectureActionBarBg;

  abstract View createLectureView();

  public SharedPreferences getUserSharedPreferences() {
    return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int orientation = getResources().getConfiguration().orientation;
    getUserSharedPreferences().edit().putInt("com.udemy.android.sa.cncProgrammingForBeg.user.lecture_orientation", orientation).apply();
    mLectureActionBarBg = new TextView(getActivity());
    mLectureActionBarBg.setText(getActivity().getTitle());
    mLectureActionBarBg.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
    FrameLayout layout = new FrameLayout(getActivity());
    // Added before the title so that the title draws on top and the lecture view stays child 0.
    layout.addView(createLectureView());
    layout.addView(mLectureActionBarBg);
    return layout;
  }

  public void showLandscapeLectureTitle() {
    mLectureActionBarBg.setVisibility(View.VISIBLE);
    // The label's own Handler hides it again 3000 ms later on the main thread. Each call posts its
    // own hide.
    mLectureActionBarBg.postDelayed(() -> mLectureActionBarBg.setVisibility(View.GONE), 3000);
  }

}
