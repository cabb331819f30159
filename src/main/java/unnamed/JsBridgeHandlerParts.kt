/*
 * Gives Kotlin names to roles and records that are used elsewhere. It holds small interfaces with
 * the members that shared singletons implement, typealiases that rename existing classes, and
 * extension properties that read and write other fields of BookmarkEntity, NamedRecord,
 * BaseAdapter2 and CachedPage under new names. A few objects and classes forward to existing
 * helpers: the bookmark database, an icon data URI builder, an external download handoff and two
 * popup helpers. The alias properties hold no storage of their own, and each one reads and writes
 * the field it renames.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import module.bookmark_and_history.bookmark.room.BookmarkDB
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

// The roles the JsBridgeHandler singletons (KIND_*) play, under the member names they implement.

/** A handle whose cancel() stops what it stands for (the singletons' cancel() does nothing). */
interface ek0 {
    fun cancel()
}

/** A callback without arguments (the singletons' a() does nothing). */
interface u32 {
    fun a()
}

/** The density and layout direction something is drawn or laid out with. */
interface jz {
    fun getDensity(): Density

    fun getLayoutDirection(): LayoutDirection
}

/** The parameters of a draw cache: c() is the packed size (Size.Unspecified for the singletons). */
interface yd3 : jz {
    fun c(): Long
}

/** The choices of the image-load-mode setting (SettingsKeys.imageLoadMode passes KIND_26). */
interface rh0 {
    fun b(): List<LoadOption>
}

/**
 * The WebView provider factory of a device whose WebView APK lacks the support library: d() is
 * its list of supported features (none), and the boundary interfaces are unavailable.
 */
interface eq4 {
    fun d(): Array<String>

    fun getStatics(): StaticsBoundaryInterface

    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface
}

/** Edge treatments that force the shape's edges to intersect (h() is true for them). */
interface ExtendedHandler

/** A choice of the image-load-mode setting. */
typealias LoadOption = ImageLoadOption

/** The "follow the app's setting" choice of a site's image-load mode. */
typealias FollowAppLoadOption = ImageLoadOption

/** A downloader of the downloader setting; label is the package to launch (null for built-in ones). */
typealias Downloader = NamedRecord

/** A task posted to the main thread (kind 3 shows its text as a toast). */
typealias QuitRunnable = MessageRunnable

/** The children of a bookmark folder (BookmarkDao query DbTask(0, pbid)). */
typealias BookmarkListQuery = DbTask

/** The setting stored as raw JSON (a serializer-backed setting). */
typealias JsonSetting = CachedPreference

/** The popup list's adapter (MultiTypeViewAdapter view type 0: PopupItem rows). */
typealias PopupListAdapter = MultiTypeViewAdapter

/** The package a downloader launches. */
val NamedRecord.packageName: String?
    get() = label

/** The bookmark database. */
object BookmarkDBProvider {
    @JvmStatic
    fun get(): BookmarkDB = AppGlobals.getBookmarkDatabase()
}

/** The bookmark DAO of the database. */
fun BookmarkDB.bookmarkDao(): BookmarkDao = getDao()

/** A bookmark's bid (its key, which children name as pbid). */
val BookmarkEntity.uid: String?
    get() = bid

/** When the bookmark was added (the ADD_DATE of an export). */
val BookmarkEntity.addTime: Long?
    get() = createTime

/** The children of a folder, as a screen or the export loaded them (kept in extra). */
@Suppress("UNCHECKED_CAST")
var BookmarkEntity.children: List<BookmarkEntity>?
    get() = extra as? List<BookmarkEntity>
    set(value) {
        // Any list can be stored here, but reading back an extra that is not a list gives null,
        // and element types are not checked.
        extra = value
    }

/** Icons of bookmarks as a data: URI (ICON of an export). */
object BookmarkIcons {
    @JvmStatic
    fun iconOf(bookmark: BookmarkEntity): String? {
        // A bookmark with no logoBase64 has no icon.
        val logo = bookmark.logoBase64 ?: return null
        // A value that already starts with data: is kept as it is. Any other value is taken as
        // base64 PNG, so "abc=" becomes "data:image/png;base64,abc=".
        return if (logo.startsWith("data:")) logo else "data:image/png;base64,$logo"
    }
}

/** Runs the file task (shows or opens the exported file). */
fun FileTask.execute(): Any? = get()

/** Calls a no-argument callback. */
fun Supplier2.invoke(): Any? = get()

/** Hands an IDM-family download to the installed IDM app. */
object Alert {
    @JvmStatic
    fun show(activity: Activity, url: String, headers: LinkedHashMap<String, String>?) {
        // headers may be null, and it is passed on as given.
        ActivityHelpers.startIdmDownload(activity, url, headers)
    }
}

/** The click listener of a list row (BaseAdapter2.itemClickListener). */
var BaseAdapter2.onItemClick: OnItemLongClickListener?
    get() = itemClickListener
    set(value) {
        // Setting onItemClick replaces the adapter's single itemClickListener, since the adapter
        // holds only one listener.
        itemClickListener = value
    }

/**
 * A tap on a row of a popup list: closes the popup, then hands func the row's item and position.
 */
class PopupItemClick(
    private val adapter: BaseAdapter2,
    private val func: Function2<Any?, Any?, Any?>,
    private val popup: PopupWindow,
    private val kind: Int,
) : OnItemLongClickListener {
    override fun onItemClick(adapter: BaseAdapter2, view: View, position: Int) {
        popup.dismiss()
        // The item comes from the adapter given to the constructor, not from the adapter argument
        // of the click.
        func.invoke(this.adapter.getItem(position), position)
    }
}

/** How to close an open popup (PopupHolder.current): dismisses it. */
class PopupWindowTask(private val kind: Int, private val popup: PopupWindow) : () -> Unit {
    override fun invoke() {
        // Each call dismisses the same popup this task was built with.
        popup.dismiss()
    }
}

/** The home_item row under the names of the home-icon message (see decisions.md [data]). */
var CachedPage.id: Long?
    get() = createdAt
    set(value) {
        // Writing id stores the value into createdAt, so id and createdAt are always one value.
        createdAt = value
    }

var CachedPage.createTime: Long
    get() = lastVisited
    set(value) {
        // createTime is lastVisited under another name, so a write through either name changes
        // both.
        lastVisited = value
    }

/**
 * itemType, logoUrl and fontColor likewise read and write weight, favicon and textColor.
 */
var CachedPage.itemType: Int?
    get() = weight
    set(value) {
        weight = value
    }

var CachedPage.logoUrl: String?
    get() = favicon
    set(value) {
        favicon = value
    }

var CachedPage.fontColor: String?
    get() = textColor
    set(value) {
        textColor = value
    }

/**
 * bgColor reads and writes uuid, so setting a color replaces whatever that field held.
 */
var CachedPage.bgColor: String?
    get() = uuid
    set(value) {
        uuid = value
    }

/** The home_item DAO of the home item database. */
fun module.home.localhome.room.HomeItemDB.homeItemDao(): HomeItemRepository = getHomeItemDao()

/** A style singleton of JsBridgeHandler (STYLE_1, STYLE_2), told apart by kind. */
class StyleOption(@JvmField val kind: Int)
