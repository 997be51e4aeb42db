// Service logic of the stand-in back end (see OtoparkSunucu): members, favourites, look-up
// lists and car parks, all kept in memory and seeded from stubs/sunucu/veri.json.
package sunucu;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.PrintStream;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/** One method per route; {@link #isle} runs them one at a time, so the state needs no more locking. */
final class Islemler {

    /**
     * Every reply's SonucKod uses these codes, and the yes/no fields use them too: "1" means
     * success or yes, and "-1" means failure or no. filtreUyar also reads "-1" as "any value".
     */
    static final String BASARILI = "1";
    static final String HATA = "-1";

    private static final Locale TR = new Locale("tr");

    /** Date format of YeniIsletmeKontrol's "Tarih", read in the JVM's time zone. */
    private static final DateTimeFormatter ISTEK_TARIHI =
            DateTimeFormatter.ofPattern("MM/dd/uuuu HH:mm:ss").withResolverStyle(ResolverStyle.STRICT);

    /** Keys of a car park's detail record, in the order of IsletmeDetayBilgileri.WrapperIsletmeBilgisi. */
    private static final String[] DETAY_ALANLARI = {
        "Id", "Adi", "IlId", "Il", "IlceId", "Ilce", "MahalleId", "SemtId", "YolId",
        "LatitudeBaslangic", "LatitudeBitis", "LongitudeBaslangic", "LongitudeBitis",
        "IsletmeciTipId", "IsletmeciTipAdi", "Telefon", "CepTelefonu", "Aciklama", "Aktif",
        "FacebookLinki", "YoutubeLinki", "TwitterLinki", "InstagramLinki",
        "IsletmeTuruId", "IsletmeTuruAdi", "Durum", "UcretliMi", "Nonstop", "Bariyer",
        "KameraSistemi", "LpgGirebilirMi", "MaxUzunluk", "MaxGenislik", "MaxYukseklik", "Ufid",
        "BuyukAracGirebilirMi", "LastikciVarMi", "OtoYikamaVarMi", "OtoYikamaUcreti", "AcikAdres"
    };

    /** Keys of a favourites entry (Favoriler.ListeGetirWrapper). */
    private static final String[] FAVORI_ALANLARI = {
        "AcikAdres", "Aciklama", "Adi", "Aktif", "Bariyer", "BuyukAracGirebilirMi", "CepTelefonu",
        "Durum", "FacebookLinki", "Id", "IlId", "IlceId", "InstagramLinki", "IsletmeTuruId",
        "IsletmeciTipAdi", "IsletmeciTipId", "KameraSistemi", "LastikciVarMi",
        "LatitudeBaslangic", "LatitudeBitis", "LongitudeBaslangic", "LongitudeBitis", "MahalleId",
        "MaxGenislik", "MaxUzunluk", "MaxYukseklik", "Nonstop", "OtoYikamaUcreti",
        "OtoYikamaVarMi", "SemtId", "Telefon", "TwitterLinki", "UcretliMi", "Ufid", "YolId",
        "YoutubeLinki"
    };

    /** Keys of the light list (IsletmeBilgileriKisitliGetir.IsletmeBilgileriKisitli). */
    private static final String[] HAFIF_ALANLARI = {
        "Id", "Adi", "LatitudeBaslangic", "LatitudeBitis", "LongitudeBaslangic", "LongitudeBitis"
    };

    /** Keys OtoparkEkle copies from the request (OtoparkEkleBilgiler.InitParameter minus Id). */
    private static final String[] EKLE_ALANLARI = {
        "Adi", "IlId", "IlceId", "MahalleId", "SemtId", "YolId", "IsletmeciTipId", "Telefon",
        "CepTelefonu", "Aciklama", "Aktif", "FacebookLinki", "YoutubeLinki", "TwitterLinki",
        "InstagramLinki", "IsletmeTuruId", "Durum", "MaxUzunluk", "MaxGenislik", "MaxYukseklik",
        "Ufid", "OtoYikamaUcreti", "AcikAdres"
    };

    /** Yes/no fields of a car park: always "1" or "-1", never null. */
    private static final String[] BAYRAKLAR = {
        "UcretliMi", "Nonstop", "Bariyer", "KameraSistemi", "LpgGirebilirMi",
        "BuyukAracGirebilirMi", "LastikciVarMi", "OtoYikamaVarMi"
    };

    /** Member fields taken from UyeEkle / UyeGuncelle requests. */
    private static final String[] UYE_ALANLARI = {
        "Kodu", "Sifresi", "Adi", "Soyadi", "TcKimlikNo", "EPosta", "Telefon", "CepTelefonu",
        "IlId", "IlceId", "Adres", "AracMarka"
    };

