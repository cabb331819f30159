/*
 * Renders the items of a NavBar3 toolbar as RecyclerView rows, one row per entry in bar.data.
 * getItemViewType turns each item's typeId into a view type number, onCreateViewHolder inflates
 * the layout for that number into a binding wrapped in SearchHistoryViewHolder, and
 * onBindViewHolder casts the binding back by the same typeId and fills it. Sizes, colours, texts
 * and counts are read on every bind from shared state on bar (cfg, iconColor and the values held
 * by onClickAction, onLongClickAction and onChangeAction). The extension helpers at the end read
 * an item's type and extra layout values and convert dp to pixels using the system display
 * density.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.obtezo.bbrowser.R
import module.navbarv2.AdBlockButton
import module.navbarv3.NavBar3
import androidx.viewbinding.ViewBindings
import android.content.res.Resources
import unnamed.BrowserTab as NavButtonType
import view.Column
import view.M3Img

/**
 * Keeps no list of its own: the count and each item are read from bar.data at call time, so
 * bar.data and what the adapter has been told about it must agree.
 */
class NavBarAdapter2(val bar: NavBar3) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The numbers tested here are the ones getItemViewType returns, so the two methods must change
     * together. Each branch inflates without attaching, because RecyclerView attaches the row
     * itself. It then looks up every child the binding needs by id and throws NullPointerException
     * naming the missing resource. Type 0, and any number not listed, falls through to the plain
     * icon layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            val rootView =
                LayoutInflater.from(bar.context).inflate(R.layout.nav_ss1, parent, false)
            val adblock =
                ViewBindings.findChildViewById<View>(rootView, R.id.adblock) as module.navbarv2.AdBlockButton?
                    ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.adblock))
            val bg = ViewBindings.findChildViewById<View>(rootView, R.id.bg) as Column?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.bg))
            val t1 = ViewBindings.findChildViewById<View>(rootView, R.id.t) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.t))
            // The cast requires the root of nav_ss1 to be a FrameLayout; a different root class
            // would throw ClassCastException here.
            val uiBinding = NavSs1Binding(rootView as FrameLayout, adblock, bg, t1)
            return SearchHistoryViewHolder(uiBinding)
        } else if (viewType == 3) {
            val rootView =
                LayoutInflater.from(bar.context).inflate(R.layout.nav_ss2, parent, false)
            val adblock =
                ViewBindings.findChildViewById<View>(rootView, R.id.adblock) as AdBlockButton?
                    ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.adblock))
            val bg = ViewBindings.findChildViewById<View>(rootView, R.id.bg) as LinearLayoutCompat?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.bg))
            val t1 = ViewBindings.findChildViewById<View>(rootView, R.id.tv) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tv))
            val uiBinding = NavSs2Binding(rootView as FrameLayout, adblock, bg, t1)
            return SearchHistoryViewHolder(uiBinding)
        } else if (viewType == 4) {
            val rootView =
                LayoutInflater.from(bar.context).inflate(R.layout.nav_ss3, parent, false)
            val adblock =
                ViewBindings.findChildViewById<View>(rootView, R.id.adblock) as AdBlockButton?
                    ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.adblock))
            val t1 = ViewBindings.findChildViewById<View>(rootView, R.id.t) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.t))
            // Unlike the other layouts, nav_ss3 has a LinearLayoutCompat root and no separate
            // background view.
            val uiBinding = NavSs3Binding(rootView as LinearLayoutCompat, adblock, t1)
            return SearchHistoryViewHolder(uiBinding)
        } else if (viewType == 1) {
            val rootView =
                LayoutInflater.from(bar.context).inflate(R.layout.nav_tab_manage, parent, false)
            val img = ViewBindings.findChildViewById<View>(rootView, R.id.img) as M3Img?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.img))
            val tv = ViewBindings.findChildViewById<View>(rootView, R.id.tv) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tv))
            val uiBinding = NavTabManageBinding(rootView as FrameLayout, img, tv)
            return SearchHistoryViewHolder(uiBinding)
        } else if (viewType == 6) {
            val rootView =
                LayoutInflater.from(bar.context).inflate(R.layout.nav_gm, parent, false)
            val img = ViewBindings.findChildViewById<View>(rootView, R.id.img) as M3Img?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.img))
            val t1 = ViewBindings.findChildViewById<View>(rootView, R.id.t) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.t))
            val uiBinding = NavGmBinding(rootView as FrameLayout, img, t1)
            return SearchHistoryViewHolder(uiBinding)
        } else if (viewType == 7) {
            val rootView =
                LayoutInflater.from(bar.context).inflate(R.layout.nav_stub, parent, false)
                    ?: throw NullPointerException("rootView")
            val uiBinding = NavStubBinding(rootView as FrameLayout)
            return SearchHistoryViewHolder(uiBinding)
        } else {
            val rootView =
                LayoutInflater.from(bar.context).inflate(R.layout.nav_icon, parent, false)
            val img = ViewBindings.findChildViewById<View>(rootView, R.id.img) as M3Img?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.img))
            val uiBinding = NavIconBinding(rootView as FrameLayout, img)
            return SearchHistoryViewHolder(uiBinding)
        }
    }

    /**
     * Read live from bar.data, so the count follows the list as it is when RecyclerView asks.
     */
    override fun getItemCount(): Int {
        return bar.data.size
    }

    // Maps each nav button type to the view type of its layout.
    override fun getItemViewType(position: Int): Int {
        // The checks run in order and the first match wins; any other typeId gives 0. For example,
        // an item whose typeId equals gm_menu.id gets 6 and is inflated from nav_gm.
        if (bar.data[position].typeId == NavButtonType.search_box_1.id) return 2
        else if (bar.data[position].typeId == NavButtonType.search_box_2.id) return 3
        else if (bar.data[position].typeId == NavButtonType.search_box_3.id) return 4
        else if (bar.data[position].typeId == NavButtonType.page_manage.id) return 1
        else if (bar.data[position].typeId == NavButtonType.gm_menu.id) return 6
        else if (bar.data[position].typeId == NavButtonType.stub.id) return 7
        return 0
    }

    /**
     * Sizes the icon as a square: the configured iconSize in dp, or 24 dp when bar.cfg is null. At
     * density 2.75 that is 24 × 2.75 + 0.5 = 66.5, truncated to 66 px for both width and height.
     * Assigning layoutParams back makes the view lay out again.
     */
    fun applyIconSize(img: M3Img) {
        val iconSizePx = (bar.cfg?.iconSize ?: 24).toPx()
        val lp = img.layoutParams as ViewGroup.LayoutParams
        lp.width = iconSizePx
        lp.height = iconSizePx
        img.layoutParams = lp
    }

    /**
     * Every holder is cast to SearchHistoryViewHolder, and its binding is then cast by the item's
     * typeId. That cast only holds while this dispatch matches the mapping in getItemViewType.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val uiBinding = (holder as SearchHistoryViewHolder).binding

        // Each row, whatever its type, gets the bar height: cfg.height or 50 dp. At density 2.75
        // that is 50 × 2.75 + 0.5 = 138 px.
        val lp = uiBinding.root.layoutParams as ViewGroup.LayoutParams
        val navBarHeightDp = bar.cfg?.height ?: 50
        lp.height = navBarHeightDp.toPx()
        uiBinding.root.layoutParams = lp
        val item = bar.data[position]
        // New listeners are made on every bind, so a recycled row drops the listeners of its
        // previous item and carries this position and item.
        uiBinding.root.setOnClickListener(ToolbarItemAction(position, this, item, bar))
        uiBinding.root.setOnLongClickListener(ToolbarItemAction(position, this, item, bar))
        // fromId may give null, and then the icon request below is sent with null data.
        val buttonType = NavButtonType.fromId(item.typeId)
        val iconRes = item.typeId
        val iconUrl: String? = null // the stored toolbar layout (NavItem) keeps no custom icon
        if (iconRes == NavButtonType.search_box_1.id) {
            val uiBindingSearchBox = uiBinding as NavSs1Binding
            val t = uiBindingSearchBox.t
            val adblock = uiBindingSearchBox.adblock

            val drawable = GradientDrawable()
            // Corner radius and the height below come from the item's extras, falling back to 15
            // dp and 32 dp when the extras or the key are absent.
            val r = item.attrs?.getIntOrNull("radius") ?: 15
            drawable.cornerRadius = r.toPx().toFloat()
            drawable.setStroke(1.3f.toPx(), bar.iconColor)

            val bgView = uiBindingSearchBox.bg
            val bgLp = bgView.layoutParams as ViewGroup.LayoutParams
            val h = item.attrs?.getIntOrNull("height") ?: 32
            bgLp.height = h.toPx()
            bgView.layoutParams = bgLp
            // Only the horizontal padding is item specific (pl and pr, default 0 dp); the top and
            // bottom padding are kept as they are.
            uiBindingSearchBox.rootView.setPadding(
                (item.attrs?.getIntOrNull("pl") ?: 0).toPx(),
                uiBindingSearchBox.rootView.paddingTop,
                (item.attrs?.getIntOrNull("pr") ?: 0).toPx(),
                uiBindingSearchBox.rootView.paddingBottom,
            )
            // In pre mode an absent text falls back to the type's label and the text colour is
            // left alone; otherwise an absent text becomes empty and takes the bar's icon colour.
            if (NavBar3.accessPreMode(bar)) {
                t.text = (bar.onClickAction?.get() as String?) ?: NavButtonType.search_box_1.label
            } else {
                t.text = bar.onClickAction?.get() as String? ?: ""
                t.setTextColor(bar.iconColor)
            }
            uiBindingSearchBox.bg.background = drawable
            // The value from onLongClickAction must be an Int or null: null shows 0, and any other
            // type throws ClassCastException at this cast.
            adblock.setBlockNum(bar.onLongClickAction?.get() as Int? ?: 0)
            adblock.setOnClickListener(MenuClickListener(6))
        }else if(iconRes == NavButtonType.search_box_2.id){
            val uiBindingSearchBox = uiBinding as NavSs2Binding
            val t = uiBindingSearchBox.tv
            val adblock = uiBindingSearchBox.adblock

            val drawable = GradientDrawable()
            // The fill and text colours follow only the dark-mode check, with the same pair chosen
            // in both branches of the pre-mode test.
            if (NavBar3.accessPreMode(bar)){
                t.text = (bar.onClickAction?.get() as String?) ?: NavButtonType.search_box_2.label
                if (NavBar3.isDarkMode()) {
                    drawable.setColor(Color.parseColor("#2d2d2d"))
                    t.setTextColor(Color.WHITE)
                } else {
                    drawable.setColor(Color.parseColor("#ededed"))
                    t.setTextColor(Color.BLACK)
                }
            }else{
                t.text = bar.onClickAction?.get() as String? ?: ""
                t.setTextColor(bar.iconColor)
                if (NavBar3.isDarkMode()) {
                    drawable.setColor(Color.parseColor("#2d2d2d"))
                    t.setTextColor(Color.WHITE)
                } else {
                    drawable.setColor(Color.parseColor("#ededed"))
                    t.setTextColor(Color.BLACK)
                }

                // In this box the block count and click listener are set only outside pre mode.
                adblock.setBlockNum(bar.onLongClickAction?.get() as Int? ?: 0)
                adblock.setOnClickListener(MenuClickListener(7))
            }

            val r = item.attrs?.getIntOrNull("radius") ?: 15
            drawable.cornerRadius = r.toPx().toFloat()



            // The drawable gets its colour and radius before it becomes the background of bg.
            uiBindingSearchBox.bg.background = drawable

            val bgView = uiBindingSearchBox.bg
            val bgLp = bgView.layoutParams as ViewGroup.LayoutParams
            val h = item.attrs?.getIntOrNull("height") ?: 32
            bgLp.height = h.toPx()
            bgView.layoutParams = bgLp
            uiBindingSearchBox.rootView.setPadding(
                (item.attrs?.getIntOrNull("pl") ?: 0).toPx(),
                uiBindingSearchBox.rootView.paddingTop,
                (item.attrs?.getIntOrNull("pr") ?: 0).toPx(),
                uiBindingSearchBox.rootView.paddingBottom,
            )
        }else if (iconRes == NavButtonType.search_box_3.id) {
            val uiBindingSearchBox = uiBinding as NavSs3Binding
            val t = uiBindingSearchBox.t
            val adblock = uiBindingSearchBox.adblock

            // This box gets no drawable, height or padding from the item here; only its text,
            // colour, block count and listener are set.
            if (NavBar3.accessPreMode(bar)){
                t.text = (bar.onClickAction?.get() as String?) ?: NavButtonType.search_box_3.label
            }else{
                t.text = bar.onClickAction?.get() as String? ?: ""
                t.setTextColor(bar.iconColor)
            }
            adblock.setBlockNum(bar.onLongClickAction?.get() as Int? ?: 0)
            adblock.setOnClickListener(MenuClickListener(8))
        } else if (iconRes == NavButtonType.page_manage.id) {
            val uiBindingTabManage = uiBinding as NavTabManageBinding
            val tabTv = uiBindingTabManage.tv
            val pageManageImg = uiBindingTabManage.img
            applyIconSize(pageManageImg)
            // Custom icon if set, otherwise the type's default icon
            if (iconUrl == null) {
                // The icon loads asynchronously: a request whose data is the type's icon is aimed
                // at the image view and queued on the loader returned by CacheHolder for this
                // context.
                val imageLoader = CacheHolder.getInstance(pageManageImg.context)
                val request = ImageRequestBuilder(pageManageImg.context)
                request.data = buttonType?.icon
                ImageTargets.into(request, pageManageImg)
                imageLoader.enqueue(request.build())
            } else {
                val imageLoader = CacheHolder.getInstance(pageManageImg.context)
                val request = ImageRequestBuilder(pageManageImg.context)
                request.data = iconUrl
                ImageTargets.into(request, pageManageImg)
                imageLoader.enqueue(request.build())
            }
            // The tint applies to whatever image the request later delivers, because imageTintList
            // is a property of the view.
            pageManageImg.imageTintList = ColorStateList.valueOf(bar.iconColor)
            tabTv.setTextColor(bar.iconColor)
            // Shows the current number of tabs, for example "3" when tabList holds three entries.
            tabTv.text = (TabManager.instance.tabList as List<*>).size.toString()
        } else if (iconRes == NavButtonType.gm_menu.id) {
            val uiBindingGm = uiBinding as NavGmBinding
            val t = uiBindingGm.t
            val imgGm = uiBindingGm.img
            applyIconSize(imgGm)
            if (iconUrl == null) {
                val imageLoader = CacheHolder.getInstance(imgGm.context)
                val request = ImageRequestBuilder(imgGm.context)
                request.data = buttonType?.icon
                ImageTargets.into(request, imgGm)
                imageLoader.enqueue(request.build())
            } else {
                val imageLoader = CacheHolder.getInstance(imgGm.context)
                val request = ImageRequestBuilder(imgGm.context)
                request.data = iconUrl
                ImageTargets.into(request, imgGm)
                imageLoader.enqueue(request.build())
            }
            // The type's checked callback chooses the tint: true gives the blue colour resource,
            // and false, null or a missing callback give the bar's icon colour.
            val f = buttonType?.checked?.invoke() as Boolean?
            if (f == true) {
                imgGm.imageTintList = ColorStateList.valueOf(bar.context.getColor(R.color.blue))
            } else {
                imgGm.imageTintList = ColorStateList.valueOf(bar.iconColor)
            }

            // The badge shows only for positive counts. A value of 5 shows "5", while 0, a
            // negative number or a null value hides the badge with GONE so it takes no space.
            val count = bar.onChangeAction?.get() as Int? ?: 0
            if (count > 0) {
                t.visibility = View.VISIBLE
                t.text = count.toString()
            } else {
                t.visibility = View.GONE
            }
        } else if (iconRes == NavButtonType.stub.id) {
            // The stub row gets only the height and listeners set above.
            val uiBindingStub = uiBinding as NavStubBinding
        } else {
            // Plain icon rows load their icon and take the same checked-dependent tint as the
            // gm_menu row, with no badge.
            val uiBindingIcon = uiBinding as NavIconBinding
            val imgIcon = uiBindingIcon.img
            applyIconSize(imgIcon)
            if (iconUrl == null) {
                val imageLoader = CacheHolder.getInstance(imgIcon.context)
                val request = ImageRequestBuilder(imgIcon.context)
                request.data = buttonType?.icon
                ImageTargets.into(request, imgIcon)
                imageLoader.enqueue(request.build())
            } else {
                val imageLoader = CacheHolder.getInstance(imgIcon.context)
                val request = ImageRequestBuilder(imgIcon.context)
                request.data = iconUrl
                ImageTargets.into(request, imgIcon)
                imageLoader.enqueue(request.build())
            }
            val f = buttonType?.checked?.invoke() as Boolean?
            if (f == true) {
                imgIcon.imageTintList = ColorStateList.valueOf(bar.context.getColor(R.color.blue))
            } else {
                imgIcon.imageTintList = ColorStateList.valueOf(bar.iconColor)
            }
        }
    }
}

// Helpers of the toolbar items above.

/** The BrowserTab id of a toolbar item (its stored "type"). */
val NavItem.typeId: Int
    get() = type

/** The item's extra layout values ("height", "pl", "pr", "radius"). */
val NavItem.attrs: Map<String, Int>?
    get() = extras() as Map<String, Int>?

fun Map<String, Int>.getIntOrNull(key: String): Int? = this[key]

/** dp to whole pixels, rounded; for example 1.3 dp at density 2.75 gives 4 px. */
fun Float.toPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Converts through the Float version, so the rounding matches. At density 2.75, 15 dp gives 15 ×
 * 2.75 + 0.5 = 41.75, truncated to 41 px. The density comes from the system display metrics, not
 * from any view's context.
 */
fun Int.toPx(): Int = toFloat().toPx()
