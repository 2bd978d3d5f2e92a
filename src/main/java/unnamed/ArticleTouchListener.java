/*
 * Touch listener for an article lecture. When a touch is released, it checks the user's saved
 * lecture orientation. If that is landscape and the action bar background is gone, it shows the
 * lecture title again.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleTouchListener implements View.OnTouchListener {

  final ArticleLectureFragment fragment;

  public ArticleTouchListener(ArticleLectureFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.cncProgrammingForBeg.user.lecture_orientation",
          Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
        if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
          fragment.showLandscapeLectureTitle();
        }
      }
    }
    // Returning false leaves the event unconsumed, so the view still handles the touch as usual.
    return false;
  }

}
