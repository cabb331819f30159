package unnamed;

/**
 * The app's settings (SettingsKeys) under the name some callers read them by.
 */
public abstract class BaseSettings extends SettingsKeys {
}