    /** A car park: its stored fields plus the detail sections, already joined with names. */
    private static final class Otopark {
        /**
         * Holds every DETAY_ALANLARI key with a string or JSON null value, and the flag keys hold
         * only "1" or "-1". tamBilgi recomputes the name keys (Il, Ilce, IsletmeciTipAdi,
         * IsletmeTuruAdi) from the ids on each read.
         */
        final JsonObject alanlar = new JsonObject();
        /**
         * Time of adding in epoch milliseconds. yeniIsletmeKontrol compares it with the time in
         * the request.
         */
        long eklenme;
        /**
         * Each row already carries the name looked up from its day, vehicle-type or payment-type
         * id at load time. isletmeDetayBilgileriGetir replies with deep copies of these rows.
         */
        final JsonArray saatler = new JsonArray();
        final JsonArray fiyatlar = new JsonArray();
        final JsonArray odemeler = new JsonArray();
        final JsonArray kapasiteler = new JsonArray();
    }

    /**
     * Receives the activation codes, one line each, where an e-mail would otherwise go.
     */
    private final PrintStream log;
    /**
     * Source of the six-digit activation codes.
     */
    private final SecureRandom rastgele = new SecureRandom();
    /**
     * Maps a route name to its handler. The constructor fills it and nothing changes it
     * afterwards.
     */
    private final Map<String, Function<JsonObject, JsonObject>> yollar = new HashMap<>();

    private final List<JsonObject> iller = new ArrayList<>();
    /**
     * Maps a province Id (as text) to its districts, which is the value IlceBilgileriGetir
     * requests send as IlId.
     */
    private final Map<String, List<JsonObject>> ilceler = new HashMap<>();
    private final List<JsonObject> isletmeTurleri = new ArrayList<>();
    private final List<JsonObject> isletmeciTipleri = new ArrayList<>();
    /**
     * Insertion order is kept, so list replies give the seeded car parks in file order, then the
     * added ones.
     */
    private final Map<String, Otopark> otoparklar = new LinkedHashMap<>();
    /**
     * Member Id to member. Insertion order decides which member koduIle and the e-mail search find
     * first.
     */
    private final Map<String, JsonObject> uyeler = new LinkedHashMap<>();
    /**
     * Member Id to pending code, with at most one per member. A new request overwrites the old
     * code, and a successful reset removes it.
     */
    private final Map<String, String> aktivasyonKodlari = new HashMap<>();
    /**
     * Member Id to favourite car park Ids in the order they were added. favorilereEkle keeps each
     * list free of duplicates.
     */
    private final Map<String, List<String>> favoriler = new HashMap<>();
    private final List<JsonObject> bildirimler = new ArrayList<>();
    /**
     * Members start empty, so the first Id handed out is "1". Ids are never reused.
     */
    private int sonUyeId = 0;
    /**
     * Starts at the highest seeded Id. For example, seeded Ids 3 and 7 make the next added car
     * park "8".
     */
    private int sonOtoparkId = 0;

