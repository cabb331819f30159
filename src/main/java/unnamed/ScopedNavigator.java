package unnamed;

/**
 * A MutableFlag that also supplies a BrowserMenuHelper through getScope.
 */
public interface ScopedNavigator extends MutableFlag {
    BrowserMenuHelper getScope();
}
