package unnamed

/**
 * What GmDB.matchScripts found for a page: code is the script to evaluate in the page (the
 * wrappers of the enabled scripts that run at this point), scripts every script whose patterns
 * match the page (shown in the script menu).
 */
class InjectResult(@JvmField val code: String, @JvmField val scripts: List<GmScript>)
