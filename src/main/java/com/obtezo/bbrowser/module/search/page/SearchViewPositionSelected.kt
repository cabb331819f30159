/*
 * Handles a picked search view position by saving the entry's key, updating the row subtitle, then
 * re-placing the panel's search view.
 */
package com.obtezo.bbrowser.module.search.page

import androidx.room.v_2
import viewutil.AppDatabase
import com.obtezo.bbrowser.databinding.SearchSettingPageBinding
import com.obtezo.bbrowser.module.search.SearchPanel
import com.obtezo.bbrowser.util.PrefStore
import options.KeyValue

class SearchViewPositionSelected(private val binding: SearchSettingPageBinding) : (KeyValue) -> Unit {

    override fun invoke(value: KeyValue) {
        (v_2.c().b as PrefStore).put(value.key, "search_view_position")
        binding.positionItem.setSubtitle(value.value)
        // Creates the shared SearchPanel if none exists yet, so the force unwrap below cannot hit
        // null.
        if (SearchPanel.instance == null) {
            SearchPanel.instance = SearchPanel()
        }
        val panel = SearchPanel.instance!!
        // Take the search view out and add it again so it follows the new position
        panel.viewGroup.removeView(panel.binding.root)
        // Removal comes first so the view has no parent when it is added back.
        AppDatabase.addSearchView(panel.viewGroup)
    }
}
