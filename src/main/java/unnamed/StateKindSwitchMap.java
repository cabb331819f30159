package unnamed;

// Maps StateKind ordinals to the case labels used when switching on it.
public abstract class StateKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        // Ordinal 1 maps to case 1, ordinal 2 to case 2 and ordinal 0 to case 3. Any other ordinal
        // stays 0 and matches no case.
        int[] map = new int[StateKind.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = map;
    }
}
