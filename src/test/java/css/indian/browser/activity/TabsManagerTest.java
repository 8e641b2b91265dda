/*
 * Checks TabsManager's index bookkeeping. Adding tabs leaves no current tab, and switchToTab
 * yields the same LightningView for the same index and a different one for another index.
 */
package css.indian.browser.activity;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import css.indian.browser.view.LightningView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabsManagerTest {

    @Test
    public void newTabAddsWithoutSwitchingAndSwitchToTabSelectsByIndex() {
        // An activity is built only because LightningView needs one to create its WebView.
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        TabsManager manager = new TabsManager();
        // An empty url makes a tab that loads nothing.
        manager.newTab(activity, "", false);
        manager.newTab(activity, "about:blank", true);
        assertNull(manager.getCurrentTab());

        manager.switchToTab(1);
        LightningView second = manager.getCurrentTab();
        manager.switchToTab(0);
        assertNotSame(second, manager.getCurrentTab());
        manager.switchToTab(1);
        assertSame(second, manager.getCurrentTab());
    }
}
