/*
 * Shared MutableRef constants holding GET, POST and null, each created with false.
 */
package unnamed;

public abstract class HttpMethodConstants {
    public static final MutableRef getMethod = new MutableRef("GET", false);
    public static final MutableRef postMethod = new MutableRef("POST", false);
    public static final MutableRef nullMethod = new MutableRef(null, false);
}
