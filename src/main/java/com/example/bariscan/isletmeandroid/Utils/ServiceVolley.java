/*
 * Builds Volley StringRequests and puts them on one process-wide queue. ServiseGit, ServiceGoogle
 * and ServiceToken all funnel into istekGonder, and they differ only in URL, body type and whether
 * the token header is added. Responses reach the caller's listener as raw strings; failures are
 * first turned into a short Turkish message. The queue's URL rewriter lets a system property
 * redirect every request to another host.
 */
package com.example.bariscan.isletmeandroid.Utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's requests to its service: the address and the method name make the URL, the
 * body is the request's JSON and the token goes in the Authorization header.
 */
public class ServiceVolley {

    public interface ResponseListener {
        void onResponse(@NonNull String response);
    }

    public interface ErrorResponseListener {
        void onErrorResponse(@NonNull String error);
    }

    private static RequestQueue requestQueue;

    public static void ServiseGit(Context context, String address, int method, String methodName, String json,
                                  ResponseListener listener, ErrorResponseListener errorListener) {
        // address and methodName are joined with no separator, so address must end where the
        // method name can follow; the token header is always requested here.
        istekGonder(context, method, address + methodName, json, JSON, true, listener, errorListener);
    }

    /**
     * Package-private so ServiceGoogle can send its JSON bodies with the same content type.
     */
    static final String JSON = "application/json; charset=utf-8";

    static void istekGonder(Context context, int method, String url, final String body, final String bodyContentType,
                            final boolean tokenGonder, final ResponseListener listener, final ErrorResponseListener errorListener) {
        StringRequest request = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Volley delivers both callbacks on the main thread, so listeners may touch views
                // directly.
                listener.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The caller never sees the VolleyError, only the text from hataMesaji; for
                // example, a 401 answer arrives as "Sunucu hatası (401)".
                errorListener.onErrorResponse(hataMesaji(error));
            }
        }) {
            @Override
            public String getBodyContentType() {
                return bodyContentType;
            }

            @Override
            public byte[] getBody() {
                // A null body yields no body bytes, as for GET. Otherwise the body is encoded in
                // UTF-8 to match the charset named in both content types used.
                return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Volley asks for headers when the request is performed, so the token in use is
                // the one present at send time, not at enqueue time.
                if (tokenGonder && Constants.token != null) {
                    headers.put("Authorization", Constants.token.getTokenType() + " " + Constants.token.getAccessToken());
                }
                return headers;
            }
        };
        istekKuyrugu(context).add(request);
    }

    /**
     * A networkResponse exists only when the server answered; timeouts and connection failures
     * have none and get the connection message.
     */
    private static String hataMesaji(VolleyError error) {
        if (error.networkResponse != null) {
            return "Sunucu hatası (" + error.networkResponse.statusCode + ")";
        }
        return "Bağlantı Hatası \nLütfen internet bağlantınızı kontrol ediniz.";
    }

    // The setting servis.adresi (e.g. http://127.0.0.1:43210) sends every request there, keeping
    // the path and query of the URL; unset, the URL stays as written.
    private static synchronized RequestQueue istekKuyrugu(Context context) {
        // The queue is created once, on first use, from the application context so it outlives any
        // activity; synchronized keeps two callers from building two queues.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String originalUrl) {
                    String servisAdresi = System.getProperty("servis.adresi");
                    // An empty property counts the same as an unset one.
                    if (servisAdresi == null || servisAdresi.isEmpty()) {
                        return originalUrl;
                    }
                    URI uri = URI.create(originalUrl);
                    return servisAdresi + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
                }
            }));
        }
        return requestQueue;
    }
}
