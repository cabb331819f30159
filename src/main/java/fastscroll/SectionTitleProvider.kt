/*
 * A fast-scroll label for each list row.
 */
package fastscroll

import android.view.View

/** A list adapter that gives the fast-scroll label of the row at a position. */
interface SectionTitleProvider {
    fun getSectionTitle(i: Int, view: View): String
}
