// Stand-in for the app's own back end (the car park and membership web service) and for
// Google's directions API, neither of which can be had here. It is a small, working HTTP
// server: every reply is computed from the request and from in-memory state seeded from
// stubs/sunucu/veri.json. Nothing is canned.
package sunucu;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP front of the stand-in server: issues and checks tokens, routes by the last path segment
 * and writes the JSON replies. The service logic lives in {@link Islemler}, the directions
 * estimate in {@link YolTarifi}.
 */
public final class OtoparkSunucu {

    /** Seed data, relative to the working directory (the project root). */
    static final Path VERI_DOSYASI = Paths.get("stubs", "sunucu", "veri.json");

    /** Lifetime of an issued token, in seconds; it is also what the token reply announces. */
    private static final long TOKEN_OMRU_SN = 86400;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService isciler;
    private final Islemler islemler;
    private final SecureRandom rastgele = new SecureRandom();
    /** Issued token -> expiry time in epoch milliseconds. */
    private final Map<String, Long> tokenlar = new ConcurrentHashMap<>();

    private OtoparkSunucu(HttpServer http, ExecutorService isciler, Islemler islemler) {
        this.http = http;
        this.isciler = isciler;
        this.islemler = islemler;
    }

    /**
     * Starts a server with its own fresh state on 127.0.0.1 and a free port. Activation codes
     * are "mailed" by printing one line to {@code log}.
     */
    public static OtoparkSunucu baslat(PrintStream log) throws IOException {
        String metin = new String(Files.readAllBytes(VERI_DOSYASI), StandardCharsets.UTF_8);
        JsonObject veri = JsonParser.parseString(metin).getAsJsonObject();
        Islemler islemler = new Islemler(veri, log);

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ExecutorService isciler = Executors.newFixedThreadPool(4);
        OtoparkSunucu sunucu = new OtoparkSunucu(http, isciler, islemler);
        http.createContext("/", sunucu::karsila);
        http.setExecutor(isciler);
        http.start();
        return sunucu;
    }

    /** Base address, e.g. "http://127.0.0.1:41234". */
    public String adres() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void durdur() {
        http.stop(0);
        isciler.shutdownNow();
    }

    private void karsila(HttpExchange ex) throws IOException {
        try {
            String bolum = sonBolum(ex.getRequestURI().getPath());
            if ("token".equals(bolum)) {
                ex.getRequestBody().readAllBytes(); // body (grant_type=...) is not needed
                yanitla(ex, 200, tokenVer());
            } else if ("json".equals(bolum)) {
                // This stub ignores the key parameter, unlike Google's directions API, which
                // answers REQUEST_DENIED without a valid API key.
                yanitla(ex, 200, YolTarifi.hesapla(ex.getRequestURI().getRawQuery()));
            } else if (!islemler.bilinir(bolum)) {
                yanitla(ex, 404, Islemler.sonuc(Islemler.HATA, "Servis bulunamadı."));
            } else if (!yetkili(ex)) {
                yanitla(ex, 401, Islemler.sonuc(Islemler.HATA, "Yetkisiz erişim."));
            } else {
                JsonObject istek = govdeOku(ex);
                if (istek == null) {
                    yanitla(ex, 400, Islemler.sonuc(Islemler.HATA, "İstek gövdesi hatalı."));
                } else {
                    yanitla(ex, 200, islemler.isle(bolum, istek));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            yanitla(ex, 500, Islemler.sonuc(Islemler.HATA, "Sunucu hatası."));
        } finally {
            ex.close();
        }
    }

    /** "/wa.isl/Giris" -> "Giris"; a trailing slash is ignored. */
    static String sonBolum(String yol) {
        if (yol == null) {
            return "";
        }
        String s = yol;
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s.substring(s.lastIndexOf('/') + 1);
    }

    private JsonObject tokenVer() {
        byte[] bayt = new byte[24];
        rastgele.nextBytes(bayt);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bayt);
        tokenlar.put(token, System.currentTimeMillis() + TOKEN_OMRU_SN * 1000);
        JsonObject y = new JsonObject();
        y.addProperty("access_token", token);
        y.addProperty("token_type", "bearer");
        y.addProperty("expires_in", TOKEN_OMRU_SN);
        return y;
    }

    private boolean yetkili(HttpExchange ex) {
        String baslik = ex.getRequestHeaders().getFirst("Authorization");
        if (baslik == null) {
            return false;
        }
        baslik = baslik.trim();
        if (baslik.length() < 7 || !baslik.substring(0, 7).equalsIgnoreCase("Bearer ")) {
            return false;
        }
        Long bitis = tokenlar.get(baslik.substring(7).trim());
        return bitis != null && bitis > System.currentTimeMillis();
    }

    /** Empty body or JSON null -> {}; anything that is not a JSON object -> null. */
    private static JsonObject govdeOku(HttpExchange ex) throws IOException {
        String metin = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (metin.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(metin);
            if (e.isJsonNull()) {
                return new JsonObject();
            }
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static void yanitla(HttpExchange ex, int kod, JsonObject govde) throws IOException {
        byte[] bayt = GSON.toJson(govde).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(kod, bayt.length);
        ex.getResponseBody().write(bayt);
    }
}
