/*
 * Holds the views of a search screen. Three lazy values are built from SearchViewLazy with indices
 * 0 to 2; the first two are exposed as an EditText and a View. The remaining view fields are
 * assigned from outside. The getters for recInputTip, root and svEd return the field, or throw
 * UninitializedPropertyAccessException naming it, so they must only be called after those fields
 * are set.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import module.search.SearchRec;

import view.MyImageViewCompat;
import view.MyRecyclerView;

public final class SearchViewHolder {
    /**
     * The three LazyValues differ only in the index passed to SearchViewLazy alongside this
     * holder.
     */
    public final LazyValue editTextLazy = new LazyValue(new SearchViewLazy(this, 0));
    public final LazyValue viewLazy = new LazyValue(new SearchViewLazy(this, 1));
    public final LazyValue recyclerLazy = new LazyValue(new SearchViewLazy(this, 2));
    public SearchRec searchRec;
    public FrameLayout container;
    public MyImageViewCompat closeIcon;
    public MyImageViewCompat moreIcon;
    public AppCompatEditText svEd;
    public AppCompatImageView clearIcon;
    public AppCompatImageView backIcon;
    public MyRecyclerView recList;
    public LinearLayoutCompat historyLayout;
    public MyRecyclerView recInputTip;
    public AppCompatImageView voiceIcon;
    public LinearLayoutCompat root;

    public final EditText getEditText() {
        // Fails with ClassCastException if the lazy value is not an EditText.
        return (EditText) this.editTextLazy.getValue();
    }

    public final View getView() {
        return (View) this.viewLazy.getValue();
    }

    public final RecyclerView getRecInputTip() {
        MyRecyclerView myRecyclerView = this.recInputTip;
        if (myRecyclerView != null) {
            return myRecyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recInputTip");
        // Never reached, because the helper always throws; it lets the method end without a return
        // value.
        throw null;
    }

    public final LinearLayoutCompat getRoot() {
        LinearLayoutCompat linearLayoutCompat = this.root;
        if (linearLayoutCompat != null) {
            return linearLayoutCompat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("root");
        throw null;
    }

    public final EditText getSvEd() {
        AppCompatEditText editText = this.svEd;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("svEd");
        throw null;
    }
}
