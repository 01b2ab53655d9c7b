/*
 * Launches the InfosHighTech activity twice under Robolectric, first with default qualifiers and
 * then with the large qualifier, and checks the orientation and bundled page each one picks. Each
 * launch expects a dialog showing at first, WebView 100 loading that page from android_asset with
 * wide viewport and overview mode, and the dialog gone after five seconds of main looper time.
 */
package com.norbevel.infoshightech;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.content.pm.ActivityInfo;
import android.webkit.WebView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InfosHighTechTest {

    @Test
    public void launchesBySizeBehindSplash() throws Exception {
        launch(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, "519206d4f7c87c0200000011/app/index.phone");
        // Set before the second build so that activity sees a large screen.
        RuntimeEnvironment.setQualifiers("large");
        launch(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, "50eb08673637900200000010/index.ios");
    }

    private void launch(int orientation, String page) throws Exception {
        ActivityController<InfosHighTech> app = Robolectric.buildActivity(InfosHighTech.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(getLatestDialog().isShowing());
        assertEquals(orientation, app.get().getRequestedOrientation());
        WebView web = app.get().findViewById(100);
        page = "www/templates/" + page + ".optimized.html";
        assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
        // Throws if the asset is missing from the package.
        app.get().getAssets().open(page).close();
        assertTrue(web.getSettings().getUseWideViewPort());
        assertTrue(web.getSettings().getLoadWithOverviewMode());
        // Advances the clock so delayed dismissal runs.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(getLatestDialog().isShowing());
        app.destroy();
    }
}
