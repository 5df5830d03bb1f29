/*
 * Window named APEX with no fields of its own; opening it titles the activity APEX and shows an
 * empty FrameLayout.
 */
package com.velmezo.apex.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenetre APEX : le projet ne declare aucun de ses champs.
 */
public class GWDFAPEX extends WDFenetre
{
    public GWDFAPEX()
    {
        super("APEX");
    }
}
