package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

/**
 * The token URL's reply; its type and value go in the Authorization header of each service call.
 */
public class Token {
    /**
     * Gson fills these from the reply's snake_case keys. There are no setters.
     */
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;

    public String getAccessToken() {return accessToken;}

    public String getTokenType() {return tokenType;}
}
