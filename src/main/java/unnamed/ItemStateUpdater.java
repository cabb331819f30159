/*
 * Builds an array of reflective property references named after semantics properties, once when
 * the class loads, along with two keys for role and shape. update and setShape pass a value under
 * one of those keys to the receiver's onResult, and applyShape is setShape under another name.
 * KEYS is assigned from keys, so it must stay declared after keys.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The semantics properties of the program's copy of Compose's semantics (Compose's
 * SemanticsPropertiesKt): keys are the references of its delegated properties in Compose's order
 * (what the property delegates receive; e.g. 0 stateDescription, 2 paneTitle, 5 isContainer), and
 * the setters put a value on a semantics receiver under its key.
 */
public final class ItemStateUpdater {
    /** The delegated semantics properties, in Compose's declaration order. */
    public static final KProperty[] keys = properties(
            "stateDescription", "progressBarRangeInfo", "paneTitle", "liveRegion", "focused", "isContainer",
            "isTraversalGroup", "traversalIndex", "horizontalScrollAxisRange", "verticalScrollAxisRange", "role",
            "testTag", "textSubstitution", "isShowingTextSubstitution", "editableText", "textSelectionRange",
            "imeAction", "selected", "collectionInfo", "collectionItemInfo", "toggleableState", "customActions");
    /** The same array (the name ResultMapper3 reads it by). */
    public static final KProperty[] KEYS = keys;

    /** The role of a node (Compose's SemanticsProperties.Role; 0 is a button). */
    public static final FeatureFlag3 ROLE = new FeatureFlag3("Role", false, null);
    /** The shape of a node's bounds (Compose's SemanticsProperties.Shape). */
    public static final FeatureFlag3 SHAPE = new FeatureFlag3("Shape", false, null);

    private ItemStateUpdater() {
    }

    /**
     * Each name becomes a mutable property reference owned by this class, whose getter signature
     * takes a ResultCallback2 and returns Object.
     */
    private static KProperty[] properties(String... names) {
        KProperty[] result = new KProperty[names.length];
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            // For example, "paneTitle" gives "getPaneTitle". Names must not be empty, because
            // charAt(0) throws on an empty name.
            String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
            // Reflection.mutableProperty1 passes the reference through Kotlin's reflection
            // factory, so it can stand wherever a KProperty is expected.
            result[i] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(ItemStateUpdater.class, name,
                    getter + "(Lunnamed/ResultCallback2;)Ljava/lang/Object;", 1));
        }
        return result;
    }

    /** receiver.role = role. */
    public static void update(ResultCallback2 receiver, int role) {
        // role is boxed into an Integer, so the receiver always gets an object value under ROLE.
        receiver.onResult(ROLE, Integer.valueOf(role));
    }

    /** receiver.shape = shape. */
    public static void setShape(ResultCallback2 receiver, Object shape) {
        receiver.onResult(SHAPE, shape);
    }

    /** The same for a graphics layer that clips to its shape. */
    public static void applyShape(ResultCallback2 receiver, Object shape) {
        setShape(receiver, shape);
    }
}
