package com.example.bariscan.isletmeandroid;

import com.example.bariscan.isletmeandroid.Models.MyItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Reads the light car-park list (IsletmeBilgileriKisitliGetir.Response), as the service sends it
 * and as the cache file otoparklar.txt keeps it, into map items.
 */
public class MyItemReader {

    public List<MyItem> servisRead(InputStream inputStream) throws JSONException {
        List<MyItem> items = new ArrayList<>();
        // With "\\A" as the delimiter, next() returns the whole stream as one string. An empty
        // stream throws NoSuchElementException.
        String json = new Scanner(inputStream, "UTF-8").useDelimiter("\\A").next();
        JSONArray array = new JSONObject(json).getJSONArray("IsletmeBilgileriList");
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            // The start coordinates place the marker, and Id becomes the snippet. A missing key
            // throws JSONException.
            items.add(new MyItem(object.getDouble("LatitudeBaslangic"), object.getDouble("LongitudeBaslangic"),
                    object.getString("Adi"), object.getString("Id")));
        }
        return items;
    }

    // The refreshed list comes in the same shape
    public List<MyItem> servisGuncelleRead(InputStream inputStream) throws JSONException {
        return servisRead(inputStream);
    }
}
