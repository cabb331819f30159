/*
 * Loading this class fixes DEFAULT_MODE at 0 and runs WindowInsetsHolder.INSTANCE.init() once
 * during static initialization.
 */
package unnamed;

public abstract class StartupConfig {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        WindowInsetsHolder.INSTANCE.init();
    }
}
