/*
 * Holds the small types that SwitchLambda's cases work on, grouped by kind. They cover a list
 * handed to a callback from a coroutine, scrolling by packed offsets, text context menu rows and
 * their clicks, raw-query row mapping, saveable-state registries that are saved and dropped when
 * content leaves, and text selection drags. Most are plain holders or single-method lambdas. Their
 * kind fields only mirror the SwitchLambda case that built them.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Classes the cases of SwitchLambda (SwitchLambda.kt) work on.

// ---- kind 0: a list delivered from a view model's scope ----

/** Told of a list (SwitchLambda kind 0's result). */
fun interface ListResultCallback {
    fun onResult(list: List<*>)
}

/** Hands list to callback (a coroutine body). */
class ListLaunchBlock(
    private val kind: Int,
    completion: Continuation<*>?,
    private val list: List<*>,
    private val callback: ListResultCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The callback runs in whatever coroutine context the launch supplied, so it runs on that
        // dispatcher's thread, and the scope parameter is not read.
        callback.onResult(list)
    }
}

/**
 * Bit 1 of mask replaces context with null: for example, mask 1 launches with a null context
 * whatever was passed, and mask 0 passes context through. The block is cast to its JVM form, a
 * function of the scope and a continuation, which is how a one-parameter suspend lambda is
 * represented.
 */
