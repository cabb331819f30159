/*
 * A chain element holding an AppSettings object and a dirty flag.
 */
package unnamed;

public final class AppSettingsFragment extends ChainBase {
    public AppSettings settings;
    public boolean dirty;
}
