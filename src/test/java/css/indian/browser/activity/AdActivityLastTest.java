/*
 * Robolectric tests of the exit screen AdActivityLast. The ads server in stubs/ is started once
 * per class to feed the app grid. Each test points API.APIALLADS at that server, at a dead port,
 * or at a one-off server of its own. setUp resets the static exit list and the captured log, so
 * apps and ad logs never carry over from one test to the next. fetchedGrid is the sync point tests
 * call after opening the activity, before they inspect any views.
 */
package css.indian.browser.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import css.indian.browser.R;
import gifts.helsy.new_adspage2.API;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdActivityLastTest {

    /**
     * A fetch to port 1 is expected to fail to connect, leaving the grid with whatever the shared
     * exit list already holds.
     */
    private static final String NO_SERVER = "http://127.0.0.1:1/getallads.php";
    private static Process adsServer;
    private static String adsUrl;

    /** Starts the ads-server stand-in of stubs/ on a free port, as README's start command does. */
    @BeforeClass
    public static void startAdsServer() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Port 0 lets the server pick a free port. The working directory must be the project root,
        // or the server's relative stubs/ paths will not resolve.
        adsServer = new ProcessBuilder(java, "stubs/AdsServer.java", "0").start();
        // The port is the text after the last space, so "AdsServer on port 40123" gives 40123.
        // readLine blocks until that line appears, which the server prints only after start, so it
        // is listening before any test runs.
        String line = new BufferedReader(new InputStreamReader(adsServer.getInputStream())).readLine();
        adsUrl = "http://127.0.0.1:" + line.substring(line.lastIndexOf(' ') + 1) + "/getallads.php";
    }

    @AfterClass
    public static void stopAdsServer() {
        adsServer.destroy();
    }

    @Before
    public void setUp() {
        API.APIALLADS = adsUrl;
        // Another test switches this static flag off, so it is switched back on before each test.
        Max_Const.isActive_adMob = true;
        // Without a fresh list, apps fetched in one test would still be present in the next, and
        // the second-open check relies on this list.
        MyLocalAdsService.AdData.setArrAdDataExit(new ArrayList<MyLocalAdsService.AdData>());
        // Clears captured logs, so the InterstitialAd log counts below see only this test's
        // entries.
        ShadowLog.clear();
    }

    private static AdActivityLast open() {
        // setup() drives the activity through create, start, resume and visible, so its views can
        // be found as soon as this returns.
        return Robolectric.buildActivity(AdActivityLast.class).setup().get();
    }

    /**
     * Waits for the fetch behind AsyncTask's serial executor and runs its onPostExecute, then lets
     * the grid's icons arrive: Picasso's dispatcher batches on Robolectric's clock, so time moves too.
     */
    static RecyclerView fetchedGrid(AdActivityLast activity) throws InterruptedException {
        CountDownLatch fetched = new CountDownLatch(1);
        // The serial executor runs tasks one after another, so this countdown runs only after the
        // fetch queued before it has finished. await gives up after 10 seconds without failing the
        // test.
        AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
        fetched.await(10, TimeUnit.SECONDS);
        // Main-thread work posted by the finished fetch waits on Robolectric's main looper until
        // it is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.ad_inter_recycle_view);
        // Allows up to 500 rounds, each 10 ms of real sleep for background icon loading plus 50 ms
        // of looper clock for batched delivery. That is about 5 s of wall time before the grid is
        // returned as it stands.
        for (int i = 0; i < 500 && !iconsShown(grid); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return grid;
    }

    /**
     * A grid with no attached children counts as shown, so an empty or never-filled grid ends the
     * wait at once.
     */
    private static boolean iconsShown(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.appicon)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void gridShowsFetchedAppsWithoutOwnAndSecondOpenReusesThem() throws Exception {
        RecyclerView grid = fetchedGrid(open());
        // These are the expected names in grid order; the requesting app's own entry is not among
        // them.
        String[] others = {"Notes", "Weather", "Calculator"};
        assertEquals(others.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < others.length; i++) {
            assertEquals(others[i], ((TextView) grid.getChildAt(i).findViewById(R.id.appname)).getText().toString());
        }
        // fetchedGrid can return on timeout, so the icons are checked again here.
        assertTrue(iconsShown(grid));

        // With the server unreachable, the second activity can only get apps from the static list
        // the first one filled. Three items therefore show that the list is reused, not fetched
        // again.
        API.APIALLADS = NO_SERVER;
        AdActivityLast again = open();
        RecyclerView kept = again.findViewById(R.id.ad_inter_recycle_view);
        assertEquals(3, kept.getAdapter().getItemCount());
    }

    @Test
    public void successZeroLeavesNoGrid() throws Exception {
        // A one-off server on a free port answers every path with success 0 and one app. This
        // shows the app data is not used when success is 0.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("{\"success\":0,\"data\":[{\"app_name\":\"Notes\","
                    + "\"package_name\":\"com.example.notes\",\"app_icon\":\"\"}]}").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        API.APIALLADS = "http://127.0.0.1:" + server.getAddress().getPort() + "/getallads.php";
        try {
            // No adapter is set at all, rather than an empty one.
            assertNull(fetchedGrid(open()).getAdapter());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void clickOpensStoreAppOrElseWebPage() throws Exception {
        AdActivityLast activity = open();
        RecyclerView grid = fetchedGrid(activity);
        grid.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.weather",
                shadowOf(activity).getNextStartedActivity().getDataString());

        String web = "http://play.google.com/store/apps/details?id=com.example.weather";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.web";
        browser.activityInfo.name = "com.example.web.Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        grid.getChildAt(1).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
        // Only one intent was recorded for the second click.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noReturnsToBrowser() {
        API.APIALLADS = NO_SERVER;
        AdActivityLast activity = open();
        activity.findViewById(R.id.btn_no).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        // The exit screen finishes itself after starting HomePageActivity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeAdRowArrivesAndBackShowsLoadedInterstitial() {
        API.APIALLADS = NO_SERVER;
        AdActivityLast activity = open();
        // The native ads manager answers through a main-thread post, so the row appears only after
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout row = activity.findViewById(R.id.hscrollContainer);
        assertEquals(1, row.getChildCount());

        activity.onBackPressed();
        // The InterstitialAd class used here logs one line per show() and loads at once, so a
        // single entry means the loaded ad was shown exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithAdMobOffShowsNothing() {
        API.APIALLADS = NO_SERVER;
        // With AdMob off, back neither shows an ad nor closes the screen.
        Max_Const.isActive_adMob = false;
        AdActivityLast activity = open();
        activity.onBackPressed();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        assertFalse(activity.isFinishing());
    }
}
