/*
 * Builds one of two dialogs, depending on which constructor is called, and does all the work in
 * the constructor itself. The script-menu form fills a RecyclerView with one expandable row per
 * script the tab reports, each row with its own lazily made child adapter, sets the list as the
 * view and shows the dialog at once. The colour form places a swatch beside a one-line text field
 * and repaints the swatch through parse on every edit; on confirm it passes the trimmed text to
 * the callback only when it parses. Fields that one form does not use stay null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Two dialogs of the program:
 * - the user-script menu of a web page (new ScriptMenuState(tab), from the site dialog): tab is the
 *   page, activity the browser screen, page the page again (its host is shown in the exclude
 *   entry), adapter the list of the page's scripts (MultiTypeAdapter kind 2; the rows are the
 *   scripts injected into the page, BrowserTab2.getFilterRules()). It shows itself.
 * - the colour picker a page asks for through the JS bridge ("showColorPickerDialog"): a colour in
 *   #RRGGBB or #AARRGGBB form, starting at the page's defaultColor, with a swatch of it; confirm
 *   reports the colour to callback (ClickCallback kind 7). The caller shows it.
 */
public final class ScriptMenuState extends DialogBuilder {
    public final Object tab;
    public final Object activity;
    public final Object page;
    public Object adapter;
    public final String colorText;
    public final ClickCallback callback;

    public ScriptMenuState(BrowserTab2 tab) {
        // Both the dialog's context and the activity field come from TabManager's single instance.
        super((Context) TabManager.instance.activity, 14);
        this.tab = tab;
        this.activity = TabManager.instance.activity;
        this.page = tab;
        this.colorText = null;
        this.callback = null;
        Context context = (Context) this.activity;
        MultiTypeAdapter listAdapter = new MultiTypeAdapter(this);
        this.adapter = listAdapter;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(listAdapter);
        java.util.Set scripts = tab.getFilterRules();
        // A row per script (ScriptItemHolder, the adapter's viewType 2); its child rows (the
        // script's menu commands) get their own list, a popup-item list made on first use.
        ArrayList rows = new ArrayList();
        // A null set from getFilterRules leaves the list empty instead of failing; the rows follow
        // the set's iteration order, one per script.
        if (scripts != null) {
            for (Object script : scripts) {
                // Each row gets its own LazyValue, so rows never share a nested adapter, and none
                // is built until one is first requested.
                rows.add(new ScriptItemHolder((GmScript) script, new LazyValue(() -> new MultiTypeViewAdapter(0))));
            }
        }
        listAdapter.setItems(rows);
        setView(list);
        setPositiveButton(null, com.obtezo.bbrowser.R.string.confirm);
        // Showing from the constructor means that creating this form is enough to display it; the
        // colour form leaves showing to its caller.
        show();
    }

    public ScriptMenuState(Context context, String colorText, ClickCallback callback) {
        super(context, 14);
        this.tab = null;
        this.activity = context;
        this.page = null;
        this.colorText = colorText;
        this.callback = callback;
        // The padding is 20dp on the sides, half of that (10dp) on top and none at the bottom, for
        // example 60, 30, 60 and 0 pixels at a density of 3.
        int padding = DensityUtil.dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setPadding(padding, padding / 2, padding, 0);
        View swatch = new View(context);
        GradientDrawable swatchColor = new GradientDrawable();
        swatchColor.setCornerRadius(DensityUtil.dp(4));
        swatch.setBackground(swatchColor);
        // The swatch is a fixed 36dp square; the text field takes all the remaining width through
        // zero base width and a weight of 1.
        root.addView(swatch, new LinearLayout.LayoutParams(DensityUtil.dp(36), DensityUtil.dp(36)));
        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setHint("#RRGGBB");
        root.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that does not parse turns the swatch transparent instead of keeping the
                // last valid colour, so the swatch shows a colour exactly when confirm would
                // accept the text.
                Integer color = parse(s.toString());
                swatchColor.setColor(color != null ? color : Color.TRANSPARENT);
            }
        });
        // Set after the watcher is attached, so the starting colour also passes through
        // afterTextChanged and paints the swatch.
        input.setText(colorText);
        setView(root);
        setTitle("\u9009\u62e9\u989c\u8272");
        setNegativeButton(com.obtezo.bbrowser.R.string.cancel, null, null);
        setPositiveButton((dialog, which) -> {
            // The callback receives the trimmed text, not the parsed int, so "  #FF0000 " arrives
            // as "#FF0000"; text that does not parse reports nothing.
            String text = input.getText().toString().trim();
            if (parse(text) != null) {
                callback.invoke(text);
            }
            return kotlin.Unit.INSTANCE;
        }, com.obtezo.bbrowser.R.string.confirm);
    }

    /** The colour a text names (#RRGGBB, #AARRGGBB or a colour name), or null. */
    static Integer parse(String text) {
        try {
            // For example, "#FF0000" gives 0xFFFF0000, opaque red; parseColor throws
            // IllegalArgumentException on text it does not accept, and that becomes null here.
            return Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
