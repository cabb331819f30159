/*
 * Wraps one private SharedPreferences file, selected by name. Each helper opens an editor, makes
 * one change and calls apply, which updates the in-memory values at once and writes to disk in the
 * background. put chooses the typed setter from the runtime type of its value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * One SharedPreferences file of the app, by name, with write helpers that apply at once.
 * entries lists every setting of SettingsKeys (each FlagValue adds itself when it is created), so
 * the bridge and the backup can find a setting by its key.
 */
public final class PrefsStore {
   /**
    * Static, so it is shared by every PrefsStore and is not tied to one file.
    */
   public static final ArrayList<FlagValue> entries = new ArrayList<>();
   public final String name;
   public final SharedPreferences preferences;

   public PrefsStore(String name) {
      this.name = name;
      // The application context must be set before the first store is built; MODE_PRIVATE limits
      // the file to this app.
      this.preferences = AppContext.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
   }

   public final void putString(String key, String value) {
      this.preferences.edit().putString(key, value).apply();
   }

   public final void putBoolean(String key, boolean value) {
      this.preferences.edit().putBoolean(key, value).apply();
   }

   public final void putInt(String key, int value) {
      this.preferences.edit().putInt(key, value).apply();
   }

   public final void putLong(String key, long value) {
      this.preferences.edit().putLong(key, value).apply();
   }

   /** Stores a String, Boolean, Integer, Long or Float under key; null removes the key. */
   public final void put(String key, Object value) {
      // A single editor serves the whole call, so the remove or put is committed by one apply.
      SharedPreferences.Editor editor = this.preferences.edit();
      // Null is tested first, so the toString fallback below never receives null.
      if (value == null) {
         editor.remove(key);
      } else if (value instanceof Boolean) {
         editor.putBoolean(key, (Boolean) value);
      } else if (value instanceof Integer) {
         editor.putInt(key, (Integer) value);
      } else if (value instanceof Long) {
         editor.putLong(key, (Long) value);
      } else if (value instanceof Float) {
         editor.putFloat(key, (Float) value);
      } else {
         // Any other type falls through to here and is stored as its toString text, so a Double
         // 1.5 is saved as the string "1.5" and must be read back with getString.
         editor.putString(key, value.toString());
      }
      editor.apply();
   }

   public final void remove(String key) {
      this.preferences.edit().remove(key).apply();
   }
}
