/*
 * Reacts to item selection for one of two owners chosen by kind: kind 0 makes the selection of a
 * DialogController's list visible again, and any other kind passes the selected position to
 * SearchView.r. Clearing the selection does nothing for either kind.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class DropdownSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public DropdownSelectionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void onNothingSelectedInList(AdapterView adapterView) {
    }

    private final void onNothingSelectedInSearch(AdapterView adapterView) {
    }

    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                // Position -1 means no selection, so the list stays as it is; a missing list is
                // also skipped.
                if (i != -1) {
                    PopupListView listView = ((DialogController) this.owner).listView;
                    if (listView != null) {
                        listView.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((SearchView) this.owner).r(i);
                return;
        }
    }

    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.kind) {
        }
    }
}
