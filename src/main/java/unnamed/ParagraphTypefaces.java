/*
 * Reaches Compose text's typeface resolution through reflection, looking members up by their exact
 * JVM names on every call. Any reflective failure is wrapped in IllegalStateException, so a
 * mismatched library fails at first use, not at load. The usual flow: read a span's style and
 * synthesis, get a State from resolveState, read the current list head, build a new entry with
 * newTracker that points to that head, and store it with setResolvedTypefaces. typefaceOf reads an
 * entry's current typeface. Reading the head before building the entry keeps earlier entries
 * linked behind the new one.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;

/**
 * The parts of Compose text's typeface resolution for a span (AndroidParagraphIntrinsics'
 * resolveTypeface, as MenuActionHandler2's default kind copies it) that Java cannot call by name:
 * Compose compiles them under value-class names or keeps them package-private, so they are
 * reached reflectively. fontStyle/fontSynthesis give a span's values (Normal = 0 and All = 65535
 * when unset), resolve asks the paragraph's font family resolver, and the tracker list is the
 * paragraph's chain of typefaces that may still change.
 */
public final class ParagraphTypefaces {
    /**
     * Loaded with Class.forName on each use, because Java code cannot name this class directly.
     */
    private static final String TRACKER = "androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList";

    private ParagraphTypefaces() {
    }

    public static int fontStyle(SpanStyle style) {
        Object value = call(style, "getFontStyle-4Lr2A7w");
        // An unset style gives null and becomes 0. Otherwise the boxed value is unwrapped to its
        // int.
        return value == null ? 0 : (Integer) call(value, "unbox-impl");
    }

    public static int fontSynthesis(SpanStyle style) {
        Object value = call(style, "getFontSynthesis-ZQGJjVo");
        // An unset synthesis becomes 65535; otherwise the int inside the boxed value is returned.
        return value == null ? 65535 : (Integer) call(value, "unbox-impl");
    }

    /** The paragraph's font family resolver's answer for the family, weight, style and synthesis. */
    public static State resolveState(AndroidParagraphIntrinsics paragraph, FontFamily family, FontWeight weight, int style, int synthesis) {
        try {
            // Looked up on the Resolver interface with primitive int parameters, so invoke
            // dispatches to the paragraph's own resolver. The two int arguments are boxed by
            // invoke and unboxed again.
            Method resolve = FontFamily.Resolver.class.getMethod("resolve-DPcqOEQ", FontFamily.class, FontWeight.class, int.class, int.class);
            return (State) resolve.invoke(paragraph.getFontFamilyResolver(), family, weight, style, synthesis);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The head of the paragraph's list of typefaces that may still change (null when none). */
    public static Object resolvedTypefaces(AndroidParagraphIntrinsics paragraph) {
        try {
            // A static accessor, so it is invoked with a null receiver and the paragraph as its
            // argument.
            return AndroidParagraphIntrinsics.class.getMethod("access$getResolvedTypefaces$p", AndroidParagraphIntrinsics.class).invoke(null, paragraph);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setResolvedTypefaces(AndroidParagraphIntrinsics paragraph, Object tracker) {
        try {
            // The setter's parameter type must be the list class exactly, so the class is loaded
            // by name to match it.
            Class trackerClass = Class.forName(TRACKER);
            AndroidParagraphIntrinsics.class.getMethod("access$setResolvedTypefaces$p", AndroidParagraphIntrinsics.class, trackerClass).invoke(null, paragraph, tracker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new list entry for result in front of next. */
    public static Object newTracker(State result, Object next) {
        try {
            Class trackerClass = Class.forName(TRACKER);
            // Takes the State and the next entry. Passing null as next makes the new entry the
            // last in the list.
            Constructor constructor = trackerClass.getConstructor(State.class, trackerClass);
            constructor.setAccessible(true);
            return constructor.newInstance(result, next);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The typeface of a list entry (its resolve result's current value). */
    public static Object typefaceOf(Object tracker) {
        return call(tracker, "getTypeface");
    }

    private static Object call(Object target, String name) {
        try {
            // Only public no-argument methods are found, including inherited ones. setAccessible
            // lets a public method declared in a non-public class be invoked without an
            // IllegalAccessException.
            Method method = target.getClass().getMethod(name);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
