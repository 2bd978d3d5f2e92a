/*
 * Click listener for a PDF lecture. It shows the lecture title again when the saved lecture
 * orientation is landscape and the action bar background is gone.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfClickListener implements View.OnClickListener {

    final PDFLectureFragment fragment;

    public PdfClickListener(PDFLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Portrait is the default, so a user with no stored orientation never triggers the title.
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.cncProgrammingForBeg.user.lecture_orientation",
            Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
          if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
          }
        }
    }

}
