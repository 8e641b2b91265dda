/*
 * Builds its WebView once, at construction. It starts loading only when url is neither null nor
 * empty, so a blank tab loads nothing.
 */
package css.indian.browser.view;

import android.app.Activity;
import android.webkit.WebView;

/**
 * One browser tab: a WebView made with the activity that hosts it.
 */
public class LightningView {

    private final WebView mWebView;

    public LightningView(Activity activity, String url, boolean isIncognito) {
        mWebView = new WebView(activity);
        if (url != null && !url.isEmpty()) {
            mWebView.loadUrl(url);
        }
    }
}
