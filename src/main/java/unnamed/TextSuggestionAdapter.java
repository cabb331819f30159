/*
 * List adapter that shows string suggestions, one text row each. Rows come from ItemTextBinding;
 * convert shows the text view, hides the icon, and passes the text through the highlighter when
 * one is set. Clicks and long clicks both go to SuggestionItemListener instances bound to this
 * adapter. updateItems hands a new list to setList.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

public final class TextSuggestionAdapter extends AdapterBase {
    public final SearchHighlighter highlighter;

    public TextSuggestionAdapter(SearchHighlighter searchHighlighter) {
        this.highlighter = searchHighlighter;
        this.itemClickListener = new SuggestionItemListener(this);
        this.itemLongClickListener = new SuggestionItemListener(this);
    }

    @Override
    public final RootViewProvider onCreateViewHolder(ViewGroup viewGroup) {
        LayoutInflater from = LayoutInflater.from(getContext());
        return ItemTextBinding.inflate(from, viewGroup);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VBViewHolder vBViewHolder2 = (VBViewHolder) baseViewHolder;
        // Items must be Strings; any other item type fails this cast.
        CharSequence str2 = (String) obj;
        ItemTextBinding itemBinding = (ItemTextBinding) vBViewHolder2.binding;
        TextView textView = itemBinding.textView;
        // 0 is View.VISIBLE and 8 is View.GONE, so the row keeps only its text, and the icon takes
        // no space.
        textView.setVisibility(0);
        itemBinding.iconView.setVisibility(8);
        SearchHighlighter searchHighlighter = this.highlighter;
        // With no highlighter the plain string is shown.
        if (searchHighlighter != null) {
            str2 = (CharSequence) searchHighlighter.highlight(str2);
        }
        textView.setText(str2);
    }

    /** Shows these suggestions. */
    public final void updateItems(java.util.List items) {
        setList(items);
    }
}
