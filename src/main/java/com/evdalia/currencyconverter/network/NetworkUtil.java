package com.evdalia.currencyconverter.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Calls the API and converts received JSON into POJO using retrofit and gson library
 */

public class NetworkUtil {
    public static final String BASE_URL = "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/";
    private static Retrofit retrofit = null;
    /**
     * getRestClient's own instance, so FakeInterceptor is installed there alone, whichever of
     * getClient and getRestClient runs first.
     */
    private static Retrofit restRetrofit = null;
    private static ApiInterface mRestService;

    // from firebase
    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("currency.base_url", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static ApiInterface getRestClient()
    {
        if(mRestService == null)
        {
            if (restRetrofit == null) {

                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(new FakeInterceptor()).build();

                restRetrofit = new Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }

            // The service is created once and cached.
            mRestService = restRetrofit.create(ApiInterface.class);
        }
        return mRestService;
    }
}
