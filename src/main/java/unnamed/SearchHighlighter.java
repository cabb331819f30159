/*
 * Function that highlights the SearchRec's keyword in a given text. It pairs searchKeyword with
 * the color2196F3 resource in a one-entry list and passes that list, the text and the SearchRec's
 * context to CursorUtil.highlight. Both kind branches do the same.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.obtezo.bbrowser.R;

import java.util.List;

import module.search.SearchRec;

public final class SearchHighlighter implements Function1 {
    public final int kind;
    public final SearchRec searchRec;

    public SearchHighlighter(SearchRec searchRec, int i) {
        this.kind = i;
        this.searchRec = searchRec;
    }

    @Override
    public final Object invoke(Object obj) {
        // An input that is not a CharSequence throws ClassCastException before kind is checked.
        CharSequence charSequence = (CharSequence) obj;
        switch (this.kind) {
            case 0: {
                // The keyword is read on each call, so a change to searchKeyword applies to the
                // next text highlighted.
                List list = CollectionsKt.listOf(new Pair(this.searchRec.searchKeyword, R.color.color2196F3));
                Context context = this.searchRec.getContext();
                return CursorUtil.highlight(list, charSequence, context);
            }
            default: {
                List list = CollectionsKt.listOf(new Pair(this.searchRec.searchKeyword, R.color.color2196F3));
                Context context = this.searchRec.getContext();
                return CursorUtil.highlight(list, charSequence, context);
            }
        }
    }

    /** The text with the search keyword highlighted. */
    public final Object highlight(CharSequence text) {
        return invoke(text);
    }
}
