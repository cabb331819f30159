/*
 * Builds a WindowInsetsCompat on top of a platform WindowInsets object. When starting empty, it
 * gets that object by reflection from WindowInsets' CONSUMED field or, failing that, from its Rect
 * constructor, and caches each lookup in static fields. System window insets are applied straight
 * to the platform object as they are set. Stable insets are held until build, which wraps the
 * platform insets and then applies the type and stable insets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class InsetsBuilderApi20 extends WindowInsetsBuilder {
    /**
     * Cached reflection results; each FETCHED flag records that its lookup was tried, so a failed
     * lookup, left null, is not retried.
     */
    public static Field CONSUMED_FIELD;
    public static boolean CONSUMED_FIELD_FETCHED;
    public static Constructor INSET_CONSTRUCTOR;
    public static boolean INSET_CONSTRUCTOR_FETCHED;
    public Insets2 insets;
    public WindowInsets platformInsets;

    public InsetsBuilderApi20() {
        this.platformInsets = createPlatformInsets();
    }

    /**
     * Starts from an existing WindowInsetsCompat instead of an empty one.
     */
    public InsetsBuilderApi20(WindowInsetsCompat insets) {
        super(insets);
        this.platformInsets = insets.g();
    }

    private static WindowInsets createPlatformInsets() {
        WindowInsets windowInsets = null;
        // Step one: copy the platform's CONSUMED instance; a missing field, a failed read or a
        // null value falls through to step two.
        if (!CONSUMED_FIELD_FETCHED) {
            try {
                CONSUMED_FIELD = WindowInsets.class.getDeclaredField("CONSUMED");
            } catch (ReflectiveOperationException unused) {
            }
            CONSUMED_FIELD_FETCHED = true;
        }
        Field field2 = CONSUMED_FIELD;
        if (field2 != null) {
            try {
                WindowInsets windowInsets2 = (WindowInsets) field2.get(null);
                if (windowInsets2 != null) {
                    // A copy is returned, not the static instance itself.
                    return new WindowInsets(windowInsets2);
                }
            } catch (ReflectiveOperationException unused2) {
            }
        }
        // Step two: build from an empty Rect; if the constructor is missing or throws, the result
        // is null.
        if (!INSET_CONSTRUCTOR_FETCHED) {
            try {
                INSET_CONSTRUCTOR = WindowInsets.class.getConstructor(Rect.class);
            } catch (ReflectiveOperationException unused3) {
            }
            INSET_CONSTRUCTOR_FETCHED = true;
        }
        Constructor constructor = INSET_CONSTRUCTOR;
        if (constructor != null) {
            try {
                return (WindowInsets) constructor.newInstance(new Rect());
            } catch (ReflectiveOperationException unused4) {
                return windowInsets;
            }
        }
        return windowInsets;
    }

    @Override // unnamed.WindowInsetsBuilder
    public WindowInsetsCompat build() {
        // applyInsets runs before platformInsets is read and wrapped.
        applyInsets();
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.h(null, this.platformInsets);
        Insets2[] insets2Arr = this.typeInsets;
        WindowInsets2 windowInsets2 = windowInsetsCompat.a;
        windowInsets2.setTypeInsets(insets2Arr);
        // Stable insets are applied only here; a null insets field is passed on as is.
        windowInsets2.setStableInsets(this.insets);
        return windowInsetsCompat;
    }

    @Override // unnamed.WindowInsetsBuilder
    public void setStableInsets(Insets2 insets2) {
        this.insets = insets2;
    }

    @Override // unnamed.WindowInsetsBuilder
    public void setSystemWindowInsets(Insets2 systemWindowInsets) {
        WindowInsets windowInsets = this.platformInsets;
        // replaceSystemWindowInsets returns a new object, so the field is reassigned; with null
        // platform insets the call is skipped and the values are dropped.
        if (windowInsets != null) {
            this.platformInsets = windowInsets.replaceSystemWindowInsets(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
        }
    }
}
