/*
 * Holds an IBinder in a public field and returns it as this interface's binder.
 */
package unnamed;

import android.os.IInterface;
import android.os.IBinder;

public final class BinderHolder implements IInterface {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
