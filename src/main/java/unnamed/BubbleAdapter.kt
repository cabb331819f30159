package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.VBViewHolder

class BubbleAdapter(val state: ListDialog) : AdapterBase() {
    override fun createBinding(parent: ViewGroup): LayoutBinding {
        val inflater = LayoutInflater.from(getContext())
        val view = inflater.inflate(R.layout.base_bubble_dialog, parent, false)
        // A layout without the tv child fails here, and the exception names the missing resource.
        val tv = ViewLookup.findChild(view, R.id.tv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv))
        return BaseBubbleDialogBinding(view as FrameLayout, tv)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        holder as VBViewHolder
        val binding = holder.binding as BaseBubbleDialogBinding

        // Layout mode 1 stretches both the text and the root to full width with start gravity. Any
        // other mode only centres the text.
        if (state.layoutMode == 1) {
            binding.tv.gravity = Gravity.START

            val tvRoot = binding.tv
            // The params are assigned back so that the width change is applied.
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
            binding.tv.gravity = Gravity.CENTER
        }

        val textAdapter = state.itemLabeler as ItemLabeler?
        if (textAdapter == null && item is String) {
            binding.tv.text = item
        } else if (item is Int) {
            binding.tv.text = getContext().getString(item)
        } else {
            val text = textAdapter!!.label(item) as CharSequence?
            binding.tv.text = text
        }
    }
}
