package unnamed;

import java.util.HashMap;

/** Frame callbacks mapped to the uptime before which they must not run. */
public final class TimeMap extends HashMap<Object, Long> {
}
