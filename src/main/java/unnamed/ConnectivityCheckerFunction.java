/*
 * Function reference that turns a Context into a ConnectivityChecker, using the application
 * context's ConnectivityManager and falling back to ConnectivityChecker.ONLINE.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityCheckerFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance. The arguments give the referenced function's arity of 1, its name
     * and its JVM signature.
     */
    public static final ConnectivityCheckerFunction CONNECTIVITY_CHECKER = new ConnectivityCheckerFunction(1, ConnectivityChecker.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

    @Override
    public final Object invoke(Object obj) {
        // The manager is taken from the application context, not from the context passed in.
        Context applicationContext = ((Context) obj).getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(ConnectivityManager.class);
        // A real checker needs the ConnectivityManager and a granted ACCESS_NETWORK_STATE (0 is
        // PERMISSION_GRANTED). Otherwise, or if building it throws, ConnectivityChecker.ONLINE is returned.
        if (connectivityManager != null && androidx.core.content.ContextCompat.checkSelfPermission(applicationContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                return new NetworkConnectivityChecker(connectivityManager);
            } catch (Exception unused) {
            }
        }
        return ConnectivityChecker.ONLINE;
    }

    public ConnectivityCheckerFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
