/*
 * Each constant carries its tab label in value; values() lists the constants in the order they are
 * declared here.
 */
package unnamed;

/**
 * The kinds of resource a page loads, as sorted on the network-log page (BrowserTabsPage mode 0):
 * value is the tab label. ALL lists every resource.
 */
public enum FileType {
   ALL("全部"),
   VIDEO("视频"),
   IMAGE("图片"),
   AUDIO("音频"),
   UNKNOW("未知"),
   OTHER("其他"),
   DOC("文档"),
   JSON("JSON"),
   HTML("HTML"),
   JS("JS"),
   CSS("CSS"),
   FONT("字体"),
   TEXT("文本");

   public final String value;

   FileType(String value) {
      this.value = value;
   }
}
