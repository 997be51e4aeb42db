package com.example.bariscan.isletmeandroid.Utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Calls Google's web services (directions); unlike ServiceVolley it sends no token.
 */
public class ServiceGoogle {

    public interface ResponseListener {
        void onResponse(@NonNull String response);
    }

    public interface ErrorResponseListener {
        void onErrorResponse(@NonNull String error);
    }

    public static void ServiseGitGoogle(Context context, String url, int method, String methodName, String json,
                                        final ResponseListener listener, final ErrorResponseListener errorListener) {
        ServiceVolley.istekGonder(context, method, methodName == null ? url : url + methodName, json,
                "application/json; charset=utf-8", false,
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
