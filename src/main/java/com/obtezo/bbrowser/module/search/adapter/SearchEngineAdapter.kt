/*
 * Lists search engines and highlights the one whose id matches
 * SearchEngineRoomHelper.getNowEngine(). Tapping a row stores that engine's id under NOW_ENGINE in
 * the helper's prefs, redraws every row so the highlight moves, and posts an
 * AddressBarTextChangeEvent with the title. The adapter registers on the default EventBus when it
 * is created and redraws on each ThemeChangeEvent.
 */
package com.obtezo.bbrowser.module.search.adapter

import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.SearchViewEngineItemBinding
import com.obtezo.bbrowser.module.searchengine.room.SearchEngineRoomHelper
import com.obtezo.bbrowser.module.searchengine.vo.SearchEngineVO
import event.ThemeChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SearchEngineAdapter : BaseBindingAdapter<SearchViewEngineItemBinding, SearchEngineVO>(null) {

    init {
        EventBus.getDefault().register(this)
        setOnItemClickListener { adapter, view, position ->

            SearchEngineRoomHelper.getInstance().prefs.setLong("NOW_ENGINE", data[position].id)
            // A full refresh is needed because two rows change style, the one that was selected
            // and the one now selected, and convert reads the selection anew for each row.
            notifyDataSetChanged()


            EventBus.getDefault().post(AddressBarTextChangeEvent(data[position].title))

        }

    }

    override fun convert(holder: VBViewHolder<SearchViewEngineItemBinding>, item: SearchEngineVO) {
        holder.vb.run {
            textView.text = item.title
            // This runs for each bound row and reads prefs, plus the DAO if an id is stored. If
            // the stored engine is not found, the fallback VO is compared instead, and only a row
            // with an equal id is highlighted.
            if (SearchEngineRoomHelper.getInstance().getNowEngine().id == item.id) {
                textView.background = context.getDrawable(R.drawable.shap_stroke_search_bar)
                textView.setTextColor(context.resources.getColor(R.color.md_theme_primary))
            } else {
                textView.background = context.getDrawable(R.drawable.shap_stroke_search_dark_bar)
                textView.setTextColor(context.resources.getColor(R.color.search_text))
            }
        }

    }

    /**
     * Colours and drawables are resolved from resources inside convert, so redrawing every row
     * picks up the values for the new theme.
     */
    @Subscribe
    fun onThemeChanageEvent(themeChangeEvent: ThemeChangeEvent) {
        notifyDataSetChanged()
    }



}
