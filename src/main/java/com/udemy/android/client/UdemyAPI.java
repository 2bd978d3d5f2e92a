/*
 * Retrofit service: getVisit delivers its result to a Callback on the main thread, while
 * getCurrentUser and sendDeviceEvent block and throw RetrofitError on a network or HTTP error.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;

public interface UdemyAPI {

  @GET("/visits/me")
  void getVisit(Callback<Visit> callback);

  @GET("/users/me")
  User getCurrentUser();

  @FormUrlEncoded
  @POST("/device-events")
  Response sendDeviceEvent(@Field("event") String eventName, @Field("parameters") String parameters);

}
