/*
 * entries is a fixed-size list of the constants in declaration order: color, drawable, mipmap.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** Resource types a themed view's attribute may refer to; the names are Android's type names. */
public enum ResType {
    color,
    drawable,
    mipmap;

    public static final List<ResType> entries = Arrays.asList(values());
}
