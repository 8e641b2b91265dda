package css.indian.browser.database;

/**
 * A history or bookmark entry, handed to the UIController's bookmark callbacks.
 */
public class HistoryItem {
}
