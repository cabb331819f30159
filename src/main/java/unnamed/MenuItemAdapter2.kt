/*
 * Binds menu entries to rows of icon and title, sizing, showing and tinting them from settings and
 * from the current web content. onCreateViewHolder inflates a row and wraps its two views in
 * ItemHolder2. convert reads them back through the VBViewHolder binding, first applying size and
 * title, then the icon and its tint; for the keys add_bookmark and add_fav it hands the binding to
 * a launched block. isCompact drops the long-click listener and all tinting.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import view.M3Img
import view.MyMaterialTextView

class MenuItemAdapter2(@JvmField val isCompact: Boolean): AdapterBase() {
    
    init {
        itemClickListener = DiffUtilBase2(this);
        
        if (!isCompact)
            itemLongClickListener = DiffUtilBase2(this)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup): RootViewProvider? {
        
        val from = LayoutInflater.from(context)
        val root: View = from.inflate(R.layout.menu_view_item, parent, false)
        // missingId names the view whose lookup failed: it starts as img and moves to tv only once
        // img is found, so with img present and tv absent the message names tv.
        var missingId = R.id.img
        val imgKV = ViewLookup.findChildViewById(root, R.id.img) as M3Img?
        
        if (imgKV != null) {
            missingId = R.id.tv
            val textKV = ViewLookup.findChildViewById(root, R.id.tv) as MyMaterialTextView?
            if (textKV != null) {
                return ItemHolder2(
                    root as LinearLayoutCompat,
                    imgKV,
                    textKV,
                )
            }
        }
        
        Logger2.failNull(
            "Missing required view with ID: " +
                    root.resources.getResourceName(missingId)
        )
        return null
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val vbHolder = holder as VBViewHolder<*>
        val entry = item as MenuEntry
        val key = entry.key
        val binding = try {
            val itemBinding = vbHolder.binding as ItemHolder2
            // The setting is converted to pixels and used only when positive; at 0 or less the
            // icon keeps its layout size.
            val multi_w = (SettingsKeys.menuIconSize.get() as Number).toInt().toPx().takeIf { it > 0 }
            if (multi_w != null) {
                val iconView = itemBinding.iconView
                val layoutParams = iconView.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                layoutParams.width = multi_w
                layoutParams.height = multi_w
                iconView.layoutParams = layoutParams
            }
            if (SettingsKeys.menuNoWords.get() as Boolean) {
                itemBinding.titleView.visibility = View.GONE;
            } else {
                // Branch order matters: add_bookmark is tested first, every key other than add_fav
                // takes its title from titleRes, and only add_fav reaches the last branch. For the
                // two special keys the title text is not set here, and a launch happens only if
                // there is a current web content.
                when {
                    key == "add_bookmark" -> {
                        val page = TabManager.instance!!.getCurrentWebContent()
                        if (page != null) {
                            StringUtils.launch(
                                BookmarkActionContinuation(
                                    page,
                                    itemBinding,
                                    this,
                                    entry,
                                    null,
                                )
                            )
                        }
                    }
                    key != "add_fav" -> {
                        itemBinding.titleView.text = context.getString(entry.titleRes);
                    }
                    else -> {
                        val page = TabManager.instance!!.getCurrentWebContent()
                        if (page != null) {
                            StringUtils.launch(
                                ImageLoadScope(5,
                                    null,
                                    page,
                                    itemBinding,
                                    this,
                                    entry,
                                )
                            )
                        }
                    }
                }
                itemBinding.titleView.visibility = View.VISIBLE;
            }
            itemBinding
        } catch (e: Exception) {
            return
        }
        
        try {
            val itemicon = entry.icon;
            if (itemicon != null) {
                if (itemicon is Int) {
                    binding.iconView.setImageResource(itemicon);
                }
            } else {
                // A null icon gets resource 0 so a recycled row does not keep an earlier item's
                // resource; a non-null icon that is not an Int leaves the view as it is.
                binding.iconView.setImageResource(0)
            }
            if (!isCompact) {
                val highlighted = entry.highlighted
                // Stays true when the entry has no enabledRule or the rule has no predicate, so
                // such entries get the normal colors.
                var isenabled: Boolean = true;
                // A highlighted entry takes the primary color and skips every other tint rule.
                if (highlighted != null && highlighted.invoke() as Boolean) {
                    binding.iconView.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.colorPrimary)))
                    binding.titleView.setTextColor(context.getColor(R.color.colorPrimary))
                    return
                }
                // A null instance makes the cast below throw, and the empty catch then leaves icon
                // and title colors unchanged.
                val k = TabManager.instance;
                val v =
                    (k as TabManager).getCurrentWebContent();
                if (v != null) {
                    // With menuAsh off, every entry gets the icon_color and text_color theme
                    // colors whenever a page exists. Only with it on does the predicate, called
                    // with the page and key, decide between those colors and grey.
                    if (!(SettingsKeys.menuAsh.get() as Boolean)) {
                        binding.iconView.imageTintList =
                            ColorStateList.valueOf(ChainBase.colorOf(
                                "icon_color"
                            ));
                        binding.titleView.setTextColor(ChainBase.colorOf(
                            "text_color"
                        ));
                        return
                    }
                    
                    val rule = entry.enabledRule
                    if (rule != null) {
                        val predicate = rule.predicate
                        if (predicate != null) {
                            isenabled = predicate.invoke(v, key) as Boolean;
                        }
                    }
                    if (isenabled) {
                        binding.iconView.imageTintList =
                            ColorStateList.valueOf(ChainBase.colorOf(
                                "icon_color"
                            ));
                        binding.titleView.setTextColor(ChainBase.colorOf(
                            "text_color"
                        ));
                        return
                    }
                }
                // Grey is reached when there is no current web content, or when menuAsh is on and
                // the predicate returns false.
                binding.iconView.imageTintList =
                    ColorStateList.valueOf(Color.parseColor(
                        "#999999"
                    ));
                binding.titleView.setTextColor(Color.parseColor(
                    "#999999"
                ));
            }
        } catch (e: Exception) {
        }
    }
}
