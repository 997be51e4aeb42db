/*
 * Requests a token by POSTing the client-credentials grant as a form-encoded body through
 * ServiceVolley, with tokenGonder false so no Authorization header is added.
 */
package com.example.bariscan.isletmeandroid.Utils;

import android.content.Context;

import com.android.volley.Request;

/**
 * Asks the token URL for the token that the service calls carry.
 */
public class ServiceToken {

    public interface ResponseListener extends ServiceVolley.ResponseListener {
    }

    public interface ErrorResponseListener extends ServiceVolley.ErrorResponseListener {
    }

    public static void TokenAl(Context context, String url, ResponseListener listener, ErrorResponseListener errorListener) {
        // The raw response string goes to listener unparsed; this method does not store it in
        // Constants.token.
        ServiceVolley.istekGonder(context, Request.Method.POST, url, "grant_type=client_credentials",
                "application/x-www-form-urlencoded; charset=utf-8", false, listener, errorListener);
    }
}
