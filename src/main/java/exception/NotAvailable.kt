/*
 * An exception with the fixed message "not available".
 */
package exception

/** Thrown where a page offers none of what the caller needs (a page that is no web page). */
class NotAvailable : RuntimeException("not available") {
    companion object {
        @JvmStatic
        fun create(): NotAvailable = NotAvailable()
    }
}
