/*
 * Builds the search pages' views in code, with static helpers and no layout files. scrollColumn
 * makes the scrolling column that setting rows, fields and lines are added to. settingRow keeps
 * its value view in the row's tag, so setValue can rewrite it after a choice. choose and ask show
 * dialogs and report the picked index or the typed text through a Function1 callback, which runs
 * only on a pick or a confirm.
 */
package unnamed;

import android.content.Context;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

/**
 * The plain views of the search pages (search settings, the search engine list and the engine
 * editors), made in code: a scrolling column, rows of a title and its value, buttons, text fields,
 * and the single-choice dialog of a setting.
 */
final class SearchPageViews {
    /**
     * Only static helpers; never instantiated.
     */
    private SearchPageViews() {
    }

    /** A vertical column inside a ScrollView that fills parent; returns the column. */
    static LinearLayout scrollColumn(ViewGroup parent) {
        Context context = parent.getContext();
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(context, 12);
        column.setPadding(pad, pad, pad, pad);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: the column is as wide as the scroll view and
        // grows in height, so it can scroll.
        scroll.addView(column, new ViewGroup.LayoutParams(-1, -2));
        parent.addView(scroll, new ViewGroup.LayoutParams(-1, -1));
        return column;
    }

    static int dp(Context context, int value) {
        // Converts dp to pixels with the screen density and truncates: at density 2.75, 12 dp
        // gives 33 px, and 10 dp gives 27.5, cut to 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    static TextView text(Context context, CharSequence text, float sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    /** A setting row: its title above its current value; a tap runs click. */
    static LinearLayout settingRow(LinearLayout column, String title, String value, View.OnClickListener click) {
        Context context = column.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(context, 10);
        row.setPadding(0, pad, 0, pad);
        row.addView(text(context, title, 16));
        // A null value is shown as an empty line.
        TextView valueView = text(context, value == null ? "" : value, 13);
        row.addView(valueView);
        // setValue reads the value view back from this tag, so it works only on rows made here.
        row.setTag(valueView);
        row.setClickable(true);
        row.setOnClickListener(click);
        column.addView(row, new LinearLayout.LayoutParams(-1, -2));
        return row;
    }

    /** Shows value as the current value of a setting row. */
    static void setValue(View row, String value) {
        ((TextView) row.getTag()).setText(value);
    }

    static Button button(Context context, String label, View.OnClickListener click) {
        Button button = new Button(context);
        button.setText(label);
        // Keeps the label's case as given, rather than the theme's all-caps style.
        button.setAllCaps(false);
        button.setOnClickListener(click);
        return button;
    }

    /** A labelled one-line text field added to column. */
    static EditText field(LinearLayout column, String label, String text) {
        Context context = column.getContext();
        column.addView(text(context, label, 13));
        EditText edit = new EditText(context);
        edit.setSingleLine(true);
        // Single-line text with the keyboard variant for web addresses.
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        // The label doubles as the hint shown while the field is empty.
        edit.setHint(label);
        edit.setText(text == null ? "" : text);
        column.addView(edit, new LinearLayout.LayoutParams(-1, -2));
        return edit;
    }

    /** A horizontal row of views (a list row with its buttons). */
    static LinearLayout line(Context context) {
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.HORIZONTAL);
        line.setGravity(Gravity.CENTER_VERTICAL);
        return line;
    }

    /** The single-choice dialog of a setting; onChosen gets the index of the choice tapped. */
    static AlertDialog choose(Context context, String title, String[] labels, int checked, Function1 onChosen) {
        // checked is the index shown as selected; -1 marks none.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    // Closed before the callback, so a callback that opens another dialog (as the
                    // custom suggestion address does) shows it on its own.
                    dialog.dismiss();
                    onChosen.invoke(which);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** A dialog asking for one line of text; onDone gets the text when confirmed. */
    static AlertDialog ask(Context context, String title, String text, Function1 onDone) {
        EditText edit = new EditText(context);
        edit.setSingleLine(true);
        edit.setText(text == null ? "" : text);
        // On OK, onDone gets the field's text with outer spaces trimmed, which may be empty;
        // cancel or a dismiss calls nothing.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(edit)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onDone.invoke(edit.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
