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
  public void success(Visit visitO, Response response) {
    handleVisit(visitO,response);
  }

  public void handleVisit(Visit visitO, Response response) {
    // A null visit or a blank hash is ignored: nothing is stored and the refresh timer is not
    // reset.
    if (visitO != null && StringUtils.isNotBlank(visitO.getHash())) {
      UdemyAPIRequestInterceptor.visitToken = visitO.getHash();

      job.application.addToSharedPref("com.udemy.android.sa.cncProgrammingForBeg.visit", UdemyAPIRequestInterceptor.visitToken);

      // The refresh timer restarts only after a usable visit hash has been saved.
      SetupVisitJob.updateVisitRefreshTimer(job.application);

      // Visitor and country are optional. Each is saved only when non-blank; otherwise the earlier
      // stored value stays.
      if (visitO.getVisitor() != null && StringUtils.isNotBlank(visitO.getVisitor().getHash())) {
        UdemyAPIRequestInterceptor.visitorToken = visitO.getVisitor().getHash();
        job.application.addToSharedPref("com.udemy.android.sa.cncProgrammingForBeg.visitor", UdemyAPIRequestInterceptor.visitorToken);
      }

      if (visitO.getCountry() != null && StringUtils.isNotBlank(visitO.getCountry().getId())) {
        job.application.addToSharedPref("com.udemy.android.sa.cncProgrammingForBeg.country", visitO.getCountry().getId());
      }
    }
  }

  @Override
  public void failure(RetrofitError retrofitError) {
    // On failure the current visit tokens are left as they are.
    L.e(retrofitError);
  }

}
