/*
 * A group name for each list row.
 */
package group

import android.view.View

/** A list adapter that names the group (e.g. the first letter) of the row at a position. */
interface GroupNameProvider {
    fun getGroupName(position: Int, view: View): String
}
