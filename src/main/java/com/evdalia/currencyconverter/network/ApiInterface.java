/*
 * Declares the Retrofit endpoints: one fixed path whose JSON Gson turns into a Latest object, and
 * two that take a full URL at call time and return raw bytes or a list of Item.
 */
package com.evdalia.currencyconverter.network;

import com.evdalia.currencyconverter.model.Item;
import com.evdalia.currencyconverter.model.Latest;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Interface for the retrofit and defines various url types
 */

public interface ApiInterface {

    @GET("currency.json?alt=media&token=YOUR_DOWNLOAD_TOKEN")
    Call<Latest> getFirebaseLatest();

    @GET
    Call<ResponseBody> getImageUrl(@Url String url);

    @GET
    Call<ArrayList<Item>> getListUrl(@Url String url);
}
