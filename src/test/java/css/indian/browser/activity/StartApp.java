/*
 * Drives the app as a user would. It builds the home screen, reads its private tab manager, sends
 * back, and opens the exit screen from the intent home started. It then waits for the grid through
 * AdActivityLastTest.fetchedGrid and prints the apps and the native-ad row to standard output. It
 * asserts nothing, so it fails only when a step throws.
 */
package css.indian.browser.activity;

import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import css.indian.browser.R;
import gifts.helsy.new_adspage2.API;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, its host, and prints both screens. README's start command runs
 * it with mvn test -Dtest=StartApp -Dads.api=(the ads-server stand-in's getallads.php).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // System.getProperty gives null when -Dads.api is not passed, and that null becomes the
        // fetch address.
        API.APIALLADS = System.getProperty("ads.api");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        Field tabs = HomePageActivity.class.getDeclaredField("mTabsManager");
        tabs.setAccessible(true);
        Object tab = ((TabsManager) tabs.get(home)).getCurrentTab();
        System.out.println("Home screen: toast \"" + ShadowToast.getTextOfLatestToast() + "\", current tab: "
                + (tab == null ? "none" : tab.getClass().getSimpleName()));

        // Back is sent as a key down and up pair rather than through onBackPressed, so it passes
        // through the activity's key dispatch as a hardware key would.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Built from the intent the home screen actually started, so the exit screen receives
        // whatever that intent carries.
        AdActivityLast exit = Robolectric.buildActivity(AdActivityLast.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView grid = AdActivityLastTest.fetchedGrid(exit);

        System.out.println("Exit screen:");
        for (int i = 0; i < grid.getChildCount(); i++) {
            boolean icon = ((ImageView) grid.getChildAt(i).findViewById(R.id.appicon)).getDrawable() != null;
            System.out.println("  app: " + ((TextView) grid.getChildAt(i).findViewById(R.id.appname)).getText()
                    + (icon ? " (icon shown)" : " (no icon)"));
        }
        ViewGroup row = exit.findViewById(R.id.hscrollContainer);
        for (int i = 0; i < row.getChildCount(); i++) {
            System.out.println("  native-ad row: " + row.getChildAt(i).getClass().getSimpleName());
        }
    }
}
