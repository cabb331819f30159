/*
 * Runs one of several search-bar actions on click, chosen by the integer action code given at
 * construction. Every branch acts on the shared SearchBar, casting its binding to SearchViewHolder
 * to reach its two text fields (getEditText and getSvEd). Actions clear a field, run a search,
 * toggle the bar, open a suggestion menu, or build a dialog with a four-column item grid.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

/**
 * Codes 0 and 7 clear getEditText and getSvEd. Codes 5 and 6 open a suggestion menu for getSvEd
 * and getEditText, anchored at the clicked view.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final int action;
    public final SearchBar searchBar;

    public ActionClickListener3(SearchBar searchBar, int action) {
        this.action = action;
        this.searchBar = searchBar;
    }

    @Override
    public final void onClick(View view) {
        // Any code outside 0 to 7 falls to default, which only toggles, just as code 2 does.
        switch (action) {
            case 0:
                Object searchViewHolder = searchBar.binding;

                ((SearchViewHolder) searchViewHolder).getEditText().setText("");
                break;
            case 1:
                // Code 1 searches first and only then toggles; code 3 searches without toggling.
                SearchBar.search(searchBar, null, 0, 7);
                searchBar.toggle();
                break;
            case 2:
                searchBar.toggle();
                break;
            case 3:
                SearchBar.search(searchBar, null, 0, 7);
                break;
            case 4:
                BrowserActivity browserActivity = StringUtils.getActivity();

                DialogBuilder dialogHelper = new DialogBuilder(browserActivity, 14);

                RecyclerView recyclerView = new RecyclerView(StringUtils.getActivity(), null);

                // Only the top padding changes, to 8 dp converted to pixels; the other three sides
                // keep their current values.
                recyclerView.setPadding(recyclerView.getPaddingLeft(), DensityUtil.dpToPx(8), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());

                TabManager tabManager = TabManager.instance;

                // The getClass call throws NullPointerException if TabManager.instance is null,
                // before any adapter is built.
                tabManager.getClass();

                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));

                MultiTypeViewAdapter multiTypeViewAdapter = new MultiTypeViewAdapter(7);

                multiTypeViewAdapter.itemClickListener = new ItemBinder(multiTypeViewAdapter, dialogHelper, searchBar, 11);

                recyclerView.setAdapter(multiTypeViewAdapter);

                TabManager tabManager2 = TabManager.instance;

                tabManager2.getClass();

                // The adapter is already set on the list when it is passed to the CoroutineTask
                // that is run through StringUtils.launch on TabManager.instance.
                StringUtils.launch(tabManager2, new CoroutineTask(multiTypeViewAdapter, null, 23));

                dialogHelper.setView(recyclerView);

                dialogHelper.setNegativeButton(R.string.setting, null, new SwitchLambda2(28, searchBar));

                dialogHelper.setNeutralButton(null, R.string.confirm);

                dialogHelper.show();
                break;
            case 5:
                // The getClass call throws NullPointerException for a null view before the menu is
                // requested.
                view.getClass();

                SearchBar.showSuggestionMenu(view, ((SearchViewHolder) searchBar.binding).getSvEd());
                break;
            case 6:
                view.getClass();

                SearchBar.showSuggestionMenu(view, ((SearchViewHolder) searchBar.binding).getEditText());
                break;
            case 7:
                Object searchViewHolder2 = searchBar.binding;

                ((SearchViewHolder) searchViewHolder2).getSvEd().setText("");
                break;
            default:
                searchBar.toggle();
                break;
        }
    }


}
