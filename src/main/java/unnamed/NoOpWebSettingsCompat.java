/*
 * Passes null to the base wrapper and overrides both dark-mode setters with empty bodies, so such
 * calls are accepted and have no effect.
 */
package unnamed;

/**
 * The settings of a WebView whose framework wrapper cannot be converted (Android 11's
 * WebSettingsWrapper): every setting is ignored.
 */
public final class NoOpWebSettingsCompat extends WebSettingsBoundaryWrapper {
    public NoOpWebSettingsCompat(Object unused) {
        super(null);
    }

    @Override
    public void setForceDark(int mode) {
    }

    @Override
    public void setAlgorithmicDarkening(boolean allow) {
    }
}
