/*
 * Receives a raw List of results and may throw ResultException back to the caller.
 */
package unnamed;

import java.util.List;

public interface ListCallback {
   void onResult(List items) throws ResultException;
}
