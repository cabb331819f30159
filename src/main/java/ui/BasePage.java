/*
 * Maps BaseTabPage's hooks onto a smaller contract. createView delegates to onCreateView, and
 * onCreate builds the content and then fills it. canGoBack and onBackPressed route the back key
 * through interceptBack and onBackIntercepted, and getDestination returns whatever open stored.
 * Subclasses supply only the view, the page type and the title, and the other hooks default to
 * doing nothing.
 */
package ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.BaseTabPage;
import unnamed.Destination;
import unnamed.NavBarType;
import unnamed.TabManager2;

/**
 * A settings page built from views in a tab (AdRuleSettingPage): onCreateView builds its content,
 * onViewCreated fills it once shown; while interceptBack() is true the back key calls
 * onBackIntercepted instead of leaving the page. It is shown as the destination it was opened
 * for (set by open), in a BaseTabPage with that destination's tool bars.
 */
public abstract class BasePage extends BaseTabPage {
    public final Context context;
    public final ViewGroup root;
    /**
     * Null until open sets it, and getDestination returns it unchanged.
     */
    public Destination destination;

    public BasePage(Context context, TabManager2 tab, ViewGroup root) {
        super(tab, null);
        this.context = context;
        this.root = root;
    }

    /** The page for destination: the factory of a destination whose page is a BasePage. */
    public static BasePage open(BasePage page, Destination destination) {
        // Changes and returns the same page, so a caller can build the page and tag it in one
        // expression.
        page.destination = destination;
        return page;
    }

    public abstract View onCreateView(ViewGroup root);

    public void onViewCreated() {
    }

    public boolean interceptBack() {
        return false;
    }

    public void onBackIntercepted() {
    }

    public abstract int pageType();

    public abstract String title();

    public String helpText() {
        return "";
    }

    @Override
    public Destination getDestination() {
        return destination;
    }

    @Override
    public NavBarType getNavBarType() {
        // Every subclass reports this same bar type, whatever its destination.
        return NavBarType.set;
    }

    @Override
    public View createView(FrameLayout parent) {
        return onCreateView(parent);
    }

    @Override
    public void onCreate() {
        // The content is built first when the page is filled before it was ever laid out.
        getRootView();
        onViewCreated();
    }

    @Override
    public boolean canGoBack() {
        // A true answer is what routes the next back key to onBackPressed, and from there to
        // onBackIntercepted.
        return interceptBack();
    }

    @Override
    public void onBackPressed() {
        onBackIntercepted();
    }
}
