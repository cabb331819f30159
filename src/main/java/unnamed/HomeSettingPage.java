/*
 * Builds a scrolling column of controls. Each control is first set from its stored setting and
 * then wired to write changes straight back, so the page keeps no state beyond its views. A row
 * shows the current home address and opens an input dialog that checks the entry before saving it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.Unit;

import module.home.localhome.ui.HomeViewSettingActivity;

/**
 * The home settings page (Destination.home_setting, the settings page's "主页" row): which home a
 * new tab shows (home_page_type: the local icon home, the bundled web home, or the page at
 * html_home_url), the local home's look (HomeViewSettingActivity), the home address (an input
 * dialog taking http://, https:// or file:// addresses) and whether pulling the local home down
 * opens the search view (local_home_slide_open_search_v2). Exactly one home type is chosen.
 */
public final class HomeSettingPage extends BaseTabPage {
    public RadioButton local;
    public RadioButton web;
    public RadioButton url;
    public TextView localSet;
    public TextView urlRow;
    public SwitchCompat slideOpenSearch;

    public HomeSettingPage(TabManager2 tab, ViewState args) {
        super(tab, args);
    }

    @Override
    public Destination getDestination() {
        return Destination.home_setting;
    }

    @Override
    public NavBarType getNavBarType() {
        return NavBarType.set;
    }

    /**
     * Adds a full-width text row to the column and returns it so the caller can attach a click
     * listener. pad / 2 gives half the side padding above and below.
     */
    private static TextView row(Context context, LinearLayout column, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        int pad = DensityUtil.dp(16);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        column.addView(view, new LinearLayout.LayoutParams(-1, -2));
        return view;
    }

    @Override
    public View createView(FrameLayout parent) {
        Context context = parent.getContext();
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column);
        // The three buttons share one RadioGroup, so checking one unchecks the others.
        RadioGroup group = new RadioGroup(context);
        this.local = new RadioButton(context);
        this.local.setText("\u672c\u5730\u4e3b\u9875");
        this.web = new RadioButton(context);
        this.web.setText("\u7f51\u9875\u4e3b\u9875");
        this.url = new RadioButton(context);
        this.url.setText("\u81ea\u5b9a\u4e49\u7f51\u5740");
        group.addView(this.local);
        group.addView(this.web);
        group.addView(this.url);
        column.addView(group);
        this.localSet = row(context, column, "\u672c\u5730\u4e3b\u9875\u8bbe\u7f6e");
        // Created empty; showUrl fills it once the setting has been read.
        this.urlRow = row(context, column, "");
        this.slideOpenSearch = new SwitchCompat(context);
        this.slideOpenSearch.setText("\u4e0b\u62c9\u6253\u5f00\u641c\u7d22");
        column.addView(this.slideOpenSearch);

        // Any stored number other than 1 (H5) or 2 (URL), including 0, checks the local button.
        int type = ((Number) SettingsKeys.homePageType.get()).intValue();
        (type == HomePageMode.H5.value ? this.web : type == HomePageMode.URL.value ? this.url : this.local)
                .setChecked(true);
        // Listeners are attached only after the initial check, so restoring the saved choice does
        // not write it back.
        this.local.setOnCheckedChangeListener((b, on) -> choose(on, HomePageMode.LOCAL));
        this.web.setOnCheckedChangeListener((b, on) -> choose(on, HomePageMode.H5));
        this.url.setOnCheckedChangeListener((b, on) -> choose(on, HomePageMode.URL));
        this.localSet.setOnClickListener(v -> context.startActivity(new Intent(context, HomeViewSettingActivity.class)));
        showUrl();
        this.urlRow.setOnClickListener(v -> showHomeUrlDialog(context));
        // Same order as the radio buttons: the switch is set from the stored value first and given
        // its listener second.
        this.slideOpenSearch.setChecked(((Boolean) SettingsKeys.localHomeSlideOpenSearchV2.get()).booleanValue());
        this.slideOpenSearch.setOnCheckedChangeListener((b, on) -> SettingsKeys.localHomeSlideOpenSearchV2.set(on));
        return scroll;
    }

    private void choose(boolean on, HomePageMode mode) {
        // The group also calls the previously checked button with false when another is picked.
        // Only the newly checked one writes, so picking web after local writes 1 once.
        if (on) {
            SettingsKeys.homePageType.set(mode.value);
        }
    }

    private void showUrl() {
        String address = (String) SettingsKeys.htmlHomeUrl.get();
        // A null setting shows an empty address rather than the text null.
        this.urlRow.setText("\u4e3b\u9875\u5730\u5740: " + (address == null ? "" : address));
    }

    /** The home address dialog; only an http://, https:// or file:// address is kept. */
    public void showHomeUrlDialog(Context context) {
        DialogBuilder dialog = new DialogBuilder(context, 14);
        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setHint("http://\uff0chttps:// \u6216 file:///\u5f00\u5934");
        // The field opens on the current address so it can be edited in place.
        input.setText((String) SettingsKeys.htmlHomeUrl.get());
        dialog.setTitle("\u8bbe\u7f6e\u4e3b\u9875\u5730\u5740");
        dialog.setView(input);
        dialog.setNegativeButton(com.obtezo.bbrowser.R.string.cancel, null, null);
        dialog.setPositiveButton((d, which) -> {
            // Leading and trailing spaces are dropped before the prefix test and before saving.
            String text = input.getText().toString().trim();
            // Only a prefix match counts. An empty entry, or one starting with ftp:, keeps the old
            // setting and posts a toast through the main handler.
            if (text.isEmpty() || !(text.startsWith("http://") || text.startsWith("https://") || text.startsWith("file://"))) {
                AppendUtil.showToast("\u8bf7\u8f93\u5165\u5408\u6cd5\u5185\u5bb9\uff0c\u4ec5\u9650http://\u4e0efile://\u5f00\u5934", AppContext.mainHandler);
            } else {
                SettingsKeys.htmlHomeUrl.set(text);
                // Refreshes the row so it shows the saved address at once.
                showUrl();
            }
            // The listener must return Unit to fit the Kotlin function type DialogBuilder takes.
            return Unit.INSTANCE;
        }, com.obtezo.bbrowser.R.string.confirm);
        dialog.show();
    }
}
