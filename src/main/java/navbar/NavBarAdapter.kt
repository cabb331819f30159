/*
 * Binds each nav bar item to one row: the icon is loaded through Glide, and the label comes from a
 * text function or from a string resource.
 */
package navbar

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.module.navbarv2.NavBarAssemblyVO

/** The items of a NavBarView, one nav_bar_icon row each: the item's icon and, when it has one, its text. */
class NavBarAdapter : BaseQuickAdapter<NavBarAssemblyVO, BaseViewHolder>(R.layout.nav_bar_icon) {
    /** The items shown, in order. */
    val items: MutableList<NavBarAssemblyVO> get() = data

    override fun convert(holder: BaseViewHolder, item: NavBarAssemblyVO) {
        // A dynamic icon of 0 counts as none and falls back to the item's own icon.
        val icon = item.getDynamicIcon?.invoke()?.takeIf { it != 0 } ?: item.getSelfIcon()
        val image = holder.getView<ImageView>(R.id.imageView)
        // The image is cleared because rows are recycled and would otherwise keep the previous
        // item's icon.
        if (icon == null) image.setImageDrawable(null) else Glide.with(image).load(icon).into(image)
        holder.setText(R.id.textView, item.getDynamicText?.invoke() ?: if (item.name != 0) context.getString(item.name) else "")
    }
}
