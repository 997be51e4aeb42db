package com.example.bariscan.isletmeandroid.Utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Asks the token URL for the token that the service calls carry.
 */
public class ServiceToken {

    public interface ResponseListener {
        void onResponse(@NonNull String response);
    }

    public interface ErrorResponseListener {
        void onErrorResponse(@NonNull String error);
    }

    public static void TokenAl(Context context, String url, final ResponseListener listener, final ErrorResponseListener errorListener) {
        ServiceVolley.istekGonder(context, Request.Method.POST, url, "grant_type=client_credentials",
                "application/x-www-form-urlencoded; charset=utf-8", false,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        listener.onResponse(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        errorListener.onErrorResponse(ServiceVolley.hataMesaji(error));
                    }
                });
    }
}
