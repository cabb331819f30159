/*
 * An insertion-ordered map of extras that starts empty and is filled by callers through the public
 * map field.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra values of an image request or of the image loader, by ExtrasKey. */
public final class ExtrasBuilder {
    public final Map map = new LinkedHashMap();
}
