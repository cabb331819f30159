/*
 * Static forwarders to kotlinx.serialization, Room, Material and Compose text functions, each
 * passing its arguments straight on. An instance base method, getBounds, gives an empty rectangle.
 * Nothing is cached or held between calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.google.android.material.resources.MaterialResources;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Library helpers the program calls under this name: the nullable form of a kotlinx serializer,
 * values of a kotlinx JSON object, Room's blocking transaction, a material colour-state-list
 * attribute and Compose's paragraph lookups.
 */
public class BuiltinSerializers {
    /**
     * Protected, so subclasses can extend it while the statics need no instance.
     */
    protected BuiltinSerializers() {
    }

    /** As the base of Compose's Outline copies: the outline's bounds (a Generic outline overrides it). */
    public FloatRect getBounds() {
        // Returns the shared ZERO rectangle; subclasses return their real bounds.
        return FloatRect.ZERO;
    }

    /** serializer that also accepts and writes null (kotlinx's .nullable). */
    /** Coil's asImage: a decoded drawable as the program's image (DrawableConverter.wrap). */
    public static DrawableRef of(android.graphics.drawable.Drawable drawable) {
        // Passes the drawable straight to DrawableConverter.wrap.
        return DrawableConverter.wrap(drawable);
    }

    /**
     * getNullable, nullable and orNull all return the same kotlinx nullable wrapper, so which name
     * is used makes no difference.
     */
    public static KSerializer getNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer orNull(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The primitive of a JSON element (throws IllegalArgumentException when it is not one). */
    public static JsonPrimitive getPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** The string under key in a JSON object, or null when absent or JSON null. */
    public static String getString(JsonObject object, String key) {
        // get returns null only when the key is absent. A present JSON null still passes the
        // primitive step and its content comes out null.
        JsonElement element = (JsonElement) object.get(key);
        // A value that is an object or array makes getJsonPrimitive throw
        // IllegalArgumentException.
        return element == null ? null : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(element));
    }

    /** The boolean under key in a JSON object, or null when absent or not a boolean. */
    public static Boolean getBoolean(JsonObject object, String key) {
        JsonElement element = (JsonElement) object.get(key);
        // Any primitive whose text is not true or false gives null; an object or array throws, as
        // in getString.
        return element == null ? null : JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(element));
    }

    /** Runs block on a connection of db (Room's DBUtil.performBlocking). */
    public static Object performBlocking(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        // Blocks the calling thread until block returns, then returns its result.
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }

    /** The colour state list of attribute index in array (material's MaterialResources). */
    public static ColorStateList readColorStateList(Context context, TypedArray array, int index) {
        return MaterialResources.getColorStateList(context, array, index);
    }

    /** The index of the paragraph that holds the character at offset (Compose's MultiParagraph lookup). */
    public static int findParagraphIndex(int offset, List paragraphs) {
        // The library takes the list first, so this helper reverses the order of its own
        // parameters.
        return androidx.compose.ui.text.MultiParagraphKt.findParagraphByIndex(paragraphs, offset);
    }

    /** The index of the paragraph that holds line. */
    public static int findParagraphIndexAt(int line, List paragraphs) {
        // Same argument swap as findParagraphIndex, with a line index instead of a character
        // offset.
        return androidx.compose.ui.text.MultiParagraphKt.findParagraphByLineIndex(paragraphs, line);
    }
}
