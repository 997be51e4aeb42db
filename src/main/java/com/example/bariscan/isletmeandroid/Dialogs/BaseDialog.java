/*
 * Base for dialogs that have no title bar and size their window as a fraction of the screen.
 * Subclasses supply the width and height fractions. setContentView(int) applies them right after
 * setting the layout, together with a transparent window background and a hidden soft keyboard.
 */
package com.example.bariscan.isletmeandroid.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;

/**
 * <p>Dialog base class</p>
 */
public abstract class BaseDialog extends Dialog {

    /**
     * @param context Context
     */
    public BaseDialog(@Nullable Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before any content is added, so it comes ahead of
        // super.onCreate and any setContentView a subclass calls afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        if (getWindow() != null) {

            // A transparent window background lets the layout's own background and shape show.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            final WindowManager.LayoutParams params = getWindow().getAttributes();
            // The fraction multiplies the screen's pixel size and the cast truncates: 1080 pixels
            // at 0.9 gives 972. A fraction of 1.0 fills the screen.
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * getWidthPercentage());
            params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * getHeightPercentage());
            getWindow().setAttributes(params);

        }
    }

    /**
     * @return {@link Double} width percentage
     */
    protected abstract double getWidthPercentage();

    /**
     * @return {@link Double} height percentage
     */
    protected abstract double getHeightPercentage();

}
