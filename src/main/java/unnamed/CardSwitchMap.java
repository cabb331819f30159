/*
 * Maps each ResType ordinal to a switch case; only color gets 1, every other type stays 0.
 */
package unnamed;

/** Which ResType an attribute value must have to be applied: 1 marks color. */
public final class CardSwitchMap {
    public static final int[] $SwitchMap$unnamed$uc3;

    static {
        int[] map = new int[ResType.values().length];
        map[ResType.color.ordinal()] = 1;
        $SwitchMap$unnamed$uc3 = map;
    }
}
