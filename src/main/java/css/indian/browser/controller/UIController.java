/*
 * Declares the callbacks through which a tab and the tab controls reach the activity hosting them.
 * These cover address, progress and history updates, bookmark and tab-list events, file choosers,
 * toolbar colouring and navigation buttons, new and closed windows, and full-screen custom views.
 * Implementations also hand out the shared TabsManager and the theme and colour the views follow.
 */
package css.indian.browser.controller;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import css.indian.browser.activity.TabsManager;
import css.indian.browser.database.HistoryItem;
import css.indian.browser.dialog.LightningDialogBuilder;
import css.indian.browser.view.LightningView;

/**
 * What a browser tab asks of the screen that hosts it.
 */
public interface UIController {

    void updateUrl(@Nullable String url, boolean shortUrl);

    void updateProgress(int n);

    void updateHistory(@Nullable String title, @NonNull String url);

    void handleNewTab(@NonNull LightningDialogBuilder.NewTab tab, @NonNull String url);

    /**
     * Takes the multi-file callback that WebChromeClient.onShowFileChooser supplies;
     * openFileChooser takes the single-Uri form.
     */
    void showFileChooser(ValueCallback<Uri[]> uploadMsg);

    void closeEmptyTab();

    void closeBookmarksDrawer();

    void handleBookmarksChange();

    void handleBookmarkDeleted(@NonNull HistoryItem item);

    void openFileChooser(ValueCallback<Uri> uploadMsg);

    void handleHistoryChange();

    void showCloseDialog(int position);

    void changeToolbarBackground(@NonNull Bitmap favicon, @Nullable Drawable drawable);

    int getUiColor();

    void tabChanged(LightningView tab);

    boolean getUseDarkTheme();

    TabsManager getTabModel();

    void hideActionBar();

    void showActionBar();

    void onBackButtonPressed();

    void onForwardButtonPressed();

    void newTabButtonClicked();

    void bookmarkButtonClicked();

    void bookmarkItemClicked(@NonNull HistoryItem item);

    void newTabButtonLongClicked();

    void tabCloseClicked(int position);

    void tabClicked(int position);

    void onHomeButtonPressed();

    void setForwardButtonEnabled(boolean enabled);

    void setBackButtonEnabled(boolean enabled);

    /**
     * resultMsg is the Message from WebChromeClient.onCreateWindow. The new window's WebView goes
     * back by setting it on the WebViewTransport in that message and sending the message.
     */
    void onCreateWindow(Message resultMsg);

    void onCloseWindow(LightningView window);

    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    /**
     * Adds the orientation the page asked for, matching WebChromeClient's second onShowCustomView
     * form.
     */
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback, int requestedOrientation);

    void onHideCustomView();
}
