/*
 * Base for named feature flags: each instance adds itself to a static registry when built, and
 * isEnabled checks its key against EnabledFlags.keys.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag2 {
    /**
     * Grows by one entry per construction; nothing here removes entries.
     */
    public static final HashSet registry = new HashSet();
    public final String name;
    public final String key;

    public abstract boolean isAvailable();

    public boolean isEnabled() {
        HashSet enabled = EnabledFlags.keys;
        String key = this.key;
        if (!enabled.contains(key)) {
            // Debug builds also accept the flag's ":dev" key.
            String type = Build.TYPE;
            // For example, key "x" on a "user" build is off unless "x" itself is in the set.
            if (!"eng".equals(type) && !"userdebug".equals(type)) {
                return false;
            }
            if (!enabled.contains(key + ":dev")) {
                return false;
            }
        }
        return true;
    }

    public FeatureFlag2(String name, String key) {
        this.name = name;
        this.key = key;
        registry.add(this);
    }
}