    /**
     * Every array read here must be present in veri. Each car park needs an integer Id and an ISO
     * local date-time in EklenmeTarihi, or construction throws.
     */
    Islemler(JsonObject veri, PrintStream log) {
        this.log = log;
        for (JsonElement e : veri.getAsJsonArray("Iller")) {
            JsonObject il = e.getAsJsonObject();
            List<JsonObject> liste = new ArrayList<>();
            for (JsonElement c : il.getAsJsonArray("Ilceler")) {
                // Only these four keys are kept. A missing key becomes JSON null.
                liste.add(kopya(c.getAsJsonObject(), "Id", "Adi", "Enlem", "Boylam"));
            }
            ilceler.put(metin(il, "Id"), liste);
            iller.add(kopya(il, "Id", "Adi", "Enlem", "Boylam"));
        }
        for (JsonElement e : veri.getAsJsonArray("IsletmeTurleri")) {
            isletmeTurleri.add(kopya(e.getAsJsonObject(), "Id", "Adi", "Aktif", "Aciklama"));
        }
        for (JsonElement e : veri.getAsJsonArray("IsletmeciTipleri")) {
            isletmeciTipleri.add(kopya(e.getAsJsonObject(), "Id", "Adi", "Aktif", "Aciklama"));
        }
        // Id-to-name maps that are joined into the detail rows once, here. An unknown id gives a
        // null name.
        Map<String, String> gunler = adlar(veri.getAsJsonArray("Gunler"));
        Map<String, String> aracTipleri = adlar(veri.getAsJsonArray("AracTipleri"));
        Map<String, String> odemeTipleri = adlar(veri.getAsJsonArray("OdemeTipleri"));

        for (JsonElement e : veri.getAsJsonArray("Otoparklar")) {
            JsonObject o = e.getAsJsonObject();
            Otopark p = new Otopark();
            for (String alan : DETAY_ALANLARI) {
                // The first loop copies every detail key as text. The second loop overwrites the
                // flag keys with bayrak's result, so "0", "true" or a missing flag is stored as
                // "-1".
                p.alanlar.addProperty(alan, metin(o, alan));
            }
            for (String alan : BAYRAKLAR) {
                p.alanlar.addProperty(alan, bayrak(metin(o, alan)));
            }
            // The text has no zone, so it is read in the JVM's default zone, the same zone
            // yeniIsletmeKontrol uses.
            p.eklenme = LocalDateTime.parse(metin(o, "EklenmeTarihi"))
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            for (JsonElement s : o.getAsJsonArray("CalismaSaatleri")) {
                JsonObject satir = s.getAsJsonObject();
                JsonObject y = kopya(satir, "GunId");
                // The name is added right after the id, so each row's keys run GunId, Gun, then
                // the copied ones. The other three sections follow the same pattern.
                y.addProperty("Gun", gunler.get(metin(satir, "GunId")));
                p.saatler.add(ekle(y, satir, "AcilisSaati", "KapanisSaati", "Aciklama"));
            }
            for (JsonElement s : o.getAsJsonArray("Fiyatlar")) {
                JsonObject satir = s.getAsJsonObject();
                JsonObject y = kopya(satir, "AracTipiId");
                y.addProperty("AracTipi", aracTipleri.get(metin(satir, "AracTipiId")));
                p.fiyatlar.add(ekle(y, satir, "Fiyat", "Aktif", "Aciklama"));
            }
            for (JsonElement s : o.getAsJsonArray("Odemeler")) {
                JsonObject satir = s.getAsJsonObject();
                JsonObject y = kopya(satir, "OdemeTipiId");
                y.addProperty("OdemeTipi", odemeTipleri.get(metin(satir, "OdemeTipiId")));
                p.odemeler.add(ekle(y, satir, "Aktif", "Aciklama"));
            }
            for (JsonElement s : o.getAsJsonArray("Kapasiteler")) {
                JsonObject satir = s.getAsJsonObject();
                JsonObject y = kopya(satir, "AracTipiId");
                y.addProperty("AracTipi", aracTipleri.get(metin(satir, "AracTipiId")));
                p.kapasiteler.add(ekle(y, satir, "Kapasite", "Dolu", "EngelliKapasite", "Aciklama"));
            }
            String id = metin(o, "Id");
            otoparklar.put(id, p);
            // Throws NumberFormatException for a non-integer Id, so seeded Ids must be plain
            // integers.
            sonOtoparkId = Math.max(sonOtoparkId, Integer.parseInt(id));
        }

        // The keys must match the bolum given to isle exactly, including case.
        yollar.put("Giris", this::giris);
        yollar.put("UyeEkle", this::uyeEkle);
        yollar.put("UyeGuncelle", this::uyeGuncelle);
        yollar.put("SifreDegistir", this::sifreDegistir);
        yollar.put("SifreAktivasyonKodu", this::sifreAktivasyonKodu);
        yollar.put("SifreSifirla", this::sifreSifirla);
        yollar.put("HataIstekBildirim", this::hataIstekBildirim);
        // The three flat look-up lists share aranmis and differ only in the source list and the
        // reply key.
        yollar.put("IlBilgileriGetir", i -> aranmis(i, iller, "IlBilgileriList"));
        yollar.put("IlceBilgileriGetir", this::ilceBilgileriGetir);
        yollar.put("IsletmeTurleriGetir", i -> aranmis(i, isletmeTurleri, "IsletmeTurleriList"));
        yollar.put("IsletmeciTipleriGetir", i -> aranmis(i, isletmeciTipleri, "IsletmeciTipleriList"));
        yollar.put("IsletmeListesiOzetGetir", this::isletmeListesiOzetGetir);
        yollar.put("IsletmeBilgisiKisitliGetir", this::isletmeBilgisiKisitliGetir);
        yollar.put("YeniIsletmeKontrol", this::yeniIsletmeKontrol);
        yollar.put("IsletmeDetayBilgileriGetir", this::isletmeDetayBilgileriGetir);
        yollar.put("OtoparkEkle", this::otoparkEkle);
        yollar.put("FavorilereEkle", this::favorilereEkle);
        yollar.put("FavorilerdenCikar", this::favorilerdenCikar);
        yollar.put("FavorileriListeleGetir", this::favorileriListeleGetir);
    }

    /**
     * Lets the caller reject an unknown route before calling isle.
     */
    boolean bilinir(String bolum) {
        return yollar.containsKey(bolum);
    }

    /**
     * Synchronized on this instance, so routes run one at a time over all the shared maps and
     * counters. An unknown bolum gets null from the map and throws NullPointerException, so
     * callers must check bilinir first.
     */
    synchronized JsonObject isle(String bolum, JsonObject istek) {
        return yollar.get(bolum).apply(istek);
    }

    // ---- Members ----

