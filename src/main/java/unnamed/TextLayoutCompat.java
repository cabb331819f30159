/*
 * Static helpers for Android text views and WebView. Most of them switch on Build.VERSION.SDK_INT,
 * with 28 as the cutoff between a platform call and a manual fallback. Pairs of floats are packed
 * into one long and halved, and the WebView provider factory is loaded by reflection.
 * PrecomputedTextCompat parameters, baseline paddings and line spacing are derived from a
 * TextView's paint and font metrics. The rest start the Ui activity, show a four-choice permission
 * dialog, and wrap or unwrap ActionMode callbacks.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.PrecomputedTextCompat;
import kotlin.jvm.internal.Ref;

import com.obtezo.bbrowser.R;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import module.utils.Ui;

public abstract class TextLayoutCompat {
    public static final long packFloats(float v1, float v2) {
        // v1 fills the high 32 bits and v2 the low 32; the mask stops v2's sign bit from spreading
        // into the high half. Example: 1.0f and -2.0f give 0x3F800000C0000000.
        return ((long) Float.floatToRawIntBits(v2) & 0xffffffffL) | (((long) Float.floatToRawIntBits(v1)) << 32);
    }

    /**
     * Finds the class loader WebView was loaded with, using the public getter from API 28 and the
     * private static getFactory method before that. It then calls the static
     * createWebViewProviderFactory of the Chromium support glue class and returns the result as an
     * InvocationHandler.
     */
    public static InvocationHandler createProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader webViewClassLoader;
        if (Build.VERSION.SDK_INT >= 28) {
            webViewClassLoader = WebView.getWebViewClassLoader();
        } else {
            try {
                Method getFactoryMethod = WebView.class.getDeclaredMethod("getFactory");
                getFactoryMethod.setAccessible(true);
                Object factory = getFactoryMethod.invoke(null);
                webViewClassLoader = factory.getClass().getClassLoader();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // Failures on the older reflective path are wrapped as unchecked; later reflection
                // failures propagate as the declared checked exceptions.
                throw new RuntimeException(e);
            }
        }
        Class<?> supportLibReflectionUtilClass = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, webViewClassLoader);
        Method createWebViewProviderFactoryMethod = supportLibReflectionUtilClass.getDeclaredMethod("createWebViewProviderFactory");
        return (InvocationHandler) createWebViewProviderFactoryMethod.invoke(null);
    }

    public static final long halvePacked(long sizeAndRadii) {
        // Unpacks the high and low floats, halves each and repacks them in the same order: a
        // packed (10f, 4f) becomes (5f, 2f).
        float x = Float.intBitsToFloat((int) (sizeAndRadii >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) (sizeAndRadii & 4294967295L)) / 2.0f;
        return packFloats(x, y);
    }

    public static PrecomputedTextCompat.Params buildTextLayoutParams(AppCompatTextView textView) {
        TextPaint paint;
        TextDirectionHeuristic textDir;
        int breakStrategy;
        int hyphenationFrequency;
        if (Build.VERSION.SDK_INT >= 28) {
            return new PrecomputedTextCompat.Params(AndroidApi.getTextMetricsParams(textView));
        }
        paint = new TextPaint(textView.getPaint());
        textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;

        breakStrategy = textView.getBreakStrategy();
        hyphenationFrequency = textView.getHyphenationFrequency();
        // Password fields are laid out left to right whatever the view's direction settings.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDir = TextDirectionHeuristics.LTR;
        } else if (Build.VERSION.SDK_INT < 28 || (textView.getInputType() & 15) != 3) {
            int code = textView.getLayoutDirection();
            // Only the default branch of the switch uses this: an unrecognized text direction
            // falls back to first-strong RTL when the layout direction code is 1, and otherwise
            // stays first-strong LTR.
            boolean default_isRtl = code == 1;
            code = textView.getTextDirection();
            switch (code) {
                case View.TEXT_DIRECTION_ANY_RTL:
                    textDir = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case View.TEXT_DIRECTION_LTR:
                    textDir = TextDirectionHeuristics.LTR;
                    break;
                case View.TEXT_DIRECTION_RTL:
                    textDir = TextDirectionHeuristics.RTL;
                    break;
                case View.TEXT_DIRECTION_LOCALE:
                    textDir = TextDirectionHeuristics.LOCALE;
                    break;
                case View.TEXT_DIRECTION_FIRST_STRONG_LTR:
                    // Default.
                    break;
                case View.TEXT_DIRECTION_FIRST_STRONG_RTL:
                    textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (default_isRtl) {
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
            }
        } else {
            DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance(textView.getTextLocale());
            String[] digits = AndroidApi.getDigitStrings(dfs);
            int codepoint = digits[0].codePointAt(0);
            byte dir = Character.getDirectionality(codepoint);
            if (dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                textDir = TextDirectionHeuristics.RTL;
            } else {
                textDir = TextDirectionHeuristics.LTR;
            }
        }

        // Break strategy and hyphenation frequency come straight from the view, so precomputed
        // text breaks lines the same way the view would.
        return new PrecomputedTextCompat.Params.Builder(paint).setTextDirection(textDir).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build();
    }

    public static void setFirstBaselineTopPadding(TextView textView, int firstBaselineTopHeight) {
        //noinspection Range
        Preconditions2.checkNonNegative(firstBaselineTopHeight);
        if (Build.VERSION.SDK_INT >= 28) {
            AndroidApi.setFirstBaselineToTopHeight(textView, firstBaselineTopHeight);
            return;
        }
        // Before API 28, the top padding is set so the first baseline lands at the target: the
        // target plus top, where top is negative. Example: a target of 40 with an ascent of -28
        // gives padding 12; includeFontPadding picks top instead of ascent.
        Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
        // When the target does not go beyond the font's own space above the baseline, the padding
        // is left unchanged.
        if (firstBaselineTopHeight > Math.abs(textView.getIncludeFontPadding() ? fm.top : fm.ascent)) {
            textView.setPadding(
                    textView.getPaddingLeft(),
                    firstBaselineTopHeight + (textView.getIncludeFontPadding() ? fm.top : fm.ascent),
                    textView.getPaddingRight(),
                    textView.getPaddingBottom());
        }
    }

    public static void setLastBaselineBottomPadding(TextView textView, int lastBaselineBottomHeight) {
        //noinspection Range
        Preconditions2.checkNonNegative(lastBaselineBottomHeight);
        Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
        // The bottom follows the same rule using descent or bottom, both positive: a target of 20
        // with a descent of 7 gives bottom padding 13, and smaller targets leave the padding
        // alone.
        if (lastBaselineBottomHeight > Math.abs(textView.getIncludeFontPadding() ? fm.bottom : fm.descent)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(),
                    lastBaselineBottomHeight - (textView.getIncludeFontPadding() ? fm.bottom : fm.descent));
        }
    }

    public static void setFontLineHeight(TextView textView, int lineHeight) {
        //noinspection Range
        Preconditions2.checkNonNegative(lineHeight);
        int fontMetricsHeight = textView.getPaint().getFontMetricsInt(null);
        if (lineHeight != fontMetricsHeight) {
            // Extra spacing is the difference with multiplier 1: a line height of 24 over a font
            // height of 19 adds 5, and a smaller target gives negative spacing that tightens the
            // lines.
            textView.setLineSpacing(lineHeight - fontMetricsHeight, 1f);
        }
    }

    /**
     * The caller's function may fill the explicit Ui intent before it is started; a null function
     * starts it with only the type extra.
     */
    public static final void startUiActivity(Context context, int type, Function1 intent) {
        Intent intent1 = new Intent(context, Ui.class);
        if (intent != null) {
            intent.invoke(intent1);
        }
        // Put after intent has run, so this value replaces any "_t" already in the intent.
        intent1.putExtra("_t", type);
        context.startActivity(intent1);
    }

    public static void showPermissionDialog(Context context, String title, Function1 intent) {
        // The four items appear in this fixed order; the item handler, the cancel listener and the
        // dismiss entry all get the same choice flag and callback.
        List<Integer> permissionTypes = CollectionsKt.listOf(new Integer[]{R.string.always_deny, R.string.always_allow,
                R.string.deny_one, R.string.allow_one});
        Ref.BooleanRef choice = new Ref.BooleanRef();
        DialogBuilder dialogHelper = new DialogBuilder(context, 14);
        dialogHelper.setMessage(title);
        dialogHelper.setItems(permissionTypes, new WebActionDispatcher(16, choice, intent));
        ChoiceListener choiceListener = new ChoiceListener(choice, intent);
        androidx.appcompat.app.AlertDialog.Builder builder = dialogHelper.builder;
        if (builder != null) {
            builder.setOnCancelListener(choiceListener);
        }
        dialogHelper.items.add(new DismissListener(1, choice, intent));
        dialogHelper.show();
    }

    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView originalView) {
        // Wraps only up to API 27, never null, and never a callback that is already wrapped, so
        // repeated calls do not nest wrappers.
        if (Build.VERSION.SDK_INT <= 27 && !(callback instanceof WrappedCallback) && callback != null) {
            return new WrappedCallback(callback, originalView);
        } else {
            return callback;
        }
    }

    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        // Returns the delegate of a wrapped callback; anything else, including null, comes back
        // unchanged.
        if (callback instanceof WrappedCallback) {
            return ((WrappedCallback) callback).delegate;
        } else {
            return callback;
        }
    }
}
