package com.example.bariscan.isletmeandroid.Utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;

/**
 * Shared helpers: the loading dialog, the warning message and the JSON of a request.
 */
public class GenelUtils {

    /**
     * At most one loading dialog is referenced at a time. startLoadingNoTitle dismisses any
     * earlier one before showing a new one.
     */
    private static ProgressDialog progressDialog;

    // Yükleniyor penceresi; öncekini kapatır, ekranda hep tek pencere kalır
    public static void startLoadingNoTitle(Context context) {
        stopLoading();
        // The dialog has no title, spins without progress and cannot be cancelled with back. Only
        // stopLoading closes it.
        progressDialog = ProgressDialog.show(context, null, "Lütfen bekleyiniz...", true, false);
    }

    /**
     * Does nothing when no dialog is open. Clearing the field keeps a second call from dismissing
     * the same dialog again.
     */
    public static void stopLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // Uyarı mesajı
    public static void uyariMesajGetir(Context context, String mesaj) {
        // Each call builds its own dialog, so two warnings in a row stack on top of each other.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setMessage(mesaj);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "TAMAM",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    // İstek nesnesini JSON metnine çevirir
    public static String objeCevir(Object obje) {
        // By Gson's default, null fields are left out of the JSON.
        return new Gson().toJson(obje);
    }
}
