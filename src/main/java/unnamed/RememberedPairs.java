/*
 * Supplies an AlignmentPair inside a composer call. When both arguments equal the defaults, it
 * returns one shared static pair. Otherwise it builds a pair and stores it in the composer's
 * remembered slot, rebuilding it when either argument counts as changed or the slot holds
 * RememberSentinel.EMPTY.
 */
package unnamed;

public abstract class RememberedPairs {
    public static final AlignmentPair defaultPair;

    static {
        defaultPair = new AlignmentPair(AlignmentDefaults.DEFAULT, JsBridgeHandler.HORIZONTAL_BIAS_START);
    }

    public static final AlignmentPair rememberPair(AlignmentSpec alignment, ks arrangement, qf0 $composer, int changed) {
        if (StringUtils.areEqual(alignment, AlignmentDefaults.DEFAULT) && StringUtils.areEqual(arrangement, JsBridgeHandler.HORIZONTAL_BIAS_START)) {
            $composer.W(-1073830487);
            $composer.p(false);
            // Returns the shared pair without reading or writing the remembered slot.
            return defaultPair;
        }
        $composer.W(-1073779616);
        // Changed-bits of both arguments decide whether the remembered pair is rebuilt.
        int changedAlignment = (changed & 0xE ^ 6) > 4 && $composer.f(alignment) || (changed & 6) == 4 ? 1 : 0;
        // The same test shifted to bits 0x30. changed=0x20 gives 1, changed=0x10 gives 0, and
        // changed=0 leaves the decision to $composer.f(arrangement).
        int changedArrangement = ((changed & 0x70 ^ 0x30) <= 32 || !$composer.f(arrangement)) && (changed & 0x30) != 32 ? 0 : 1;
        Object remembered = $composer.L();
        if ((changedAlignment | changedArrangement) != 0 || remembered == RememberSentinel.EMPTY) {
            remembered = new AlignmentPair(alignment, arrangement);
            $composer.g0(remembered);
        }
        AlignmentPair pair = (AlignmentPair) remembered;
        $composer.p(false);
        return pair;
    }
}
