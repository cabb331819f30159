/*
 * Factory that inflates a fresh settings page binding on every call, using the given activity's
 * inflater, and returns it as Any, so callers must cast.
 */
package com.obtezo.bbrowser.module.html5app.page

import android.content.Context
import android.view.LayoutInflater
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.databinding.Html5appSettingPageBinding

internal class Html5AppSettingPageVbFactory(activity: BrowserActivity) :
        () -> Any {
    private val context: Context = activity

    override fun invoke(): Any {
        val vb = Html5appSettingPageBinding.inflate(LayoutInflater.from(context))
        return vb
    }
}
