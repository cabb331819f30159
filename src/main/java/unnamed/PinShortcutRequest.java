/*
 * A plain mutable holder with public fields and no behaviour. It performs no checks itself.
 */
package unnamed;

import android.content.Context;

import androidx.core.graphics.drawable.IconCompat;

/**
 * The parts of a pinned home-screen shortcut, checked before the request is made (TaskRunner2
 * kind 3): a context, b id, c intents (Intent[]), d short label, e icon.
 */
public final class PinShortcutRequest {
    public Context a;
    public String b;
    public Object c;
    public String d;
    public IconCompat e;
}
