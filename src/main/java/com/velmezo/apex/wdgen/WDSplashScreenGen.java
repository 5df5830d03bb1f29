/*
 * Supplies fixed splash-screen settings to the framework through IWDSplashScreen. It returns a
 * title string resource, background and label colors as packed ints, zero for the other resource
 * ids and the display mode, no loading animation and a null gradient.
 */
package com.velmezo.apex.wdgen;

import com.velmezo.apex.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{

    @Override
    public int getIdNomApplication( )
    {
        return R.string.splashscreen_title;
    }
    @Override
    public int getIdLogo( )
    {
        return 0;
    }
    @Override
    public int getCouleurFond( )
    {
        // Written as 0xRRGGBB with no alpha byte.
        return 0x211A17;
    }
    @Override
    public int getCouleurLibelle( )
    {
        return 0xB4B6B8;
    }
    @Override
    public int getIdInfoVersion( )
    {
        return 0;
    }
    @Override
    public int getIdMessageChargement( )
    {
        return 0;
    }
    @Override
    public boolean isAvecAnimationChargement( )
    {
        return false;
    }
    @Override
    public IWDDegrade getFondDegrade( )
    {
        return null;
    }
    @Override
    public int getIdImageFond( )
    {
        return 0;
    }
    @Override
    public int getModeAffichageImageFond()
    {
        return 0;
    }

}
