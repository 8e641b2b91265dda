/*
 * Stores the exit screen's app entries in one static list owned by AdData. Each entry keeps an
 * app's name, package name and icon address as plain strings.
 */
package css.indian.browser.activity;

import java.util.ArrayList;

/**
 * Keeps the apps that the ads server lists, for the exit screen.
 */
public class MyLocalAdsService {

    /**
     * One listed app. The exit list is shared by every AdActivityLast: it starts empty and the
     * getter hands back the stored list itself.
     */
    public static class AdData {
        private static ArrayList<AdData> arrAdDataExit = new ArrayList<AdData>();

        private String app_name;
        private String package_name;
        private String app_icon;

        public static ArrayList<AdData> getArrAdDataExit() {
            return arrAdDataExit;
        }

        public static void setArrAdDataExit(ArrayList<AdData> arrAdDataExit) {
            // Replaces the list instead of copying into the old one, so anyone still holding the
            // old list stops seeing updates. Passing null makes the getter return null.
            AdData.arrAdDataExit = arrAdDataExit;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getApp_icon() {
            return app_icon;
        }

        public void setApp_icon(String app_icon) {
            this.app_icon = app_icon;
        }
    }
}
