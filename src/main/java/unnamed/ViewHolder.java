/*
 * Holds the root layout, list view and text field of one inflated layout. getRoot returns the root
 * for every kind.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import view.MyRecyclerView;

public final class ViewHolder implements RootViewProvider {
    public final LinearLayoutCompat root;
    public final MyRecyclerView recyclerView;
    public final AppCompatEditText editText;
    /**
     * Selects a branch in getRoot, but both branches return the same root.
     */
    public final int kind;

    public ViewHolder(LinearLayoutCompat linearLayoutCompat, MyRecyclerView myRecyclerView, AppCompatEditText appCompatEditText, int i) {
        this.kind = i;
        this.root = linearLayoutCompat;
        this.recyclerView = myRecyclerView;
        this.editText = appCompatEditText;
    }

    /**
     * The recycler view and edit text are not part of the result; callers read them from the
     * fields.
     */
    @Override // unnamed.RootViewProvider
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
