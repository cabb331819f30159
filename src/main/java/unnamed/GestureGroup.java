/*
 * Pairs a tab title with its list of actions; the list reference is kept as given, not copied.
 */
package unnamed;

import java.util.List;

/** One tab of the gesture picker (BrowserPromptHandler kind 3): its title and its actions (BrowserTab). */
public final class GestureGroup {
    public final String title;
    public final List actions;

    public GestureGroup(String title, List actions) {
        this.title = title;
        this.actions = actions;
    }
}
