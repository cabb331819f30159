/*
 * Per-site setting states, codes 0, 1 and 2, each with display text.
 */
package com.obtezo.bbrowser.module.webpage.website.enmus

enum class WebSiteSettingEnum(var code: Int, var desc: String) {
    disable(0, "禁用"), enable(1, " 启用"), follow_system(2, "跟随全局")
}
