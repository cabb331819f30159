package extension

/** The extra data a page's script hands with a dialog it opens (kept in WebViewDialogVO.ext). */
class DialogExtension
