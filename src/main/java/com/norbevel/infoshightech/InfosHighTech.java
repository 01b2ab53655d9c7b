/*
 * Runs a Cordova app whose start page depends on screen size: it enables file-scheme cookies where
 * the API allows, sets a splash image, then loads one of two bundled HTML templates, passing 5000
 * as the time argument. Large and extra-large screens are locked to landscape, smaller ones to
 * portrait.
 */
package com.norbevel.infoshightech;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;

import org.apache.cordova.DroidGap;

public class InfosHighTech extends DroidGap
{

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Allow cookies on API level 12+
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 ) {
            // This is called before super.onCreate, because the setting must be made before any
            // WebView or CookieManager instance exists.
            CookieManager.setAcceptFileSchemeCookies(true);
        }

        super.onCreate(savedInstanceState);
        super.setIntegerProperty("splashscreen", R.drawable.splash);
        // The mask keeps only the size-class bits, and the size constants rise from small to
        // extra-large, so extra-large screens also take the landscape branch.
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            super.loadUrl("file:///android_asset/www/templates/50eb08673637900200000010/index.ios.optimized.html", 5000);
        } else {
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.loadUrl("file:///android_asset/www/templates/519206d4f7c87c0200000011/app/index.phone.optimized.html", 5000);
        }
        // These settings let the page's viewport width apply and start zoomed out to fit the
        // screen.
        appView.getSettings().setUseWideViewPort(true);
        appView.getSettings().setLoadWithOverviewMode(true);

    }
}
