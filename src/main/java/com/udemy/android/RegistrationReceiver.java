/*
 * Hands the registration_id extra of a received broadcast, with the application and the name
 * "device_registered", to DeviceTokenSaver, run on AsyncTask's background executor so onReceive
 * returns at once.
 */
package com.udemy.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import unnamed.DeviceTokenSaver;

public class RegistrationReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    AsyncTask.execute(new DeviceTokenSaver((UdemyApplication) context.getApplicationContext(),
        intent.getStringExtra("registration_id"), "device_registered"));
  }

}