object CoroutineBuilders {
    /** Launches block in the view model's scope on context (mask bit 1: no context). */
    @JvmStatic
    fun launch(viewModel: ViewModelImpl, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        CloseUtils.launch(
            viewModel.scope, if (mask and 1 != 0) null else context,
            block as Function2<CoroutineScope, Continuation<Unit>, Any?>, 0
        )
}

// ---- kind 2: a scroll animation that stops when the scroll is not consumed ----

/** A running scroll of a scrollable: state scrolls it. */
class ScrollSession(@JvmField val state: ScrollSessionState)

/** Scrolls scrollScope along logic's axis. */
class ScrollSessionState(@JvmField val scrollScope: ScrollScope, @JvmField val logic: ScrollAxisLogic) {
    /** Scrolls scope by the packed offset delta; gives the packed offset consumed (source unused). */
    fun performScroll(scope: ScrollScope, delta: Long, source: Int): Long =
        logic.floatToOffset(scope.scrollBy(logic.offsetToFloat(delta)))
}

// ---- kind 3: the text context menu ----

/** The items of a text context menu: TextMenuAction, ClassificationEntry and TextMenuSeparator. */
class TextMenuItems(@JvmField val items: List<*>)

/** An action row: its label, icon (drawable res, 0 = none) and what it does. */
class TextMenuAction(@JvmField val label: String, @JvmField val icon: Int, @JvmField val onClick: () -> Unit)

/** A row of the text's classification: index -1 the classification itself, else its action at index. */
class ClassificationEntry(@JvmField val index: Int, @JvmField val classification: TextClassification)

/** A divider between groups of rows. */
class TextMenuSeparator

/** The label of a TextMenuAction. */
class LabelProvider(private val kind: Int, private val item: TextMenuAction) : () -> String {
    /**
     * kind is never consulted; every instance yields the stored item's label.
     */
    override fun invoke(): String = item.label
}

/** The label of a classification (kind 9) or of one of its actions (kind 10). */
class ClassificationLabel(private val kind: Int, private val source: Any) : () -> String {
    /**
     * Kind 9 maps a missing classification label to an empty string. Every other kind assumes
     * source is a RemoteAction, so any other source type fails the cast.
     */
    override fun invoke(): String =
        if (kind == 9) (source as TextClassification).label?.toString() ?: ""
        else (source as RemoteAction).title.toString()
}

/** Runs the action, then closes the menu. */
class MenuActionClick(private val kind: Int, private val item: TextMenuAction, private val menu: Closable) : () -> Unit {
    override fun invoke() {
        // The action runs before the menu closes; if onClick throws, close is never reached.
        item.onClick()
        menu.close()
    }
}

/** Opens what the classification points at (its intent). */
class ClassificationClick(private val kind: Int, private val context: Context, private val classification: TextClassification) : () -> Unit {
    override fun invoke() {
        // A classification without an intent makes the click do nothing.
        val intent = classification.intent ?: return
        // The intent is copied before NEW_TASK is added, so the classification's own intent is
        // left unchanged. The flag lets the start work from a context that is not an Activity.
        context.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Runs a classification's action (sends its pending intent). */
class RemoteActionClick(private val kind: Int, private val action: RemoteAction) : () -> Unit {
    override fun invoke() {
        // A cancelled PendingIntent makes send throw PendingIntent.CanceledException, and it is
        // not caught here.
        action.actionIntent.send()
    }
}

// ---- kind 6: rows of a raw query ----

/** Reads one row of a query result. */
fun interface RecordMapper {
    fun readRow(statement: androidx.sqlite.SQLiteStatement): Any?
}

// ---- kind 9: placing the start and end items of a row ----

/** An item a layout places. */
fun interface ItemEntry {
    fun applyTo(scope: LayoutPlaceable)
}

// ---- kind 11: the saveable-state holder's registries (Compose's SaveableStateHolder) ----

/** The registries of the keyed contents shown now, and the saved states of those not shown. */
class StateHolderRegistry {
    /**
     * LinkedHashMap keeps insertion order and accepts the null key that an Any? key allows.
     */
    @JvmField val registries: MutableMap<Any?, RegistryEntry> = LinkedHashMap()
    /**
     * Holds the states of contents that are not shown, keyed like registries; an entry survives
     * after its registry is removed.
     */
    @JvmField val savedStates: MutableMap<Any?, Map<String, List<Any?>>> = LinkedHashMap()
}

/** The registry of one keyed content. */
class RegistryEntry(@JvmField val key: Any?, @JvmField val registry: SaveableStateRegistry) {
    /** Stores the content's state under its key (nothing when there is none). */
    fun saveTo(states: MutableMap<Any?, Map<String, List<Any?>>>) {
        val saved = registry.performSave()
        // An empty save removes the key instead of storing an empty map. For example, content with
        // no saveable values leaves no stale state behind under its key.
        if (saved.isEmpty()) states.remove(key) else states[key] = saved
    }
}

/** When the content leaves: its state is saved and its registry dropped. */
class RegistryDisposable(
    private val holder: StateHolderRegistry,
    private val key: Any?,
    private val entry: RegistryEntry,
) : DisposableEffectResult {
    override fun dispose() {
        // The state is saved before the registry is removed; in the other order, the entry would
        // still be saved, but nothing would keep the registry reachable by key while saving.
        entry.saveTo(holder.savedStates)
        holder.registries.remove(key)
    }
}

/**
 * For example, illegalArgument("Key ", 3, " used") throws with the message "Key 3 used", and a
 * null value prints as "null". Its Nothing type tells Kotlin that code after the call is
 * unreachable.
 */
object ErrorHelper {
    /** Throws IllegalArgumentException with the three parts joined. */
    @JvmStatic
    fun illegalArgument(prefix: String, value: Any?, suffix: String): Nothing =
        throw IllegalArgumentException(prefix + value + suffix)
}

// ---- else: dragging a text selection ----

/** The layout coordinates of a selectable text, when it is placed. */
fun interface CoordinatesSource {
    fun get(): LayoutCoordinates?
}

/** The selection of several texts: which have a selection, and the drag of its end. */
interface SelectionRegistrar {
    /** The selections by selectable id. */
    val subselections: Map<Long, Any?>

    /** The selection end moved to position (from previous); true when the selection changed. */
    fun notifyDrag(coordinates: LayoutCoordinates, position: Long, previous: Long, adjustment: IndexHolder, isStartHandle: Boolean): Boolean
}

/**
 * A null registrar, or no entry for the id, gives false, because the == true check turns the null
 * of the safe-call chain into false.
 */
object SelectionHelpers {
    /** Whether the selectable with that id has a selection. */
    @JvmStatic
    fun hasSelection(registrar: SelectionRegistrar?, selectableId: Long): Boolean =
        registrar?.subselections?.containsKey(selectableId) == true
}

/** A drag of a text selection: the text's coordinates, the registrar, the text's id, the last position. */
class SelectionDragState(
    @JvmField val coordinatesSource: CoordinatesSource,
    @JvmField val registrar: SelectionRegistrar?,
    @JvmField val selectableId: Long,
) {
    /**
     * Starts at 0 and is overwritten by whoever tracks the drag.
     */
    @JvmField var lastPosition: Long = 0L
}
