/*
 * Sniffed-resource categories, each carrying only a tab label; no numeric code is stored, so
 * constants are identified by name or ordinal.
 */
package com.obtezo.bbrowser.module.sniff_res.type;

public enum ResoureType {

    IMAGE("图片"),
    VIDEO("视频"),
    AUDIO("音频"),
    DOC("文档"),
    JSON("JSON"),
    HTML("HTML"),
    JS("JS"),
    CSS("CSS"),
    UNKNOW("未知"),
    OTHER("其他"),
    ALL("全部");

    public String tabName;

    ResoureType(String tabName) {
        this.tabName = tabName;
    }

}
