/*
 * Checks the home screen under Robolectric. After setup one tab is current and the latest toast
 * reads "abc". Back then starts the exit screen and finishes the home screen.
 */
package css.indian.browser.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    @Test
    public void opensOneTabShowsToastAndBackOpensExitScreen() throws Exception {
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // mTabsManager is private, so it is read by reflection; renaming that field breaks this
        // test at run time, not at compile time.
        Field tabs = HomePageActivity.class.getDeclaredField("mTabsManager");
        tabs.setAccessible(true);
        assertNotNull(((TabsManager) tabs.get(activity)).getCurrentTab());
        assertEquals("abc", ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdActivityLast.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
