/*
 * Holds only the NewTab enum, which declares no constants.
 */
package css.indian.browser.dialog;

/**
 * Builds the browser's dialogs; NewTab tells how a link is to be opened in a new tab.
 */
public class LightningDialogBuilder {

    public enum NewTab {
    }
}
