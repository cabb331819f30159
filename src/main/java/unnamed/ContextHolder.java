/*
 * Supplies the Context to use when sharing a file.
 */
package unnamed;

import android.content.Context;

/** Something that gives the context a file is shared from (ActionDispatcher4 kind 5). */
public interface ContextHolder {
    Context getContext();
}
