/*
 * Acts as the browser's home screen: it sets up a full-screen layout, opens one tab through
 * TabsManager and selects it. Back presses are sent to the AdActivityLast exit screen. It
 * implements UIController, but every callback body is empty and every getter returns a fixed
 * default (0, false or null), so events reported through that interface have no effect here.
 */
package css.indian.browser.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.Toast;

import css.indian.browser.R;
import css.indian.browser.controller.UIController;
import css.indian.browser.database.HistoryItem;
import css.indian.browser.dialog.LightningDialogBuilder;
import css.indian.browser.view.LightningView;

public class HomePageActivity extends AppCompatActivity implements UIController {

    /**
     * Created in onCreate; it holds the single tab opened there.
     */
    private TabsManager mTabsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.homepageactivity);

        mTabsManager = new TabsManager();

        // The tab must exist before switchToTab(0), since index 0 refers to this first and only
        // tab.
        mTabsManager.newTab(HomePageActivity.this,"",false);
        mTabsManager.switchToTab(0);
        mTabsManager.clearSavedState();
        Toast.makeText(getApplicationContext(),"abc", Toast.LENGTH_LONG).show();

        mTabsManager.getCurrentTab();
    }

    @Override
    public void onBackPressed() {
        // Opens the exit screen and finishes this activity. If the user picks No there, a fresh
        // HomePageActivity is started with a new TabsManager.
        startActivity(new Intent(this, AdActivityLast.class));
        finish();
    }

    @Override
    public void updateUrl(@Nullable String url, boolean shortUrl) {

    }

    @Override
    public void updateProgress(int n) {

    }

    @Override
    public void updateHistory(@Nullable String title, @NonNull String url) {

    }

    @Override
    public void handleNewTab(@NonNull LightningDialogBuilder.NewTab tab, @NonNull String url) {

    }

    @Override
    public void showFileChooser(ValueCallback<Uri[]> uploadMsg) {

    }

    @Override
    public void closeEmptyTab() {

    }

    @Override
    public void closeBookmarksDrawer() {

    }

    @Override
    public void handleBookmarksChange() {

    }

    @Override
    public void handleBookmarkDeleted(@NonNull HistoryItem item) {

    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {

    }

    @Override
    public void handleHistoryChange() {

    }

    @Override
    public void showCloseDialog(int position) {

    }

    @Override
    public void changeToolbarBackground(@NonNull Bitmap favicon, @Nullable Drawable drawable) {

    }

    /**
     * A color int of 0 is fully transparent black.
     */
    @Override
    public int getUiColor() {
        return 0;
    }

    @Override
    public void tabChanged(LightningView tab) {

    }

    @Override
    public boolean getUseDarkTheme() {
        return false;
    }

    /**
     * Callers going through UIController receive null here rather than mTabsManager, so they must
     * handle a missing tab model.
     */
    @Override
    public TabsManager getTabModel() {

        return null;
    }

    @Override
    public void hideActionBar() {

    }

    @Override
    public void showActionBar() {

    }

    @Override
    public void onBackButtonPressed() {

    }

    @Override
    public void onForwardButtonPressed() {

    }

    @Override
    public void newTabButtonClicked() {

    }

    @Override
    public void bookmarkButtonClicked() {

    }

    @Override
    public void bookmarkItemClicked(@NonNull HistoryItem item) {

    }

    @Override
    public void newTabButtonLongClicked() {

    }

    @Override
    public void tabCloseClicked(int position) {

    }

    @Override
    public void tabClicked(int position) {

    }

    @Override
    public void onHomeButtonPressed() {

    }

    @Override
    public void setForwardButtonEnabled(boolean enabled) {

    }

    @Override
    public void setBackButtonEnabled(boolean enabled) {

    }

    @Override
    public void onCreateWindow(Message resultMsg) {

    }

    @Override
    public void onCloseWindow(LightningView window) {

    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback, int requestedOrientation) {

    }

    @Override
    public void onHideCustomView() {

    }
}
