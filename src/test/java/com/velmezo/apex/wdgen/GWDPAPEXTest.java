/*
 * Runs the launcher under Robolectric. It checks the splash TextView's text and colors, advances
 * the main looper by DUREE_SPLASH so that the delayed opening of the window runs, then destroys
 * the activity and expects the window to be closed. A second test expects asking a new GWDPAPEX
 * for the APEX window to throw IllegalStateException.
 */
package com.velmezo.apex.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android does, from the manifest's launcher intent, and prints what the screen
 * shows: README's start command runs {@link #startsOnSplashThenOpensApex}.
 */
@RunWith(RobolectricTestRunner.class)
public class GWDPAPEXTest
{
    @Test
    public void startsOnSplashThenOpensApex() throws Exception
    {
        // getLaunchIntentForPackage resolves the launcher activity declared in the manifest, so
        // the test never names the activity class.
        Intent lancement = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("com.velmezo.apex");
        ActivityController<? extends Activity> controleur = Robolectric.buildActivity(
            Class.forName(lancement.getComponent().getClassName()).asSubclass(Activity.class), lancement).setup();
        Activity activite = controleur.get();

        TextView splash = (TextView) contenu(activite);
        System.out.println("Splash: \"" + splash.getText() + "\", text #" + Integer.toHexString(splash.getCurrentTextColor())
            + " on #" + Integer.toHexString(((ColorDrawable) splash.getBackground()).getColor()));
        assertEquals("APEX", splash.getText().toString());
        // The interface colors carry no alpha; the launcher's OR with 0xFF000000 produces these
        // opaque values.
        assertEquals(0xFFB4B6B8, splash.getCurrentTextColor());
        assertEquals(0xFF211A17, ((ColorDrawable) splash.getBackground()).getColor());

        // Advancing exactly DUREE_SPLASH ms runs the task posted in onCreate, which replaces the
        // splash with the window's FrameLayout.
        ShadowLooper.idleMainLooper(WDAbstractLanceur.DUREE_SPLASH, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The window is fetched before destroy so that checkOuverture can be asserted on it
        // afterwards.
        GWDFAPEX fenetre = GWDPAPEX.getInstance().getAPEX();
        System.out.println("Window open: \"" + activite.getTitle() + "\", content " + contenu(activite).getClass().getSimpleName());
        assertEquals(FrameLayout.class, contenu(activite).getClass());

        // destroy reaches onDestroy, which calls fermer, so checkOuverture then throws.
        controleur.destroy();
        assertThrows(IllegalStateException.class, fenetre::checkOuverture);
    }

    @Test
    public void refusesApexBeforeItOpens()
    {
        assertThrows(IllegalStateException.class, () -> new GWDPAPEX().getAPEX());
    }

    /**
     * Returns the first child of the android.R.id.content frame, which holds the view last passed
     * to setContentView.
     */
    private static android.view.View contenu(Activity a_activite)
    {
        return ((ViewGroup) a_activite.findViewById(android.R.id.content)).getChildAt(0);
    }
}
