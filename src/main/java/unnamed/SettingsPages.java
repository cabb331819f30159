/*
 * Renders one of four settings pages as Compose content chosen by kind. join() gives each of four
 * Destinations an instance whose kind is its array index, so that array's order must match the
 * kind constants. invoke() hands SETTINGS to SettingsScreen; for the other pages it emits a
 * restart group holding a scrolling column whose rows come from general, about or toolbar. Row
 * values are read from SettingsKeys flows as Compose state, so a stored change recomposes the
 * shown label.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.obtezo.bbrowser.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Compose content of the settings pages (Destination.viewFactory, shown by BrowserTabsPage
 * with the "set" bars): kind 0 the settings page (ComposeThemeUtils.SettingsScreen, b://set),
 * 1 the general settings (b://general_setting: language, dark mode, screen orientation, full
 * screen, clearing data on exit, restart), 2 about (b://about: the version), 3 the toolbar
 * settings (b://toolbar_setting: per kind of page, whether its bars are its own and the pages
 * that edit its top and bottom bar). Each row is one of the program's settings rows
 * (ComposeUtils) on the setting it stores (SettingsKeys) and the program's own action.
 */
public final class SettingsPages implements Function2<Composer, Integer, Unit> {
    public static final int SETTINGS = 0;
    public static final int GENERAL = 1;
    public static final int ABOUT = 2;
    public static final int TOOLBAR = 3;

    /** The choices of the language setting (a language tag; empty follows the system). */
    public static final List LANGUAGES = Arrays.asList(
            new ResultValue((String) LanguageOptions.DEFAULT.value, R.string.language_system),
            new ResultValue("zh-CN", R.string.language_zh),
            new ResultValue("en", R.string.language_en));

    public final int kind;

    public SettingsPages(int kind) {
        this.kind = kind;
    }

