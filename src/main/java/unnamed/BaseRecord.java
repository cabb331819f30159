/*
 * Gathers static helpers on top of ChainBase, next to the abstract applyTo that brush subclasses
 * implement. The theme-colour getters all delegate to colorOf. The executor getters return fixed
 * SwitchExecutor instances or directExecutor(), and the lazy helpers wrap kotlin's lazy or
 * AppContainer.createLazy. requestPermissions adapts PermissionRequester's granted and denied
 * callbacks to one Boolean callback, and the remaining helpers read a system property by
 * reflection and wrap CompositionLocalProvider.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A brush of the program's drawing code (Compose's Brush as the program's copy has it: SolidColor
 * and the shader brushes extend it, applyTo sets it on a draw context), and a holder of shared
 * helpers under this name: the theme colours, executors and lazy values of ChainBase, runtime
 * permission requests with a yes/no answer, and two Compose helpers.
 */
public abstract class BaseRecord extends ChainBase {
    /** Runs each task on a new thread (the camera code's I/O executor). */
    private static final SwitchExecutor IO = new SwitchExecutor(1);
    /** Runs each task on the calling thread. */
    private static final SwitchExecutor DIRECT = new SwitchExecutor(0);

    /**
     * An image source over already opened data (Coil's ImageSource(source, fileSystem)): the data
     * and the file system it came from.
     */
    public static DataSource createSource(final okio.BufferedSource buffer, final okio.FileSystem fileSystem) {
        // Returns a new object on each call that only hands back the two arguments; it neither
        // opens nor closes buffer.
        return new DataSource() {
            @Override
            public okio.BufferedSource getBuffer() {
                return buffer;
            }

            @Override
            public okio.FileSystem getFileSystem() {
                return fileSystem;
            }
        };
    }

    /** Sets this brush on context with the given alpha, for a shape of the given packed size. */
    public abstract void applyTo(float alpha, long size, DrawContext context);

    /** The current theme's colour for key (ChainBase.colorOf). */
    /** The pages' open popup menus (the JS bridge's hideAllPopMenu resets them). */
    public static final OpenPopups shared = new OpenPopups();

    /**
     * getInt, themeColor and getThemeColor are the same lookup under three names, and all return
     * colorOf(key).
     */
    public static int getInt(String key) {
        return colorOf(key);
    }

    public static int themeColor(String key) {
        return colorOf(key);
    }

    public static int getThemeColor(String key) {
        return colorOf(key);
    }

    /**
     * Returns directExecutor(), unlike defaultContext, which returns the DIRECT SwitchExecutor.
     */
    public static Executor getExecutor() {
        return directExecutor();
    }

    public static SwitchExecutor ioExecutor() {
        return IO;
    }

    /** The executor combined futures complete on: the calling thread. */
    public static SwitchExecutor defaultContext() {
        return DIRECT;
    }

    /**
     * Behaves exactly like createLazy(mode, initializer). The mode decides how initialization is
     * guarded across threads; NONE, for example, uses no locking.
     */
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy createLazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** A synchronized lazy value of a kotlin Function0 or a Supplier2. */
    public static Lazy createLazy(Object initializer) {
        return AppContainer.createLazy(initializer);
    }

    /**
     * Asks for the permissions of request (activity, permissions) and tells callback whether all
     * of them are granted (Boolean.TRUE or Boolean.FALSE).
     */
    public static void requestPermissions(PermissionRequest request, Function1 callback, boolean showDialog) {
        PermissionRequester.request(request, new PermissionCallback() {
            @Override
            public void onGranted(ArrayList<String> permissions, boolean all) {
                if (all) {
                    callback.invoke(Boolean.TRUE);
                }
            }

            @Override
            public void onDenied(ArrayList<String> permissions, boolean never) {
                // A denial always answers FALSE, whatever the never flag is.
                callback.invoke(Boolean.FALSE);
            }
        }, showDialog);
    }

    /** The same request given as a TaggedHolder (primary: the activity, secondary: the permissions). */
    public static void requestPermissions(TaggedHolder holder, Function1 callback, boolean showDialog) {
        // The request is built with 0 and false and then filled from the holder. primary must be
        // an Activity and secondary a String[], or the casts throw ClassCastException.
        PermissionRequest request = new PermissionRequest(0, false);
        request.activity = (Activity) holder.primary;
        request.permissions = (String[]) holder.secondary;
        requestPermissions(request, callback, showDialog);
    }

    /** Whether the developer option "show layout bounds" is on (the debug.layout system property). */
    public static boolean isLayoutBoundsEnabled() {
        try {
            // SystemProperties is a hidden class, so it is reached by reflection. Any failure,
            // such as a missing class or method, denied access or a null result, gives false.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method getBoolean = properties.getDeclaredMethod("getBoolean", String.class, boolean.class);
            return (Boolean) getBoolean.invoke(null, "debug.layout", false);
        } catch (Exception e) {
            return false;
        }
    }

    /** Compose's CompositionLocalProvider(value) { content }. */
    public static void provideLocal(ProvidedValue value, Function2 content, Composer composer, int changed) {
        // Passes the composer and changed bits through unchanged, so it must be called from
        // composable code with the caller's own composer.
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
