/*
 * A Parcelable holder for an IntentSender, an Intent, a request code and flags, written field by
 * field and rebuilt by CREATOR.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentRequest implements Parcelable {
    public static final Parcelable.Creator<PendingIntentRequest> CREATOR = new PendingIntentRequestCreator(16);
    public final IntentSender sender;
    public final Intent intent;
    public final int requestCode;
    public final int flags;

    public PendingIntentRequest(IntentSender intentSender, Intent intent, int requestCode, int flags) {
        this.sender = intentSender;
        this.intent = intent;
        this.requestCode = requestCode;
        this.flags = flags;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // getClass makes a null parcel throw before anything is written.
        parcel.getClass();
        // The write order of sender, intent, requestCode and flags must match the order in which
        // CREATOR reads them back.
        parcel.writeParcelable(this.sender, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.requestCode);
        parcel.writeInt(this.flags);
    }
}
