/*
 * Gives callers that hold the handler as a plain Object a typed proxy, through the support
 * library's reflection helper.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** The WebView support library's boundary proxies (BoundaryInterfaceReflectionUtil). */
public final class BoundaryReflection {
    private BoundaryReflection() {
    }

    /** A proxy of the support-library interface type over the WebView APK's handler. */
    public static Object castToClass(Class type, Object handler) {
        // The cast throws ClassCastException when handler is not an InvocationHandler.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, (InvocationHandler) handler);
    }
}
