/*
 * Runs on the main thread because it changes views, and suspends the caller until it is done. It
 * hides the loading indicator, shows and wires the log list, applies the saved sort mode, then
 * sets the toolbar title and sort icon.
 */
package com.obtezo.bbrowser.module.adblocklog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.module.setting.AppSettings
import com.obtezo.bbrowser.view.MyImageViewCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdBlockLogCore.initCore() = withContext(Dispatchers.Main) {
    binding.loading.visibility = View.GONE
    with(binding.recyclerView) {
        visibility = View.VISIBLE
        adapter = ada
        layoutManager = LinearLayoutManager(this@initCore.context)
    }
    applySortMode(AppSettings.getAdBlockLogSortMode())
    with(binding.toolbar) {
        // The title is followed by the log count in parentheses, so 12 entries give "title(12)".
        // The count is read once here.
        setToolbarTitle("$title(${logList.size})")
        (rightIconArr[0] as MyImageViewCompat).run{
            visibility = View.VISIBLE
            setImageResource(R.mipmap.sorting)
            setOnClickListener(androidx.appcompat.app.c_2(2, this@initCore))
        }
    }
}
