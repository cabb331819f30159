/*
 * Creates a new LanguagePreference from "download_path" and Constants.defaultDownloadPath on every
 * call.
 */
package com.obtezo.bbrowser.module.setting

import com.obtezo.bbrowser.module.constant.Constants

object DownloadPathFactory : () -> LanguagePreference {
    override fun invoke(): LanguagePreference =
        LanguagePreference("download_path", Constants.defaultDownloadPath)
}
