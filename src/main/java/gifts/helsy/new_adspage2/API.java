/*
 * Holds shared configuration in public static fields: a package name, ad placement IDs, a boolean
 * flag, an IP string and backend endpoint URLs. None of the fields is final, so any code can
 * reassign them at runtime.
 */
package gifts.helsy.new_adspage2;

public class API {
	public static String PACKAGE_NAME = "css.indian.browser";
	/**
	 * These three placement IDs are placeholder text and need real values before use.
	 */
	public static String FB_INTRESTITIAL_AD_PUB_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	public static String FB_NATIVE_PUB_ID = "YOUR_FB_NATIVE_PLACEMENT_ID";
	public static String FB_BANNER_PUB_ID = "YOUR_FB_BANNER_PLACEMENT_ID";

	public static boolean ADCONST = true;
	public static String IP = "203.0.113.10";
	/**
	 * Each localads URL repeats the host and the prefix in APICATPATH, so changing the host means
	 * editing every URL.
	 */
	public static String APICAT = "http://ads-backend.example/localads/web/api/show_categories.php";
	public static String APISUBCAT = "http://ads-backend.example/localads/web/api/show_sub_categories.php";
	public static String APIHOTFET = "http://ads-backend.example/localads/web/api/hot_fet.php";
	public static String APIHBANNER = "http://ads-backend.example/localads/web/api/bannerad.php";
	public static String APICATWISEAPP = "http://ads-backend.example/localads/web/api/show_application.php";
	public static String APITOPAPPS = "http://ads-backend.example/localads/web/api/show_topapps.php";
	public static String APIMOREHOT = "http://ads-backend.example/localads/web/api/morehotapps.php";
	public static String APIMOREEPICKS = "http://ads-backend.example/localads/web/api/moreepicks.php";

	/**
	 * Sits under prank_adservice, as APIDOWNLOADCOUNT does.
	 */
	public static String APIALLADS = "http://ads-backend.example/prank_adservice/getallads.php";

	public static String APICATPATH = "http://ads-backend.example/localads/web/";
	public static String APIDOWNLOADCOUNT = "http://ads-backend.example/prank_adservice/updatedownloadcount.php";


}
