/*
 * Builds an ACTION_SENDTO intent on a bare mailto: URI, so only apps that handle mail addresses
 * can take it. The subject comes from the activity's title and the body from first, and the
 * activity in second starts it.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A menu item bound to two values, by kind: 16 the crash screen's "邮件": writes an e-mail with the
 * crash text (first) from the crash screen (second) in the user's mail app.
 */
public final class BoundPairAction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundPairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object menuItem) {
        Activity activity = (Activity) this.second;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getTitle());
        // String.valueOf turns a null first into the text "null" instead of failing.
        intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(this.first));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppContext.mainHandler.post(new MessageRunnable(3, "\u627e\u4e0d\u5230\u90ae\u4ef6\u5e94\u7528"));
        }
        return Unit.INSTANCE;
    }
}
