package unnamed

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

abstract class ComposeUtils
{
    open fun onBindFab(button: FloatingActionButton) {}

    open fun onDetached() {}

    companion object
    {
        // Levels at or above this pass isLoggable whatever the tag's setting.
        @JvmField
        var logThreshold: Int = 3

        @JvmField val vectorAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight)

        @JvmField val groupAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY)

        @JvmField val pathAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType)

        @JvmField val clipPathAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType)

        @JvmField val drawableAttrs: IntArray = intArrayOf(android.R.attr.drawable)

        @JvmField val animatedVectorAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.animation)

        @JvmField val sharedKeyA: Effect = Effect(-1148189844, false, ContextKeyHolder(13))

        @JvmField val sharedKeyB: Effect = Effect(1929112981, false, ContextKeyHolder(14))

        @JvmField val sharedKeyC: Effect = Effect(-1023240087, false, ContextKeyHolder(15))

        @JvmField val sharedKeyD: Effect = Effect(-763665085, false, ContextKeyHolder(16))

        @JvmField val emptyStackTrace: Array<StackTraceElement> = arrayOf<StackTraceElement>()

        @JvmField val versionTripleA: IntTriple = IntTriple(2, 3, 4)

        @JvmField val versionTripleB: IntTriple = IntTriple(3, 4, 5)

        // Sentinel returned by updateThreadContext when nothing was set; restoreThreadLocals then
        // returns at once.
        @JvmField val noThreadElements: Token = Token(5, "NO_THREAD_ELEMENTS")

        @JvmField val elementKeyZero: ContextKey = ContextKey(24, 0.toByte())

        @JvmField val contextKeyOne: ContextKey = ContextKey(25, 0.toByte())

        @JvmField val contextKeyTwo: ContextKey = ContextKey(26, 0.toByte())

        @JvmStatic
        fun createWrapper(function: ComposeFunction): Chainable
        {
            return ComposeFunctionWrapper(function)
        }

        @JvmStatic
        fun combineWithDispatcher(scope: CoroutineScope, context: CoroutineContextElement): CoroutineContextElement
        {
            val merged: CoroutineContextElement = mergeCoroutineContexts(scope.coroutineContext, context, true)
            val dispatcher: CoroutineDispatcher = Dispatchers.defaultDispatcher
            // The default dispatcher is added only when the merged context has no continuation
            // interceptor, so a dispatcher from scope or context is never replaced.
            return if (merged !== dispatcher && merged.get(CommonKeys.continuationInterceptorKey) == null)
                merged.plus(dispatcher)
            else
                merged
        }

        @JvmStatic
        fun observeLayoutSnapshot(node: ModifierNode, block: Callback)
        {
            // The scope is created on first use and stored on node, so later calls observe reads
            // under the same scope. On that first call node must be a LayoutAware.
            var observerScope: ObserverScope? = node.observerScope
            if (observerScope == null)
            {
                observerScope = ObserverScope(node as LayoutAware)
                node.observerScope = observerScope
            }

            val snapshotObserver: SnapshotObserver = NodeUtils.requireOwner(node).snapshotObserver
            val onObserveReads: NodeCallback = NodeCallback.onObserveReads
            snapshotObserver.observer.observeReads(observerScope, onObserveReads, block)
        }

        // Keeps one AndroidViewHolder per LocalView. The holder is rebuilt only when the consumed
        // view changes, and its effect only when the holder instance changes. Both remembered
        // slots are read in this order on every composition.
        @JvmStatic
        fun rememberAndroidView(block: Callback, composer: Composer, changed: Int): AndroidViewHolder
        {
            val view: View = composer.consume(LocalKeys.localView) as View
            val viewChanged: Boolean = composer.changed(view)
            var remembered: Any? = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (viewChanged || remembered === empty)
            {
                remembered = AndroidViewHolder(view, null, block)
                composer.updateRememberedValue(remembered)
            }

            val holder: AndroidViewHolder = remembered as AndroidViewHolder
            val holderChanged: Boolean = composer.changedInstance(holder)
            var effect: Any? = composer.rememberedValue()
            if (holderChanged || effect === empty)
            {
                effect = ViewHolderCallback(holder, 3)
                composer.updateRememberedValue(effect)
            }

            ScriptUtils.disposableEffect(holder, effect as Callback1, composer)
            return holder
        }

        // Reads an OpenType font's table directory, finds the 'meta' table and in it the first
        // data map tagged 'Emji' or 'emji', then returns a view of that map's little-endian
        // payload. More than 100 tables, no 'meta' table or no matching data map all end in
        // ErrorLogger.fail and null.
        @JvmStatic
        fun parseMetadata(buffer: MappedByteBuffer): FontMetadata?
        {
            // Works on a duplicate so the caller's position and byte order stay untouched. Offsets
            // read from the font are used as absolute buffer indices.
            val duplicate: ByteBuffer = buffer.duplicate()
            duplicate.order(ByteOrder.BIG_ENDIAN)
            // Skips the 4-byte sfnt version; the next uint16 is the table count.
            duplicate.position(duplicate.position() + 4)
            val tableCount = duplicate.getShort().toInt() and 0xffff
            // A count above 100 is rejected rather than scanned.
            if (tableCount <= 100)
            {
                // Skips searchRange, entrySelector and rangeShift (three uint16 values) to reach
                // the first 16-byte table record.
                duplicate.position(duplicate.position() + 6)
                var entryIndex = 0
                var tableIndex = 0
                var metaOffset: Long
                while (true)
                {
                    if (tableIndex >= tableCount)
                    {
                        metaOffset = -1L
                        break
                    }

                    // A record is tag, checksum, offset and length. Only the tag and offset are
                    // kept, and each pass still advances exactly 16 bytes.
                    val tag: Int = duplicate.getInt()
                    duplicate.position(duplicate.position() + 4)
                    // Masked so the uint32 offset is read without sign extension.
                    metaOffset = duplicate.getInt().toLong() and 0xffffffffL
                    duplicate.position(duplicate.position() + 4)
                    // 'meta' table tag
                    if (1835365473 == tag)
                        break
                    tableIndex++
                }

                if (metaOffset != -1L)
                {
                    // Moves to the absolute offset of the 'meta' table. For example, metaOffset
                    // 0x200 with the reader at 0x4C gives skip 0x1B4.
                    val skip = (metaOffset - duplicate.position()).toInt()
                    duplicate.position(duplicate.position() + skip)
                    // Skips the version, flags and reserved fields of the 'meta' header; the next
                    // uint32 is the data map count.
                    duplicate.position(duplicate.position() + 12)
                    val entryCount: Long = duplicate.getInt().toLong() and 0xffffffffL
                    // Each data map is 12 bytes: tag, offset from the start of the 'meta' table,
                    // and a length that is read and dropped. entryIndex only advances past
                    // non-matching maps, because a match returns.
                    while (entryIndex < entryCount)
                    {
                        val entryTag: Int = duplicate.getInt()
                        val dataOffset: Long = duplicate.getInt().toLong() and 0xffffffffL
                        duplicate.getInt()
                        // 'Emji' and 'emji' entry tags
                        if (1164798569 != entryTag && 1701669481 != entryTag)
                        {
                            entryIndex++
                            continue
                        }

                        // Data map offsets are relative to the 'meta' table. For example,
                        // dataOffset 0x40 in a table at 0x200 lands on 0x240.
                        duplicate.position((dataOffset + metaOffset).toInt())
                        val metadata = FontMetadata()
                        // The payload is little-endian, unlike the big-endian font tables. The
                        // duplicate keeps this order and becomes metadata.buffer.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN)
                        // The first uint32 is the root table's offset, counted from where it was
                        // read.
                        val rootOffset: Int = duplicate.getInt(duplicate.position())
                        val rootPosition: Int = duplicate.position() + rootOffset
                        metadata.buffer = duplicate
                        metadata.position = rootPosition
                        // The root table starts with a signed offset back to its vtable, so
                        // vtableStart = rootPosition - that value. The vtable's first uint16 is
                        // its size.
                        val vtableStart = rootPosition - duplicate.getInt(rootPosition)
                        metadata.vtableStart = vtableStart
                        metadata.vtableSize = (metadata.buffer as ByteBuffer).getShort(vtableStart).toInt()
                        return metadata
                    }
                }

                // Reached when there is no 'meta' table, or when none of its data maps carries
                // either tag.
                ErrorLogger.fail("Cannot read metadata.")
                return null
            }

            ErrorLogger.fail("Cannot read metadata.")
            return null
        }

        @JvmStatic
        fun combineChars(index: Int, text: String): Int
        {
            // The first char is shifted by 7 bits: "AB" at index 0 gives 65 × 128 + 66 = 8386.
            // index + 1 must be inside text.
            return (text[index].code shl 7) + text[index + 1].code
        }

        @JvmStatic
        fun rememberTextState(composer: Composer): TextState
        {
            composer.startGroup(206, GroupKeys.referenceKey)
            if (composer.inserting)
                OpSlots.markGroup(composer.writer)
            val slot = composer.nextSlot()
            var holder: ObserverHolder? = slot as? ObserverHolder
            if (holder == null)
            {
                holder = TextHolder(
                    TextStateHolder(
                        TextState(
                            composer,
                            composer.compoundKeyHash,
                            composer.collectingParameterInfo,
                            composer.collectingSourceInfo,
                            composer.composition.observerHolder
                        )
                    ),
                    -1
                )
                composer.updateSlot(holder)
            }

            val observer = holder.observer
            val state: TextState = (observer as TextStateHolder).state
            val localMap = composer.currentLocalMap()
            // Set on every call so the stored state sees the current composition locals.
            state.compositionLocals.value = localMap
            composer.end(false)
            return state
        }

        // Undoes updateThreadContext using the value it returned. noThreadElements means nothing
        // was set.
        @JvmStatic
        fun restoreThreadLocals(context: CoroutineContextElement, oldState: Any?)
        {
            if (oldState === noThreadElements)
                return
            if (oldState !is ThreadStateArray)
            {
                // A non-array state is the single element's previous value; folding with
                // contextKeyOne locates that element.
                val element = context.fold(contextKeyOne, null)
                (element as ThreadLocalState).threadLocal.set(oldState)
                return
            }

            // Restores from last to first; an empty array restores nothing.
            val elements = oldState.elements
            var index = elements.size - 1
            if (index >= 0)
            {
                while (true)
                {
                    val next = index - 1
                    val element: ThreadLocalState = elements[index]
                    element.threadLocal.set(oldState.values[index])
                    if (next < 0)
                        return
                    index = next
                }
            }
        }

        @JvmStatic
        fun getThreadLocalState(context: CoroutineContextElement): Any
        {
            // Folding starts at 0, and a result of 0 tells updateThreadContext that no element
            // needs a thread local.
            val initial = 0
            return context.fold(elementKeyZero, initial)!!
        }

        @JvmStatic
        suspend fun loadImageSuspend(result: ImageHolder, request: ImageOwner, options: ImageSource2, eventListener: CommonKeys): ImageHolder?
        {
            val transformations = ExtrasUtils.requestExtra(request, RequestKeys.transformations) as List<*>
            // With no transformations the result comes back untouched; the same happens for a
            // non-bitmap image unless bitmapOnly is set.
            if (transformations.isEmpty())
                return result
            val image: ImageData = result.image
            val isBitmap = image is BitmapImage
            if (!isBitmap && !(ExtrasUtils.requestExtra(request, RequestKeys.bitmapOnly) as Boolean))
                return result

            var bitmap: Bitmap
            if (isBitmap)
            {
                bitmap = (image as BitmapImage).bitmap
                val config = bitmap.config
                // A null config counts as ARGB_8888 for the validity check.
                val safeConfig = config ?: Bitmap.Config.ARGB_8888
                // A bitmap in another config is redrawn through a drawable with the requested
                // config, size and scale.
                if (!ArrayUtils.contains(BitmapConfigs.validConfigs, safeConfig))
                {
                    bitmap = DrawableUtils.toBitmap(ImageUtils.asDrawable(image, options.context.resources), ExtrasUtils.optionsExtra(options, OptionKeys.bitmapConfig) as Bitmap.Config, options.size, options.scale,
                        options.precision == Precision.INEXACT)
                }
            }
            else
            {
                bitmap = DrawableUtils.toBitmap(ImageUtils.asDrawable(image, options.context.resources), ExtrasUtils.optionsExtra(options, OptionKeys.bitmapConfig) as Bitmap.Config, options.size, options.scale,
                    options.precision == Precision.INEXACT)
            }

            val count = transformations.size
            for (index in 0 until count)
            {
                if (transformations[index] == null)
                    throw NullPointerException()
                ErrorLogger.unreachable()
                return null
            }

            return ImageHolder(BitmapImage(bitmap), result.isSampled, result.dataSource, result.cacheKey)
        }

        // Handles four state shapes. Null is first resolved by counting, and 0 returns
        // noThreadElements. An Int n folds the context into a ThreadStateArray of size n, and
        // anything else is a single ThreadLocalState installed directly. The return value must
        // later be passed to restoreThreadLocals.
        @JvmStatic
        fun updateThreadContext(context: CoroutineContextElement, state: Any?): Any?
        {
            var countOrElement: Any? = state
            if (countOrElement == null)
            {
                countOrElement = getThreadLocalState(context)
            }

            if (countOrElement == 0)
            {
                return noThreadElements
            }

            if (countOrElement is Int)
            {
                val stateArray = ThreadStateArray((countOrElement as Number).toInt(), context)
                return context.fold(contextKeyTwo, stateArray)
            }

            val element: ThreadLocalState = countOrElement as ThreadLocalState
            val threadLocal = element.threadLocal
            // The previous value is returned so it can be put back afterwards.
            val previous: Any? = threadLocal.get()
            threadLocal.set(element.value)
            return previous
        }

        // Only contexts carrying undispatchedMarker are handled. The walk goes up the caller
        // frames and stops at the first ContinuationHolder, a ContinuationMarker or the end of the
        // chain. Only a found holder saves context and oldValue; otherwise null is returned.
        @JvmStatic
        fun updateContinuationContext(continuation: Continuation, context: CoroutineContextElement, oldValue: Any?): ContinuationHolder?
        {
            val isFrame = continuation is ContinuationBase
            var holder: ContinuationHolder? = null
            if (isFrame && context.get(MarkerKeys.undispatchedMarker) != null)
            {
                var frame: ContinuationBase = continuation as ContinuationBase
                while (frame !is ContinuationMarker)
                {
                    frame = frame.callerFrame() ?: break
                    if (frame is ContinuationHolder)
                    {
                        holder = frame
                        break
                    }
                }

                if (holder != null)
                    holder.saveThreadContext(context, oldValue)
                return holder
            }

            return holder
        }

        @JvmStatic
        fun hasDefinedSize(firstSize: Int, secondSize: Int, firstMode: Int, secondMode: Int): Boolean
        {
            // True when either side qualifies: mode 1 or 2, or mode 4 with a size other than 2.
            // The second side is checked only when the first fails.
            var boolean: Boolean = (firstMode == 1 || firstMode == 2 || firstMode == 4 && firstSize != 2)
            if (!boolean)
            {
                boolean = (secondMode == 1 || secondMode == 2 || secondMode == 4 && secondSize != 2)
            }

            return boolean
        }

        @JvmStatic
        fun SupportingTextLayout(title: Any?, subtitle: Any?, extraContent: ComposableSlot?, onClick: Callback?, composer: Composer, changed: Int, defaults: Int)
        {
            composer.startRestartGroup(-1598371736)
            var dirty: Int
            // Each parameter owns a 3-bit field starting at bit 1 (mask 6 for the first, then
            // 0x30, 0x180, 0xc00, 0x6000 and so on). In a field, 0b001 means unchanged, 0b010
            // changed and 0b011 defaulted. A field the caller already filled is kept as is.
            if (changed and 6 == 0)
                dirty = (if (composer.changedInstance(title)) 4 else 2) or changed
            else
                dirty = changed

            val subtitleDefault = defaults and 2
            if (subtitleDefault != 0)
            {
                // A defaulted parameter is marked 0b011, which counts as unchanged for skipping.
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

            // The 0xc00 field is always marked 0b011, so it never prevents skipping.
            var dirtyAll = dirty or 0xc00
            val clickDefault = defaults and 0x10
            var click: Callback? = onClick
            if (clickDefault != 0)
            {
                // A defaulted onClick marks both the 0xc00 and 0x6000 fields.
                dirtyAll = dirty or 0x6c00
            }
            else if (changed and 0x6000 == 0)
            {
                dirtyAll = dirtyAll or (if (composer.changedInstance(onClick)) 16384 else 8192)
            }

            // The body may skip only when dirtyAll and 0x2493 equals 0x2492. That needs every
            // field's low bit set (unchanged or defaulted) and bit 0, passed separately to
            // shouldExecute, clear.
            val currentSubtitle: Any?
            if (composer.shouldExecute(dirtyAll and 1, dirtyAll and 0x2493 != 9362))
            {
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
                val valueText = resolveStringResource(null, composer)
                // 0xe380 keeps only the extra and onClick fields, which sit in the same places
                // (third and fifth) in ComposeTextFieldLayout. Defaults 224 sets 0x20, 0x40 and
                // 0x80, so checked, onCheckedChange and endContent take their defaults there.
                ComposeTextFieldLayout(titleValue, subtitleValue, extra, valueText ?: "", click, false, null, null, composer, dirtyAll and 0xe380, 224)
            }
            else
            {
                composer.skipToGroupEnd()
                currentSubtitle = subtitle
            }

            val scope = composer.endRestartGroup()
            if (scope != null)
            {
                scope.updateBlock = SupportingTextRestarter(title, currentSubtitle, extra, click, changed, defaults)
            }
        }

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
                // destination is compared by ordinal, with -1 for null, so an equal enum value
                // counts as unchanged.
                dirty = dirty or (if (composer.changedInt(destination?.ordinal ?: -1)) 2048 else 1024)
            }

            if (defaults and 0x10 != 0)
            {
                dirty = dirty or 0x6000
            }
            else if (changed and 0x6000 == 0)
            {
                // The fifth field has no matching argument here and is compared against null.
                dirty = dirty or (if (composer.changedInstance(null)) 16384 else 8192)
            }

            if (0x30000 and changed == 0)
            {
                dirty = dirty or (if (composer.changedInstance(list)) 131072 else 65536)
            }

            if (0x180000 and changed == 0)
            {
                dirty = dirty or (if (composer.changedInstance(onResult)) 1048576 else 524288)
            }

            // Seven fields are checked: 0x92493 masks each field's low bit plus bit 0, and 0x92492
            // means all are unchanged or defaulted.
            val currentDestination: Destination?
            if (composer.shouldExecute(dirty and 1, 0x92493 and dirty != 599186))
            {
                if (subtitleDefault != 0)
                {
                    currentSubtitle = null
                }

                currentDestination = if (destinationDefault != 0) null else destination
                // The expanded flag is created once for this slot and starts false.
                var remembered = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (remembered === empty)
                {
                    remembered = StateUtils.mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }

                val expanded = remembered as MutableFlag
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

                // The click handler is rebuilt when list is a different instance, or when the
                // fifth or destination field is changed. 16384 and 2048 are the changed values of
                // those two fields.
                val invalid = composer.changedInstance(list) or (dirty and 0xe000 == 16384) or (dirty and 0x1c00 == 2048)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === empty)
                {
                    onClick = FormWrapper(list, null, currentDestination, expanded)
                    composer.updateRememberedValue(onClick)
                }

                // 12582912 (0xC00000) marks the endContent field 0b011. Defaults 100 (4 + 0x20 +
                // 0x40) makes extra, checked and onCheckedChange take their defaults in the
                // callee.
                ComposeTextFieldLayout(titleText, subtitleText, null, valueText, onClick as Callback, false, null, LambdaUtils.rememberLambda(683225284, ComposeEntry(expanded, list, onResult), composer), composer, 12582912, 100)
            }
            else
            {
                composer.skipToGroupEnd()
                currentDestination = destination
            }

            val scope = composer.endRestartGroup()
            if (scope != null)
            {
                scope.updateBlock = TextPairRowRestarter(title, currentSubtitle, value, currentDestination, list, onResult, changed, defaults)
            }
        }

        @JvmStatic
        fun TextItem(text: Any?, composer: Composer, changed: Int)
        {
            composer.startRestartGroup(921113286)
            if (composer.shouldExecute(changed and 1, changed and 3 != 2))
            {
                val fillWidth = BoxModifiers.fillMaxWidth(BaseModifier.instance, 1.0f)
                val horizontalPadding = 16f
                val modifier = NodeUtils.padding(fillWidth, horizontalPadding, 10f, horizontalPadding, 3f)
                val measurePolicy = ColumnDefaults.measurePolicy(Arrangements.columnArrangement, CommonKeys.columnAlignment, composer, 0)
                val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentLocalMap()
                val materialized = LayoutHelper.materialize(composer, modifier)
                val factory = ComposeFunctionsHolder.constructor
                // Node emission order: start the node, create it only while inserting and
                // otherwise reuse it, then apply the measure policy, locals, key hash and
                // modifier. end(true) closes it.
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
                SnapshotUtils.reconcile(composer, ComposeFunctionsHolder.keyHashCallback)
                SnapshotUtils.set(composer, ComposeFunctionsHolder.setModifier, materialized)
                val color = (composer.consume(TextColorKey.localContentColor) as ColorValue).color
                val resolved = resolveStringResource(text, composer)
                TextComposables.text(resolved ?: "", null, color, TextUnits.sp(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 262122)
                composer.end(true)
            }
            else
            {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null)
                scope.updateBlock = IndexedRestarter(text, changed, 3)
        }

        @JvmStatic
        fun ComposeKeyedBox(modifier: Chainable, content: Effect, composer: Composer, changed: Int)
        {
            composer.startRestartGroup(2064964257)
            var dirty: Int
            if (changed and 6 == 0)
            {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            }
            else
            {
                dirty = changed
            }

            if (changed and 0x30 == 0)
            {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }

            // 0x13 covers bit 0 and the low bits of both fields; 18 (0x12) means both are
            // unchanged.
            if (composer.shouldExecute(dirty and 1, dirty and 0x13 != 18))
            {
                // Remaps dirty for ComposeHostDecor. The modifier field (0xe) stays, and content's
                // field moves from bits 4-6 to 7-9 (a changed 32 becomes 256). The second field is
                // set to 0x30.
                ComposeHostDecor(modifier, content, composer, (dirty shl 3 and 0x380) or (dirty and 0xe or 0x30))
            }
            else
            {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null)
                scope.updateBlock = KeyedBoxRestarter(modifier, content, changed, 0)
        }

        @JvmStatic
        fun ComposeHostDecor(modifier: Chainable, content: Effect, composer: Composer, changed: Int)
        {
            composer.startRestartGroup(771959668)
            var dirty: Int
            if (changed and 6 == 0)
            {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            }
            else
            {
                dirty = changed
            }

            if (changed and 0x180 == 0)
            {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }

            // Only the modifier and content fields (mask 0x93) decide skipping; 146 means both are
            // unchanged and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, dirty and 0x93 != 146))
            {
                // Two remembered slots are read in a fixed order: first the state, then the
                // callback that captures it. Swapping the reads would give each the other's slot.
                var remembered = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (remembered === empty)
                {
                    val mode: ModeEnum = ModeEnum.defaultMode
                    val state = StateDelegate(null, mode)
                    composer.updateRememberedValue(state)
                    remembered = state
                }

                val flag: MutableFlag = remembered as MutableFlag
                var callback = composer.rememberedValue()
                if (callback === empty)
                {
                    callback = AppStateHolder(flag, 3)
                    composer.updateRememberedValue(callback)
                }

                val holder: AndroidViewHolder = rememberAndroidView(callback as Callback, composer, 0)
                LocalProviders.provide(
                    BackgroundProvider.local.provides(holder),
                    LambdaUtils.rememberLambda(-291176396, ComposeEntry(modifier, flag, content, 0), composer),
                    composer,
                    56
                )
            }
            else
            {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null)
                scope.updateBlock = KeyedBoxRestarter(modifier, content, changed, 1)
        }

        @JvmStatic
        fun ComposeDefaultContent(title: Any?, destination: Destination?, composer: Composer, changed: Int)
        {
            composer.startRestartGroup(1928528792)
            val dirty = 0x1b61b0 or changed
            if (composer.shouldExecute(dirty and 1, 0x92493 and dirty != 599186))
            {
                // 1797558 is 0b011 in each of the seven fields: 6 × (1 + 8 + 64 + 512 + 4096 +
                // 32768 + 262144). TextPairRow therefore treats every argument as unchanged.
                TextPairRow(title, null, null, destination, null, null, composer, 1797558, 0)
            }
            else
            {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null)
                scope.updateBlock = DefaultContentRestarter(title, destination, changed, 0)
        }

        @JvmStatic
        fun ComposeTextFieldLayout(title: String?, subtitle: String?, extraContent: ComposableSlot?, value: String?, onClick: Callback?, checked: Boolean, onCheckedChange: Callback1?, endContent: ComposableSlot?, composer: Composer, changed: Int, defaults: Int)
        {
            composer.startRestartGroup(1759305143)
            var dirty: Int
            if (changed and 6 == 0)
            {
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
            var click: Callback? = onClick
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
                dirty = dirty or (if (composer.changedBoolean(checked)) 131072 else 65536)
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
            // Eight fields are checked; 0x492492 means every one is unchanged or defaulted and bit
            // 0 is clear.
            val currentEnd: ComposableSlot?
            if (composer.shouldExecute(dirty and 1, dirty and 0x492493 != 4793490))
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
                val base = BaseModifier.instance
                val fillWidth: Chainable = BoxModifiers.fillMaxWidth(base, 1.0f)
                // 16384 is the changed value of the onClick field. The handler wrapping click is
                // rebuilt only then, or on first composition.
                val clickChanged = dirty and 0xe000 == 16384
                var clickHandler = composer.rememberedValue()
                if (clickChanged || clickHandler === ComposerConstants.empty)
                {
                    clickHandler = SuspendScope(1, click)
                    composer.updateRememberedValue(clickHandler)
                }

                val rowModifier = NodeUtils.paddingSymmetric(ScrollModifiers.clickable(fillWidth, false, null, clickHandler as Callback, 15), 16f, 13f)
                val rowPolicy = RowDefaults.measurePolicy(Arrangements.rowArrangement, CommonKeys.rowAlignment, composer, 6)
                val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                val rowLocalMap = composer.currentLocalMap()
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
                val keyHashCallback = ComposeFunctionsHolder.keyHashCallback
                SnapshotUtils.reconcile(composer, keyHashCallback)
                val setModifier = ComposeFunctionsHolder.setModifier
                SnapshotUtils.set(composer, setModifier, rowMaterialized)
                if (!(1.0f > 0.0))
                {
                    Requirements.failArgument("invalid weight; must be greater than zero")
                }

                val columnModifier = WeightModifier(1.0f, true).then(LayoutMarker())
                val columnPolicy = ColumnDefaults.measurePolicy(Arrangements.columnArrangement, CommonKeys.columnAlignment, composer, 0)
                val columnHashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                val columnLocalMap = composer.currentLocalMap()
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
                SnapshotUtils.reconcile(composer, keyHashCallback)
                SnapshotUtils.set(composer, setModifier, columnMaterialized)
                val titleText = title ?: ""
                TextComposables.text(titleText, null, 0L, TextUnits.sp(16), null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 262126)
                // A null or blank subtitle renders nothing, not even the 4-unit spacer.
                if (subtitle != null && !StringUtils.isBlank(subtitle))
                {
                    // Both branches open and close a replace group with distinct keys. Switching
                    // branches then replaces the group instead of misaligning slots.
                    composer.startReplaceGroup(-1647107741)
                    SpacerComposables.spacer(composer, BoxModifiers.height(base, 4f))
                    val subtitleSize = TextUnits.sp(12)
                    // dirty shr 3 and 0xe moves the subtitle field into the text call's first
                    // field.
                    TextComposables.text(subtitle, null, Colors.subtitleColor, subtitleSize, null, 0L, 0L, 0, false, 0, 0, null, composer, dirty shr 3 and 0xe or 0x6180, 262122)
                    composer.end(false)
                }
                else
                {
                    composer.startReplaceGroup(-1646890555)
                    composer.end(false)
                }

                if (extra == null)
                {
                    composer.startReplaceGroup(-1646863524)
                }
                else
                {
                    composer.startReplaceGroup(-1300050619)
                    // dirty shr 6 and 0xe hands extra its own field from bits 7-9.
                    extra.render(composer, dirty shr 6 and 0xe)
                }

                // Closes the replace group, then end(true) closes the column node.
                composer.end(false)
                composer.end(true)
                // With no onCheckedChange, the trailing slot shows the value text. With one, the
                // value text is not shown and the switch content is provided instead.
                if (checkedChange == null)
                {
                    composer.startReplaceGroup(-169064212)
                    val marker = LayoutMarker()
                    val valueText = currentValue ?: ""
                    TextComposables.text(valueText, marker, 0L, TextUnits.sp(16), null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 262124)
                    composer.end(false)
                    currentChecked = checkedValue
                }
                else
                {
                    composer.startReplaceGroup(-168879731)
                    currentChecked = checkedValue
                    LocalProviders.provide(LocalTextAlign.local.provides(LocalValue(0)), LambdaUtils.rememberLambda(409684463, ComposeEntry3(checkedChange, currentChecked), composer), composer, 56)
                    composer.end(false)
                }

                if (currentEnd == null)
                {
                    composer.startReplaceGroup(-168487706)
                }
                else
                {
                    composer.startReplaceGroup(-1806550405)
                    // dirty shr 21 and 0xe hands endContent its field from bits 22-24.
                    currentEnd.render(composer, dirty shr 21 and 0xe)
                }

                // Closes the replace group, then the row node opened above.
                composer.end(false)
                composer.end(true)
            }
            else
            {
                composer.skipToGroupEnd()
                currentChecked = checked
                currentEnd = endContent
            }

            val scope = composer.endRestartGroup()
            if (scope != null)
                // The restarter gets the values after defaults are applied, not the raw arguments.
                scope.updateBlock = TextFieldLayoutRestarter(title, subtitle, extra, currentValue, click, currentChecked, checkedChange, currentEnd, changed, defaults)
        }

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
                // The preference and checked fields are always set from this composition's
                // comparison, even when the caller already filled them.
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
                dirty = dirtyPreference or (if (composer.changedBoolean(isChecked)) 2048 else 1024)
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
            if (composer.shouldExecute(dirty and 1, dirty and 0x2493 != 9362))
            {
                var checkedState: LazyValue? = null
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

                // A preference drives the switch through its collected state. Without one, checked
                // is used through rememberUpdated.
                val value: SwitchValue?
                if (currentPreference != null)
                {
                    value = currentPreference.state.value as SwitchValue?
                }
                else
                {
                    value = null
                }

                // Each path opens its own replace group, so a preference appearing or disappearing
                // does not shift slots.
                if (value == null)
                {
                    composer.startReplaceGroup(-1930248787)
                }
                else
                {
                    composer.startReplaceGroup(2015943892)
                    checkedState = StateUtils.collectAsState(value, composer)
                }

                composer.end(false)
                if (checkedState == null)
                {
                    composer.startReplaceGroup(2015944801)
                    checkedState = StateUtils.rememberUpdated(isChecked, composer)
                }
                else
                {
                    composer.startReplaceGroup(2015942693)
                }

                composer.end(false)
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

                val booleanValue = checkedState.value as Boolean
                // The callback is rebuilt when the preference instance changes or the
                // onCheckedChange field is changed (16384).
                val invalid = composer.changedInstance(currentPreference) or (if (dirty and 0xe000 != 16384) false else changeFlag)
                var callback = composer.rememberedValue()
                if (invalid || callback === ComposerConstants.empty)
                {
                    callback = SwitchCallback(3, currentPreference, checkedChange)
                    composer.updateRememberedValue(callback)
                }

                // changed 0 leaves every field for the callee to compare. Defaults 156 (4 + 8 +
                // 0x10 + 0x80) makes extra, value, onClick and endContent take their defaults.
                ComposeTextFieldLayout(titleText, subtitleText, null, null, null, booleanValue, callback as Callback1, null, composer, 0, 156)
            }
            else
            {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null)
                scope.updateBlock = SwitchRowRestarter(title, currentSubtitle, currentPreference, isChecked, checkedChange, changed, defaults)
        }

        // list must be sorted by ascending key. Returns the index of target when found, otherwise
        // an index next to where it belongs: keys [10, 20, 30] with target 25 return 1 (key 20).
        // An empty list returns 0.
        @JvmStatic
        fun binarySearchIndex(target: Int, list: FocusTargetList): Int
        {
            var high = list.size - 1
            var low = 0
            while (low < high)
            {
                // Written as (high - low) / 2 + low so the sum cannot overflow.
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
                if (target < (content[low] as IndexedItem).key)
                    return middle
            }

            return low
        }

        @JvmStatic
        fun getAlignmentLine(node: LayoutNodeHolder, line: AlignmentLine): Int
        {
            val child: LayoutNodeHolder? = node.child()
            if (child == null)
            {
                Preconditions.failState("Child of $node cannot be null when calculating alignment line")
            }

            // A value in the node's own alignment lines wins. A null entry there gives
            // Int.MIN_VALUE without asking the child.
            if (node.measureResult().alignmentLines().containsKey(line))
            {
                val position = node.measureResult().alignmentLines().get(line) as Int?
                if (position != null)
                {
                    return position
                }
            }
            else
            {
                val position = child!!.alignmentOf(line)
                if (position != Int.MIN_VALUE)
                {
                    // Both flags are set only for the duration of replace() and reset right after.
                    child.isPlacingForAlignment = true
                    node.isShallowPlacing = true
                    node.replace()
                    child.isPlacingForAlignment = false
                    node.isShallowPlacing = false
                    // position() packs x in the high 32 bits and y in the low 32. A horizontal
                    // line adds the child's y and a vertical one its x: a child line at 12 with
                    // the child at (5, 40) gives 52 for a horizontal line.
                    return position + (if (line is HorizontalAlignmentLine) (child.position() and 0xffffffffL).toInt() else (child.position() shr 32).toInt())
                }
            }

            // Int.MIN_VALUE means the line is not defined.
            return Int.MIN_VALUE
        }

        @JvmStatic
        fun queryShareTargets(holder: ShareHolder, context: Context, request: ShareRequest, selection: Long)
        {
            // Nothing is added for a collapsed selection or empty text.
            if (!TextRanges.isCollapsed(selection) && request.text.length != 0)
            {
                val packageManager: PackageManager = context.packageManager
                val list = ArrayUtil2.textProcessors.valueFor(context) as List<*>
                if (!list.isEmpty())
                {
                    // flags and items are the same list. The processor entries are bracketed by a
                    // separator on each side, and nothing is added when there are no processors.
                    val flags = holder.items
                    val items = holder.items
                    val separator = ShareFlags.separator
                    flags.add(separator)
                    val size = list.size
                    for (index in 0 until size)
                    {
                        val info: ResolveInfo = list[index] as ResolveInfo
                        // ShareIndex gets the position in the processor list, which is also the
                        // order of the added items.
                        val shareIndex = ShareIndex(index)
                        val label: String = info.loadLabel(packageManager).toString()
                        val loader = ShareLoader(context, info, request, selection)
                        items.add(ShareItem(shareIndex, label, 0, loader))
                    }

                    items.add(separator)
                }
            }
        }

        @JvmStatic
        fun formatMegabytes(bytes: Long): String
        {
            if (bytes == 0L)
                return "0"
            // Divides by 1024² and rounds up to two places: 1536 gives "0.01" and 1572864 gives
            // "1.50". Zero returns "0" with no decimals. BigDecimal(double) keeps the exact binary
            // value, so any remainder past the second place rounds up.
            val s: String = BigDecimal(bytes / 1024.0 / 1024.0).setScale(2, RoundingMode.UP).toString()
            return s
        }

        /**
         * Checks that a permission is declared in the manifest and that its maxSdkVersion is not below [minimumVersion].
         */
        @JvmStatic
        fun checkPermissionMaxSdk(permissions: List<*>, name: String, minimumVersion: Int)
        {
            val entry: PermissionEntry? = findPermissionByName(name, permissions)
            if (entry != null)
            {
                val maxSdk = entry.maxSdkVersion
                // A minimumVersion of Int.MAX_VALUE makes every maxSdkVersion too low. The message
                // then asks to remove the attribute instead of quoting a minimum.
                if (maxSdk < minimumVersion)
                {
                    throw IllegalArgumentException(StringBuilder("The AndroidManifest.xml file <uses-permission android:name=\"")
                        .append(name).append("\" android:maxSdkVersion=\"").append(maxSdk)
                        .append("\" /> does not meet the requirements, ")
                        .append(
                            if (minimumVersion != Int.MAX_VALUE) LongFormat.append(minimumVersion, "the minimum requirement for maxSdkVersion is ")
                            else StringFormat.wrap(maxSdk, "please delete the android:maxSdkVersion=\"", "\" attribute")
                        ).toString())
                }

                return
            }

            // An undeclared permission fails here, apart from the maxSdkVersion check.
            ErrorLogger2.fail(StringFormat.surround("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"", name, "\" />"))
        }

        @JvmStatic
        fun checkRadix(radix: Int)
        {
            // Accepts 2 to 36 inclusive.
            if (2 <= radix && radix < 37)
                return
            ErrorLogger2.failWithRange(LongFormat.wrap(radix, "radix ", " was not in valid range "), IntRange2(2, 36, 1))
        }

        @JvmStatic
        fun obtainPooledBuffer(source: ByteHolder): ByteBufferHolder
        {
            val query = source.query()
            val argCount = source.argCount()
            val pool = ByteBufferHolder.pool
            var value: ByteBufferHolder? = synchronized(pool) {
                // Takes the pooled holder with the smallest key not below argCount and removes it
                // inside the lock, so two callers never get the same holder. When no such entry
                // exists, a new one of size argCount is made outside the lock.
                val entry = pool.ceilingEntry(argCount)
                if (entry != null)
                {
                    pool.remove(entry.key)
                    val pooled = entry.value as ByteBufferHolder
                    pooled.query = query
                    pooled.argCount = argCount
                    pooled
                }
                else
                {
                    null
                }
            }

            if (value == null)
            {
                value = ByteBufferHolder(argCount)
                value.query = query
                value.argCount = argCount
            }

            // Binding happens after the lock is released.
            source.bindTo(ByteBufferFn(value))
            return value
        }

        @JvmStatic
        fun combineStateCallbacks(list: ArrayList<*>): CameraDevice.StateCallback
        {
            if (list.isEmpty())
                return EmptyStateCallback()
            // A single callback is returned as is, with no wrapper; two or more go through
            // StateCallbackList.
            if (list.size == 1)
                return list[0] as CameraDevice.StateCallback
            return StateCallbackList(list)
        }

        @JvmStatic
        fun charsEqualIgnoreCase(c: Char, other: Char, ignoreCase: Boolean): Boolean
        {
            if (c == other)
                return true
            if (!ignoreCase)
                return false
            // Compares the uppercase forms, then their lowercase forms, since some characters
            // match only after the second mapping.
            val toUpperCase = Character.toUpperCase(c)
            val toUpperCase1 = Character.toUpperCase(other)
            return toUpperCase == toUpperCase1 || Character.toLowerCase(toUpperCase) == Character.toLowerCase(toUpperCase1)
        }

        // Puts widget, and every widget reachable through its anchors, into one GroupSpec for the
        // orientation: 0 for the horizontal group, otherwise vertical. A group id of -1 means
        // none.
        @JvmStatic
        fun findOrCreateWidgetGroup(widget: WidgetHolder, orientation: Int, list: ArrayList<GroupSpec>, group: GroupSpec?): GroupSpec?
        {
            var current: GroupSpec? = group
            val groupId: Int
            if (orientation == 0)
                groupId = widget.horizontalGroup
            else
                groupId = widget.verticalGroup
            val zero = 0
            // The widget already has a different group. That group is looked up, and current, if
            // any, is merged into it and removed from list.
            if (groupId != -1 && (current == null || groupId != current.id))
            {
                var index = 0
                while (index < list.size)
                {
                    val candidate: GroupSpec = list[index]
                    if (candidate.id == groupId)
                    {
                        if (current != null)
                        {
                            current.moveTo(orientation, candidate)
                            list.remove(current)
                        }

                        current = candidate
                        break
                    }
                    index++
                }
            }
            else if (groupId != -1)
            {
                // The widget already carries current's id, so there is nothing to do.
                return current
            }

            if (current == null)
            {
                // A widget with no group of its own borrows the first child's group id for this
                // orientation.
                if (widget is GroupedWidget)
                {
                    var index = 0
                    var foundId = -1
                    while (true)
                    {
                        if (index >= widget.widgetsCount)
                        {
                            foundId = -1
                            break
                        }

                        val child: WidgetHolder = widget.widgets[index]
                        if (orientation == 0)
                        {
                            foundId = child.horizontalGroup
                            if (foundId != -1)
                                break
                        }

                        if (orientation == 1)
                        {
                            foundId = child.verticalGroup
                            if (foundId != -1)
                                break
                        }

                        index++
                    }

                    if (foundId != -1)
                    {
                        var groupIndex = 0
                        while (groupIndex < list.size)
                        {
                            val candidate: GroupSpec = list[groupIndex]
                            if (candidate.id == foundId)
                            {
                                current = candidate
                                break
                            }
                            groupIndex++
                        }
                    }
                }

                if (current == null)
                {
                    current = GroupSpec()
                    current.widgets = ArrayList()
                    current.results = null
                    current.moveToId = -1
                    // Ids come from the shared counter GroupSpec.nextId, so each new group gets a
                    // distinct id.
                    current.id = GroupSpec.nextId++
                    current.orientation = orientation
                }

                list.add(current)
            }

            val widgets = current.widgets
            // Ends the recursion, since findDependents can lead back to a widget already added.
            if (widgets.contains(widget))
                return current
            widgets.add(widget)
            if (widget is GuidelineWidget)
            {
                // A guideline spreads into the other orientation: 0 maps to 1 and anything else to
                // 0.
                widget.anchor.findDependents(if (widget.orientation == 0) 1 else zero, current, list)
            }

            val id = current.id
            if (orientation == 0)
            {
                widget.horizontalGroup = id
                widget.leftAnchor.findDependents(orientation, current, list)
                widget.rightAnchor.findDependents(orientation, current, list)
            }
            else
            {
                widget.verticalGroup = id
                widget.topAnchor.findDependents(orientation, current, list)
                widget.bottomAnchor.findDependents(orientation, current, list)
                widget.baselineAnchor.findDependents(orientation, current, list)
            }

            // The center anchor is followed for both orientations.
            widget.centerAnchor.findDependents(orientation, current, list)
            return current
        }

        @JvmStatic
        fun findPermissionByName(name: String, list: List<*>): PermissionEntry?
        {
            @Suppress("UNCHECKED_CAST")
            for (entry in list as List<PermissionEntry>)
            {
                // TextUtils.equals treats two nulls as equal; the first match wins.
                if (TextUtils.equals(entry.name, name))
                    return entry
            }

            return null
        }

        @JvmStatic
        fun applyContentModifier(modifier: Chainable, factory: ModifierFactory): Chainable
        {
            return modifier.then(ModifierWrapper(factory))
        }

        @JvmStatic
        fun mergeCoroutineContexts(context: CoroutineContextElement, addedContext: CoroutineContextElement, newCoroutine: Boolean): CoroutineContextElement
        {
            val hasCopyable: Boolean = context.fold(ContextKeyHolder(18), false) as Boolean
            val addedHasCopyable: Boolean = addedContext.fold(ContextKeyHolder(18), false) as Boolean
            // When neither side folds to true under ContextKeyHolder(18), a plain plus is enough.
            // Otherwise context is refolded, and addedContext is refolded only if it reported
            // true.
            if (!hasCopyable && !addedHasCopyable)
            {
                return context.plus(addedContext)
            }

            val foldCopies = ContextKeyHolder(19)
            val empty: EmptyContext = EmptyContext.instance
            return (context.fold(foldCopies, empty) as CoroutineContextElement).plus(
                if (addedHasCopyable) addedContext.fold(ContextKeyHolder(20), empty) as CoroutineContextElement else addedContext
            )
        }

        @JvmStatic
        fun getInstance(): ResultHolder
        {
            // Created on the first call from the current tab's browser view. Later calls return
            // that same instance even after the current tab changes.
            if (ResultHolder.instance == null)
            {
                val manager = TabManager.instance
                val browserView: BrowserViewGroup = manager.current().browserView
                ResultHolder.instance = ResultFactory.create(browserView)
            }

            val instance: ResultHolder? = ResultHolder.instance
            return instance!!
        }

        @JvmStatic
        fun toDataUri(bookmark: BookmarkEntity): String?
        {
            val icon = bookmark.logoBase64
            // An icon already starting with "data:" is returned unchanged; any other non-null icon
            // gets a PNG base64 prefix. Null stays null.
            if (icon != null && !StringPrefixes.startsWith(icon, "data:", false))
            {
                return LongFormat.concat("data:image/png;base64,", bookmark.logoBase64)
            }

            return bookmark.logoBase64
        }

        // An Int is treated as a string resource id and resolved through LocalResources; anything
        // else uses toString(). Each path has its own replace group, so the slot layout stays
        // aligned when the value's kind changes.
        @JvmStatic
        fun resolveStringResource(value: Any?, composer: Composer): String?
        {
            if (value == null)
            {
                composer.startReplaceGroup(-689515199)
                composer.end(false)
                return null
            }

            composer.startReplaceGroup(-689515198)
            val string: String
            if (value is Int)
            {
                composer.startReplaceGroup(997099792)
                val intValue = (value as Number).toInt()
                string = (composer.consume(LocalKeys.localResources) as Resources).getString(intValue)
                composer.end(false)
            }
            else
            {
                composer.startReplaceGroup(997100803)
                composer.end(false)
                string = value.toString()
            }

            composer.end(false)
            return string
        }

        @JvmStatic
        fun isLoggable(level: Int, tag: String): Boolean
        {
            // logThreshold 3 equals Log.DEBUG, so DEBUG and higher pass without asking the
            // platform. Lower levels depend on Log.isLoggable for the tag.
            return logThreshold <= level || Log.isLoggable(tag, level)
        }

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean
        {
            // isSpaceChar adds no-break spaces, which isWhitespace leaves out.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }
    }
}
