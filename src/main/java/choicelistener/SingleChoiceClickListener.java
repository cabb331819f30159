/*
 * On a tap, turns the row's items into strings and shows them as a plain list under the row's
 * title. A pick sets the row's choice text and passes the index and the original item to the
 * listener.
 */
package choicelistener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obtezo.bbrowser.module.setting.view.SettingItemView;

import java.util.List;

/** A tap on a setting row offers the row's items in a single-choice dialog and reports the choice. */
public final class SingleChoiceClickListener implements View.OnClickListener {
    private final SettingItemView view;
    private final SingleChoiceListener listener;

    public SingleChoiceClickListener(SettingItemView view, SingleChoiceListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        List items = view.items;
        // A null or empty item list shows no dialog.
        if (items == null || items.isEmpty()) return;
        CharSequence[] texts = new CharSequence[items.size()];
        // String.valueOf turns a null item into the text "null" rather than throwing.
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.get(i));
        new AlertDialog.Builder(v.getContext())
                .setTitle(view.getTitle())
                .setItems(texts, (dialog, which) -> {
                    view.setChoiceText(texts[which].toString());
                    listener.onChoice(view, which, items.get(which));
                })
                .show();
    }
}
