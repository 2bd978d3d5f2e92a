/*
 * Supplies a plain View as the lecture page, with PdfClickListener receiving its clicks.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.PdfClickListener;

public class PDFLectureFragment extends LectureFragment {

  @Override
  View createLectureView() {
    View page = new View(getActivity());
    page.setOnClickListener(new PdfClickListener(this));
    return page;
  }

}
