/*
 * Base URL from the udemy.api.url property, else localhost:18080; bearerToken is read on each
 * request.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {

  public static final String API_URL = System.getProperty("udemy.api.url", "http://localhost:18080");
  public static String bearerToken;

}
