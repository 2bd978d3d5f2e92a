/*
 * Application object that records itself for getInstance and builds the Retrofit API client, with
 * UdemyAPIRequestInterceptor applied to every request. It then starts the first visit fetch. It
 * also holds the signed-in user and writes the "UserInfo" preferences that LectureFragment uses
 * too.
 */
package com.udemy.android;

import android.app.Application;
import android.content.pm.PackageManager;

import com.udemy.android.client.UdemyAPI;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.RestAdapter;

public class UdemyApplication extends Application {

  static UdemyApplication instance;
  public String mLoggedUserEmail;
  public User currentUser;
  public UdemyAPI api;

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    api = new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.API_URL)
        .setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(UdemyAPI.class);
    // Must run after api is assigned, since the job calls it at once.
    new SetupVisitJob(this).run();
  }

  public static UdemyApplication getInstance() {
    return instance;
  }

  public static User getCurrentUser(UdemyApplication app) {
    return app.currentUser;
  }

  public static void sendDeviceEvent(UdemyApplication app, String eventName, JSONObject parameters) {
    // A synchronous network call, so callers must run it off the main thread, where Android
    // forbids network access.
    app.api.sendDeviceEvent(eventName, parameters.toString());
  }

  public boolean isUfbApp() {
    try {
      // A missing "ufb" meta-data key gives false.
      return getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getBoolean("ufb");
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public void addToSharedPref(String key, String value) {
    getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
  }

}
