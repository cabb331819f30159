/*
 * The list is passed along so an implementation can reach the row's adapter data.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list that shows a section header: the header text of the row at position. */
public interface HeaderTextProvider {
    String getHeaderText(RecyclerView recyclerView, int position);
}
