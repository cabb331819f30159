/*
 * Two static readers of a ParsedUri's fields; neither changes the uri.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Uri helpers of the image copies. */
public final class UriUtils {
    private UriUtils() {
    }

    /** The non-empty segments of the uri's path. */
    public static List pathSegments(ParsedUri uri) {
        List segments = new ArrayList();
        if (uri.path != null) {
            // Empty parts are skipped, so leading, trailing and doubled slashes vanish, e.g.
            // "/a//b/" gives [a, b]. A null path gives an empty list.
            for (String part : uri.path.split("/")) {
                if (!part.isEmpty()) {
                    segments.add(part);
                }
            }
        }
        return segments;
    }

    /** The file path of a file (or scheme-less) uri, else null. */
    public static String filePath(ParsedUri uri) {
        // A null scheme counts as a file uri. The match is case-sensitive, so "FILE" gives null.
        if (uri.scheme != null && !uri.scheme.equals("file")) {
            return null;
        }
        return uri.path;
    }
}
