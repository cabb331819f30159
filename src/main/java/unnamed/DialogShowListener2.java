/*
 * On-show callback that does one of two jobs for a DialogBuilder, chosen by kind at construction.
 * For kind 0 it passes the show event on to the builder's listeners, may start a window show
 * animation, and sets up the window's decor view with an insets listener. For any other kind it
 * recolors the message text of the builder's current dialog.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {

    public final int kind;

    public final DialogBuilder owner;

    public final Object payload;

    public DialogShowListener2(DialogBuilder dialogHelper, Object obj, int kind) {
        this.kind = kind;
        this.owner = dialogHelper;
        this.payload = obj;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // kind selects how payload is read: 0 means the AlertDialog, anything else a color string.
        int kind = this.kind;
        Object obj = this.payload;
        DialogBuilder dialogHelper = this.owner;
        switch (kind) {
            case 0:
                AlertDialog appDialog = (AlertDialog) obj;
                // The count is taken once, so listeners appended while this loop runs are not
                // called this time.
                ArrayList listeners = dialogHelper.listeners;
                int size = listeners.size();
                int i = 0;
                while (i < size) {
                    Object listener = listeners.get(i);
                    i++;
                    ((DialogInterface.OnShowListener) listener).onShow(appDialog);
                }
                // The show animator runs only when dismissOnClick is set and both the window and
                // an animator exist.
                if (dialogHelper.dismissOnClick) {
                    Window animatedWindow = appDialog.getWindow();
                    if (animatedWindow != null) {
                        ValueAnimator valueAnimator = DialogAnimations.findShowAnimator(animatedWindow);
                        if (valueAnimator != null) {
                            valueAnimator.start();
                        }
                    }
                }
                Window window = appDialog.getWindow();
                if (window != null) {
                    // Passes false for the decor-fit setting; the insets listener installed on the
                    // decor view then handles the window insets.
                    WindowFits.setDecorFitsSystemWindows(window, false);
                    View decorView = window.getDecorView();
                    InsetsListener insetsListener = new InsetsListener(15);
                    ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
                    return;
                }
                return;
            default:
                String str = (String) obj;
                // Uses the builder's current dialog rather than anything passed in, so nothing
                // happens if it has not been created yet or has no message view.
                AlertDialog appDialog2 = dialogHelper.dialog;
                if (appDialog2 != null) {
                    TextView textView = appDialog2.findViewById(android.R.id.message);
                    if (textView != null) {
                        textView.setTextColor(TypefaceCallback.parseColor(str));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