    private JsonObject giris(JsonObject istek) {
        // The request keys are read as they stand: kullaniciAdi and KullaniciSifresi. A missing
        // member, a missing password and a wrong password all give the same message.
        JsonObject uye = koduIle(metin(istek, "kullaniciAdi"));
        String sifre = metin(istek, "KullaniciSifresi");
        if (uye == null || sifre == null || !sifre.equals(metin(uye, "Sifresi"))) {
            return sonuc(HATA, "Kullanıcı adı veya şifre hatalı.");
        }
        JsonObject y = new JsonObject();
        y.add("KullaniciBilgi", uyeBilgisi(uye));
        // The reply's KullaniciBilgi is built by uyeBilgisi, which includes Sifresi.
        return sonucEkle(y, BASARILI, "Giriş başarılı.");
    }

    private JsonObject uyeEkle(JsonObject istek) {
        // bos also rejects text that is only whitespace. Accepted values are stored untrimmed.
        if (bos(metin(istek, "Kodu")) || bos(metin(istek, "Sifresi"))) {
            return sonuc(HATA, "Kullanıcı adı ve şifre boş olamaz.");
        }
        // The name must be unique by exact, case-sensitive comparison of the untrimmed text.
        if (koduIle(metin(istek, "Kodu")) != null) {
            return sonuc(HATA, "Bu kullanıcı adı kullanılmaktadır.");
        }
        // Incremented only after both checks pass, so a rejected request does not use up an Id.
        String id = String.valueOf(++sonUyeId);
        JsonObject uye = new JsonObject();
        uye.addProperty("Id", id);
        // A key missing from the request is stored as JSON null.
        for (String alan : UYE_ALANLARI) {
            uye.addProperty(alan, metin(istek, alan));
        }
        // Zeroing the nanoseconds keeps the ISO text to whole seconds.
        uye.addProperty("KayitTarihi", LocalDateTime.now().withNano(0).toString());
        uyeler.put(id, uye);
        return sonuc(BASARILI, "Üyeliğiniz başarıyla oluşturulmuştur.");
    }

    private JsonObject uyeGuncelle(JsonObject istek) {
        JsonObject uye = uyeler.get(metin(istek, "Id"));
        if (uye == null) {
            return sonuc(HATA, "Üye bulunamadı.");
        }
        String kodu = metin(istek, "Kodu");
        if (bos(kodu)) {
            return sonuc(HATA, "Kullanıcı adı boş olamaz.");
        }
        // Keeping one's own Kodu is allowed. Only a different member with the same Kodu blocks the
        // update.
        JsonObject sahibi = koduIle(kodu);
        if (sahibi != null && sahibi != uye) {
            return sonuc(HATA, "Bu kullanıcı adı kullanılmaktadır.");
        }
        for (String alan : UYE_ALANLARI) {
            String deger = metin(istek, alan);
            // A blank Sifresi or TcKimlikNo keeps the stored value. Every other field is
            // overwritten, with null when the request lacks it.
            boolean koru = (alan.equals("Sifresi") || alan.equals("TcKimlikNo")) && bos(deger);
            if (!koru) {
                uye.addProperty(alan, deger);
            }
        }
        uye.addProperty("GuncellemeTarihi", LocalDateTime.now().withNano(0).toString());
        // The updater is recorded as the member themselves.
        uye.addProperty("GuncellemeKullaniciId", metin(uye, "Id"));
        return sonuc(BASARILI, "Üyelik bilgileriniz güncellenmiştir.");
    }

    private JsonObject sifreDegistir(JsonObject istek) {
        JsonObject uye = uyeler.get(metin(istek, "KullaniciId"));
        if (uye == null) {
            return sonuc(HATA, "Üye bulunamadı.");
        }
        String eski = metin(istek, "EskiSifre");
        // The old password must match exactly, with no trimming.
        if (eski == null || !eski.equals(metin(uye, "Sifresi"))) {
            return sonuc(HATA, "Eski şifreniz hatalı.");
        }
        String yeni = metin(istek, "YeniSifre");
        if (bos(yeni)) {
            return sonuc(HATA, "Yeni şifre boş olamaz.");
        }
        uye.addProperty("Sifresi", yeni);
        return sonuc(BASARILI, "Şifreniz başarıyla değiştirilmiştir.");
    }

    private JsonObject sifreAktivasyonKodu(JsonObject istek) {
        String eposta = metin(istek, "EPosta");
        JsonObject bulunan = null;
        if (!bos(eposta)) {
            for (JsonObject uye : uyeler.values()) {
                String kayitli = metin(uye, "EPosta");
                // The comparison trims and ignores case. The first match in insertion order wins.
                if (kayitli != null && kayitli.trim().equalsIgnoreCase(eposta.trim())) {
                    bulunan = uye;
                    break;
                }
            }
        }
        if (bulunan == null) {
            return sonuc(HATA, "Bu e-posta adresine kayıtlı üye bulunamadı.");
        }
        // %06d pads to six digits, so 4271 becomes "004271". Codes range from 000000 to 999999.
        String kod = String.format("%06d", rastgele.nextInt(1000000));
        aktivasyonKodlari.put(metin(bulunan, "Id"), kod);
        // Stands in for the e-mail: one line on the log stream given to OtoparkSunucu.baslat.
        log.println("Aktivasyon kodu: " + metin(bulunan, "EPosta") + " " + kod);
        // Flushing makes the line visible at once rather than when the buffer fills.
        log.flush();
        JsonObject y = new JsonObject();
        y.addProperty("KullaniciId", metin(bulunan, "Id"));
        return sonucEkle(y, BASARILI, "Aktivasyon kodunuz e-posta adresinize gönderilmiştir.");
    }

