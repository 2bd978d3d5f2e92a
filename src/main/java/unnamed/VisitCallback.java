/*
 * Retrofit callback for a visit request. It copies the returned visit hash, visitor hash and
 * country id into the request interceptor's static tokens and the application's shared
 * preferences, and updates the visit refresh timer.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitCallback implements Callback<Visit> {

  final SetupVisitJob job;

  public VisitCallback(SetupVisitJob job) {
    this.job = job;
  }

  @Override
  public void success(Visit visit, Response response) {
    handleVisit(visit,response);
  }

  public void handleVisit(Visit visit, Response response) {
    // A null visit or a blank hash skips everything, including the timer, so the earlier tokens
    // stay in place.
    if (visit != null && StringUtils.isNotBlank(visit.getHash())) {
      UdemyAPIRequestInterceptor.visitToken = visit.getHash();

      job.application.addToSharedPref("com.udemy.android.sa.cncProgrammingForBeg.visit", UdemyAPIRequestInterceptor.visitToken);

      SetupVisitJob.updateVisitRefreshTimer(job.application);

      // Visitor and country are optional, and each is saved only when present with a non-blank
      // value.
      if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
        UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
        job.application.addToSharedPref("com.udemy.android.sa.cncProgrammingForBeg.visitor", UdemyAPIRequestInterceptor.visitorToken);
      }

      if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
        job.application.addToSharedPref("com.udemy.android.sa.cncProgrammingForBeg.country", visit.getCountry().getId());
      }
    }
  }

  @Override
  public void failure(RetrofitError retrofitError) {
    // Failures are only logged, leaving tokens and preferences unchanged.
    L.e(retrofitError);
  }

}
