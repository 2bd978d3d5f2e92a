/*
 * Click listener for a video mashup lecture. In saved landscape orientation with the action bar
 * background gone, it shows the lecture title, then shows the controller if one is set.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupClickListener implements View.OnClickListener {

  final VideoMashupLectureFragment fragment;

  public VideoMashupClickListener(VideoMashupLectureFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // Orientation comes from the user's stored preference, not from the current device
    // configuration.
    if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.cncProgrammingForBeg.user.lecture_orientation",
        Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
      if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
        fragment.showLandscapeLectureTitle();
      }
    }
    if (fragment.controller != null) {
      fragment.controller.show();
    }
  }

}
