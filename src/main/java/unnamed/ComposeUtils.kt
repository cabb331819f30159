/*
 * Builds Compose settings-style rows and gathers assorted static helpers for fonts, text, logging,
 * searching and formatting. SupportingTextLayout, TextPairRow, ComposeSwitchRow and
 * ComposeDefaultContent turn their arguments into strings through resolveStringResource, and all
 * of them end in ComposeTextFieldLayout. That function emits one clickable row with a title, an
 * optional subtitle, slots, and either a value text or switch content. Each composable follows the
 * same order: open a restart group, fold argument comparisons into a dirty bit set, run or skip
 * the body, then register a restarter object holding its arguments so the row can recompose by
 * itself. Remembered values and replace groups are read in a fixed order, which the composer
 * relies on to match slots between compositions. The other helpers stand alone, except
 * getInstance, which creates the search bar once and keeps it in SearchBar.instance.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Node
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.Composer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.hardware.camera2.CameraDevice
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import view.BrowserViewGroup

/** A composable slot: content invoked with the composer and its changed flags. */
typealias ComposableSlot = Function2<Composer, Int, Any?>

/** A one-argument callback (a value chosen or a switch toggled). */
typealias Callback1 = Function1<Any?, Any?>

abstract class ComposeUtils
{
    open fun onBindFab(button: FloatingActionButton) {}

    open fun onDetached() {}

    companion object
    {
        // Levels at or above this value pass isLoggable without consulting android.util.Log; as a
        // mutable field, changing it affects every later isLoggable call at once.
        @JvmField
        var logThreshold: Int = 3

        @JvmField val vectorAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight)

