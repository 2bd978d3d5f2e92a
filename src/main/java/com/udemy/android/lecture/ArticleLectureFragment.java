/*
 * Supplies a plain View as the lecture content, with ArticleTouchListener receiving its touch
 * events.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment {

  @Override
  View createLectureView() {
    View article = new View(getActivity());
    article.setOnTouchListener(new ArticleTouchListener(this));
    return article;
  }

}
