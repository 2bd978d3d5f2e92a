/*
 * Runnable that picks the splash screen's next step. With a stored bearer token, it restores the
 * token and email and starts a user restore task. Otherwise, it clears both and opens either login
 * or the pending deep link.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashStartRunnable implements Runnable {

  final SplashActivity activity;

  public SplashStartRunnable(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Nothing happens once the activity is no longer visible.
    if (activity.isVisible()) {
      SharedPreferences userPrefs = UdemyApplication.getInstance().getSharedPreferences("UserInfo",
          Context.MODE_PRIVATE);
      if (userPrefs.contains("com.udemy.android.sa.cncProgrammingForBeg.user.bearer_token")) {
        UdemyAPIConstants.bearerToken = userPrefs.getString("com.udemy.android.sa.cncProgrammingForBeg.user.bearer_token", null);
        activity.application.mLoggedUserEmail = userPrefs.getString("com.udemy.android.sa.cncProgrammingForBeg.user.logged_in_user_email", null);

        new UserRestoreTask(this, this.activity).execute();
      } else {
        UdemyAPIConstants.bearerToken = null;
        activity.application.mLoggedUserEmail = null;

        // Login is chosen unless a deep link is pending, the link does not need a signed-in user
        // and isUfbApp is false. For example, hasDeepLink true, flag false and isUfbApp false
        // opens the deep link.
        if (!activity.hasDeepLink || userPrefs.getBoolean("deeplink_needs_logged_in_user", false) || activity.application.isUfbApp()) {
          SplashActivity.openLogin(activity);
        } else {
          SplashActivity.openDeepLink(activity);
        }
      }
    }
  }

}
