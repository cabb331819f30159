/*
 * Binds tab entries to RecyclerView rows in one of two layouts chosen by viewType: 0 gives a list
 * row, and any other value gives a grid card with a thumbnail. convert casts each item to
 * TabManager2 and passes it to bindItem. bindItem loads the icon through CacheHolder, outlines the
 * tab equal to TabManager.instance.currentTab and wires the close button. selectTab redraws every
 * row and scrolls to the chosen index. An ItemTouchHelper built on ItemSwipeCallback is attached
 * once the adapter joins a RecyclerView.
 */
package unnamed

import androidx.recyclerview.widget.ItemTouchHelper

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.VBViewHolder

import java.io.File

class PageManageAdapter(val viewType: Int) : AdapterBase(), TabNavigator {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val vbHolder = holder as VBViewHolder<*>
        val item2 = item as TabManager2
        // An exception thrown inside bindItem is swallowed after calling onConvertFailed, so one
        // bad row does not stop the list. The casts just above sit outside this try.
        try {
            bindItem(vbHolder, item2)
        } catch (e: Exception) {
            try {
                onConvertFailed()
            } catch (ignored: Throwable) {
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val callback = ItemSwipeCallback()
        val touchHelper = ItemTouchHelper(callback)

        // The helper is attached only if attachedRecyclerView is already set here; otherwise a
        // warning is logged and no touch helper is installed.
        this.attachedRecyclerView?.let {
            touchHelper.attachToRecyclerView(it)
        } ?: run { Logger2.logWarning("Please get it after onAttachedToRecyclerView()") }
    }

    /**
     * Each branch here must match the cast in bindItem: 0 pairs with PageItemBinding, and every
     * other value pairs with PageGridItemBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RootViewProvider? = when (viewType) {
        0 -> {
            PageItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
        } else -> {
            PageGridItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
    }
    }



    fun bindItem(holder: VBViewHolder<*>, item: TabManager2) {
        when (viewType) {
            0 -> {
                val b = holder.binding as PageItemBinding
                val text = b.text
                val column = b.column
                // An empty title shows the URL instead.
                text.setText(item.title.ifEmpty { item.url })
                val img = b.img
                // In list mode a missing icon is looked up through WebIconCache using the URL,
                // with R.mipmap.log2 passed along.
                val icon = item.icon ?: WebIconCache.getCachedOrFallback(item.url, R.mipmap.log2)
                val loader = CacheHolder.getInstance(img.context)
                val request = ImageRequestBuilder(img.context)
                request.data = icon
                ImageTargets.into(request, img)
                loader.enqueue(request.build())
                // The second argument is 0 for list rows and 1 for grid cards.
                b.close.setOnClickListener(ItemClickListener(holder, 0))

                // The current tab gets a 2dp blue stroke. Other rows get the same fill and 10dp
                // corners but no stroke.
                if (item == TabManager.instance.currentTab as TabManager2) {
                    val g = GradientDrawable()
                    g.setStroke(
                        2.0F.dp, Color.parseColor("#0686FC")
                    )
                    g.setColor(
                        ColorStateList.valueOf(Color.parseColor(StringUtils.getPrimaryColor())),
                    )
                    g.cornerRadius = 10.0F.dp.toFloat()
                    column.background = g
                } else {

                    val g = GradientDrawable()
                    g.setColor(
                        ColorStateList.valueOf(Color.parseColor(StringUtils.getPrimaryColor())),
                    )
                    g.cornerRadius = 10.0F.dp.toFloat()
                    column.background = g
                }
            }
            else -> {
                val gridItemBinding = holder.binding as PageGridItemBinding
                val title = gridItemBinding.title
                val thumbnail = gridItemBinding.thumbnail
                val card = gridItemBinding.card
                title.text = item.title.ifEmpty { item.url }
                val img = gridItemBinding.img
                val icon: Any? = item.icon
                val defaultIcon = R.mipmap.log2
                val loadIcon = icon ?: defaultIcon
                val loader = CacheHolder.getInstance(img.context)
                val request = ImageRequestBuilder(img.context)
                request.data = loadIcon
                ImageTargets.into(request, img)
                // In grid mode a missing icon goes straight to R.mipmap.log2, which is also set as
                // the image shown on error.
                request.error = ResourceTask(defaultIcon, 1)
                loader.enqueue(request.build())

                gridItemBinding.close.setOnClickListener(ItemClickListener(holder, 1))

                if (item == TabManager.instance.currentTab as TabManager2) {
                    // The current card gets a 4dp blue stroke. Setting 0 on the other cards clears
                    // any stroke left by a recycled holder.
                    card.strokeWidth = 4.0F.dp
                    card.strokeColor = getContext().getColor(R.color.blue)
                } else {
                    card.strokeWidth = 0

                }

                val params = thumbnail.layoutParams as ViewGroup.LayoutParams

                // The height is half the window width divided by 0.95. For example, a 1080px
                // window gives 540 / 0.95 ≈ 568.4, which toInt truncates to 568.
                val width = ((service("window") as WindowManager).currentWindowMetrics.bounds.width() / 2 / .95)

                params.height = width.toInt()

                // 重新设置高度
                thumbnail.layoutParams = params

                // The preview is decoded once from the file that FilePathResolver gives for the
                // URL, then kept on the item. If the decode fails, the value stays null and no
                // thumbnail request is made.
                if (item.previewBitmap == null) {
                    try {
                        item.previewBitmap = BitmapFactory.decodeFile(
                            (File(FilePathResolver.resolve(item.url))).absolutePath
                        )
                    } catch (ignored: Throwable) {

                    }
                }

                val bmp = item.previewBitmap
               // A recycled bitmap cannot be drawn, so it is skipped.
               if (bmp != null && !bmp.isRecycled) {
                   try {
                       val thumbLoader = CacheHolder.getInstance(thumbnail.context)
                       val thumbRequest = ImageRequestBuilder(thumbnail.context)
                       thumbRequest.data = bmp
                       ImageTargets.into(thumbRequest, thumbnail)
                       thumbRequest.error = ResourceTask(R.color.layout_bg, 1)
                       thumbLoader.enqueue(thumbRequest.build())
                   } catch (ignored: Throwable) {

                   }
               }
            }
        }
    }

    /** The failure hook of a row bind: the row keeps what it showed before. */
    private fun onConvertFailed() {
    }

    /** Marks the tab at index as the current one and scrolls its row into view. */
    /** Marks the tab at index (selectTab). */
    fun selectItem(index: Int) {
        selectTab(index)
    }

    /**
     * notifyDataSetChanged rebinds all rows so the current-tab outline moves. A negative index
     * only redraws without scrolling.
     */
    override fun selectTab(index: Int) {
        notifyDataSetChanged()
        if (index >= 0) {
            attachedRecyclerView?.scrollToPosition(index)
        }
    }

    /**
     * DensityUtil returns whole pixels, so cornerRadius converts the result back to Float.
     */
    private val Float.dp: Int
        get() = DensityUtil.dp(this)

    private fun service(name: String): Any? = UrlFormat.getSystemService(name)
}
