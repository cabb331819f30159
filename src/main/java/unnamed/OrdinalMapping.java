/*
 * Builds a static int table once, sized by the length of t10.H(3), with index 0 set to 1 and the
 * other entries left at 0.
 */
package unnamed;

public abstract class OrdinalMapping {
    public static final int[] ordinals;

    static {
        int[] iArr = new int[t10.H(3).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        ordinals = iArr;
    }
}
