/*
 * getCurrentUser blocks, so it runs in doInBackground. Any RetrofitError, such as a 401, is logged
 * and yields null, which opens Login. Otherwise onPostExecute, on the main thread, stores the user
 * on the application before opening Main.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

import retrofit.RetrofitError;

public class UserRestoreTask extends AsyncTask<Void, Void, User> {

  final SplashActivity activity;

  public UserRestoreTask(SplashStartRunnable runnable, SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  protected User doInBackground(Void... params) {
    try {
      return activity.application.api.getCurrentUser();
    } catch (RetrofitError e) {
      L.e(e);
      return null;
    }
  }

  @Override
  protected void onPostExecute(User user) {
    if (user == null) {
      SplashActivity.openLogin(activity);
    } else {
      activity.application.currentUser = user;
      SplashActivity.openMain(activity);
    }
  }

}
