// Stand-in for the Facebook Audience Network SDK's NativeAd (ad service, not rebuilt).
package com.facebook.ads;

public class NativeAd {

    public enum MediaCacheFlag {
        ALL
    }
}