    private JsonObject sifreSifirla(JsonObject istek) {
        String id = metin(istek, "KullaniciId");
        // A code exists only for a member found by sifreAktivasyonKodu, so a matching code also
        // proves that uyeler holds the id. The sent code is trimmed before comparison, and a wrong
        // code leaves the pending one in place.
        String beklenen = id == null ? null : aktivasyonKodlari.get(id);
        String kod = metin(istek, "AktivasyonKodu");
        if (beklenen == null || kod == null || !beklenen.equals(kod.trim())) {
            return sonuc(HATA, "Aktivasyon kodu hatalı.");
        }
        String yeni = metin(istek, "YeniSifre");
        if (bos(yeni)) {
            return sonuc(HATA, "Yeni şifre boş olamaz.");
        }
        uyeler.get(id).addProperty("Sifresi", yeni);
        // Removing the code after use means it works for one reset only.
        aktivasyonKodlari.remove(id);
        return sonuc(BASARILI, "Şifreniz sıfırlanmıştır.");
    }

    private JsonObject hataIstekBildirim(JsonObject istek) {
        String mesaj = metin(istek, "Mesaj");
        if (bos(mesaj)) {
            return sonuc(HATA, "Mesaj boş olamaz.");
        }
        JsonObject b = new JsonObject();
        // KullaniciId is stored as sent, possibly null. There is no member check.
        b.addProperty("KullaniciId", metin(istek, "KullaniciId"));
        b.addProperty("Mesaj", mesaj);
        b.addProperty("Tarih", LocalDateTime.now().withNano(0).toString());
        bildirimler.add(b);
        return sonuc(BASARILI, "Bildiriminiz için teşekkür ederiz.");
    }

    /**
     * A linear scan with exact, case-sensitive comparison. A null kodu matches no member.
     */
    private JsonObject koduIle(String kodu) {
        if (kodu == null) {
            return null;
        }
        for (JsonObject uye : uyeler.values()) {
            if (kodu.equals(metin(uye, "Kodu"))) {
                return uye;
            }
        }
        return null;
    }

    /** A member as Kullanici.Wrapper, with AdiSoyadi and the province/district names filled in. */
    private JsonObject uyeBilgisi(JsonObject uye) {
        // Keys are appended in sequence by kopya, ekle and addProperty, so the reply's key order
        // is fixed by the order of these calls.
        JsonObject w = kopya(uye, "Id", "Kodu", "Sifresi", "Adi", "Soyadi");
        String adi = metin(uye, "Adi");
        String soyadi = metin(uye, "Soyadi");
        // Adi "Ali" with Soyadi null gives "Ali", and both null give "".
        w.addProperty("AdiSoyadi", ((adi == null ? "" : adi) + " " + (soyadi == null ? "" : soyadi)).trim());
        // Aktif is "1" for every member.
        w.addProperty("Aktif", "1");
        ekle(w, uye, "TcKimlikNo", "EPosta", "Telefon", "CepTelefonu", "KayitTarihi");
        w.addProperty("KayitKullaniciId", metin(uye, "Id"));
        ekle(w, uye, "GuncellemeTarihi", "GuncellemeKullaniciId", "AracMarka", "Adres", "IlId", "IlceId");
        // The names are looked up on each call from the current IlId and IlceId. An unknown id
        // gives null.
        w.addProperty("IlAdi", ilAdi(metin(uye, "IlId")));
        w.addProperty("IlceAdi", ilceAdi(metin(uye, "IlId"), metin(uye, "IlceId")));
        return w;
    }

    // ---- Look-up lists ----

    private JsonObject ilceBilgileriGetir(JsonObject istek) {
        // An unknown or missing IlId gives an empty list, so the reply is "-1" with "Kayıt
        // bulunamadı.".
        List<JsonObject> liste = ilceler.getOrDefault(metin(istek, "IlId"), new ArrayList<>());
        return aranmis(istek, liste, "IlceBilgileriList");
    }

    /** The entries whose Adi contains the request's Keyword, as a list reply under {@code anahtar}. */
    private static JsonObject aranmis(JsonObject istek, List<JsonObject> liste, String anahtar) {
        // A missing or blank Keyword matches every entry.
        return listeYaniti(anahtar, suz(liste, metin(istek, "Keyword")));
    }

    /** Entries whose Adi contains the keyword, case-insensitively in Turkish. */
    private static List<JsonObject> suz(List<JsonObject> liste, String anahtar) {
        List<JsonObject> y = new ArrayList<>();
        for (JsonObject o : liste) {
            if (adIcerir(metin(o, "Adi"), anahtar)) {
                y.add(o);
            }
        }
        return y;
    }

