/*
 * Inflates a bubble dialog row for each item and fills its single text view. When state.style is
 * 1, the text is start-aligned and both the text view and the root are stretched to full width;
 * any other style centers the text. The text is the item itself when it is a String and no
 * callback is set, a string resource when the item is an Int, and otherwise the result of
 * state.callback.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.BaseBubbleDialogBinding

class BubbleAdapter(val state: ListHolder) : AdapterBase() {
    override fun onCreateViewHolder(parent: ViewGroup): androidx.viewbinding.ViewBinding {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.base_bubble_dialog, parent, false)
        // The binding is built by hand, so a layout without R.id.tv fails at once, with that id's
        // resource name in the message.
        val tv = ViewLookup.findChildViewById(view, R.id.tv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv))
        return BaseBubbleDialogBinding(view as FrameLayout, tv)
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        holder as VBViewHolder<*>
        val binding = holder.binding as BaseBubbleDialogBinding

        if (state.style == 1) {
            binding.textView.gravity = Gravity.START

            val tvRoot = binding.textView
            // The cast requires the text view to sit in a FrameLayout. Assigning layoutParams
            // back, rather than only changing their fields, makes the view request a new layout.
            tvRoot.layoutParams = ((tvRoot.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.widget.FrameLayout.LayoutParams"))
                as FrameLayout.LayoutParams).apply {
                width = FrameLayout.LayoutParams.MATCH_PARENT
            }

            val llRoot = binding.rootView
            llRoot.layoutParams = (llRoot.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"))
                .apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
        } else {
            binding.textView.gravity = Gravity.CENTER
        }

        // The order of the checks matters. An Int item is always read as a string resource id,
        // even when a callback is set, and a String goes through the callback whenever one exists.
        // With no callback, an item that is neither a String nor an Int makes the !! throw.
        val textAdapter = state.callback as ((Any?) -> Any?)?
        if (textAdapter == null && item is String) {
            binding.textView.text = item
        } else if (item is Int) {
            binding.textView.text = context.getString(item)
        } else {
            val text = textAdapter!!.invoke(item) as CharSequence?
            binding.textView.text = text
        }
    }
}
