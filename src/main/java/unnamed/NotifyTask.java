/*
 * Holds one notification to post for a package and sends it as a one-way binder call to a
 * SideChannelService, which must be a BinderHolder.
 */
package unnamed;

import android.app.Notification;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotifyTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotifyTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    /**
     * After the interface token come the package name, the id, a null tag, and then 1, which marks
     * a present parcelable in the AIDL convention, followed by the notification. Code 1 is sent
     * with flag 1, IBinder.FLAG_ONEWAY, so no reply is read, and the parcel is recycled even if
     * transact throws.
     */
    public final void send(SideChannelService sideChannelService) throws RemoteException {
        String packageName = this.packageName;
        int id = this.id;
        Notification notification = this.notification;
        BinderHolder binderHolder = (BinderHolder) sideChannelService;
        binderHolder.getClass();
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(SideChannelService.DESCRIPTOR);
            parcel.writeString(packageName);
            parcel.writeInt(id);
            parcel.writeString(null);
            parcel.writeInt(1);
            notification.writeToParcel(parcel, 0);
            binderHolder.binder.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final String toString() {
        return AppendUtil.appendValue(new StringBuilder("NotifyTask[packageName:").append(this.packageName).append(", id:"), this.id, ", tag:null]");
    }
}
