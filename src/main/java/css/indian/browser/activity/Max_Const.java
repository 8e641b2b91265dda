/*
 * Holds app-wide ad settings read by AdActivityLast: Facebook placement ids, the package name sent
 * to the ad service, store and privacy links, and the AdMob switch. The fields are static but not
 * final, so any code can change them at runtime.
 */
package css.indian.browser.activity;

import android.net.Uri;

public class Max_Const {

    public static String FB_INTRESTITIAL_AD_PUB_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String FB_NATIVE_PUB_ID = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String FB_BANNER_PUB_ID = "YOUR_FB_BANNER_PLACEMENT_ID";

    public static String SHARE_APP = "https://play.google.com/store/apps/developer?id=Example+Developer";
    public static Uri PRIVACY_POLICY2 = Uri.parse("http://privacy-policy.example/privacy-policy.html");

      public static String APP_PACKAGE = "css.indian.browser";



    public static boolean isActive_adMob=true;

}
