/*
 * Mutable holder exposing one raw HashMap field that callers read and replace.
 */
package unnamed;

import java.util.HashMap;

public final class ChildMapHolder {

    public HashMap map;
}
