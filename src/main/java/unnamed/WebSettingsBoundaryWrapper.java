/*
 * Extends androidx.webkit's settings adapter with one call made by reflection on the object behind
 * the boundary proxy. The call reaches a WebView APK method that the compiled boundary interface
 * does not declare.
 */
package unnamed;

import androidx.webkit.internal.WebSettingsAdapter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * A WebView's settings as the WebView APK's support library exposes them (androidx.webkit's
 * WebSettingsAdapter), plus algorithmic darkening, which the APK answers under its
 * setAlgorithmicDarkeningAllowed (the boundary interface on the class path predates it).
 */
public class WebSettingsBoundaryWrapper extends WebSettingsAdapter {
    public final WebSettingsBoundaryInterface boundary;

    public WebSettingsBoundaryWrapper(WebSettingsBoundaryInterface boundary) {
        super(boundary);
        this.boundary = boundary;
    }

    public void setAlgorithmicDarkening(boolean allow) {
        try {
            // The boundary object is a dynamic proxy, and its handler holds the APK-side object
            // that the calls are sent to.
            InvocationHandler handler = Proxy.getInvocationHandler(this.boundary);
            Object delegate = BoundaryInterfaceReflectionUtil.getDelegateFromInvocationHandler(handler);
            // The method is looked up by name at run time, so a WebView APK without it throws
            // NoSuchMethodException.
            delegate.getClass().getMethod("setAlgorithmicDarkeningAllowed", boolean.class).invoke(delegate, allow);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including an exception thrown inside the method and wrapped
            // as InvocationTargetException, is reported instead of thrown.
            FeatureErrors.reportUnsupported("This method is not supported by the current version of the framework and the current WebView APK");
        }
    }
}
