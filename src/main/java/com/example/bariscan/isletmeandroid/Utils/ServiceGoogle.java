/*
 * Sends a request to a Google web service through ServiceVolley's shared queue with a JSON body
 * type and no Authorization header. The two listener interfaces add nothing to ServiceVolley's.
 */
package com.example.bariscan.isletmeandroid.Utils;

import android.content.Context;

/**
 * Calls Google's web services (directions); unlike ServiceVolley it sends no token.
 */
public class ServiceGoogle {

    public interface ResponseListener extends ServiceVolley.ResponseListener {
    }

    public interface ErrorResponseListener extends ServiceVolley.ErrorResponseListener {
    }

    public static void ServiseGitGoogle(Context context, String url, int method, String methodName, String json,
                                        ResponseListener listener, ErrorResponseListener errorListener) {
        // A null methodName makes url the whole address; otherwise methodName is appended with no
        // separator added.
        ServiceVolley.istekGonder(context, method, methodName == null ? url : url + methodName, json,
                ServiceVolley.JSON, false, listener, errorListener);
    }
}
