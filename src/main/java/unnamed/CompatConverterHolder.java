/*
 * Creates one shared settings wrapper at class initialization from the provider factory's
 * converter.
 */
package unnamed;

public abstract class CompatConverterHolder {
    public static final WebSettingsBoundaryWrapper converter = new WebSettingsBoundaryWrapper(WebViewProviderFactoryHolder.factory.getWebkitToCompatConverter());
}
