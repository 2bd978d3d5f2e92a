/*
 * Runnable that records a device token. It builds device parameters for the current user, adds the
 * token, stores it in the UserInfo preferences with a synchronous commit, and then reports it
 * under the given event name.
 */
package unnamed;

import android.content.Context;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenSaver implements Runnable {

  final UdemyApplication application;
  final String deviceToken;
  final String eventName;

  public DeviceTokenSaver(UdemyApplication application, String deviceToken, String eventName) {
    this.application = application;
    this.deviceToken = deviceToken;
    this.eventName = eventName;
  }

  @Override
  public void run() {
    try {
      // A missing user or user id passes null, so parameters are still built for a signed-out
      // device.
      JSONObject deviceParameters = AnalyticsHelper.getDeviceParameters(UdemyApplication.getCurrentUser(application) == null || UdemyApplication.getCurrentUser(application).getId() == null ? null : String.valueOf(UdemyApplication.getCurrentUser(application).getId()));
      deviceParameters.put("deviceToken", deviceToken);

      application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE)
          .edit()
          .putString("com.udemy.android.sa.cncProgrammingForBeg.device_token", deviceToken)
          .commit();

      UdemyApplication.sendDeviceEvent(application, eventName, deviceParameters);
    } catch (Throwable e) {
      L.e(e);
    }
  }

}
