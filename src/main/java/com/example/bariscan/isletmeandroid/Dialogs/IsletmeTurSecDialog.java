package com.example.bariscan.isletmeandroid.Dialogs;

import android.content.Context;

/**
 * Lists the car-park types (IsletmeTurleriGetir); a tap puts the choice in Constants.secilenTur.
 */
public class IsletmeTurSecDialog extends IsletmeTipSecDialog {

    /**
     * Only switches tur mode on. Loading, search and dismissal are inherited.
     */
    public IsletmeTurSecDialog(Context context, String header) {
        super(context, header, true);
    }
}
