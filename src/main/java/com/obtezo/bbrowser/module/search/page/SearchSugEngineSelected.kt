/*
 * Handles a picked suggestion engine by writing the entry's key under "search_sug_engine" through
 * the PrefStore cast from v_2.c().b, then showing its label.
 */
package com.obtezo.bbrowser.module.search.page

import androidx.room.v_2
import com.obtezo.bbrowser.util.PrefStore
import options.KeyValue

class SearchSugEngineSelected(private val page: SearchSettingPage) : (KeyValue) -> Unit {

    override fun invoke(value: KeyValue) {
        (v_2.c().b as PrefStore).put(value.key, "search_sug_engine")
        page.binding.sugEngineItem.setSubtitle(value.value)
    }
}
