/*
 * Each constant is one long-press menu action and carries the text its row displays, which is set
 * once in the constructor.
 */
package unnamed;

/**
 * The entries of a page's long-press menu, in the order ActionDispatcher3 (the menu's click
 * handler) switches on: the link ones (open, open in a new tab, copy its text, copy its address,
 * free copy), the image ones (open, copy address, share, download, view, set as home wallpaper)
 * and the QR code found in the image. title is the row's text.
 */
public enum WebMenuAction {
    open_link("打开链接"),
    new_window_opens("新标签打开"),
    copy_link_text("复制链接文本"),
    copy_link_address("复制链接地址"),
    free_copy("自由复制"),
    img_new_window_opens("查看图片"),
    img_copy_link("复制图片地址"),
    share_img("分享图片"),
    download_img("下载图片"),
    view_img("查看大图"),
    set_home_bg("设置为主页壁纸"),
    qrcode("识别二维码");

    /**
     * Fixed for each constant; WebMenuAdapter writes it into the row's text view.
     */
    public final String title;

    WebMenuAction(String title) {
        this.title = title;
    }
}
