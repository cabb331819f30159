/*
 * Keeps a table from single-bit flags to window inset kinds and a list of inset kinds. It also
 * unpacks a 64-bit value holding four 16-bit edge offsets into padding on a target map.
 */
package unnamed;

public abstract class PaddingUtils {
    public static final HeadTaskFlags styleByBit;
    public static final InsetKind[] allStyles;

    static {
        // Keys are the powers of two from 1 to 128, one per inset kind.
        HeadTaskFlags headTaskFlags = new HeadTaskFlags(8);
        InsetKind.Companion.getClass();
        BasicInsetKind statusBars = InsetKinds.statusBars;
        headTaskFlags.put(1, statusBars);
        BasicInsetKind navigationBars = InsetKinds.navigationBars;
        headTaskFlags.put(2, navigationBars);
        BasicInsetKind captionBar = InsetKinds.captionBar;
        headTaskFlags.put(4, captionBar);
        BasicInsetKind ime = InsetKinds.ime;
        headTaskFlags.put(8, ime);
        BasicInsetKind systemGestures = InsetKinds.systemGestures;
        headTaskFlags.put(16, systemGestures);
        BasicInsetKind mandatorySystemGestures = InsetKinds.mandatorySystemGestures;
        headTaskFlags.put(32, mandatorySystemGestures);
        BasicInsetKind tappableElement = InsetKinds.tappableElement;
        headTaskFlags.put(64, tappableElement);
        BasicInsetKind displayCutout = InsetKinds.displayCutout;
        headTaskFlags.put(128, displayCutout);
        styleByBit = headTaskFlags;
        // Lists nine kinds in an order that differs from the bit table, including extraKind, which
        // has no bit.
        allStyles = new InsetKind[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, InsetKinds.extraKind, displayCutout};
    }

    // Unpacks four 16-bit edge values; right and bottom are measured from width and height
    public static final void applyPadding(IntValueMap target, EdgeIndices edges, long packed, int width, int height) {
        // A packed value of -1, all 64 bits set, leaves the target unchanged.
        if (!PackedValues.isEqual(packed, -1L)) {
            // Example: packed 0x000A0014001E0028 with width 100 and height 200 sets left 10, top
            // 20, right 70 and bottom 160.
            target.set(edges.left(), (int) ((packed >>> 48) & 65535));
            target.set(edges.top(), (int) ((packed >>> 32) & 65535));
            target.set(edges.right(), width - ((int) ((packed >>> 16) & 65535)));
            target.set(edges.bottom(), height - ((int) (65535 & packed)));
        }
    }
}
