/*
 * Collects unrelated static helpers: locale wrapping for activity contexts, the home item
 * database, the folder picker, server requests, array-to-list conversion and two Compose bridges.
 * The folder picker passes its callback through a static field of the picker activity, so only the
 * latest call's callback is kept. rememberSaveable finds the Compose function by reflection on
 * every call and rethrows what that function throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import file.FilePathSelectActivity;
import module.home.localhome.room.HomeItemDB;

/** Static helpers of the program, each standing for one call its callers make. */
public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    /**
     * The context an activity runs in: with a language chosen in the settings (a language tag in
     * "language"; empty follows the system), its resources use that locale.
     */
    public static Context wrapContext(Context base) {
        // Read on every call, so a changed language applies to the next context wrapped, not to
        // contexts already made.
        String language = (String) SettingsKeys.language.get();
        if (language == null || language.isEmpty()) {
            return base;
        }
        // A copy of the base configuration is changed, so base's own resources keep the system
        // locale.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        // For example, the tag "de" makes the returned context load German resources.
        configuration.setLocale(Locale.forLanguageTag(language));
        return base.createConfigurationContext(configuration);
    }

    /** The home icons' database (module.home.localhome.room.HomeItemDB). */
    public static HomeItemDB homeItemStore() {
        return (HomeItemDB) HomeItemDB.Companion.getValue();
    }

    /**
     * Opens the folder picker (file.FilePathSelectActivity) at path; onPicked gets the absolute
     * path of the folder the user confirms.
     */
    public static void openDirectoryPicker(Context context, String path, Function1 onPicked) {
        // Stored in a static field before the start, so a second call made before the first picker
        // returns replaces the earlier callback.
        FilePathSelectActivity.defaultFactory = onPicked;
        Intent intent = new Intent(context, FilePathSelectActivity.class);
        intent.putExtra("selectPath", path);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A request to the app server: its base url followed by path, sent as a JSON POST. */
    public static ApiRequest createRequest(String path) {
        String baseUrl = NetworkHolder.baseUrl;
        // A null base url counts as empty, so the request then carries path alone rather than the
        // text "null" in front of it.
        return new ApiRequest((baseUrl == null ? "" : baseUrl) + path);
    }

    /** The elements of array as a list, in order. */
    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    /**
     * Compose's rememberSaveable(inputs, saver, init) (RememberSaveableKt, the value form): the
     * value init gives, kept across recompositions and saved/restored with saver. saver is a
     * Compose Saver, or a TaggedHolder(12, save, restore) holding the save lambda (Function2:
     * SaverScope, value) and the restore lambda (Function1). Called by reflection because Java
     * cannot tell the value form from the MutableState form (same parameters).
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, final Supplier2 init,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.saveable.Saver realSaver;
        // A ready Saver is used as it is; anything else must be a TaggedHolder, or the cast throws
        // ClassCastException.
        if (saver instanceof androidx.compose.runtime.saveable.Saver) {
            realSaver = (androidx.compose.runtime.saveable.Saver) saver;
        } else {
            TaggedHolder holder = (TaggedHolder) saver;
            realSaver = androidx.compose.runtime.saveable.SaverKt.Saver(
                    (kotlin.jvm.functions.Function2) holder.primary, (Function1) holder.secondary);
        }
        // Adapts the Java supplier to the Kotlin Function0 that the Compose call takes.
        kotlin.jvm.functions.Function0 initializer = new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                return init.get();
            }
        };
        try {
            for (java.lang.reflect.Method method
                    : androidx.compose.runtime.saveable.RememberSaveableKt.class.getMethods()) {
                // The Object return type tells the value form apart from the MutableState form.
                // The seven parameters are inputs, saver, key, init, composer, changed and the
                // default mask.
                if (method.getName().equals("rememberSaveable") && method.getReturnType() == Object.class
                        && method.getParameterCount() == 7) {
                    // The default mask 4 leaves the key (the third parameter) to Compose.
                    return method.invoke(null, inputs, realSaver, null, initializer, composer, 0, 4);
                }
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            // The reflected call wraps whatever Compose throws. Unchecked throwables are rethrown
            // as they are, so callers see the original exception, and a checked cause is wrapped
            // in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when the loop finds no matching method.
        throw new IllegalStateException("rememberSaveable not found");
    }

    /** Foundation's clickable modifier (ComposeClicks.clickable; mask bit 0 = enabled by default). */
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Supplier2 onClick, int mask) {
        return ComposeClicks.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }
}
