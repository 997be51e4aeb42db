/*
 * Fetches a token from BaseActivity.tokenUrl behind a loading indicator, stores the parsed reply
 * in the shared Constants.token and reports the outcome to the caller as a boolean.
 */
package com.example.bariscan.isletmeandroid.Utils;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.example.bariscan.isletmeandroid.BaseActivity;
import com.example.bariscan.isletmeandroid.Models.Token;
import com.google.gson.Gson;

public class TokenAl {


    // İnterface
    public interface TokenResponseListener {


        /**
         * Receives true only after Constants.token has been replaced, and false on an error reply.
         */
        void onTokenResponse(@NonNull boolean response);

    }

    // Token alma
    public  static void TokenAl(final Activity activity, final TokenResponseListener listener) {
        // Both callbacks stop this indicator, so either outcome closes it.
        GenelUtils.startLoadingNoTitle(activity);
        ServiceToken.TokenAl(activity.getApplicationContext(),BaseActivity.tokenUrl, new ServiceToken.ResponseListener() {
            @Override
            public void onResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                Constants.token = new Gson().fromJson(response, Token.class);
                // Success
                listener.onTokenResponse(true);
            }
        }, new ServiceToken.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String error) {
                GenelUtils.stopLoading();
                //Fail
                listener.onTokenResponse(false);
                // The listener has already been told of the failure before this warning appears.
                GenelUtils.uyariMesajGetir(activity, "Bağlantı Hatası \nLütfen internet bağlantınızı kontrol ediniz.");
            }
        });
    }

}
