package com.example.bariscan.isletmeandroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's activities: the token URL and starting a fresh screen in place of this one.
 */
public class BaseActivity extends AppCompatActivity {

    public static String tokenUrl = "http://api.service.example/token";

    public static void StartActivityAndCloseCurrentActivity(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        // NEW_TASK with CLEAR_TASK empties the task before the new screen starts, so Back cannot
        // return to what was left behind. finish() still closes an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
