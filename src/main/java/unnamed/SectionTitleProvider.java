/*
 * Lets a fast scroller ask the list for the letter to show beside a given adapter position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list that shows a fast-scroll section letter: the letter of the row at position. */
public interface SectionTitleProvider {
    String getSectionLetter(RecyclerView recyclerView, int position);
}
