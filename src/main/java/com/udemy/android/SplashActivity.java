/*
 * A splash that runs SplashStartRunnable with itself after 1500 ms. The static open methods start
 * Login or Main and finish the splash, so Back cannot return to it. isVisible is true only between
 * onResume and onPause.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import unnamed.SplashStartRunnable;

public class SplashActivity extends Activity {

  public UdemyApplication application;
  public boolean hasDeepLink;
  boolean visible;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    application = (UdemyApplication) getApplication();
    // True when the launching intent carries a data URI.
    hasDeepLink = getIntent().getData() != null;
    new Handler().postDelayed(new SplashStartRunnable(this), 1500);
  }

  @Override
  protected void onResume() {
    super.onResume();
    visible = true;
  }

  @Override
  protected void onPause() {
    super.onPause();
    visible = false;
  }

  public boolean isVisible() {
    return visible;
  }

  public static void openLogin(SplashActivity a) {
    a.startActivity(new Intent(a, Login.class));
    a.finish();
  }

  public static void openMain(SplashActivity a) {
    // Forwards that data URI to Main, or null when there was none.
    a.startActivity(new Intent(a, Main.class).setData(a.getIntent().getData()));
    a.finish();
  }

  public static void openDeepLink(SplashActivity a) {
    openMain(a);
  }

  public static class Login extends Activity {
  }

  public static class Main extends Activity {
  }

}
