/*
 * Two forwarding extensions on BaseAdapter2 that only rename existing members and hold no state.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Java-style names of BaseQuickAdapter members, as the program's Kotlin adapters call them:
 * getContext() is the adapter's context, attachedRecyclerView the RecyclerView it is attached
 * to (null before onAttachedToRecyclerView).
 */
fun BaseAdapter2.getContext(): Context = context

val BaseAdapter2.attachedRecyclerView: RecyclerView?
    get() = recyclerViewOrNull
