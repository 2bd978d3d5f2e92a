/*
 * Reuses the video view and controller setup, then swaps in VideoMashupClickListener, since a View
 * keeps only one click listener.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {

  @Override
  View createLectureView() {
    View video = super.createLectureView();
    video.setOnClickListener(new VideoMashupClickListener(this));
    return video;
  }

}
