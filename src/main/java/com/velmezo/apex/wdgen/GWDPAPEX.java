/*
 * Describes the Android application to its runtime framework. The constructor records the project
 * instance, sets the language, declares a storage-write permission, installs an 11-color template
 * palette and registers the single window under the name "APEX". The remaining overrides return
 * fixed values that the framework reads for naming, resources, screen metrics and data-file
 * behaviour. The nested launcher class hands this class to the framework so that it can build the
 * project.
 */
package com.velmezo.apex.wdgen;

import com.velmezo.apex.R;

import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.couleur.WDCouleur;

public class GWDPAPEX extends WDProjet
{

   /**
    * Set by the constructor and null until a project object has been built; if several are built,
    * the last one replaces the earlier ones.
    */
   private static GWDPAPEX ms_instance=null;
   /**
    * Field initializers run after super() returns but before the rest of the constructor body, so
    * this window already exists when it is registered below.
    */
   public GWDFAPEX mWD_APEX=new GWDFAPEX();

   // Retourne l'instance du projet
   public static GWDPAPEX getInstance()
   {
       return ms_instance;
   }
   /**
    * Initialisation du projet.
    */
   public GWDPAPEX()
   {
       super();
       
       // Assigned first so that getInstance already returns this object while the rest of the
       // setup runs.
       ms_instance=this;
       setLangueProjet(new int[]{1}, new int[]{0}, 1, false);
       declarerPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
       setPaletteCouleurGabarit(new WDCouleur[]{
           getCouleur_GEN(-13022495), getCouleur_GEN(-14245638), 
           getCouleur_GEN(-9585567), getCouleur_GEN(-8017920), 
           getCouleur_GEN(-2970540), getCouleur_GEN(-3571157), 
           getCouleur_GEN(-5677832), getCouleur_GEN(-4692590), 
           getCouleur_GEN(-4765090), getCouleur_GEN(-10138044), 
           getCouleur_GEN(-5921387)
       });
       ajouterFenetre("APEX", mWD_APEX);
   }
   public GWDFAPEX getAPEX()
   {
       // Every access runs checkOuverture on the shared window object before returning it.
       mWD_APEX.checkOuverture();
       return mWD_APEX;
   }

   @Override
   public  String getVersionApplication()
   {
       return "0.0.2.0";
   }
   @Override
   public  String getNomSociete()
   {
       return "";
   }
   @Override
   public  String getNomAPK()
   {
       return "APEX";
   }
   @Override
   public int getIdNomApplication()
   {
       return R.string.app_name;
   }
   @Override
   public  String getNomFichierProperties(int IndexPlateform)
   {
       // Only index 1 has a properties file; -1 and any other index, such as 2, fall through to
       // the empty string.
       switch (IndexPlateform) {
       case (1):
           return "options_compilation_712b222ea7a74f799ea3639b8e0dfcfe.properties";
       case (-1):
           return "";
       }
       return "";
   }
   @Override
   public  String getPackageRacine()
   {
       return "com.velmezo.apex";
   }
   @Override
   public int getIdIconeApplication()
   {
       return R.drawable.i_c_o_n_e________0;
   }

   public static class WDLanceur extends WDAbstractLanceur
   {
       /**
        * Lets the launcher obtain the project class as a Class object, which the framework uses to
        * create this project.
        */
       public Class<? extends WDProjet> getClasseProjet()
       {
           return GWDPAPEX.class;
       }
   }

   @Override
   public int getInfoPlateforme(EWDInfoPlateforme info)
   {
       // Fixed design-time screen metrics; any constant not listed gets 0, and a null argument
       // throws NullPointerException from the enum switch.
       switch (info)
       {
           case LARGEUR_ECRAN : return 593;
           case HAUTEUR_ECRAN : return 948;
           case HAUTEUR_BARRE_TITRE : return 25;
           case HAUTEUR_BARRE_SYSTEME : return 25;
           case DPI_ECRAN : return 216;
           case HAUTEUR_BARRE_BAS : return 56;
           case HAUTEUR_ACTION_BAR : return 56;
           default : return 0;
       }
   }
   @Override
   public  String getAdresseEmail()
   {
       return "";
   }
   @Override
   public  String getNomProjet()
   {
       return "APEX";
   }
   @Override
   public  String getNomConfiguration()
   {
       return "Application Android";
   }

    /**
     * Déclaration des fichiers attachés au projet
     */
    @Override
    protected void declarerRessources() {
        // Each call pairs a design-time image path with its generated drawable resource; the paths
        // ending in ?E5 map to selector drawables, while the plain image maps to a single
        // drawable.
        super.ajouterFichierAssocie("C:\\MES PROJETS\\APEX\\USINE_B_32_5.PNG?E5", R.drawable.usine_b_32_5_7_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS\\APEX\\STATISTIQUE_B_32_5.PNG?E5", R.drawable.statistique_b_32_5_6_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS\\APEX\\PARAM\u00C8TRE_B_32_5.PNG?E5", R.drawable.parametre_b_32_5_5_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS\\APEX\\INFO_B_32_5.PNG?E5", R.drawable.info_b_32_5_4_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS\\APEX\\CLIENT_B_32_5.PNG?E5", R.drawable.client_b_32_5_3_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS\\APEX\\APEX.PNG", R.drawable.apex_2, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS\\APEX\\ACCUEIL_B_32_5.PNG?E5", R.drawable.accueil_b_32_5_1_selector, "");
    }

    @Override
    public boolean isAssistanceAutoHFActive( )
    {
        return true;
    }
    @Override
    public boolean isIgnoreErreurCertificatHTTPS()
    {
        return false;
    }
    @Override
    public String getFichierWDM()
    {
        return null;
    }

    @Override
        public boolean isActiveThemeMaterialDesign()
    {
        return true;
    }
    @Override
        public boolean isUniteAffichageLogique()
    {
        return false;
    }
    @Override
        public boolean isModeGestionFichierMultiUtilisateur()
    {
        return true;
}
    @Override
        public boolean isCreationAutoFichierDonnees()
    {
        return true;
    }
    @Override
        public boolean isModeAnsi()
    {
        return false;
}
}
