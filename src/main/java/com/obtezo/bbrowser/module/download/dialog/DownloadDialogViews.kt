/*
 * Extension properties that look up each view of the download dialog by id from the binding's
 * root, so callers can use binding.url and the others like generated fields.
 */
package com.obtezo.bbrowser.module.download.dialog

import android.view.View
import android.widget.TextView
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.databinding.DownloadDialogBinding

/*
 * The views DownloadDialog fills and listens to, found under the binding's root by their ids
 * (DownloadDialogBinding binds only its root).
 */
internal val DownloadDialogBinding.url: TextView get() = root.requireViewById<TextView>(R.id.url)
/**
 * requireViewById throws IllegalArgumentException when the id is missing instead of returning
 * null, and it exists from API level 28 on.
 */
internal val DownloadDialogBinding.size: TextView get() = root.requireViewById<TextView>(R.id.size)
/**
 * Each read searches the view tree again; nothing is cached.
 */
internal val DownloadDialogBinding.filename: TextView get() = root.requireViewById<TextView>(R.id.filename)
internal val DownloadDialogBinding.filePath: TextView get() = root.requireViewById<TextView>(R.id.filePath)
internal val DownloadDialogBinding.xzq: TextView get() = root.requireViewById<TextView>(R.id.xzq)
internal val DownloadDialogBinding.xzqlay: View get() = root.requireViewById<View>(R.id.xzqlay)
internal val DownloadDialogBinding.copylink: View get() = root.requireViewById<View>(R.id.copylink)
internal val DownloadDialogBinding.more: View get() = root.requireViewById<View>(R.id.more)
/**
 * Typed as View, so callers get View's API, such as click listeners and visibility, without a
 * cast.
 */
internal val DownloadDialogBinding.qx: View get() = root.requireViewById<View>(R.id.qx)
internal val DownloadDialogBinding.ok: View get() = root.requireViewById<View>(R.id.ok)