        @JvmField val groupAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY)

        @JvmField val pathAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType)

        @JvmField val clipPathAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType)

        @JvmField val drawableAttrs: IntArray = intArrayOf(android.R.attr.drawable)

        @JvmField val animatedVectorAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.animation)





        // A zero-length array has no elements to change, so one instance can be handed out
        // repeatedly.
        @JvmField val emptyStackTrace: Array<StackTraceElement> = arrayOf<StackTraceElement>()

        @JvmField val firstMigration: IntTriple = IntTriple(2, 3, 4)

        @JvmField val secondMigration: IntTriple = IntTriple(3, 4, 5)





        @JvmStatic
        fun <T> observeLayoutSnapshot(node: T, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode
        {
            // Reads in block are observed for node, which is told through onObservedReadsChanged
            // when one of them changes.
            node.observeReads(block)
        }

        // Locates the meta table in an OpenType font's table directory and finds its first data
        // map tagged with either of the two tags checked below. It returns a FontMetadata pointing
        // at that entry's root table and vtable; any other outcome calls ErrorLogger.fail and
        // returns null.
        @JvmStatic
        fun parseMetadata(buffer: MappedByteBuffer): FontMetadata?
        {
            // A duplicate shares the font bytes but has its own position, limit and byte order, so
            // the caller's buffer keeps its position and order.
            val duplicate: ByteBuffer = buffer.duplicate()
            // The OpenType table directory is big-endian, so the order is set before any field is
            // read.
            duplicate.order(ByteOrder.BIG_ENDIAN)
            // Skips the 4-byte version field of the directory header.
            duplicate.position(duplicate.position() + 4)
            // numTables is an unsigned 16-bit value; masking with 0xffff keeps counts above 32767
            // positive instead of negative.
            val tableCount = duplicate.getShort().toInt() and 0xffff
            // Directories claiming more than 100 tables are rejected before any record is read.
            if (tableCount <= 100)
            {
                // Skips searchRange, entrySelector and rangeShift, two bytes each, landing on the
                // first 16-byte table record.
                duplicate.position(duplicate.position() + 6)
                var entryIndex = 0
                var tableIndex = 0
                var metaOffset: Long
                while (true)
                {
                    if (tableIndex >= tableCount)
                    {
                        // -1 marks that no meta record was found; real offsets are masked to
                        // unsigned 32-bit values, so they are never negative.
                        metaOffset = -1L
                        break
                    }

                    // Each record is tag, checksum, offset and length; the checksum and length are
                    // skipped so exactly 16 bytes are consumed per pass, keeping the next read
                    // aligned on the next record's tag.
                    val tag: Int = duplicate.getInt()
                    duplicate.position(duplicate.position() + 4)
                    // Masked into a Long so offsets at or above 2^31 stay positive.
                    metaOffset = duplicate.getInt().toLong() and 0xffffffffL
                    duplicate.position(duplicate.position() + 4)
                    // 'meta' table tag
                    if (1835365473 == tag)
                        break
                    tableIndex++
                }

                if (metaOffset != -1L)
                {
                    // Moving by the difference lands the position exactly on metaOffset, measured
                    // from the buffer start.
                    val skip = (metaOffset - duplicate.position()).toInt()
                    duplicate.position(duplicate.position() + skip)
                    // Skips the three 32-bit header fields that precede the data-map count.
                    duplicate.position(duplicate.position() + 12)
                    val entryCount: Long = duplicate.getInt().toLong() and 0xffffffffL
                    while (entryIndex < entryCount)
                    {
                        // Each data map is 12 bytes: tag, data offset from the start of the meta
                        // table, and a length that is read and discarded.
                        val entryTag: Int = duplicate.getInt()
                        val dataOffset: Long = duplicate.getInt().toLong() and 0xffffffffL
                        duplicate.getInt()
                        // 'Emji' and 'emji' entry tags
                        if (1164798569 != entryTag && 1701669481 != entryTag)
                        {
                            entryIndex++
                            continue
                        }

                        // The data offset counts from the start of the meta table, so adding
                        // metaOffset gives an absolute position; toInt() keeps only the low 32
                        // bits of the Long sum.
                        duplicate.position((dataOffset + metaOffset).toInt())
                        val metadata = FontMetadata()
                        // The payload is little-endian, unlike the font tables, so the order
                        // switches before any of its fields are read; the returned buffer keeps
                        // this order.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN)
                        // The first int at the entry is an offset to the root table, counted from
                        // that same position; an entry at 5000 whose first int is 12 puts the root
                        // at 5012.
                        val rootOffset: Int = duplicate.getInt(duplicate.position())
                        val rootPosition: Int = duplicate.position() + rootOffset
                        metadata.buffer = duplicate
                        metadata.position = rootPosition
                        // The root stores a signed distance back to its vtable: with the root at
                        // 5012 holding 8, the vtable starts at 5004, and the short found there
                        // becomes vtableSize.
                        val vtableStart = rootPosition - duplicate.getInt(rootPosition)
                        metadata.vtableStart = vtableStart
                        metadata.vtableSize = (metadata.buffer as ByteBuffer).getShort(vtableStart).toInt()
                        return metadata
                    }
                }

                // Reached when no meta record exists or no data map carries either tag.
                ErrorLogger.fail("Cannot read metadata.")
                return null
            }

            // Reached when the table count exceeds 100.
            ErrorLogger.fail("Cannot read metadata.")
            return null
        }

        /** The composition context of this point of the composition (remembered across recompositions). */
        @JvmStatic
        fun rememberContext(composer: Composer): CompositionContext
        {
            return StateUtils.rememberCompositionContext(composer)
        }

        // Packs two adjacent characters into one Int as first code times 128 plus second code; for
        // "ab" at index 0 that is 97 * 128 + 98 = 12514. index + 1 must lie inside text, or the
        // second read throws StringIndexOutOfBoundsException.
        @JvmStatic
        fun combineChars(index: Int, text: String): Int
        {
            return (text[index].code shl 7) + text[index + 1].code
        }

        // True when either pair qualifies on its own: a mode of 1 or 2 always does, a mode of 4
        // only when its paired size is not 2, and any other mode never does. For firstMode 4 with
        // firstSize 2, the first test fails and the result rests on the second pair.
        @JvmStatic
        fun hasDefinedSize(firstSize: Int, secondSize: Int, firstMode: Int, secondMode: Int): Boolean
        {
            // && binds tighter than ||, so the size check applies only to mode 4, not to modes 1
            // and 2.
            var boolean: Boolean = (firstMode == 1 || firstMode == 2 || firstMode == 4 && firstSize != 2)
            if (!boolean)
            {
                boolean = (secondMode == 1 || secondMode == 2 || secondMode == 4 && secondSize != 2)
            }

            return boolean
        }

        // Row whose title and subtitle are strings or resource ids, with an optional extra slot
        // and click action; it always shows an empty value text and forwards to
        // ComposeTextFieldLayout. Bits 2, 4 and 16 of defaults mark subtitle, extraContent and
        // onClick as omitted, and omitted arguments become null.
        @JvmStatic
        fun SupportingTextLayout(title: Any?, subtitle: Any?, extraContent: ComposableSlot?, onClick: Supplier2?, composer: Composer, changed: Int, defaults: Int)
        {
            // changed holds one three-bit field per argument above bit 0; in each field 0b001
            // means unchanged, 0b010 changed and 0b011 static, while 0 means the caller did not
            // know, so this function compares that argument itself.
            composer.startRestartGroup(-1598371736)
            var dirty: Int
            // The title is compared only when its field is 0; otherwise the caller's verdict is
            // kept as is.
            if (changed and 6 == 0)
                dirty = (if (composer.changedInstance(title)) 4 else 2) or changed
            else
                dirty = changed

            val subtitleDefault = defaults and 2
            if (subtitleDefault != 0)
            {
                // An omitted argument is marked static (0b11 in its field), so it never forces the
                // body to run.
                dirty = dirty or 0x30
            }
            else if (changed and 0x30 == 0)
            {
                dirty = dirty or (if (composer.changedInstance(subtitle)) 32 else 16)
            }

            val extraDefault = defaults and 4
            var extra: ComposableSlot? = extraContent
            if (extraDefault != 0)
            {
                dirty = dirty or 0x180
            }
            else if (changed and 0x180 == 0)
            {
                dirty = dirty or (if (composer.changedInstance(extraContent)) 256 else 128)
            }

            // The field at 0xc00 is not compared here and is always marked static.
            var dirtyAll = dirty or 0xc00
            val clickDefault = defaults and 0x10
            var click: Supplier2? = onClick
            if (clickDefault != 0)
            {
                // Built from dirty rather than dirtyAll, but 0x6c00 includes the 0xc00 bits, so
                // the result equals dirtyAll with the click field also set to static.
                dirtyAll = dirty or 0x6c00
            }
            else if (changed and 0x6000 == 0)
            {
                dirtyAll = dirtyAll or (if (composer.changedInstance(onClick)) 16384 else 8192)
            }

            // The mask 0x2493 keeps bit 0 and the low bit of each of the five fields; 9362
            // (0x2492) means every field reads unchanged or static and no forced recomposition is
            // pending, and only then may the body be skipped.
            val currentSubtitle: Any?
            if (composer.shouldExecute(dirtyAll and 0x2493 != 9362, dirtyAll and 1))
            {
                // Omitted arguments become null only inside the executed body; the skipped branch
                // keeps the passed values so the restarter repeats the call as it was made.
                currentSubtitle = if (subtitleDefault != 0) null else subtitle
                if (extraDefault != 0)
                {
                    extra = null
                }

                if (clickDefault != 0)
                {
                    click = null
                }

                val titleText = resolveStringResource(title, composer)
                val titleValue = titleText ?: ""
                val subtitleText = resolveStringResource(currentSubtitle, composer)
                val subtitleValue = subtitleText ?: ""
                // A null value resolves to null, so this row's value text is always the empty
                // string.
                val valueText = resolveStringResource(null, composer)
                // dirtyAll and 0xe380 forwards only the extra and click fields, which sit at the
                // same positions in ComposeTextFieldLayout; the other fields arrive as 0 and are
                // compared there. defaults 224 marks checked, onCheckedChange and endContent as
                // omitted.
                ComposeTextFieldLayout(titleValue, subtitleValue, extra, valueText ?: "", click, false, null, null, composer, dirtyAll and 0xe380, 224)
            }
            else
            {
                composer.skipToGroupEnd()
                currentSubtitle = subtitle
            }

            // endRestartGroup gives a scope only when this group can be recomposed on its own; the
            // restarter then captures the arguments so this function can be called again by
            // itself.
            val scope = composer.endRestartGroup()
            if (scope != null)
            {
                scope.updateScope(SupportingTextRestarter(title, currentSubtitle, extra, click, changed, defaults))
            }
        }

        // Row showing a title, an optional subtitle and a value text. Its click runs a FormWrapper
        // built from list, destination and the expanded flag, and ComposeEntry content built from
        // expanded, list and onResult goes into the row's end slot.
        @JvmStatic
        fun TextPairRow(title: Any?, subtitle: Any?, value: Any?, destination: Destination?, list: List<*>?, onResult: Callback1?, composer: Composer, changed: Int, defaults: Int)
        {
            composer.startRestartGroup(-1091195117)
            var dirty: Int
            if (changed and 6 == 0)
            {
                dirty = (if (composer.changedInstance(title)) 4 else 2) or changed
            }
            else
            {
                dirty = changed
            }

            val subtitleDefault = defaults and 2
            var currentSubtitle: Any? = subtitle
            if (subtitleDefault != 0)
            {
                dirty = dirty or 0x30
            }
            else if (changed and 0x30 == 0)
            {
                dirty = dirty or (if (composer.changedInstance(subtitle)) 32 else 16)
            }

            if (changed and 0x180 == 0)
            {
                dirty = dirty or (if (composer.changedInstance(value)) 256 else 128)
            }

            val destinationDefault = defaults and 8
            if (destinationDefault != 0)
            {
                dirty = dirty or 0xc00
            }
            else if (changed and 0xc00 == 0)
            {
                // The destination is compared by its ordinal, and a null destination compares as
                // -1, so null differs from every enum constant.
                dirty = dirty or (if (composer.changed(destination?.ordinal ?: -1)) 2048 else 1024)
            }

            if (defaults and 0x10 != 0)
            {
                dirty = dirty or 0x6000
            }
            else if (changed and 0x6000 == 0)
            {
                dirty = dirty or (if (composer.changedInstance(null)) 16384 else 8192)
            }

            // list and onResult have no default bits; they are compared unless the caller already
            // filled their fields.
            if (0x30000 and changed == 0)
            {
                dirty = dirty or (if (composer.changedInstance(list)) 131072 else 65536)
            }

            if (0x180000 and changed == 0)
            {
                dirty = dirty or (if (composer.changedInstance(onResult)) 1048576 else 524288)
            }

            // 0x92493 keeps bit 0 and the low bit of seven fields; 599186 (0x92492) is the
            // all-unchanged pattern that lets the body be skipped.
            val currentDestination: Destination?
            if (composer.shouldExecute(0x92493 and dirty != 599186, dirty and 1))
            {
                if (subtitleDefault != 0)
                {
                    currentSubtitle = null
                }

                currentDestination = if (destinationDefault != 0) null else destination
                // The first remembered slot holds the expanded flag, created once as false;
                // remembered slots are matched by call order, so this read must stay ahead of the
                // click handler's.
                var remembered = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (remembered === empty)
                {
                    remembered = StateUtils.mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }

                val expanded = remembered as MutableState<Any?>
                var titleText = resolveStringResource(title, composer)
                var valueText = ""
                if (titleText == null)
                {
                    titleText = ""
                }

                var subtitleText = resolveStringResource(currentSubtitle, composer)
                if (subtitleText == null)
                {
                    subtitleText = ""
                }

                val resolvedValue = resolveStringResource(value, composer)
                if (resolvedValue != null)
                {
                    valueText = resolvedValue
                }

                // The click handler is rebuilt when list is a new instance, when the fifth field
                // reads changed (16384), or when destination reads changed (2048); otherwise the
                // handler from the last composition is reused.
                val invalid = composer.changedInstance(list) or (dirty and 0xe000 == 16384) or (dirty and 0x1c00 == 2048)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === empty)
                {
                    onClick = FormWrapper(list, null, currentDestination, expanded)
                    composer.updateRememberedValue(onClick)
                }

                // changed 12582912 (0xc00000) marks endContent static, and defaults 100 (0x64)
                // marks extraContent, checked and onCheckedChange as omitted; title, subtitle,
                // value and onClick are compared by the callee.
                ComposeTextFieldLayout(titleText, subtitleText, null, valueText, onClick as Supplier2, false, null, LambdaUtils.rememberLambda(683225284, ComposeEntry(expanded, list, onResult), composer), composer, 12582912, 100)
            }
            else
            {
                // On skip the caller's destination is kept, so the restarter replays the original
                // arguments.
                composer.skipToGroupEnd()
                currentDestination = destination
            }

            val scope = composer.endRestartGroup()
            if (scope != null)
            {
                scope.updateScope(TextPairRowRestarter(title, currentSubtitle, value, currentDestination, list, onResult, changed, defaults))
            }
        }

        @JvmStatic
        fun TextItem(text: Any?, composer: Composer, changed: Int)
        {
            composer.startRestartGroup(921113286)
            // The single field occupies bits 1-2; a masked value of 2 means text is unchanged or
            // static and no recomposition is forced, which lets the body be skipped.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1))
            {
                val fillWidth = Modifier.fillMaxWidth(1.0f)
                val horizontalPadding = 16f
                val modifier = fillWidth.padding(horizontalPadding.dp, 10f.dp, horizontalPadding.dp, 3f.dp)
                val measurePolicy = ColumnDefaults.measurePolicy(Arrangements.columnArrangement, Alignments.start, composer, 0)
                val hashCode = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = LayoutHelper.materialize(composer, modifier)
                val factory = ComposeFunctionsHolder.constructor
                // Node emission order: start the node, create it only while inserting and
                // otherwise reuse it, then apply the measure policy, locals, key hash and
                // modifier. endNode() closes it.
                composer.startNode()
                if (composer.inserting)
                {
                    composer.createNode(factory)
                }
                else
                {
                    composer.useNode()
                }

                SnapshotUtils.set(composer, ComposeFunctionsHolder.setMeasurePolicy, measurePolicy)
                SnapshotUtils.set(composer, ComposeFunctionsHolder.setLocalMap, localMap)
                SnapshotUtils.setKeyHash(composer, hashCode, ComposeFunctionsHolder.setCompositeKeyHash)
                SnapshotUtils.set(composer, ComposeFunctionsHolder.setModifier, materialized)
                // The color is read from LocalContentColor, so the text follows whatever color an
                // enclosing provider supplies.
                val color = composer.consume(LocalContentColor).value.toLong()
                val resolved = resolveStringResource(text, composer)
                TextComposables.text(resolved ?: "", null, color, TextUnits.sp(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 262122)
                composer.endNode()
            }
            else
            {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null)
                scope.updateScope(IndexedRestarter(text, changed, 3))
        }

        // Calls TextPairRow with only a title and destination; every other argument is null, and
        // defaults is 0, so none of them counts as omitted.
        @JvmStatic
        fun ComposeDefaultContent(title: Any?, destination: Destination?, composer: Composer, changed: Int)
        {
            composer.startRestartGroup(1928528792)
            // The five fixed fields always pass TextPairRow's seven-field skip test, so only the
            // title and destination fields and bit 0 taken from changed decide whether the body
            // runs.
            val dirty = 0x1b61b0 or changed
            if (composer.shouldExecute(0x92493 and dirty != 599186, dirty and 1))
            {
                // title and destination keep their own fields; 0x1b61b0 is 0b011 in the other five,
                // so TextPairRow treats those null arguments as unchanged.
                TextPairRow(title, null, null, destination, null, null, composer, 0x1b61b0 or (dirty and 0x1c0e), 0)
            }
            else
            {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null)
                scope.updateScope(DefaultContentRestarter(title, destination, changed, 0))
        }

        // Emits a full-width clickable row padded 16dp by 13dp holding a weighted column, then the
        // value text or switch content, then endContent. The column shows the title at 16sp, the
        // subtitle at 12sp when it is not blank, and extraContent. The value text appears when
        // onCheckedChange is null and the switch content otherwise. Defaults bits 4 through 0x80
        // mark extraContent, value, onClick, checked, onCheckedChange and endContent as omitted.
        @JvmStatic
        fun ComposeTextFieldLayout(title: String?, subtitle: String?, extraContent: ComposableSlot?, value: String?, onClick: Supplier2?, checked: Boolean, onCheckedChange: Callback1?, endContent: ComposableSlot?, composer: Composer, changed: Int, defaults: Int)
        {
            composer.startRestartGroup(1759305143)
            var dirty: Int
            if (changed and 6 == 0)
            {
                // Title and subtitle are compared with changed (equality), whereas the slot and
                // callback arguments use changedInstance (identity).
                dirty = (if (composer.changed(title)) 4 else 2) or changed
            }
            else
            {
                dirty = changed
            }

            if (changed and 0x30 == 0)
            {
                dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
            }

            val extraDefault = defaults and 4
            var extra: ComposableSlot? = extraContent
            if (extraDefault != 0)
            {
                dirty = dirty or 0x180
            }
            else if (changed and 0x180 == 0)
            {
                dirty = dirty or (if (composer.changedInstance(extraContent)) 256 else 128)
            }

            val valueDefault = defaults and 8
            var currentValue: String? = value
            if (valueDefault != 0)
            {
                dirty = dirty or 0xc00
            }
            else if (changed and 0xc00 == 0)
            {
                dirty = dirty or (if (composer.changed(value)) 2048 else 1024)
            }

            val clickDefault = defaults and 0x10
            var click: Supplier2? = onClick
            if (clickDefault != 0)
            {
                dirty = dirty or 0x6000
            }
            else if (changed and 0x6000 == 0)
            {
                dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
            }

            val checkedDefault = defaults and 0x20
            if (checkedDefault != 0)
            {
                dirty = dirty or 0x30000
            }
            else if (changed and 0x30000 == 0)
            {
                dirty = dirty or (if (composer.changed(checked)) 131072 else 65536)
            }

            val checkedChangeDefault = defaults and 0x40
            var checkedChange: Callback1? = onCheckedChange
            if (checkedChangeDefault != 0)
            {
                dirty = dirty or 0x180000
            }
            else if (changed and 0x180000 == 0)
            {
                dirty = dirty or (if (composer.changedInstance(onCheckedChange)) 1048576 else 524288)
            }

            val endDefault = defaults and 0x80
            if (endDefault != 0)
            {
                dirty = dirty or 0xc00000
            }
            else if (changed and 0xc00000 == 0)
            {
                dirty = dirty or (if (composer.changedInstance(endContent)) 8388608 else 4194304)
            }

            val currentChecked: Boolean
            val currentEnd: ComposableSlot?
            if (composer.shouldExecute(dirty and 0x492493 != 4793490, dirty and 1))
            {
                if (extraDefault != 0)
                {
                    extra = null
                }

                if (valueDefault != 0)
                {
                    currentValue = null
                }

                if (clickDefault != 0)
                {
                    click = null
                }

                val checkedValue = if (checkedDefault != 0) false else checked
                if (checkedChangeDefault != 0)
                {
                    checkedChange = null
                }

                currentEnd = if (endDefault != 0) null else endContent
                val base = Modifier
                val fillWidth: Modifier = base.fillMaxWidth(1.0f)
                // 16384 in the click field means onClick was reported as changed; the remembered
                // handler is then replaced so that it calls the new onClick.
                val clickChanged = dirty and 0xe000 == 16384
                var clickHandler = composer.rememberedValue()
                if (clickChanged || clickHandler === ComposerConstants.empty)
                {
                    // The handler calls whatever click held when it was built; when click is null
                    // it does nothing.
                    clickHandler = Supplier2 { click?.get() }
                    composer.updateRememberedValue(clickHandler)
                }

                // clickable comes before padding, so the whole padded area responds to taps, not
                // only the content inside it.
                val rowModifier = fillWidth.clickable { (clickHandler as Supplier2).get() }.padding(horizontal = 16f.dp, vertical = 13f.dp)
                val rowPolicy = RowDefaults.measurePolicy(Arrangements.rowArrangement, Alignments.TOP, composer, 6)
                val hashCode = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = LayoutHelper.materialize(composer, rowModifier)
                val factory = ComposeFunctionsHolder.constructor
                composer.startNode()
                if (composer.inserting)
                {
                    composer.createNode(factory)
                }
                else
                {
                    composer.useNode()
                }

                val setMeasurePolicy = ComposeFunctionsHolder.setMeasurePolicy
                SnapshotUtils.set(composer, setMeasurePolicy, rowPolicy)
                val setLocalMap = ComposeFunctionsHolder.setLocalMap
                SnapshotUtils.set(composer, setLocalMap, rowLocalMap)
                val keyHash: Int = hashCode
                val setCompositeKeyHash = ComposeFunctionsHolder.setCompositeKeyHash
                SnapshotUtils.setKeyHash(composer, keyHash, setCompositeKeyHash)
                val setModifier = ComposeFunctionsHolder.setModifier
                SnapshotUtils.set(composer, setModifier, rowMaterialized)
                if (!(1.0f > 0.0))
                {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }

                // Weight 1 with fill set to true gives the column all the width that the value
                // text, switch content and end slot leave free.
                val columnModifier = with(RowScopeInstance) { Modifier.weight(1.0f, true).align(Alignment.CenterVertically) }
                val columnPolicy = ColumnDefaults.measurePolicy(Arrangements.columnArrangement, Alignments.start, composer, 0)
                val columnHashCode = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = LayoutHelper.materialize(composer, columnModifier)
                composer.startNode()
                if (composer.inserting)
                {
                    composer.createNode(factory)
                }
                else
                {
                    composer.useNode()
                }

                SnapshotUtils.set(composer, setMeasurePolicy, columnPolicy)
                SnapshotUtils.set(composer, setLocalMap, columnLocalMap)
                SnapshotUtils.setKeyHash(composer, columnHashCode, setCompositeKeyHash)
                SnapshotUtils.set(composer, setModifier, columnMaterialized)
                val titleText = title ?: ""
                TextComposables.text(titleText, null, 0L, TextUnits.sp(16), null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 262126)
                // When subtitle is null or StringUtils.isBlank reports it blank, an empty group
                // with a different key is used, so switching between the two cases replaces this
                // part of the tree instead of reusing it.
                if (subtitle != null && !StringUtils.isBlank(subtitle))
                {
                    composer.startReplaceGroup(-1647107741)
                    SpacerComposables.spacer(composer, base.height(4f.dp))
                    val subtitleSize = TextUnits.sp(12)
                    // dirty shr 3 and 0xe moves the subtitle's field (bits 4-6) into the
                    // first-argument field (bits 1-3), so the text call learns whether its string
                    // changed.
                    TextComposables.text(subtitle, null, Colors.subtitleColor, subtitleSize, null, 0L, 0L, 0, false, 0, 0, null, composer, dirty shr 3 and 0xe or 0x6180, 262122)
                    composer.endReplaceGroup()
                }
                else
                {
                    composer.startReplaceGroup(-1646890555)
                    composer.endReplaceGroup()
                }

                if (extra == null)
                {
                    composer.startReplaceGroup(-1646863524)
                }
                else
                {
                    composer.startReplaceGroup(-1300050619)
                    // dirty shr 6 and 0xe passes extraContent's field (bits 7-9) to the slot as
                    // its own first field.
                    extra.invoke(composer, dirty shr 6 and 0xe)
                }

                // Closes the replace group, then endNode() closes the column node.
                composer.endReplaceGroup()
                composer.endNode()
                // Without a check-change callback the row shows the value text, centered
                // vertically; with one, it shows content built from the callback and the current
                // checked state.
                if (checkedChange == null)
                {
                    composer.startReplaceGroup(-169064212)
                    val marker = with(RowScopeInstance) { Modifier.align(Alignment.CenterVertically) }
                    val valueText = currentValue ?: ""
                    TextComposables.text(valueText, marker, 0L, TextUnits.sp(16), null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 262124)
                    composer.endReplaceGroup()
                    currentChecked = checkedValue
                }
                else
                {
                    composer.startReplaceGroup(-168879731)
                    currentChecked = checkedValue
                    // Providing 0dp for LocalMinimumInteractiveComponentSize stops Material 3
                    // components inside the provided content from enlarging themselves to a
                    // minimum touch size, so they do not make the row taller.
                    LocalProviders.provide(LocalMinimumInteractiveComponentSize.provides(0.dp), LambdaUtils.rememberLambda(409684463, ComposeEntry3(checkedChange, currentChecked), composer), composer, 56)
                    composer.endReplaceGroup()
                }

                if (currentEnd == null)
                {
                    composer.startReplaceGroup(-168487706)
                }
                else
                {
                    composer.startReplaceGroup(-1806550405)
                    // dirty shr 21 and 0xe passes endContent's field (bits 22-24) to the slot as
                    // its own first field.
                    currentEnd.invoke(composer, dirty shr 21 and 0xe)
                }

                composer.endReplaceGroup()
                composer.endNode()
            }
            else
            {
                // The skipped branch keeps the original checked and endContent, so the restarter
                // repeats the caller's arguments rather than defaulted ones.
                composer.skipToGroupEnd()
                currentChecked = checked
                currentEnd = endContent
            }

            val scope = composer.endRestartGroup()
            if (scope != null)
                scope.updateScope(TextFieldLayoutRestarter(title, subtitle, extra, currentValue, click, currentChecked, checkedChange, currentEnd, changed, defaults))
        }

        // Row whose checked state comes from a preference's StateFlow when one is available, and
        // otherwise from the checked argument. Toggling goes through a remembered SwitchCallback
        // built from the preference and onCheckedChange.
        @JvmStatic
        fun ComposeSwitchRow(title: String?, subtitle: Any?, preference: BooleanPreference?, checked: Boolean, onCheckedChange: Callback1?, composer: Composer, changed: Int, defaults: Int)
        {
            var isChecked = checked
            composer.startRestartGroup(-1673878044)
            val subtitleDefault = defaults and 2
            val dirtySubtitle: Int
            var currentSubtitle: Any?
            if (subtitleDefault != 0)
            {
                dirtySubtitle = changed or 0x30
                currentSubtitle = subtitle
            }
            else if (changed and 0x30 == 0)
            {
                currentSubtitle = subtitle
                dirtySubtitle = (if (composer.changedInstance(subtitle)) 32 else 16) or changed
            }
            else
            {
                currentSubtitle = subtitle
                dirtySubtitle = changed
            }

            val preferenceDefault = defaults and 4
            val dirtyPreference: Int
            var currentPreference: BooleanPreference? = preference
            if (preferenceDefault != 0)
            {
                dirtyPreference = dirtySubtitle or 0x180
            }
            else
            {
                dirtyPreference = dirtySubtitle or (if (composer.changedInstance(preference)) 256 else 128)
            }

            val checkedDefault = defaults and 8
            var dirty: Int
            if (checkedDefault != 0)
            {
                dirty = dirtyPreference or 0xc00
            }
            else
            {
                dirty = dirtyPreference or (if (composer.changed(isChecked)) 2048 else 1024)
            }

            val changeDefault = defaults and 0x10
            var checkedChange: Callback1? = onCheckedChange
            if (changeDefault != 0)
            {
                dirty = dirty or 0x6000
            }
            else if (changed and 0x6000 == 0)
            {
                dirty = dirty or (if (composer.changedInstance(onCheckedChange)) 16384 else 8192)
            }

            val changeFlag = true
            if (composer.shouldExecute(dirty and 0x2493 != 9362, dirty and 1))
            {
                var checkedState: State<*>? = null
                if (subtitleDefault != 0)
                {
                    currentSubtitle = null
                }

                if (preferenceDefault != 0)
                {
                    currentPreference = null
                }

                if (checkedDefault != 0)
                {
                    isChecked = false
                }

                if (changeDefault != 0)
                {
                    checkedChange = null
                }

                val value: StateFlow<*>?
                if (currentPreference != null)
                {
                    // valueLazy.value is read only when a preference is present; a preference
                    // whose value is null falls back to the checked argument, just like a missing
                    // preference.
                    value = currentPreference.valueLazy.value as StateFlow<*>?
                }
                else
                {
                    value = null
                }

                // Separate group keys for the flow and no-flow cases keep collectAsState's slots
                // from being reused by the other case.
                if (value == null)
                {
                    composer.startReplaceGroup(-1930248787)
                }
                else
                {
                    composer.startReplaceGroup(2015943892)
                    checkedState = StateUtils.collectAsState(value, composer)
                }

                composer.endReplaceGroup()
                if (checkedState == null)
                {
                    composer.startReplaceGroup(2015944801)
                    // rememberUpdated wraps the plain checked value in a State, so both sources
                    // are read the same way below.
                    checkedState = StateUtils.rememberUpdated(isChecked, composer)
                }
                else
                {
                    composer.startReplaceGroup(2015942693)
                }

                composer.endReplaceGroup()
                var titleText = resolveStringResource(title, composer)
                var subtitleText = ""
                if (titleText == null)
                {
                    titleText = ""
                }

                val resolvedSubtitle = resolveStringResource(currentSubtitle, composer)
                if (resolvedSubtitle != null)
                {
                    subtitleText = resolvedSubtitle
                }

                // Casting to Boolean throws ClassCastException if the state holds any other type.
                val booleanValue = checkedState.value as Boolean
                // The callback is rebuilt when a different preference instance arrives or when
                // onCheckedChange was reported as changed (16384 in its field).
                val invalid = composer.changedInstance(currentPreference) or (if (dirty and 0xe000 != 16384) false else changeFlag)
                var callback = composer.rememberedValue()
                if (invalid || callback === ComposerConstants.empty)
                {
                    callback = SwitchCallback(3, currentPreference, checkedChange)
                    composer.updateRememberedValue(callback)
                }

                // changed 0 makes the callee compare title, subtitle, checked and the callback
                // itself; defaults 156 (0x9c) marks extraContent, value, onClick and endContent as
                // omitted. Because the callback is never null, the switch branch is always taken.
                ComposeTextFieldLayout(titleText, subtitleText, null, null, null, booleanValue, callback as Callback1, null, composer, 0, 156)
            }
            else
            {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null)
                scope.updateScope(SwitchRowRestarter(title, currentSubtitle, currentPreference, isChecked, checkedChange, changed, defaults))
        }

        // Halving search over keys that must ascend with index. It returns the index holding
        // target when a probe hits it, and otherwise an index next to where target would fall.
        // With keys [10, 20, 30], target 25 returns 1, target 5 returns 0 and target 35 returns 2;
        // an empty or single-item list returns 0.
        @JvmStatic
        fun binarySearchIndex(target: Int, list: FocusTargetList): Int
        {
            var high = list.size - 1
            var low = 0
            while (low < high)
            {
                val middle = (high - low) / 2 + low
                val content = list.content
                val key = (content[middle] as IndexedItem).key
                if (key == target)
                    return middle
                if (key >= target)
                {
                    high = middle - 1
                    continue
                }

                low = middle + 1
                // After low moves past middle, a target still below the key at low means middle
                // holds the last key under target, so middle is returned at once; low never
                // exceeds high here, so content[low] is in range.
                if (target < (content[low] as IndexedItem).key)
                    return middle
            }

            return low
        }

        @JvmStatic
        fun formatMegabytes(bytes: Long): String
        {
            // Zero returns "0" with no decimals, while every other input gets two.
            if (bytes == 0L)
                return "0"
            // Dividing by 1024 twice converts bytes to mebibytes; RoundingMode.UP rounds any
            // remainder away from zero, so 1,572,864 bytes gives "1.50" and a single byte gives
            // "0.01".
            val s: String = BigDecimal(bytes / 1024.0 / 1024.0).setScale(2, RoundingMode.UP).toString()
            return s
        }

        // Accepts 2 through 36 inclusive, the radix range of Java's Character.digit and
        // Integer.parseInt; any other value throws with a message quoting 2..36.
        @JvmStatic
        fun checkRadix(radix: Int)
        {
            if (2 <= radix && radix < 37)
                return
            throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
        }

        // Identical chars match at once. Otherwise, only with ignoreCase set, they match when
        // their upper-case forms agree or when the lower-case forms of those upper-case forms
        // agree; the second check catches letters whose upper-case mappings differ but whose
        // lower-case ones do not.
        @JvmStatic
        fun charsEqualIgnoreCase(c: Char, other: Char, ignoreCase: Boolean): Boolean
        {
            if (c == other)
                return true
            if (!ignoreCase)
                return false
            val toUpperCase = Character.toUpperCase(c)
            val toUpperCase1 = Character.toUpperCase(other)
            return toUpperCase == toUpperCase1 || Character.toLowerCase(toUpperCase) == Character.toLowerCase(toUpperCase1)
        }

        // Creates the search bar on first use by attaching it through EntityInserter to the
        // current tab stack's container, stores it in SearchBar.instance, and returns that same
        // object on every later call; the !! throws NullPointerException if attachSearchBar
        // returned null.
        @JvmStatic
        fun getInstance(): SearchBar
        {
            if (SearchBar.instance == null)
            {
                val manager = TabManager.instance
                val browserView: BrowserViewGroup = manager.tabStack.container
                SearchBar.instance = EntityInserter.attachSearchBar(browserView)
            }

            val instance: SearchBar? = SearchBar.instance
            return instance!!
        }

        // Adds the PNG base64 data-URI prefix to a raw logo string. A null logo yields null, and a
        // value already starting with "data:" is returned untouched, so the prefix is never
        // doubled; for "abc" the result is "data:image/png;base64,abc".
        @JvmStatic
        fun toDataUri(bookmark: BookmarkEntity): String?
        {
            val icon = bookmark.logoBase64
            if (icon != null && !icon.startsWith("data:"))
            {
                return "data:image/png;base64," + bookmark.logoBase64
            }

            return bookmark.logoBase64
        }

        // Turns an Int into the string resource with that id from the current LocalContext, any
        // other non-null value into its toString(), and null into null. Each path opens its own
        // replace group with a distinct key, so when a value switches between null, Int and other
        // kinds the composer replaces that group's slots instead of misreading them.
        @JvmStatic
        fun resolveStringResource(value: Any?, composer: Composer): String?
        {
            if (value == null)
            {
                composer.startReplaceGroup(-689515199)
                composer.endReplaceGroup()
                return null
            }

            composer.startReplaceGroup(-689515198)
            val string: String
            if (value is Int)
            {
                composer.startReplaceGroup(997099792)
                val intValue = (value as Number).toInt()
                // Resources.getString throws Resources.NotFoundException when no string resource
                // has this id.
                string = composer.consume(LocalContext).resources.getString(intValue)
                composer.endReplaceGroup()
            }
            else
            {
                composer.startReplaceGroup(997100803)
                composer.endReplaceGroup()
                string = value.toString()
            }

            composer.endReplaceGroup()
            return string
        }

        // With the default threshold of 3, levels 3 and above pass without asking Log; lower
        // levels pass only if Log.isLoggable enables them for tag.
        @JvmStatic
        fun isLoggable(level: Int, tag: String): Boolean
        {
            return logThreshold <= level || Log.isLoggable(tag, level)
        }

        // Character.isWhitespace excludes no-break spaces such as U+00A0, while isSpaceChar counts
        // them; combining the two accepts control whitespace like tab and newline as well as every
        // Unicode space separator.
        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean
        {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }
    }
}

// The key an IndexedItem is sorted by in binarySearchIndex: its index (the value it holds).
private val IndexedItem.key: Int
    get() = (value as Number).toInt()