    /** {anahtar: [...]} with "1", or the empty list with "-1" "Kayıt bulunamadı.". */
    private static JsonObject listeYaniti(String anahtar, List<JsonObject> liste) {
        JsonObject y = new JsonObject();
        JsonArray dizi = new JsonArray();
        liste.forEach(dizi::add);
        y.add(anahtar, dizi);
        // The list key is present even when empty. Only the code and message change.
        return liste.isEmpty() ? sonucEkle(y, HATA, "Kayıt bulunamadı.") : sonucEkle(y, BASARILI, "");
    }

    private String ilAdi(String ilId) {
        return ad(iller, ilId);
    }

    private String ilceAdi(String ilId, String ilceId) {
        // A district is searched only under its own province, so a district id under another
        // province gives null.
        return ad(ilceler.getOrDefault(ilId, new ArrayList<>()), ilceId);
    }

    /** Adi of the entry with the given Id, or null. */
    private static String ad(List<JsonObject> liste, String id) {
        for (JsonObject o : liste) {
            // Ids are compared as text, so "7" does not match "07".
            if (o.get("Id").getAsString().equals(id)) {
                return metin(o, "Adi");
            }
        }
        return null;
    }

    // ---- Car parks ----

    private JsonObject isletmeListesiOzetGetir(JsonObject istek) {
        List<JsonObject> bulunan = new ArrayList<>();
        for (Otopark p : otoparklar.values()) {
            JsonObject a = p.alanlar;
            // Each request value is optional, and all must hold. The type filter is read from the
            // request key IsletmeTurId and compared with the stored IsletmeTuruId.
            if (filtreUyar(a, "IsletmeTuruId", metin(istek, "IsletmeTurId"))
                    && filtreUyar(a, "BuyukAracGirebilirMi", metin(istek, "BuyukAracGirebilirMi"))
                    && filtreUyar(a, "Nonstop", metin(istek, "Nonstop"))
                    && filtreUyar(a, "OtoYikamaVarMi", metin(istek, "OtoYikamaVarMi"))
                    && filtreUyar(a, "IsletmeciTipId", metin(istek, "IsletmeciTipId"))
                    && adIcerir(metin(a, "Adi"), metin(istek, "IsletmeAdiKeyword"))) {
                // Matches are returned with only the six HAFIF_ALANLARI keys.
                bulunan.add(kopya(a, HAFIF_ALANLARI));
            }
        }
        JsonObject y = listeYaniti("IsletmeBilgileriList", bulunan);
        if (bulunan.isEmpty()) {
            // Replaces the generic empty-list message. SonucKod stays "-1".
            y.addProperty("SonucMesaj", "Arama kriterlerine uygun otopark bulunamadı.");
        }
        return y;
    }

    /** "-1", empty or missing means "any"; otherwise the field must equal the value. */
    private static boolean filtreUyar(JsonObject otopark, String alan, String istenen) {
        // "-1", "" and "  " all accept any value. " 2 " is trimmed and matches "2". Because "-1"
        // means any, a flag filter can only narrow to "1".
        if (bos(istenen) || istenen.trim().equals(HATA)) {
            return true;
        }
        return istenen.trim().equals(metin(otopark, alan));
    }

    /**
     * Returns all car parks unfiltered, with "1" even when none exist.
     */
    private JsonObject isletmeBilgisiKisitliGetir(JsonObject istek) {
        JsonArray dizi = new JsonArray();
        for (Otopark p : otoparklar.values()) {
            dizi.add(kopya(p.alanlar, HAFIF_ALANLARI));
        }
        JsonObject y = new JsonObject();
        y.add("IsletmeBilgileriList", dizi);
        return sonucEkle(y, BASARILI, "");
    }

    private JsonObject yeniIsletmeKontrol(JsonObject istek) {
        String tarih = metin(istek, "Tarih");
        boolean yeniVar = false;
        if (!bos(tarih)) {
            long sinir;
            try {
                // Two-digit month and day, four-digit year and 24-hour time, in the JVM's zone.
                // STRICT with uuuu rejects impossible values such as month 13 or day 31 of a
                // 30-day month.
                sinir = LocalDateTime.parse(tarih.trim(), ISTEK_TARIHI)
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            } catch (DateTimeParseException e) {
                return sonuc(HATA, "Tarih bilgisi hatalı.");
            }
            for (Otopark p : otoparklar.values()) {
                // Only a strictly later addition counts. A blank Tarih skips the scan and answers
                // false with "1".
                if (p.eklenme > sinir) {
                    yeniVar = true;
                    break;
                }
            }
        }
        JsonObject y = new JsonObject();
        // This is a JSON boolean, not the "1"/"-1" text used elsewhere.
        y.addProperty("YeniIsletmeVar", yeniVar);
        return sonucEkle(y, BASARILI, yeniVar
                ? "Yeni otoparklar eklenmiştir. Yüklemek ister misiniz?"
                : "Yeni otopark bulunmamaktadır.");
    }

