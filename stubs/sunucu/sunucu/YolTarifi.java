// Stand-in for Google's directions API (GET /maps/api/directions/json), which cannot be had
// here. It has no road network: it gives the straight-line distance and a time estimate.
package sunucu;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Straight-line (haversine) distance and duration between origin and destination. */
final class YolTarifi {

    /** Mean radius of the Earth in metres, as used by the haversine formula. */
    private static final double DUNYA_YARICAPI_M = 6371000.0;

    /**
     * Assumed average speed in km/h for the duration estimate: a rough figure for driving in a
     * city centre. There is no road network here, so this is only an estimate.
     */
    static final double ORTALAMA_HIZ_KM_SA = 40.0;

    private YolTarifi() {
    }

    /** Computes the reply for a query string such as "origin=39.9,32.8&destination=...". */
    static JsonObject hesapla(String hamSorgu) {
        Map<String, String> sorgu = sorguCoz(hamSorgu);
        // Only "LAT,LNG" is read here, so an address or place name gives INVALID_REQUEST, whereas
        // Google also accepts those.
        double[] bas = noktaCoz(sorgu.get("origin"));
        double[] son = noktaCoz(sorgu.get("destination"));
        JsonObject y = new JsonObject();
        if (bas == null || son == null) {
            y.add("routes", new JsonArray());
            y.addProperty("status", "INVALID_REQUEST");
            return y;
        }

        double metre = mesafe(bas[0], bas[1], son[0], son[1]);
        double saniye = metre / (ORTALAMA_HIZ_KM_SA * 1000.0 / 3600.0);
        long metreYuvarlak = Math.round(metre);
        long dakika = (long) Math.ceil(saniye / 60.0);

        JsonObject uzaklik = new JsonObject();
        uzaklik.addProperty("text", metreYuvarlak < 1000
                ? metreYuvarlak + " m"
                : String.format(Locale.US, "%.1f km", metre / 1000.0));
        uzaklik.addProperty("value", metreYuvarlak);

        JsonObject sure = new JsonObject();
        sure.addProperty("text", dakika + " dk");
        sure.addProperty("value", Math.round(saniye));

        JsonObject ayak = new JsonObject();
        ayak.add("distance", uzaklik);
        ayak.add("duration", sure);
        JsonArray ayaklar = new JsonArray();
        ayaklar.add(ayak);
        JsonObject rota = new JsonObject();
        rota.add("legs", ayaklar);
        JsonArray rotalar = new JsonArray();
        rotalar.add(rota);

        // Legs here hold only distance and duration, unlike Google's, which also carry steps and
        // addresses beside an overview polyline.
        y.add("routes", rotalar);
        y.addProperty("status", "OK");
        return y;
    }

    /** Haversine distance in metres between two points given in degrees. */
    static double mesafe(double enlem1, double boylam1, double enlem2, double boylam2) {
        double dEnlem = Math.toRadians(enlem2 - enlem1);
        double dBoylam = Math.toRadians(boylam2 - boylam1);
        double a = Math.sin(dEnlem / 2) * Math.sin(dEnlem / 2)
                + Math.cos(Math.toRadians(enlem1)) * Math.cos(Math.toRadians(enlem2))
                * Math.sin(dBoylam / 2) * Math.sin(dBoylam / 2);
        return 2 * DUNYA_YARICAPI_M * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    private static Map<String, String> sorguCoz(String hamSorgu) {
        Map<String, String> sorgu = new HashMap<>();
        if (hamSorgu == null) {
            return sorgu;
        }
        for (String parca : hamSorgu.split("&")) {
            int esit = parca.indexOf('=');
            if (esit <= 0) {
                continue;
            }
            try {
                String ad = URLDecoder.decode(parca.substring(0, esit), StandardCharsets.UTF_8);
                String deger = URLDecoder.decode(parca.substring(esit + 1), StandardCharsets.UTF_8);
                sorgu.putIfAbsent(ad, deger);
            } catch (IllegalArgumentException e) {
                // a badly escaped parameter is treated as missing
            }
        }
        return sorgu;
    }

    /** "LAT,LNG" -> {lat, lng}; null when missing, malformed or out of range. */
    private static double[] noktaCoz(String metin) {
        if (metin == null) {
            return null;
        }
        String[] parca = metin.split(",");
        if (parca.length != 2) {
            return null;
        }
        try {
            double enlem = Double.parseDouble(parca[0].trim());
            double boylam = Double.parseDouble(parca[1].trim());
            if (Double.isNaN(enlem) || Double.isNaN(boylam)
                    || Math.abs(enlem) > 90 || Math.abs(boylam) > 180) {
                return null;
            }
            return new double[] {enlem, boylam};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
