/*
 * Opens the launch activity of a fixed package through the package manager of the bound view's
 * context. When that package has no launch intent, it posts a kind-3 MessageRunnable with a fixed
 * text to the main handler instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A menu item bound to a view, by kind: 17 the crash screen's "QQ": the crash text is already on
 * the clipboard, so QQ is opened for pasting it (a toast says so when QQ is not installed).
 */
public final class BoundAction implements Function1 {
    public final int kind;
    public final View view;

    public BoundAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object menuItem) {
        Context context = this.view.getContext();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and that null picks the fallback branch.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
        if (launch != null) {
            context.startActivity(launch);
        } else {
            AppContext.mainHandler.post(new MessageRunnable(3, "\u672a\u5b89\u88c5QQ"));
        }
        return Unit.INSTANCE;
    }
}