    private JsonObject isletmeDetayBilgileriGetir(JsonObject istek) {
        Otopark p = otoparklar.get(metin(istek, "IsletmeId"));
        if (p == null) {
            return sonuc(HATA, "İşletme bulunamadı.");
        }
        JsonObject y = new JsonObject();
        y.add("IsletmeBilgisi", tamBilgi(p));
        // Each section reports its own code. An empty section gets "-1" while the top-level
        // SonucKod stays "1".
        bolum(y, "CalismaSaatleri", p.saatler);
        bolum(y, "FiyatBilgileri", p.fiyatlar);
        bolum(y, "OdemeBilgileri", p.odemeler);
        bolum(y, "KapasiteBilgileri", p.kapasiteler);
        return sonucEkle(y, BASARILI, "");
    }

    /** Adds XList, XSonucKod and XSonucMesaj for one detail section. */
    private static void bolum(JsonObject y, String ad, JsonArray satirlar) {
        // Deep-copied so a change to the reply cannot reach the stored rows.
        y.add(ad + "List", satirlar.deepCopy());
        y.addProperty(ad + "SonucKod", satirlar.size() == 0 ? HATA : BASARILI);
        y.addProperty(ad + "SonucMesaj", satirlar.size() == 0 ? "Kayıt bulunamadı." : "");
    }

    /** The stored fields with the province, district and type names looked up from the ids. */
    private JsonObject tamBilgi(Otopark p) {
        // Deep-copied so the looked-up names are not written back into the stored fields.
        JsonObject a = p.alanlar.deepCopy();
        a.addProperty("Il", ilAdi(metin(a, "IlId")));
        a.addProperty("Ilce", ilceAdi(metin(a, "IlId"), metin(a, "IlceId")));
        a.addProperty("IsletmeciTipAdi", ad(isletmeciTipleri, metin(a, "IsletmeciTipId")));
        a.addProperty("IsletmeTuruAdi", ad(isletmeTurleri, metin(a, "IsletmeTuruId")));
        // Rebuilds the object with exactly the DETAY_ALANLARI keys, in that order.
        return kopya(a, DETAY_ALANLARI);
    }

    private JsonObject otoparkEkle(JsonObject istek) {
        String adi = metin(istek, "Adi");
        if (bos(adi)) {
            return sonuc(HATA, "Otopark adı boş olamaz.");
        }
        // The start coordinates are required. The end coordinates are optional and fall back to
        // the start values.
        String enlem = koordinat(metin(istek, "LatitudeBaslangic"), 90);
        String boylam = koordinat(metin(istek, "LongitudeBaslangic"), 180);
        if (enlem == null || boylam == null) {
            return sonuc(HATA, "Konum bilgisi hatalı.");
        }
        String enlemBitis = koordinat(metin(istek, "LatitudeBitis"), 90);
        String boylamBitis = koordinat(metin(istek, "LongitudeBitis"), 180);

        Otopark p = new Otopark();
        for (String alan : DETAY_ALANLARI) {
            // Pre-fills every detail key with JSON null, so an added car park has the same key set
            // and order as a seeded one. The addProperty calls below only replace values.
            p.alanlar.add(alan, null);
        }
        for (String alan : EKLE_ALANLARI) {
            p.alanlar.addProperty(alan, metin(istek, alan));
        }
        for (String alan : BAYRAKLAR) {
            // Flags go through bayrak, so a missing flag becomes "-1" rather than null.
            p.alanlar.addProperty(alan, bayrak(metin(istek, alan)));
        }
        // The Id is taken only after validation, so rejected requests do not use up Ids.
        String id = String.valueOf(++sonOtoparkId);
        p.alanlar.addProperty("Id", id);
        // Adi is stored trimmed. The other copied text fields are stored as sent.
        p.alanlar.addProperty("Adi", adi.trim());
        p.alanlar.addProperty("LatitudeBaslangic", enlem);
        p.alanlar.addProperty("LatitudeBitis", enlemBitis != null ? enlemBitis : enlem);
        p.alanlar.addProperty("LongitudeBaslangic", boylam);
        p.alanlar.addProperty("LongitudeBitis", boylamBitis != null ? boylamBitis : boylam);
        // A missing or blank Aktif becomes "1".
        if (bos(metin(p.alanlar, "Aktif"))) {
            p.alanlar.addProperty("Aktif", BASARILI);
        }
        // Stamped with the current time, so a later YeniIsletmeKontrol with an earlier time
        // reports it as new.
        p.eklenme = System.currentTimeMillis();
        otoparklar.put(id, p);
        return sonuc(BASARILI, "Otopark başarıyla eklenmiştir.");
    }

