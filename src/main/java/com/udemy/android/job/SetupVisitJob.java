/*
 * Runs an asynchronous visit fetch whose result goes to VisitCallback. updateVisitRefreshTimer
 * clears the shared Handler and posts a fresh job 30×60×1000 = 1,800,000 ms ahead, so at most one
 * refresh is pending.
 */
package com.udemy.android.job;

import android.os.Handler;

import com.udemy.android.UdemyApplication;

import unnamed.VisitCallback;

public class SetupVisitJob implements Runnable {

  static final Handler timer = new Handler();
  public final UdemyApplication application;

  public SetupVisitJob(UdemyApplication application) {
    this.application = application;
  }

  @Override
  public void run() {
    application.api.getVisit(new VisitCallback(this));
  }

  public static void updateVisitRefreshTimer(UdemyApplication app) {
    timer.removeCallbacksAndMessages(null);
    timer.postDelayed(new SetupVisitJob(app), 30 * 60 * 1000);
  }

}
