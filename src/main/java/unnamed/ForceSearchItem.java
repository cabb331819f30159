/*
 * Search entry that pairs a record with the force_search label and code 4; refresh does nothing.
 */
package unnamed;

import com.obtezo.bbrowser.R;

import module.search.SearchRec;

public final class ForceSearchItem extends SearchItemState {

  public ForceSearchItem(SearchRec rec) {
    super(rec, R.string.force_search, 4);
  }

  @Override
  public final void refresh() {}
}
