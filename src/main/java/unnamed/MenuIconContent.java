/*
 * Builds the leading icon of a text context menu row as a composable. It resolves a Drawable from
 * one of three sources chosen by kind. The drawable is resolved each time the factory builds the
 * ImageView, using that view's Context.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The leading icon of a text context menu row (a composable content: tint colour, composer,
 * changed flags): kind 0 the icon resource of a TextMenuAction, 1 a Drawable (a classification's
 * icon), 2 the icon of a RemoteAction. Shown as an ImageView.
 */
public final class MenuIconContent implements Function3<Object, Composer, Integer, Object> {
    public final int kind;
    public final Object source;

    public MenuIconContent(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /** The icon as a Drawable (null when there is none). */
    public Drawable drawable(Context context) {
        // Any kind other than 0 or 1 is treated as a RemoteAction.
        switch (kind) {
            case 0:
                // Uses the action's icon resource id. ContextCompat also resolves the resource on
                // older platform versions.
                return ContextCompat.getDrawable(context, ((TextMenuAction) source).icon);
            case 1:
                return (Drawable) source;
            default:
                // RemoteAction and Icon.loadDrawable exist only from API 26. Below that the icon
                // is null and the ImageView stays empty.
                if (Build.VERSION.SDK_INT >= 26) {
                    return ((RemoteAction) source).getIcon().loadDrawable(context);
                }
                return null;
        }
    }

    @Override
    public Object invoke(Object color, Composer composer, Integer changed) {
        // The tint argument is not applied, so the icon keeps its own colours.
        Function1<Context, ImageView> factory = context -> {
            ImageView view = new ImageView(context);
            view.setImageDrawable(drawable(context));
            return view;
        };
        // Bit 4 of the default mask leaves the update callback at its default.
        AndroidView_androidKt.AndroidView(factory, Modifier.Companion, null, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
