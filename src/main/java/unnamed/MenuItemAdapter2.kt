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
        clickListener = DiffUtilBase2(this);
        
        // The long-click listener is set only when isCompact is false.
        if (!isCompact)
            longClickListener = DiffUtilBase2(this)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup): ViewBinding2? {
        
        val from = LayoutInflater.from(getHostContext())
        val root: View = from.inflate(R.layout.menu_view_item, parent, false)
        // Records which child was checked last so the error names the missing view; img is checked
        // before tv.
        var missingId = R.id.img
        val imgKV = PlatformUtils.findChildViewById(root, R.id.img) as M3Img?
        
        if (imgKV != null) {
            missingId = R.id.tv
            val textKV = PlatformUtils.findChildViewById(root, R.id.tv) as MyMaterialTextView?
            if (textKV != null) {
                return ItemHolder2(
                    root as LinearLayoutCompat,
                    imgKV,
                    textKV,
                )
            }
        }
        
        Errors.nullPointer(
            "Missing required view with ID: " +
                    root.resources.getResourceName(missingId)
        )
        return null
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val vbHolder = holder as VBViewHolder
        val entry = item as MenuEntry
        val key = entry.key
        val binding = try {
            val itemBinding = vbHolder.binding as ItemHolder2
            // A size that converts to zero or less leaves the icon's layout size unchanged.
            val multi_w = CommonUtils.dpToPx((AppSettings.menuIconSize.get() as Number).toInt()).takeIf { it > 0 }
            if (multi_w != null) {
                val iconView = itemBinding.iconView
                val layoutParams = iconView.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                layoutParams.width = multi_w
                layoutParams.height = multi_w
                iconView.layoutParams = layoutParams
            }
            // Hiding labels skips all per-key title setup.
            if (AppSettings.hideMenuLabels.get() as Boolean) {
                itemBinding.titleView.visibility = View.GONE;
            } else {
                when {
                    // Both add_bookmark and add_fav set the title from a launched task, and only
                    // when a current page exists; without one, the title text is not set here.
                    key == "add_bookmark" -> {
                        val page = AppState.INSTANCE.currentPage()
                        if (page != null) {
                            CoroutineScopeUtil.launchTask(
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
                        itemBinding.titleView.text = getHostContext().getString(entry.titleRes);
                    }
                    else -> {
                        val page = AppState.INSTANCE.currentPage()
                        if (page != null) {
                            CoroutineScopeUtil.launchTask(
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
                // A non-Int icon leaves the image as it was; a null icon clears it with resource
                // 0.
                if (itemicon is Int) {
                    binding.iconView.setImageResource(itemicon);
                }
            } else {
                binding.iconView.setImageResource(0)
            }
            // In compact mode the tints and text colours are not touched.
            if (!isCompact) {
                val highlighted = entry.highlighted
                var isenabled: Boolean = true;
                // Highlighted entries take the primary colour and skip the enabled check.
                if (highlighted != null && highlighted.invoke() as Boolean) {
                    binding.iconView.setImageTintList(ColorStateList.valueOf(getHostContext().getColor(R.color.colorPrimary)))
                    binding.titleView.setTextColor(getHostContext().getColor(R.color.colorPrimary))
                    return
                }
                val k = AppState.INSTANCE.tabManager;
                val v =
                    (k as TabManager2).currentTab();
                if (v != null) {
                    // With the dim setting off, every item gets normal colours whenever a tab
                    // exists.
                    if (!(AppSettings.dimDisabledItems.get() as Boolean)) {
                        binding.iconView.imageTintList =
                            ColorStateList.valueOf(ThemeColors.colorOf(
                                "icon_color"
                            ));
                        binding.titleView.setTextColor(ThemeColors.colorOf(
                            "text_color"
                        ));
                        return
                    }
                    
                    val rule = entry.enabledRule
                    if (rule != null) {
                        val predicate = rule.predicate
                        if (predicate != null) {
                            // An entry with no rule or predicate counts as enabled.
                            isenabled = predicate.invoke(v, key) as Boolean;
                        }
                    }
                    if (isenabled) {
                        binding.iconView.imageTintList =
                            ColorStateList.valueOf(ThemeColors.colorOf(
                                "icon_color"
                            ));
                        binding.titleView.setTextColor(ThemeColors.colorOf(
                            "text_color"
                        ));
                        return
                    }
                }
                // Reached when there is no current tab or the predicate returned false.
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
