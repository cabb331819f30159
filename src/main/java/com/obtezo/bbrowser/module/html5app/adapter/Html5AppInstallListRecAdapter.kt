/*
 * Adapter for a list of AppInfoMetaData items, each shown through an Html5appInstalListItemBinding
 * view holder; Html5AppInstallListAdapterFactory creates it.
 */
package com.obtezo.bbrowser.module.html5app.adapter

import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.Html5appInstalListItemBinding
import com.obtezo.bbrowser.module.html5app.activity.AppInfoMetaData

class Html5AppInstallListRecAdapter :
  BaseBindingAdapter<Html5appInstalListItemBinding, AppInfoMetaData>(0) {
  override fun convert(holder: VBViewHolder<Html5appInstalListItemBinding>, item: AppInfoMetaData) {
  }
}
