/*
 * Builds a CSS sheet for host from element-hiding rules: rules are filtered by domain, their
 * selectors are batched into hiding blocks, and the sheet is cached in ResponseCache.styleSheets,
 * then also stored under key when it holds at least one block.
 */
package com.obtezo.bbrowser.module.webpage

import abprule.ElementRule
import android.webkit.WebResourceResponse
import bz.browser.adblockplus.AdblockRules
import bz.browser.adblockplus.NoSameList
import com.obtezo.bbrowser.module.abp.AbpManager
import com.obtezo.bbrowser.module.abp.bzimpl.BzBlockEngineWarp
import com.obtezo.bbrowser.module.webpage.webcient.CachedResponse
import com.obtezo.bbrowser.module.webpage.webcient.ResponseCache
import com.obtezo.bbrowser.util.PrefStore
import kotlin.collections.t_2
import kotlin.text.k_2
import kotlin.text.l_2

/**
 * 获取当前网页可用css屏蔽的屏蔽广告
 */
internal suspend fun queryAdblockStyleSheet(host: String, key: String) {
    val style = StringBuilder()
    style.append("/* " + host + " */")
    style.append("\n")
    // Header length, compared at the end to tell whether any block was appended.
    val oldStyleSize = style.length
    val black = StringBuilder()
    AbpManager.getInstance().engine as BzBlockEngineWarp
    // 筛选出适用于当前 host 的元素隐藏规则
    val matched = NoSameList<ElementRule>()
    for (rule in AdblockRules.elementRules) {
        if (rule.selector != null) {
            val domains = rule.domains
            // A rule without domain entries applies to every host.
            var applies = domains.size == 0
            for (domain in domains) {
                for (tag in domain.tagArr) {
                    if (l_2.Q(host, tag)) {
                        applies = true
                    }
                }
                // For matchFirstTag domains, a k_2.O hit on the first tag sets applies to
                // !exclude, so a later domain entry can turn it back off.
                if (domain.matchFirstTag) {
                    val tagArr = domain.tagArr
                    if (tagArr.size > 0) {
                        if (k_2.O(host, tagArr[0], false)) {
                            applies = !domain.exclude
                        }
                    }
                }
            }
            if (applies) {
                matched.add(rule)
            }
        }
    }
    // No match leaves element null, so the sheet is just the header and the pref save is skipped.
    val element = if (matched.size > 0) t_2.A0(matched) else null
    var appendLength = 0
    if (element != null) {
        element.forEachIndexed { i, e ->
            black.append(e.selector)
            if (!l_2.R(black, ",")) {
                black.append(",")
            }
            // 每 100 条选择器合并成一段样式
            if (++appendLength > 100 || i == element.size - 1) {
                if (black.isNotEmpty()) {
                    // Cuts the buffer's final character before wrapping the selectors in one rule.
                    val selectors = black.substring(0, black.length - 1)
                    style.append(
                        (
                            """
    $selectors{
    display: none;!important;
    z-index: -1000 !important;
    visibility: hidden !important;
    transform: scale(0, 0) !important;
    width: 0px !important;
    height: 0px !important;
}
""").trimIndent() + "\n",
                    )
                }
                black.setLength(0)
                appendLength = 0
            }
        }
    }

    val sht = style.toString()
    // The cache entry is written even when the sheet is only the header.
    ResponseCache.styleSheets[host] = CachedResponse(
        WebResourceResponse("text/css", "utf-8",sht.byteInputStream())
    )
    // 生成了屏蔽样式时保存
    val newStyleSize: Int = sht.length
    if (oldStyleSize != newStyleSize) {
        val prefManager = AbpManager.getInstance().styleStore as PrefStore
        prefManager.put(key,sht)
    }
}
