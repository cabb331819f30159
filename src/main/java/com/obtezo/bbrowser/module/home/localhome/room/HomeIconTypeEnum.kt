/*
 * These codes are stored in the iconType column, and m_text (0) is the default that the migration
 * writes.
 */
package com.obtezo.bbrowser.module.home.localhome.room

enum class HomeIconTypeEnum(var code: Int, var desc: String) {
    m_text(0, "文字图标"),
    m_logo(1, "图片图标");
}
