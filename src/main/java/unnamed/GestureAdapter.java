/*
 * Binds each action to a text-only row; clicking the row reports that action and closes the
 * picker. onCreateViewHolder inflates the row binding with the stored context. convert then fills
 * it: the icon is hidden, the action's label is shown, and a click listener captures the action
 * bound at that position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

import kotlin.jvm.functions.Function1;

/**
 * The actions of the gesture picker (BrowserPromptHandler kind 3), one text chip per BrowserTab:
 * a click hands the action to the picker's callback (it becomes the gesture's action) and closes
 * the dialog.
 */
public final class GestureAdapter extends AdapterBase {
    public final Function1 callback;
    public final DialogBuilder dialog;
    public final Context context;

    public GestureAdapter(Function1 callback, DialogBuilder dialog, Context context) {
        this.callback = callback;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public ItemTextBinding onCreateViewHolder(ViewGroup parent) {
        return ItemTextBinding.inflate(LayoutInflater.from(this.context), parent);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // The holder is taken as a VBViewHolder carrying an ItemTextBinding, as onCreateViewHolder
        // produces, and the item as a BrowserTab. Any other type throws ClassCastException.
        ItemTextBinding binding = (ItemTextBinding) ((VBViewHolder) baseViewHolder).binding;
        BrowserTab action = (BrowserTab) obj;
        // Rows are recycled, so the icon is hidden and the listener replaced on every bind, not
        // just once.
        binding.iconView.setVisibility(View.GONE);
        binding.textView.setText(action.label);
        binding.root.setOnClickListener(v -> {
            // The callback runs before dismiss, so it runs while the dialog is still open.
            this.callback.invoke(action);
            this.dialog.dismiss();
        });
    }
}
