/*
 * Page-management layout choices, each pairing an integer code with a display label.
 */
package com.obtezo.bbrowser.module.pagemanage

import codedesc.CodeDescribed

enum class PageManageLayoutTypeEnum(override val code: Int, override val desc: String):CodeDescribed {
    concise_list(0, "简约列表"),
    GridLayoutManager(1, "宫格缩略图")
}
