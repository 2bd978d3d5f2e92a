/*
 * Click listener for a video lecture. It shows the landscape lecture title when needed, then shows
 * the playback controller.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoClickListener implements View.OnClickListener {

  final VideoLectureFragment fragment;

  public VideoClickListener(VideoLectureFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.cncProgrammingForBeg.user.lecture_orientation",
        Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
      if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
        fragment.showLandscapeLectureTitle();
      }
    }
    // A null controller is skipped, while the title handling above still runs.
    if (fragment.controller != null) {
      fragment.controller.show();
    }
  }
}
