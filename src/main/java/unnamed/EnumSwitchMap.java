/*
 * Maps EntryType ordinals to the compact case numbers 1 to 9 that switches over EntryType use,
 * filling the table once when the class loads. Ordinal 4 gets no entry and stays 0, a value no
 * case number uses.
 */
package unnamed;

public abstract class EnumSwitchMap {
    // Maps EntryType ordinals to the case labels used by switches over it.
    public static final int[] $SwitchMap$unnamed$EntryType;

    static {
        // Sized to the enum's constant count; every slot not written below keeps 0.
        int[] is = new int[EntryType.values().length];
        try {
            // Each store sits in its own try block, so the remaining entries are still written if
            // one store fails.
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[6] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[7] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[8] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[9] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$EntryType = is;
    }
}
