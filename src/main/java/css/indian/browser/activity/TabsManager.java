/*
 * Keeps the tabs in creation order plus a separate reference to the current one. newTab only
 * appends, so a tab becomes current only through switchToTab with its index.
 */
package css.indian.browser.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import css.indian.browser.view.LightningView;

/**
 * Holds the browser's tabs and which of them is current.
 */
public class TabsManager {

    private final List<LightningView> mTabList = new ArrayList<>();
    private LightningView mCurrentTab;

    public void newTab(Activity activity, String url, boolean isIncognito) {
        mTabList.add(new LightningView(activity, url, isIncognito));
    }

    /**
     * position must be in 0..size-1, or List.get throws IndexOutOfBoundsException. Until the first
     * switch, getCurrentTab returns null.
     */
    public void switchToTab(int position) {
        mCurrentTab = mTabList.get(position);
    }

    public LightningView getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * Tab state is never saved, so there is nothing held to clear.
     */
    public void clearSavedState() {
    }
}
