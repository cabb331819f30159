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
        String language = (String) SettingsKeys.language.get();
        if (language == null || language.isEmpty()) {
            return base;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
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
        FilePathSelectActivity.defaultFactory = onPicked;
        Intent intent = new Intent(context, FilePathSelectActivity.class);
        intent.putExtra("selectPath", path);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A request to the app server: its base url followed by path, sent as a JSON POST. */
    public static ApiRequest createRequest(String path) {
        String baseUrl = NetworkHolder.baseUrl;
        return new ApiRequest((baseUrl == null ? "" : baseUrl) + path);
    }

    /** The elements of array as a list, in order. */
    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
