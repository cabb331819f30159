package unnamed;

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
     * Scales by display density; at density 2.0, 8 dp gives 16 px.
     */
    static public float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
    /**
     * Without alpha the top byte is masked off: 0xFF112233 gives "#112233"; with alpha,
     * "#FF112233".
     */
    static public String colorToHex(int color, boolean forceAlpha) {
        String format = forceAlpha ? "#%08X" : "#%06X";
         return String.format(format, color & (forceAlpha ? 0xFFFFFFFF : 0xFFFFFF)).toUpperCase();
    }

    /**
     * index must be 0 to source.length. Later elements shift right by two, e.g. [x, y, z] at 1
     * gives [x, a, b, y, z].
     */
    public static final Object[] insertTwoElements(Object[] source, int index, Object a, Object b) {
        Object[] result = new Object[source.length + 2];
        ArrayUtils.copyIntoWithDefaults(source, result, 0, index, 6);
        ArrayUtils.copyInto(source, result, index + 2, index, source.length);
        result[index] = a;
        result[index + 1] = b;
        return result;
    }
    /**
     * Any other code returns fallback.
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
     * [x, y, z] at 1 gives [x, z]; an empty source throws NegativeArraySizeException.
     */
    public static final Object[] removeElement(int index, Object[] source) {
        Object[] result = new Object[source.length - 1];
        ArrayUtils.copyIntoWithDefaults(source, result, 0, index, 6);
        ArrayUtils.copyInto(source, result, index, index + 1, source.length);
        return result;
    }
    /**
     * Restartable group: the body runs only when the composer says it must, otherwise the group is
     * skipped. Sections and entries appear in call order.
     */
    public static final void SettingsScreen(Composer $composer, int $changed) {

        $composer.startRestartGroup(885937017);
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            Chainable modifier = VerticalPagerIndicatorKt.verticalScroll(ChainRoot.INSTANCE, VerticalPagerIndicatorKt.rememberScrollState($composer));


            ColumnMeasurePolicy cachedState = CachedStateFactory.remember(Arrangements.top, Alignments.start, $composer, 0);


            int $composer$iv = Long.hashCode($composer.compoundKeyHash);
            androidx.compose.runtime.internal.a content$iv = $composer.currentLocals();
            Chainable modifier$iv = Dispatcher.materializeModifier($composer, modifier);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
            $composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing one is reused. endNode
            // closes it.
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }

            SnapshotUtils.set($composer, UiNodeOps.SET_MEASURE_POLICY, cachedState);
            SnapshotUtils.set($composer, UiNodeOps.SET_LOCALS, content$iv);
            SnapshotUtils.setKeyHash($composer, $composer$iv, UiNodeOps.SET_KEY_HASH);
            SnapshotUtils.apply($composer, UiNodeOps.APPLY_CHANGES);
            SnapshotUtils.set($composer, UiNodeOps.SET_MODIFIER, modifier$iv);

            ComposeUtils.TextItem("通用", $composer, 6);
            ComposeUtils.ComposeDefaultContent(R.string.currency, ResourceStrings.general_setting, $composer, 3078);
            ComposeUtils.ComposeDefaultContent(R.string.download, ResourceStrings.download_setting, $composer, 3078);
            ComposeUtils.ComposeDefaultContent(R.string.search, ResourceStrings.search_setting, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("网站", ResourceStrings.site_global, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("密码填充", ResourceStrings.fill_pass_list, $composer, 3078);

            ComposeUtils.TextItem("个性化", $composer, 6);
            ComposeUtils.ComposeDefaultContent("主页", ResourceStrings.home_setting, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("工具栏", ResourceStrings.toolbar_setting, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("菜单", ResourceStrings.menu_setting, $composer, 3078);

            ComposeUtils.TextItem("高级", $composer, 6);
            ComposeUtils.ComposeDefaultContent("浏览器标识", ResourceStrings.ua_list, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("广告拦截", ResourceStrings.ad_setting, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("脚本", ResourceStrings.gm_list, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("实验室", ResourceStrings.lab, $composer, 3078);

            ComposeUtils.TextItem("其他", $composer, 6);
            ComposeUtils.ComposeDefaultContent("备份", ResourceStrings.backup, $composer, 3078);
            ComposeUtils.ComposeDefaultContent("关于", ResourceStrings.about, $composer, 3078);

            $composer.endNode(true);
        } else {
            $composer.skipToGroupEnd();
        }

        DispatchState scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // A scope exists only when endRestartGroup returns one; it keeps $changed for the
            // callback.
            scopeUpdateScope.hostCallback = new ContextKey($changed);
        }

    }
    /**
     * source needs at least two elements; [w, x, y, z] at 1 gives [w, z].
     */
    public static final Object[] removeTwoElements(int index, Object[] source) {
        Object[] result = new Object[source.length - 2];
        ArrayUtils.copyIntoWithDefaults(source, result, 0, index, 6);
        ArrayUtils.copyInto(source, result, index, index + 2, source.length);
        return result;
    }
    /**
     * The shift binds tighter than the mask; 352 with shift 5 gives 11.
     */
    public static final int extractFiveBits(int value, int shift) {
        return value >> shift & 0x1f;
    }
    /**
     * Emits one childless layout node with no restart group, so it is never skipped.
     */
    public static final void SettingsContainer(Composer composer, Chainable modifier) {

        DefaultMeasurePolicy background = DefaultMeasurePolicy.INSTANCE;



        int $composer$iv = Long.hashCode(composer.compoundKeyHash);
        Chainable modifier$iv = Dispatcher.materializeModifier(composer, modifier);
        androidx.compose.runtime.internal.a content$iv = composer.currentLocals();
        UiNode.COMPANION.getClass();
        NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
        NodeApplier $this$read$iv = composer.applier;

        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }

        SnapshotUtils.set(composer, UiNodeOps.SET_MEASURE_POLICY, background);
        SnapshotUtils.set(composer, UiNodeOps.SET_LOCALS, content$iv);
        SnapshotUtils.apply(composer, UiNodeOps.APPLY_CHANGES);
        SnapshotUtils.set(composer, UiNodeOps.SET_MODIFIER, modifier$iv);
        SnapshotUtils.setKeyHash(composer, $composer$iv, UiNodeOps.SET_KEY_HASH);
        composer.endNode(true);
    }
    /**
     * Prefers the window's content view, then the root if it is a ViewGroup other than view;
     * otherwise null, including when view is its own root.
     */
    public static ViewGroup findContentRoot(AnchorView view) {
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
