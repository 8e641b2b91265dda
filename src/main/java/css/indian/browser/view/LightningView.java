package css.indian.browser.view;

import android.app.Activity;
import android.webkit.WebView;

import css.indian.browser.controller.UIController;

/**
 * One browser tab: a WebView made with the activity that hosts it, which is also the tab's UIController.
 */
public class LightningView {

    private final WebView mWebView;
    private final UIController mUIController;
    private final boolean mIsIncognitoTab;

    public LightningView(Activity activity, String url, boolean isIncognito) {
        mWebView = new WebView(activity);
        mUIController = (UIController) activity;
        mIsIncognitoTab = isIncognito;
        if (url != null && !url.isEmpty()) {
            mWebView.loadUrl(url);
        }
    }
}
