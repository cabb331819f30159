/*
 * The key is a boxed Integer, so callers may pass null.
 */
package unnamed;

import java.util.List;

/** Gives the spans (recorded values) of a slot writer, optionally for one group key. */
public interface OpWriter {
    List getSpans(Integer key);
}
