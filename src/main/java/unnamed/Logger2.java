/*
 * Combines two unrelated roles. Instances are listeners whose behavior depends on kind:
 * onItemClick acts only for kind 6, and onMenuItemClick does nothing for any kind. The static
 * methods are grouped by exception type and, within a group, differ only in name. A caller can
 * pick any method in a group and gets the same exception with its message unchanged.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.NoWhenBranchMatchedException;

/**
 * The program's failure helpers: every static method throws and never returns normally (its
 * callers' code after the call is unreachable). The name says the exception: state errors throw
 * IllegalStateException, argument errors IllegalArgumentException, null errors
 * NullPointerException, a missing when-branch NoWhenBranchMatchedException.
 * <p>
 * An instance is a small listener, chosen by kind: 3 the app-tool toolbar's menu clicks (the
 * search item opens its own action view, so nothing more is done), 6 a click on a tab of the page
 * manager (selects that tab and closes the page manager). Other kinds do nothing.
 */
public final class Logger2 implements OnItemClickListener, Toolbar.OnMenuItemClickListener {
    /**
     * Fixed at construction; only onItemClick reads it.
     */
    public final int kind;

    public Logger2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Every other kind ignores the click.
        if (this.kind == 6) {
            // position is used directly as the tab index, and the tab is selected before the
            // manager is closed.
            TabManager.instance.selectTab(position);
            ImageReaderWrapper panel = ImageReaderWrapper.instance;
            // With no panel instance, the tab is still selected and nothing is dismissed.
            if (panel != null) {
                ImageReaderWrapper.dismissDialog(panel);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns false for every kind, so this listener never marks a toolbar item click as
        // handled.
        return false;
    }

    // ---- IllegalStateException ----

    public static void error(String message) {
        // From here through o, each method throws IllegalStateException carrying exactly the
        // message given.
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void raiseStateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportStateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwState(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void logWarning(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void reject(String message) {
        throw new IllegalStateException(message);
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    /** The message followed by the offending value. */
    public static void errorWithValue(Object value, String message) {
        // String concatenation appends the value after the message, so a null value shows as
        // "null": message "bad id: " with 7 gives "bad id: 7".
        throw new IllegalStateException(message + value);
    }

    // ---- IllegalArgumentException ----

    public static void illegalArgument(String message) {
        // Each method in this group throws IllegalArgumentException with the message unchanged.
        throw new IllegalArgumentException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failValue(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raiseArgumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportArgumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A required string is empty: fails unless text has characters. */
    public static void check(String text) {
        // A null text counts as empty, so it raises IllegalArgumentException rather than
        // NullPointerException; a string of spaces has a length and passes.
        if (text == null || text.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    // ---- NullPointerException ----

    public static void throwNpe(String message) {
        // Each method in this group throws NullPointerException with the given message, whether or
        // not any value is actually null.
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNullArgument(String message) {
        throw new NullPointerException(message);
    }

    public static void nullArgument(String message) {
        throw new NullPointerException(message);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static void failMissing(String message) {
        throw new NullPointerException(message);
    }

    public static void missingViewError(String message) {
        throw new NullPointerException(message);
    }

    // ---- a when without a matching branch ----

    public static void noWhenBranch() {
        // These three take no message and throw Kotlin's exception for an exhaustive when that
        // matched no branch.
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