    /** Joins the pages to their routes (called once from Destination's class set-up). */
    static void join() {
        Destination[] pages = {Destination.setting, Destination.general_setting, Destination.about, Destination.toolbar_setting};
        for (int i = 0; i < pages.length; i++) {
            // The index becomes the kind: setting 0, general_setting 1, about 2, toolbar_setting
            // 3.
            pages[i].viewFactory = new SettingsPages(i);
            pages[i].navBar = NavBarType.set;
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (this.kind == SETTINGS) {
            // SettingsScreen composes its own content, so no group or column is started here and
            // the changed flags pass through untouched.
            ComposeThemeUtils.SettingsScreen(composer, changed.intValue());
            return Unit.INSTANCE;
        }
        // Adding kind makes each page's group key distinct; the restart group lets Compose rerun
        // only this invoke when state it read changes.
        composer.startRestartGroup(-1250478000 + this.kind);
        // When Compose reports nothing changed, the body is skipped, and skipToGroupEnd keeps the
        // composer's slot table in step.
        if (composer.shouldExecute(changed.intValue() != 0, changed.intValue() & 1)) {
            beginColumn(composer);
            switch (this.kind) {
                case GENERAL:
                    general(composer);
                    break;
                case ABOUT:
                    about(composer);
                    break;
                default:
                    toolbar(composer);
                    break;
            }
            // Closes the node that beginColumn opened; the two must stay paired or the composer's
            // node nesting breaks.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means nothing here can invalidate it; otherwise the lambda reruns invoke
        // with flags recomputed by updateChangedFlags.
        if (scope != null) {
            int flags = changed.intValue();
            scope.updateScope((c, force) -> invoke(c, RecomposeScopeImplKt.updateChangedFlags(flags | 1)));
        }
        return Unit.INSTANCE;
    }

    /** A scrolling column layout node, as SettingsScreen emits it; the caller ends it with endNode. */
    private static void beginColumn(Composer composer) {
        Modifier modifier = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        ColumnMeasurePolicy policy = CachedStateFactory.remember(Arrangements.top, Alignments.start, composer, 0);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = LayoutHelper.materialize(composer, modifier);
        // A new node is created only while inserting; otherwise the existing node is reused, and
        // the setters below update it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(UiNodeOps.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        SnapshotUtils.set(composer, UiNodeOps.SET_MEASURE_POLICY, policy);
        SnapshotUtils.set(composer, UiNodeOps.SET_LOCALS, locals);
        SnapshotUtils.setKeyHash(composer, keyHash, UiNodeOps.SET_KEY_HASH);
        SnapshotUtils.set(composer, UiNodeOps.SET_MODIFIER, materialized);
    }

    private static void general(Composer composer) {
        // Both come from composition locals; the View anchors the popup menus that SettingsAction
        // opens from the rows.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        ComposeUtils.TextItem("通用", composer, 6);
        // collectAsState subscribes to the stored flow, so a language change made anywhere updates
        // this row's label on the next recomposition.
        Object language = StateUtils.collectAsState(SettingsKeys.language.getFlow(), composer).getValue();
        ComposeUtils.SupportingTextLayout(R.string.language, label(LANGUAGES, language), null,
                new SettingsAction(SettingsAction.LANGUAGE, view), composer, 0, 12);
        int night = ((Number) StateUtils.collectAsState(SettingsKeys.nightMode.getFlow(), composer).getValue()).intValue();
        // Any stored value other than the DARK or LIGHT numbers shows the system label.
        String nightLabel = night == ThemeOptions.DARK.number ? ThemeOptions.DARK.text
                : night == ThemeOptions.LIGHT.number ? ThemeOptions.LIGHT.text : ThemeOptions.SYSTEM.text;
        ComposeUtils.SupportingTextLayout("深色模式", nightLabel, null, new SettingsAction(SettingsAction.DAY_NIGHT, view), composer, 0, 12);
        ComposeUtils.TextItem("屏幕", composer, 6);
        Object orientation = StateUtils.collectAsState(SettingsKeys.screenOrientation.getFlow(), composer).getValue();
        ComposeUtils.SupportingTextLayout("屏幕方向", OrientationOptions.INSTANCE.getOption(orientation).textRes, null,
                new SettingsAction(SettingsAction.ORIENTATION, view), composer, 0, 12);
        // The switch is bound to SettingsKeys.fullScreenMode, and its action applies each new
        // state to the page; target is null because FULL_SCREEN never reads it.
        ComposeUtils.ComposeSwitchRow(context.getString(R.string.full_screen), null, SettingsKeys.fullScreenMode, false,
                new SettingsAction(SettingsAction.FULL_SCREEN, null), composer, 6, 10);
        ComposeUtils.TextItem("数据", composer, 6);
        // The restart row below uses BrowserActionTask kind 0, the same kind the language dialog's
        // restart button runs.
        ComposeUtils.SupportingTextLayout("清除缓存", "退出浏览器时清除的数据", null, new BrowserActionTask(context, 2), composer, 0, 12);
        ComposeUtils.SupportingTextLayout("重启浏览器", null, null, new BrowserActionTask(context, 0), composer, 0, 12);
    }

    private static void about(Composer composer) {
        ComposeUtils.TextItem("关于", composer, 6);
        ComposeUtils.SupportingTextLayout("版本", AppInfo.versionName(), null, null, composer, 0, 28);
    }

    private static void toolbar(Composer composer) {
        for (Object entry : NavBarType.ENTRIES) {
            NavBarType type = (NavBarType) entry;
            // A movable group keyed by the type keeps each type's rows and their remembered state
            // with that type if ENTRIES changes order.
            composer.startMovableGroup(-1250477000, type);
            ComposeUtils.TextItem(type.displayName, composer, 6);
            ComposeUtils.ComposeSwitchRow("单独设置" + type.displayName + "工具栏", null, type.customPref, false, null, composer, 6, 26);
            ComposeUtils.SupportingTextLayout("顶部工具栏", null, null, new SettingsAction(type, 0), composer, 0, 12);
            ComposeUtils.SupportingTextLayout("底部工具栏", null, null, new SettingsAction(type, 1), composer, 0, 12);
            composer.endMovableGroup();
        }
        ComposeUtils.TextItem("手势", composer, 6);
        ComposeUtils.ComposeDefaultContent(Destination.navbar_gesture.title, Destination.navbar_gesture, composer, 3078);
    }

    /** The label (string resource) of the choice whose value is value, else of the first. */
    static Object label(List options, Object value) {
        // Matching uses equals on the stored value. A value that matches no option, null included,
        // falls back to the first option, which for LANGUAGES is the system label; a stored "fr"
        // shows that label.
        for (Object option : options) {
            if (((ResultValue) option).value.equals(value)) {
                return ((ResultValue) option).textRes;
            }
        }
        return ((ResultValue) options.get(0)).textRes;
    }
}
