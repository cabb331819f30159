/*
 * Builds the WebView provider factory once at class load, proxying the support-library boundary
 * interface when it is available and otherwise falling back to a JsBridgeHandler.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderFactoryHolder {

    public static final WebViewProviderFactory webViewProviderFactory;

    
    static {
        WebViewProviderFactory factory;
        createFactory:
        {
            InvocationHandler transport;
            // Reflection failures other than ClassNotFoundException are rethrown unchecked and
            // fail class initialization; a missing class instead picks JsBridgeHandler(28), and
            // the labeled break skips the proxy step.
            try {
                transport = TextLayoutCompat.createProviderFactory();
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException unused) {
                // Support library boundary is not available
                factory = new JsBridgeHandler(28);
                break createFactory;
            }
            factory = new WebSettingsBoundaryWrapper((WebViewProviderFactoryBoundaryInterface) CompatUtils.createProxyInstance(WebViewProviderFactoryBoundaryInterface.class, transport));
        }
        webViewProviderFactory = factory;
    }
}
