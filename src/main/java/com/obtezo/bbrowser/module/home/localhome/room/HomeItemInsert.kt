/*
 * Adds one home item through HomeItemRepository.createItem, using the address as the title when
 * the title is null or empty.
 */
package com.obtezo.bbrowser.module.home.localhome.room

import unnamed.HomeItemRepository

/** Adds a home icon for a page: its title (its address when it has none) as a letter tile, as AddHomeIconAction does. */
fun insert(dao: HomeItemRepository, title: String?, url: String?) {
    HomeItemRepository.createItem(dao, if (title.isNullOrEmpty()) url else title, url, null, null, 0, null, 0L, null, 8188)
}
