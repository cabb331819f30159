/*
 * Builds the search settings page as a column of setting rows and writes each choice straight to
 * its SettingsKeys entry. Each row shows a label computed from the stored setting. After a dialog
 * choice, the row is rewritten with setValue from the same label method. The stored values double
 * as indexes into the label arrays, and a change of position also detaches the search bar, so that
 * it is rebuilt in its new place.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The search settings page (Destination.search_setting, b://search_setting): where the search view
 * shows (search_view_position: 0 top, 1 bottom; the bar is rebuilt in its new place), the image
 * mode of web pages (image_load_mode), the suggestion engine (search_sug_engine: 0 Bing, 1 Sogou,
 * 2 360, 3 a custom suggestion address, search_sug_url), and the way to the search engine list.
 */
public final class SearchSettingPage extends BaseTabPage {
    /**
     * The label order follows the stored values: index 0 is position 0, and for the suggestion
     * engines index 3 is the custom address.
     */
    static final String[] POSITIONS = {"顶部", "底部"};
    static final String[] SUG_ENGINES = {"必应", "搜狗", "360", "自定义地址"};

    /**
     * The rows are kept so that a dialog's callback can rewrite their shown value.
     */
    public View positionRow;
    public View imageModeRow;
    public View sugEngineRow;
    public View engineListRow;

    public SearchSettingPage(TabManager2 tab, ViewState args) {
        super(tab, args);
    }

    @Override
    public Destination getDestination() {
        return Destination.search_setting;
    }

    @Override
    public NavBarType getNavBarType() {
        return NavBarType.set;
    }

    @Override
    public View createView(FrameLayout parent) {
        LinearLayout column = SearchPageViews.scrollColumn(parent);
        Context context = parent.getContext();
        this.engineListRow = SearchPageViews.settingRow(column, "搜索引擎", "添加、编辑、排序与默认搜索引擎",
                v -> OptionsResolver.navigate(Destination.search_engine_list, this.tab, null, 2));
        this.positionRow = SearchPageViews.settingRow(column, "搜索框位置", positionLabel(), v -> choosePosition(context));
        this.imageModeRow = SearchPageViews.settingRow(column, "图片模式", imageModeLabel(context), v -> chooseImageMode(context));
        this.sugEngineRow = SearchPageViews.settingRow(column, "搜索建议引擎", sugEngineLabel(), v -> chooseSugEngine(context));
        // The rows already sit in parent through scrollColumn.
        return null;
    }

    static String positionLabel() {
        // Every stored value other than 1 reads as position 0.
        return POSITIONS[((Number) SettingsKeys.searchViewPosition.get()).intValue() == 1 ? 1 : 0];
    }

    static String sugEngineLabel() {
        int engine = ((Number) SettingsKeys.searchSugEngine.get()).intValue();
        // An out-of-range value is labelled as engine 0.
        if (engine < 0 || engine >= SUG_ENGINES.length) {
            engine = 0;
        }
        // Engine 3 shows its address too: the custom label, a colon, then the stored address.
        return engine == 3 ? SUG_ENGINES[3] + ": " + SettingsKeys.searchSugUrl.get() : SUG_ENGINES[engine];
    }

    /** The app-wide image modes (a site's "follow the app" choice is left out). */
    static List<ImageLoadOption> imageModes() {
        List<ImageLoadOption> modes = new ArrayList<>();
        for (Object option : ((rh0) SettingsKeys.imageLoadMode.options).b()) {
            if (((Number) ((ImageLoadOption) option).value).intValue() != 0) {
                modes.add((ImageLoadOption) option);
            }
        }
        return modes;
    }

    static String imageModeLabel(Context context) {
        Object value = SettingsKeys.imageLoadMode.get();
        for (ImageLoadOption mode : imageModes()) {
            if (mode.value.equals(value)) {
                return Dispatcher.describe(mode, context);
            }
        }
        // A stored value not among the modes, such as 0, shows as its raw text.
        return String.valueOf(value);
    }

    void choosePosition(Context context) {
        // Same clamping as positionLabel, so the dialog always checks one of the two choices.
        int now = ((Number) SettingsKeys.searchViewPosition.get()).intValue() == 1 ? 1 : 0;
        SearchPageViews.choose(context, "搜索框位置", POSITIONS, now, which -> {
            // which is the tapped index, equal to the stored value because the labels follow value
            // order.
            SettingsKeys.searchViewPosition.set(which);
            SearchPageViews.setValue(this.positionRow, positionLabel());
            // The search view is inflated for one position: take it out and build it again there.
            if (SearchBar.instance != null) {
                SearchBar.instance.detach();
            }
            return Unit.INSTANCE;
        });
    }

    void chooseImageMode(Context context) {
        List<ImageLoadOption> modes = imageModes();
        String[] labels = new String[modes.size()];
        // Stays -1 when the stored mode is not offered, and the dialog then checks nothing.
        int now = -1;
        for (int i = 0; i < labels.length; i++) {
            labels[i] = Dispatcher.describe(modes.get(i), context);
            if (modes.get(i).value.equals(SettingsKeys.imageLoadMode.get())) {
                now = i;
            }
        }
        SearchPageViews.choose(context, "图片模式", labels, now, which -> {
            // The tapped index maps back to the mode's own value, which is what is stored.
            SettingsKeys.imageLoadMode.set(modes.get((Integer) which).value);
            SearchPageViews.setValue(this.imageModeRow, imageModeLabel(context));
            return Unit.INSTANCE;
        });
    }

    void chooseSugEngine(Context context) {
        int now = ((Number) SettingsKeys.searchSugEngine.get()).intValue();
        SearchPageViews.choose(context, "搜索建议引擎", SUG_ENGINES, now, which -> {
            // Choosing 3 stores nothing yet: the engine switches only once an address is
            // confirmed, so cancelling keeps the previous engine.
            if ((Integer) which == 3) {
                // A custom engine: its suggestion address, to which the typed words are appended.
                SearchPageViews.ask(context, "搜索建议地址", (String) SettingsKeys.searchSugUrl.get(), address -> {
                    // ask trims the text, so an empty address can be stored.
                    SettingsKeys.searchSugUrl.set(address);
                    SettingsKeys.searchSugEngine.set(3);
                    SearchPageViews.setValue(this.sugEngineRow, sugEngineLabel());
                    return Unit.INSTANCE;
                });
            } else {
                SettingsKeys.searchSugEngine.set(which);
                SearchPageViews.setValue(this.sugEngineRow, sugEngineLabel());
            }
            return Unit.INSTANCE;
        });
    }
}
