/*
 * Builds the three theme choices SYSTEM, LIGHT and DARK as PairHolders with numbers 0, 2 and 3 and
 * display labels. After all three exist, each holder's value and key are copied from its number,
 * so number, value and key agree for every choice.
 */
package unnamed;

public abstract class ThemeOptions {
    public static final PairHolder SYSTEM;
    public static final PairHolder LIGHT;
    public static final PairHolder DARK;

    static {
        PairHolder system = new PairHolder();
        system.number = 0;
        system.text = "\u8ddf\u968f\u7cfb\u7edf";
        SYSTEM = system;
        PairHolder light = new PairHolder();
        light.number = 2;
        light.text = "\u767d\u5929\u6a21\u5f0f";
        LIGHT = light;
        PairHolder dark = new PairHolder();
        dark.number = 3;
        dark.text = "\u6697\u591c\u6a21\u5f0f";
        DARK = dark;
        system.value = system.number;
        light.value = light.number;
        dark.value = dark.number;
        system.key = Integer.valueOf(system.number);
        light.key = Integer.valueOf(light.number);
        dark.key = Integer.valueOf(dark.number);
    }
}