    /** The trimmed text when it is a number within +-sinir, else null. */
    private static String koordinat(String metin, double sinir) {
        if (bos(metin)) {
            return null;
        }
        try {
            double d = Double.parseDouble(metin.trim());
            // With sinir 90, "41.0" is accepted and "91" gives null. "NaN" parses but is rejected,
            // and "Infinity" fails the range test. The trimmed original text is returned, so
            // "41.00" stays "41.00".
            return Double.isNaN(d) || Math.abs(d) > sinir ? null : metin.trim();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- Favourites ----

    private JsonObject favorilereEkle(JsonObject istek) {
        String uyeId = metin(istek, "UyeId");
        String isletmeId = metin(istek, "IsletmeId");
        // Both the member and the car park must exist. Missing ids give null, which no key
        // matches.
        if (!uyeler.containsKey(uyeId)) {
            return sonuc(HATA, "Üye bulunamadı.");
        }
        if (!otoparklar.containsKey(isletmeId)) {
            return sonuc(HATA, "İşletme bulunamadı.");
        }
        List<String> liste = favoriler.computeIfAbsent(uyeId, k -> new ArrayList<>());
        // Adding the same car park twice is refused, so no list holds duplicates.
        if (liste.contains(isletmeId)) {
            return sonuc(HATA, "Bu otopark zaten favorilerinizde bulunmaktadır.");
        }
        liste.add(isletmeId);
        return sonuc(BASARILI, "Otopark favorilerinize eklenmiştir.");
    }

    private JsonObject favorilerdenCikar(JsonObject istek) {
        List<String> liste = favoriler.get(metin(istek, "UyeId"));
        // Removes the first equal id. A member with no list and an absent id give the same reply,
        // and the member's existence is not checked.
        if (liste == null || !liste.remove(metin(istek, "IsletmeId"))) {
            return sonuc(HATA, "Otopark favorilerinizde bulunamadı.");
        }
        return sonuc(BASARILI, "Otopark favorilerinizden çıkarılmıştır.");
    }

    private JsonObject favorileriListeleGetir(JsonObject istek) {
        String uyeId = metin(istek, "UyeId");
        JsonArray dizi = new JsonArray();
        JsonObject y = new JsonObject();
        // The array is attached before it is filled, so entries added below appear in the reply.
        y.add("FavoriIsletmelerList", dizi);
        if (!uyeler.containsKey(uyeId)) {
            // An unknown member gets "-1" with an empty list present.
            return sonucEkle(y, HATA, "Üye bulunamadı.");
        }
        for (String isletmeId : favoriler.getOrDefault(uyeId, new ArrayList<>())) {
            // tamBilgi supplies the names, then the cut to FAVORI_ALANLARI keeps only
            // IsletmeciTipAdi among them.
            dizi.add(kopya(tamBilgi(otoparklar.get(isletmeId)), FAVORI_ALANLARI));
        }
        return sonucEkle(y, BASARILI, "");
    }

    // ---- JSON helpers ----

    static JsonObject sonuc(String kod, String mesaj) {
        return sonucEkle(new JsonObject(), kod, mesaj);
    }

    /**
     * Adds SonucKod and SonucMesaj to the given object and returns that same object.
     */
    private static JsonObject sonucEkle(JsonObject y, String kod, String mesaj) {
        y.addProperty("SonucKod", kod);
        y.addProperty("SonucMesaj", mesaj);
        return y;
    }

    /** A string (or number/boolean, as text) under the key; null when missing, null or not a value. */
    static String metin(JsonObject o, String alan) {
        JsonElement e = o.get(alan);
        // A number such as 41.5 gives "41.5", and true gives "true". JSON null, arrays and objects
        // all give null.
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static boolean bos(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Only "1" after trimming means yes. Any other text, including "true", and null both give
     * "-1".
     */
    private static String bayrak(String s) {
        return s != null && s.trim().equals(BASARILI) ? BASARILI : HATA;
    }

    /**
     * A blank keyword matches every entry, even one with a null name. Otherwise a null name never
     * matches.
     */
    private static boolean adIcerir(String ad, String anahtar) {
        if (bos(anahtar)) {
            return true;
        }
        return ad != null && ad.toLowerCase(TR).contains(anahtar.trim().toLowerCase(TR));
    }

    /** A new object with the given keys of o, in that order; missing keys become null. */
    private static JsonObject kopya(JsonObject o, String... alanlar) {
        return ekle(new JsonObject(), o, alanlar);
    }

    /**
     * Keys are written in argument order and replace existing ones. Because metin is used, nested
     * objects or arrays under these keys become null.
     */
    private static JsonObject ekle(JsonObject hedef, JsonObject kaynak, String... alanlar) {
        for (String alan : alanlar) {
            hedef.addProperty(alan, metin(kaynak, alan));
        }
        return hedef;
    }

    private static Map<String, String> adlar(JsonArray dizi) {
        Map<String, String> m = new HashMap<>();
        for (JsonElement e : dizi) {
            // A later entry with the same Id overwrites the earlier one.
            m.put(metin(e.getAsJsonObject(), "Id"), metin(e.getAsJsonObject(), "Adi"));
        }
        return m;
    }
}
