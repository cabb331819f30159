/*
 * A one-method interface that gives callers the adapter's Context.
 */
package unnamed;

import android.content.Context;

/** An adapter whose rows are StringResItems; ActionDispatcher4 kind 25 labels a row. */
public interface ResourceTextAdapter {
    Context getContext();
}
