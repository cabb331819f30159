/*
 * Holds one flag, false by default, that a page sets to choose its status bar icon colour.
 */
package basepage

/**
 * A page's status bar style: darkFont asks for dark status bar icons (light bars).
 */
class StatusBarConfig {
    var darkFont: Boolean = false
}
