/*
 * Static helpers for UI code: dp-to-pixel conversion, hex color text, array copies with one or two
 * slots inserted or removed, mapping integer codes to PorterDuff modes, five-bit field extraction
 * and finding a view's content container. SettingsScreen is a Compose function that emits one
 * scrollable column of four section headers, each followed by entries pairing a label with a
 * Destination. The helpers share no state, so call order does not matter.
 */
package unnamed;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.bbrowser.R;

public abstract class ComposeThemeUtils {

    public abstract void onFontLoaded(Typeface font, boolean synthetic);
    public abstract void onSelectionChanged(int index);
    /**
     * Scales by the display density of the context's resources, so at density 2.0 a value of 16
     * gives 32.0f, unrounded.
     */
    static public float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
    /**
     * With forceAlpha all 32 bits print as eight digits, so 0x80FF0000 gives #80FF0000; without it
     * the alpha byte is masked off and the same color gives #FF0000.
     */
    static public String colorToHex(int color, boolean forceAlpha) {
        String format = forceAlpha ? "#%08X" : "#%06X";
         return String.format(format, color & (forceAlpha ? 0xFFFFFFFF : 0xFFFFFF)).toUpperCase();
    }

    /**
     * The result is two longer with a and b at index and index+1 and later elements shifted right,
     * e.g. [x, y, z] with index 1 gives [x, a, b, y, z]; index must lie in 0..source.length.
     */
    public static final Object[] insertTwoElements(Object[] source, int index, Object a, Object b) {
        Object[] result = new Object[source.length + 2];
        ArraysKt.copyInto(source, result, 0, 0, index);
        ArraysKt.copyInto(source, result, index + 2, index, source.length);
        result[index] = a;
        result[index + 1] = b;
        return result;
    }
    /**
     * Only the six listed codes map to a mode; any other code returns fallback unchanged.
     */
    public static PorterDuff.Mode blendModeFromCode(int code, PorterDuff.Mode fallback) {
        switch (code) {
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 14: return PorterDuff.Mode.MULTIPLY;
            case 15: return PorterDuff.Mode.SCREEN;
            case 16: return PorterDuff.Mode.ADD;
            default: return fallback;
        }
    }
    /**
     * Copies what precedes index, then what follows it one slot left, e.g. [x, y, z] with index 1
     * gives [x, z]; an empty source makes the length negative and the allocation throws
     * NegativeArraySizeException.
     */
    public static final Object[] removeElement(int index, Object[] source) {
        Object[] result = new Object[source.length - 1];
        ArraysKt.copyInto(source, result, 0, 0, index);
        ArraysKt.copyInto(source, result, index, index + 1, source.length);
        return result;
    }
    /**
     * When shouldExecute reports nothing to do the body is skipped; either way the scope from
     * endRestartGroup gets a SettingsScreenRestarter holding $changed so this function can be
     * re-run alone on recomposition.
     */
    public static final void SettingsScreen(Composer $composer, int $changed) {

        $composer.startRestartGroup(885937017);
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            Modifier modifier = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);


            ColumnMeasurePolicy cachedState = CachedStateFactory.remember(Arrangements.top, Alignments.start, $composer, 0);


            int $composer$iv = $composer.getCompoundKeyHash();
            CompositionLocalMap content$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv = LayoutHelper.materialize($composer, modifier);
            Function0 constructor = UiNodeOps.CONSTRUCTOR;
            // The layout node is created on first composition and reused later; its measure
            // policy, locals, key hash and modifier are applied before any child is emitted, and
            // endNode closes it after the last entry.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }

            SnapshotUtils.set($composer, UiNodeOps.SET_MEASURE_POLICY, cachedState);
            SnapshotUtils.set($composer, UiNodeOps.SET_LOCALS, content$iv);
            SnapshotUtils.setKeyHash($composer, $composer$iv, UiNodeOps.SET_KEY_HASH);
            SnapshotUtils.set($composer, UiNodeOps.SET_MODIFIER, modifier$iv);

            // Headers and entries appear in call order; each entry takes a string resource id or a
            // literal label plus its Destination.
            ComposeUtils.TextItem("通用", $composer, 6);
            ComposeUtils.ComposeDefaultContent(R.string.currency, Destination.general_setting, $composer, 3078);
            ComposeUtils.ComposeDefaultContent(R.string.download, Destination.download_setting, $composer, 3078);
            ComposeUtils.ComposeDefaultContent(R.string.search, Destination.search_setting, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("网站", Destination.site_global, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("密码填充", Destination.fill_pass_list, $composer, 3078);

            ComposeUtils.TextItem("个性化", $composer, 6);
            ComposeUtils.ComposeDefaultContent("主页", Destination.home_setting, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("工具栏", Destination.toolbar_setting, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("菜单", Destination.menu_setting, $composer, 3078);

            ComposeUtils.TextItem("高级", $composer, 6);
            ComposeUtils.ComposeDefaultContent("浏览器标识", Destination.ua_list, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("广告拦截", Destination.ad_setting, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("脚本", Destination.gm_list, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("实验室", Destination.lab, $composer, 3078);

            ComposeUtils.TextItem("其他", $composer, 6);
            ComposeUtils.ComposeDefaultContent("备份", Destination.backup, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("关于", Destination.about, $composer, 3078);

            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new SettingsScreenRestarter($changed));
        }

    }
    /**
     * Drops the elements at index and index+1, e.g. [w, x, y, z] with index 1 gives [w, z];
     * index+2 must not exceed source.length.
     */
    public static final Object[] removeTwoElements(int index, Object[] source) {
        Object[] result = new Object[source.length - 2];
        ArraysKt.copyInto(source, result, 0, 0, index);
        ArraysKt.copyInto(source, result, index, index + 2, source.length);
        return result;
    }
    /**
     * Shift binds tighter than &, so 352 with shift 5 gives 11; the mask also hides sign bits left
     * by the arithmetic shift.
     */
    public static final int extractFiveBits(int value, int shift) {
        return value >> shift & 0x1f;
    }
    public static final void SettingsContainer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
    /**
     * Returns null when the view is its own root or the root is not a ViewGroup and has no content
     * view.
     */
    public static ViewGroup findContentRoot(View view) {
        View rootView = view.getRootView();
        ViewGroup content = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (content != null) {
            return content;
        }
        // Fall back to the root itself when it is a separate container
        if (rootView != view && rootView instanceof ViewGroup) {
            return (ViewGroup) rootView;
        }
        return null;
    }
}
