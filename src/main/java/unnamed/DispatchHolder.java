/*
 * Bundles many unrelated roles into one class: the constructor that is chosen sets kind and fills
 * the two untyped slots first and second. Each method casts those slots to the types its role
 * expects, so a method works only on an instance built by the matching constructor and otherwise
 * fails at the cast. The roles include parsing a constraint layout description into SparseArrays
 * of states and constraint sets, holding an exclusive file lock, and keeping a block counter.
 * Others apply spans to text, handle permission and image callbacks, forward fragment lifecycle
 * events to a parent manager, show a theme popup or a tab list dialog, and release a surface pair
 * when a future completes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseArray;
import android.util.Xml;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Implements several callback interfaces at once; which of them are meaningful depends on the kind
 * the constructor set.
 */
public final class DispatchHolder implements Task, PermissionCallback, SpanCallback, StateOwner, FutureCallback, OpWriter {
    // Selects which role this instance plays; methods switch on it.
    public int kind;

    /**
     * Untyped slot whose meaning depends on kind, for example the state SparseArray for kind 1,
     * the lock path String for the String constructor's default case, the AtomicInteger counter
     * for kind 0, or the FragmentHost for kind 15.
     */
    public Object first;
    /**
     * Second untyped slot, also kind-dependent, for example the constraint set SparseArray for
     * kind 1, the FileChannel once lockFile succeeds, the AtomicBoolean for kind 0, or the
     * listener list for kind 15.
     */
    public Object second;

    /**
     * Builds kind 1 by reading the XML resource with id i; constraintLayout is not used. Parsing
     * errors are swallowed, so a malformed resource leaves whatever states and sets were read
     * before the error.
     */
    public DispatchHolder(Context context, ConstraintLayout constraintLayout, int i) {
        this.kind = 1;
        this.first = new SparseArray();
        this.second = new SparseArray();
        ConstraintState constraintState = null;
        XmlResourceParser xml = context.getResources().getXml(i);
        try {
            // Event 1 is XmlPullParser.END_DOCUMENT and 2 is START_TAG, so only start tags are
            // examined; the loop goes on with next() after a nested parse has consumed its
            // subtree.
            for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                if (eventType == 2) {
                    String name = xml.getName();
                    // Switches on the hash first and then confirms with equals, so a different
                    // name with a colliding hash falls through to a plain break.
                    switch (name.hashCode()) {
                        case -1349929691:
                            if (name.equals("ConstraintSet")) {
                                // When the set has an id attribute, parseConstraintSet reads up to
                                // the set's end tag and leaves the parser there for this loop's
                                // next(); without one it reads nothing, and the set's children
                                // arrive here as ordinary tags that match no case.
                                parseConstraintSet(context, xml);
                                break;
                            } else {
                                break;
                            }
                        case 80204913:
                            if (name.equals("State")) {
                                // The latest State is kept in constraintState so that following
                                // Variant tags attach to it; states are keyed by their own id, and
                                // SparseArray.put makes a repeated id replace the earlier state.
                                constraintState = new ConstraintState(context, xml);
                                ((SparseArray) this.first).put(constraintState.id, constraintState);
                                break;
                            } else {
                                break;
                            }
                        // StateSet and layoutDescription are recognised but need no action,
                        // because their children are reached as separate start tags.
                        case 1382829617:
                            if (name.equals("StateSet")) {
                                break;
                            } else {
                                break;
                            }
                        case 1657696882:
                            if (name.equals("layoutDescription")) {
                                break;
                            } else {
                                break;
                            }
                        case 1901439077:
                            if (name.equals("Variant")) {
                                ConstraintVariant constraintVariant = new ConstraintVariant(context, xml);
                                // A Variant seen before any State has no owner and is dropped.
                                if (constraintState != null) {
                                    ((ArrayList) constraintState.variants).add(constraintVariant);
                                    break;
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                        default:
                            break;
                    }
                }
            }
        } catch (XmlPullParserException | IOException unused) {
        }
    }

    /**
     * Forwards pre-attachment of fragmentInstance to the parent fragment manager's dispatcher with
     * its flag set to true, when this host has a parent. fragmentInstance.getClass() acts as a
     * null check that throws NullPointerException before any forwarding happens.
     */
    public void notifyPreAttached(FragmentInstance fragmentInstance, boolean z) {
        fragmentInstance.getClass();
        FragmentInstance fragmentInstance2 = ((FragmentHost) this.first).parentFragment;
        if (fragmentInstance2 != null) {
            fragmentInstance2.getManager().lifecycleDispatcher.notifyPreAttached(fragmentInstance, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            throw new UnsupportedOperationException();
        }
    }

    public void lockFile() throws IOException {
        FileOutputStream fileOutputStream;
        // first holds the lock path that the String constructor's default case builds from the
        // given name plus .lck, so cache becomes cache.lck.
        String str = (String) this.first;
        // A non-null channel means this instance already holds the lock, so a repeated call
        // returns at once.
        if (((FileChannel) this.second) == null) {
            try {
                File file = new File(str);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    // The result of mkdirs is ignored; if a directory cannot be created, the
                    // failure surfaces when the stream is opened and ends up in the catch block.
                    parentFile.mkdirs();
                }
                // FileOutputStream creates the file or truncates it to zero length; only the lock
                // on it is used, not its content.
                fileOutputStream = new FileOutputStream(file);
                FileChannel channel = fileOutputStream.getChannel();
                // The channel is stored before locking so that the catch block can close it if
                // lock() throws.
                this.second = channel;
                if (channel != null) {
                    // FileChannel.lock() blocks until an exclusive lock on the whole file is
                    // granted, which serialises holders across processes; the lock stays held
                    // while the channel is open.
                    channel.lock();
                }
            } catch (Throwable th) {
                // Closing the channel also releases any lock taken on it, and clearing second lets
                // a later call start again from scratch.
                FileChannel fileChannel = (FileChannel) this.second;
                if (fileChannel != null) {
                    fileChannel.close();
                }
                this.second = null;
                throw new IllegalStateException(AppendUtil.concat("Unable to lock file: '", str, "'."), th);
            }
        }
    }

    /**
     * Reads one ConstraintSet element into a ConstraintSetBuilder and stores it in second under
     * the set's id. Each Constraint, Guideline, Barrier or ConstraintOverride child becomes a
     * ConstraintHolder, and the Layout, Motion, Transform, PropertySet and custom tags inside it
     * fill that holder's parts.
     */
    public void parseConstraintSet(Context context, XmlResourceParser xmlResourceParser) {
        int identifier;
        ConstraintSetBuilder constraintSetBuilder = new ConstraintSetBuilder();
        int attributeCount = xmlResourceParser.getAttributeCount();
        for (int i2 = 0; i2 < attributeCount; i2++) {
            String attributeName = xmlResourceParser.getAttributeName(i2);
            String attributeValue = xmlResourceParser.getAttributeValue(i2);
            // Only the first attribute named id is used; a set without one is neither parsed nor
            // stored, and the method returns without moving the parser.
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                if (attributeValue.contains("/")) {
                    // Keeps the text after the first slash, so @+id/start becomes start, which is
                    // then resolved as an id resource in the app's package.
                    String substring = attributeValue.substring(attributeValue.indexOf(47) + 1);
                    identifier = context.getResources().getIdentifier(substring, "id", context.getPackageName());
                } else {
                    identifier = -1;
                }
                // A value without a slash falls back to a numeric id read after its first
                // character, so @2131 gives 2131; a non-numeric remainder throws
                // NumberFormatException out of this method, and a one-character value keeps -1.
                if (identifier == -1 && attributeValue.length() > 1) {
                    identifier = Integer.parseInt(attributeValue.substring(1));
                }
                try {
                    ConstraintHolder constraintHolder = null;
                    // Reading starts from the current event, which is the ConstraintSet start tag
                    // itself and matches no case below; event 0 is START_DOCUMENT, 2 START_TAG and
                    // 3 END_TAG.
                    for (int eventType = xmlResourceParser.getEventType(); eventType != 1; eventType = xmlResourceParser.next()) {
                        if (eventType == 0) {
                            xmlResourceParser.getName();
                        } else if (eventType != 2) {
                            if (eventType == 3) {
                                // End tags are compared in lower case with Locale.ROOT, so the
                                // match does not depend on the device language.
                                String endName = xmlResourceParser.getName().toLowerCase(Locale.ROOT);
                                // The set's own end tag stops reading and leaves the parser on it
                                // for the caller's next().
                                if ("constraintset".equals(endName)) {
                                    break;
                                }
                                // Closing a Guideline, Constraint or ConstraintOverride stores the
                                // finished holder under its view id, so a later holder for the
                                // same view replaces it; clearing the holder makes a stray sub-tag
                                // after it an error.
                                if ("guideline".equals(endName) || "constraint".equals(endName) || "constraintoverride".equals(endName)) {
                                    constraintSetBuilder.constraints.put(constraintHolder.viewId, constraintHolder);
                                    constraintHolder = null;
                                }
                            }
                        } else {
                            switch (xmlResourceParser.getName()) {
                                // Sub-tags refine the holder opened by the enclosing element and
                                // throw a RuntimeException that carries the parser's line number
                                // when no holder is open.
                                case "CustomMethod":
                                case "CustomAttribute":
                                    if (constraintHolder != null) {
                                        CustomAttributeParser.parse(context, xmlResourceParser, constraintHolder.customAttributes);
                                        break;
                                    } else {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                case "ConstraintOverride":
                                    // ConstraintOverride passes true to createConstraint, unlike
                                    // Constraint, Guideline and Barrier.
                                    constraintHolder = ConstraintSetBuilder.createConstraint(context, Xml.asAttributeSet(xmlResourceParser), true);
                                    break;
                                case "Constraint":
                                    constraintHolder = ConstraintSetBuilder.createConstraint(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    break;
                                case "Guideline":
                                    ConstraintHolder d = ConstraintSetBuilder.createConstraint(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    constraintHolder = d;
                                    // A Guideline is built like a Constraint and then flagged as a
                                    // guideline in its layout.
                                    d.layout.isGuideline = true;
                                    break;
                                case "Transform":
                                    if (constraintHolder != null) {
                                        constraintHolder.transform.fill(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    } else {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                case "PropertySet":
                                    if (constraintHolder != null) {
                                        constraintHolder.propertySet.fill(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    } else {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                case "Barrier":
                                    ConstraintHolder d2 = ConstraintSetBuilder.createConstraint(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    constraintHolder = d2;
                                    // A Barrier is built like a Constraint and marked with
                                    // helperType 1.
                                    d2.layout.helperType = 1;
                                    break;
                                case "Motion":
                                    if (constraintHolder != null) {
                                        constraintHolder.motion.fill(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    } else {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                case "Layout":
                                    if (constraintHolder != null) {
                                        constraintHolder.layout.fill(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    } else {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                // Unknown tags, including the ConstraintSet start tag, are
                                // skipped.
                                default:
                                    break;
                            }
                        }
                    }
                } catch (XmlPullParserException | IOException unused) {
                }
                ((SparseArray) this.second).put(identifier, constraintSetBuilder);
                // Returns after handling the first id attribute, so later attributes are never
                // examined.
                return;
            }
        }
    }

    /**
     * Shows the theme popup for kind 4 and the tab list dialog for every other kind. The default
     * branch expects a View in first and a TabManager2 in second, as the kind 16 constructors set
     * them.
     */
    public void setupMenu() {
        switch (this.kind) {
            case 4:
                View view = (View) this.second;
                MenuController menuController = new MenuController(view, Integer.valueOf(R.menu.day_night_menu), 4);
                // Maps each stored theme key to its menu item id; the same map drives both the
                // initial check mark and the click listeners.
                HashMap hashMap = new HashMap();
                hashMap.put(ThemeOptions.LIGHT.key, Integer.valueOf(R.id.day));
                hashMap.put(ThemeOptions.DARK.key, Integer.valueOf(R.id.night));
                hashMap.put(ThemeOptions.SYSTEM.key, Integer.valueOf(R.id.auto));
                Integer num = (Integer) hashMap.get(SettingsKeys.DAY_NIGHT_MODE.get());
                // A saved mode with no entry in the map, or no saved mode at all, checks the auto
                // item.
                menuController.findMenuItem(num != null ? num.intValue() : R.id.auto).setChecked(true);
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    // Each handler receives its own map entry and this holder, so one handler
                    // class serves all three items.
                    menuController.findMenuItem(((Number) entry.getValue()).intValue()).setOnMenuItemClickListener(new MenuClickHandler(3, entry, this));
                }
                menuController.showOrDismissPopup();
                return;
            default:
                ListenerList tabList = ((TabManager2) this.second).getTabs();
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this);
                View view2 = (View) this.first;
                // ListHolder builds the dialog and its RecyclerView from the anchor view's
                // context; requireNonNull throws if that context is null.
                ListHolder listHolder = new ListHolder(Objects.requireNonNull(view2.getContext()), view2);
                RecyclerView recyclerView = (RecyclerView) listHolder.recyclerView;
                recyclerView.getClass();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view2.getContext());
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(multiTypeAdapter);
                // Attaches a drag callback so that tabs can be reordered through the adapter.
                new ItemTouchHelperCompat(new TabDragCallback(multiTypeAdapter, this)).attach(recyclerView);
                // The current tabs are submitted before the dialog is shown.
                multiTypeAdapter.submit(tabList);
                ((Dialog2) listHolder.dialog).show();
                return;
        }
    }

    /**
     * Releases one tryBlock by decrementing the counter that kind 0 keeps in first, under the same
     * monitor that tryBlock uses. The decrement comes before the check, so an unbalanced call
     * takes the count from 0 to -1 and then throws IllegalStateException.
     */
    public void unblock2() {
        synchronized (this) {
            ((AtomicInteger) this.first).decrementAndGet();
            if (((AtomicInteger) this.first).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    @Override
    public Object getBuffer() {
        // Returns the buffer that applySpan creates, or null before any span has been applied.
        return (SpanBuffer) this.first;
    }

    /**
     * Combines the delegate's spans, requested with a null argument, with entries collected from
     * the slot table. A negative parentIndex means there is no enclosing group, so the delegate's
     * list is returned unchanged.
     */
    @Override
    public List getSpans(Integer num) {
        List b = ((OpWriter) this.first).getSpans(null);
        OpSlots opSlots = (OpSlots) this.second;
        int i = opSlots.parentIndex;
        if (i < 0) {
            return b;
        }
        // The collected range runs from parentIndex to parentIndex plus that group's size, so a
        // parent at 3 with a group of size 5 ends at 8.
        return ListUtils.concat(IntHolder2.collect(opSlots, num, i + opSlots.groupSizeAt(opSlots.groups, i), null), b);
    }

    @Override
    public okio.Sink getLayoutNode() {
        // Returns second as the sink, which the Exchange constructor sets to the connection's
        // write side.
        return (okio.Sink) this.second;
    }

    /**
     * Attaches a GlyphSpan over the range from i to i2 and always returns true, including when it
     * skips the glyph.
     */
    @Override
    public boolean applySpan(CharSequence charSequence, int i, int i2, GlyphInfo glyphInfo) {
        // A glyph with flag bit 4 set gets no span.
        if ((glyphInfo.flags & 4) > 0) {
            return true;
        }
        // The buffer is made once, on the first span. It wraps the text directly when the text is
        // already Spannable and copies it into a SpannableString otherwise; later calls reuse it
        // whatever charSequence they pass.
        if (((SpanBuffer) this.first) == null) {
            this.first = new SpanBuffer(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SpanFactory) this.second).getClass();
        GlyphSpan glyphSpan = new GlyphSpan(glyphInfo);
        ((SpanBuffer) this.first).setSpan(glyphSpan, i, i2, 33);
        return true;
    }

    /**
     * Posts a Chinese toast on the main handler saying that read/write storage could not be
     * obtained. When the flag is true it instead asks the user to grant the storage permission
     * manually and opens the permission settings for the listed permissions, using the download
     * dialog's context.
     */
    @Override
    public void onDenied(ArrayList arrayList, boolean z) {
        if (!z) {
            AppendUtil.toast("获取读写存储失败", AppContext.mainHandler);
        } else {
            AppendUtil.toast("请手动授予读写存储权限", AppContext.mainHandler);
            RequestParams.openPermissionSettings((Context) ((DownloadDialogState) this.second).context, arrayList);
        }
    }

    @Override
    public void execute() {
        DownloadHolderState downloadHolderState = (DownloadHolderState) this.first;
        DownloadSource downloadSource = (DownloadSource) this.second;
        PlaceholderImage placeholder;
        boolean isResolved;
        // The transition flag is true unless the source is a ResolvedSource with noTransition set,
        // and the placeholder drawable is null when the source has no placeholder.
        Args args = new Args(downloadHolderState.imageView.getDrawable(),
                (placeholder = downloadSource.getPlaceholder()) != null ? ImageFactory.toDrawable(placeholder, downloadHolderState.imageView.getResources()) : null,
                downloadSource.getRequest().key,
                !(isResolved = downloadSource instanceof ResolvedSource) || !((ResolvedSource) downloadSource).noTransition);
        // Resolved and pending sources both build the image from the same arguments; any other
        // source type goes to BranchErrors.noMatch.
        if (isResolved) {
            downloadHolderState.setImage(ImageFactory.build(args));
        } else if (downloadSource instanceof PendingSource) {
            downloadHolderState.setImage(ImageFactory.build(args));
        } else {
            BranchErrors.noMatch();
        }
    }

    /**
     * Starts the download dialog's work only when the flag is true; otherwise it shows the same
     * storage-failure toast as onDenied.
     */
    @Override
    public void onGranted(ArrayList arrayList, boolean z) {
        if (z) {
            ((DownloadDialogState) this.first).start();
        } else {
            AppendUtil.toast("获取读写存储失败", AppContext.mainHandler);
        }
    }

    @Override
    public okio.Source getTransitionState() {
        // Returns first as the source, which the Exchange constructor sets to the connection's
        // read side.
        return (okio.Source) this.first;
    }

    /**
     * Finds the first change in second's batch whose id equals j and returns its pressed state; no
     * match, as with an empty batch, gives false.
     */
    public boolean isLoadedFor(long j) {
        Object obj;
        Iterator it = ((List) ((InputEventBatch) this.second).changes).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (CommonUtils.areEqual(((InputChange) obj).id, j)) {
                break;
            }
        }
        InputChange inputChange = (InputChange) obj;
        if (inputChange != null) {
            return inputChange.pressed;
        }
        return false;
    }

    /**
     * Counts a new block unless the flag in second is set, in which case it refuses and returns
     * false. Both steps run under this monitor, so unblock2 cannot interleave between the check
     * and the increment.
     */
    public boolean tryBlock() {
        synchronized (this) {
            if (((AtomicBoolean) this.second).get()) {
                return false;
            }
            ((AtomicInteger) this.first).incrementAndGet();
            return true;
        }
    }

    /**
     * Forwards attachment of fragmentInstance to the parent manager's dispatcher with the flag set
     * to true, as notifyPreAttached does for pre-attachment.
     */
    public void notifyAttached(FragmentInstance fragmentInstance, boolean z) {
        fragmentInstance.getClass();
        FragmentInstance fragmentInstance2 = ((FragmentHost) this.first).parentFragment;
        if (fragmentInstance2 != null) {
            fragmentInstance2.getManager().lifecycleDispatcher.notifyAttached(fragmentInstance, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Forwards the pre-create event of fragmentInstance to the parent manager's dispatcher when
     * this host has a parent.
     */
    public void notifyPreCreated(FragmentInstance fragmentInstance, boolean z) {
        fragmentInstance.getClass();
        FragmentHost fragmentHost = (FragmentHost) this.first;
        FragmentLayoutInflaterFactory fragmentLayoutInflaterFactory = fragmentHost.host.inflaterFactory;
        FragmentInstance fragmentInstance2 = fragmentHost.parentFragment;
        if (fragmentInstance2 != null) {
            fragmentInstance2.getManager().lifecycleDispatcher.notifyPreCreated(fragmentInstance, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Forwards creation of fragmentInstance to the parent manager's dispatcher when this host has
     * a parent.
     */
    public void notifyCreated(FragmentInstance fragmentInstance, boolean z) {
        fragmentInstance.getClass();
        FragmentInstance fragmentInstance2 = ((FragmentHost) this.first).parentFragment;
        if (fragmentInstance2 != null) {
            fragmentInstance2.getManager().lifecycleDispatcher.notifyCreated(fragmentInstance, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Forwards the activity-created event for fragmentInstance to the parent manager's dispatcher
     * when this host has a parent.
     */
    public void notifyActivityCreated(FragmentInstance fragmentInstance, boolean z) {
        fragmentInstance.getClass();
        FragmentInstance fragmentInstance2 = ((FragmentHost) this.first).parentFragment;
        if (fragmentInstance2 != null) {
            fragmentInstance2.getManager().lifecycleDispatcher.notifyActivityCreated(fragmentInstance, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Forwards the pre-start event of fragmentInstance to the parent manager's dispatcher when
     * this host has a parent.
     */
    public void notifyPreStarted(FragmentInstance fragmentInstance, boolean z) {
        fragmentInstance.getClass();
        FragmentInstance fragmentInstance2 = ((FragmentHost) this.first).parentFragment;
        if (fragmentInstance2 != null) {
            fragmentInstance2.getManager().lifecycleDispatcher.notifyPreStarted(fragmentInstance, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Forwards the start of fragmentInstance to the parent manager's dispatcher when this host has
     * a parent.
     */
    public void notifyStarted(FragmentInstance fragmentInstance, boolean z) {
        fragmentInstance.getClass();
        FragmentInstance fragmentInstance2 = ((FragmentHost) this.first).parentFragment;
        if (fragmentInstance2 != null) {
            fragmentInstance2.getManager().lifecycleDispatcher.notifyStarted(fragmentInstance, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Forwards the pre-resume event of fragmentInstance to the parent manager's dispatcher when
     * this host has a parent.
     */
    public void notifyPreResumed(FragmentInstance fragmentInstance, boolean z) {
        fragmentInstance.getClass();
        FragmentHost fragmentHost = (FragmentHost) this.first;
        FragmentLayoutInflaterFactory fragmentLayoutInflaterFactory = fragmentHost.host.inflaterFactory;
        FragmentInstance fragmentInstance2 = fragmentHost.parentFragment;
        if (fragmentInstance2 != null) {
            fragmentInstance2.getManager().lifecycleDispatcher.notifyPreResumed(fragmentInstance, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Forwards the resume of fragmentInstance to the parent manager's dispatcher when this host
     * has a parent.
     */
    public void notifyResumed(FragmentInstance fragmentInstance, boolean z) {
        fragmentInstance.getClass();
        FragmentInstance fragmentInstance2 = ((FragmentHost) this.first).parentFragment;
        if (fragmentInstance2 != null) {
            fragmentInstance2.getManager().lifecycleDispatcher.notifyResumed(fragmentInstance, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Forwards the pre-pause event of fragmentInstance to the parent manager's dispatcher when
     * this host has a parent.
     */
    public void notifyPrePaused(FragmentInstance fragmentInstance, boolean z) {
        fragmentInstance.getClass();
        FragmentInstance fragmentInstance2 = ((FragmentHost) this.first).parentFragment;
        if (fragmentInstance2 != null) {
            fragmentInstance2.getManager().lifecycleDispatcher.notifyPrePaused(fragmentInstance, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Passes the same bundle on to the parent manager's dispatcher, so the parent sees the state
     * being saved for fragmentInstance.
     */
    public void notifySaveInstanceState(FragmentInstance fragmentInstance, Bundle bundle, boolean z) {
        fragmentInstance.getClass();
        FragmentInstance fragmentInstance2 = ((FragmentHost) this.first).parentFragment;
        if (fragmentInstance2 != null) {
            fragmentInstance2.getManager().lifecycleDispatcher.notifySaveInstanceState(fragmentInstance, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Forwards the pause of fragmentInstance to the parent manager's dispatcher when this host has
     * a parent.
     */
    public void notifyPaused(FragmentInstance fragmentInstance, boolean z) {
        fragmentInstance.getClass();
        FragmentInstance fragmentInstance2 = ((FragmentHost) this.first).parentFragment;
        if (fragmentInstance2 != null) {
            fragmentInstance2.getManager().lifecycleDispatcher.notifyPaused(fragmentInstance, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            throw new UnsupportedOperationException();
        }
    }

    /** FutureCallback: the future succeeded (the same as onResult). */
    @Override
    public void onSuccess(Object result) {
        onResult(result);
    }

    /** FutureCallback: the future failed (the same as onError). */
    @Override
    public void onFailure(Throwable t) {
        onError(t);
    }

    /**
     * Throws an IllegalStateException wrapping th for every kind, because the switch has only a
     * default branch.
     */
    public void onError(Throwable th) {
        switch (this.kind) {
            default:
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
        }
    }

    /**
     * Forwards the stop of fragmentInstance to the parent manager's dispatcher when this host has
     * a parent.
     */
    public void notifyStopped(FragmentInstance fragmentInstance, boolean z) {
        fragmentInstance.getClass();
        FragmentInstance fragmentInstance2 = ((FragmentHost) this.first).parentFragment;
        if (fragmentInstance2 != null) {
            fragmentInstance2.getManager().lifecycleDispatcher.notifyStopped(fragmentInstance, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Checks both fragmentInstance and view for null before forwarding the created view to the
     * parent manager's dispatcher.
     */
    public void notifyViewCreated(FragmentInstance fragmentInstance, View view, boolean z) {
        fragmentInstance.getClass();
        view.getClass();
        FragmentInstance fragmentInstance2 = ((FragmentHost) this.first).parentFragment;
        if (fragmentInstance2 != null) {
            fragmentInstance2.getManager().lifecycleDispatcher.notifyViewCreated(fragmentInstance, view, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Ignores the result and, for every kind, releases the Surface in first before the
     * SurfaceTexture in second.
     */
    public void onResult(Object obj) {
        switch (this.kind) {
            default:
                ((Surface) this.first).release();
                ((SurfaceTexture) this.second).release();
                return;
        }
    }

    /**
     * Stores the objects crosswise, obj in second and obj2 in first; the boolean is not used.
     */
    public DispatchHolder(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Sets only the kind, so first and second stay null.
     */
    public DispatchHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Stores the objects in order, obj in first and obj2 in second.
     */
    public DispatchHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public DispatchHolder(int i) {
        this.kind = i;
        switch (i) {
            // Kinds without a case get two empty lists.
            case 23:
                // Kind 23 gets a pair of VelocityTracker2 instances, each built with 0.
                this.first = new VelocityTracker2(0);
                this.second = new VelocityTracker2(0);
                return;
            default:
                this.first = new ArrayList();
                this.second = new ArrayList();
                return;
        }
    }

    /**
     * Kind 29 looks up the ExtraSupportedOutputSizeQuirk through ProxyInitializer and wraps str in
     * a Token. Any other kind stores str plus .lck as the path lockFile uses, and second stays
     * null until the lock is taken.
     */
    public DispatchHolder(int i, String str) {
        this.kind = i;
        switch (i) {
            case 29:
                this.first = (ExtraSupportedOutputSizeQuirk) ProxyInitializer.instance.get(ExtraSupportedOutputSizeQuirk.class);
                this.second = new Token(3, str);
                return;
            default:
                this.first = str.concat(".lck");
                return;
        }
    }

    /**
     * Kind 0 starts with the counter at 0 and the refusal flag false, the state that tryBlock and
     * unblock2 share; blockSource is not stored.
     */
    public DispatchHolder(BlockSource blockSource) {
        this.kind = 0;
        this.first = new AtomicInteger(0);
        this.second = new AtomicBoolean(false);
    }

    /**
     * Kind 2 keeps the adapter in first and an empty list in second.
     */
    public DispatchHolder(Adapter adapter) {
        this.kind = 2;
        this.first = adapter;
        this.second = new ArrayList();
    }

    public DispatchHolder(okhttp3.internal.connection.Exchange streamExchange) throws java.net.SocketException {
        this.kind = 9;
        // The exchange's connection handed over as a raw stream pair (OkHttp's upgrade streams).
        okhttp3.internal.ws.RealWebSocket.Streams streams = streamExchange.newWebSocketStreams();
        // The read side goes into first and the write side into second, where getTransitionState
        // and getLayoutNode read them.
        this.first = streams.getSource();
        this.second = streams.getSink();
    }

    /**
     * Kind 14 with a view Animation in first and second left null; the Animator constructor uses
     * the same kind with the slots the other way round.
     */
    public DispatchHolder(Animation animation) {
        this.kind = 14;
        this.first = animation;
    }

    public DispatchHolder(Animator animator) {
        this.kind = 14;
        // The animator is wrapped in a new AnimatorSet held in second, and first stays null.
        AnimatorSet animatorSet = new AnimatorSet();
        this.second = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * Kind 7 keeps the field in first and a SpanTextWatcher, attached to the field, in second,
     * then installs a shared editable factory on the field.
     */
    public DispatchHolder(EditText editText) {
        this.kind = 7;
        this.first = editText;
        SpanTextWatcher spanTextWatcher = new SpanTextWatcher(editText);
        this.second = spanTextWatcher;
        editText.addTextChangedListener(spanTextWatcher);
        EditableFactory editableFactory = EditableFactory.SPANNABLE_EDITABLE_FACTORY;
        // Double-checked lazy creation: the factory is made once under EDITABLE_FACTORY_LOCK and
        // then reused for every field, and the second null check inside the lock stops two threads
        // from both creating it.
        if (editableFactory == null) {
            synchronized (EditableFactory.EDITABLE_FACTORY_LOCK) {
                editableFactory = EditableFactory.SPANNABLE_EDITABLE_FACTORY;
                if (editableFactory == null) {
                    EditableFactory editableFactory2 = new EditableFactory();
                    try {
                        // Looks up the platform's DynamicLayout change watcher class without
                        // initialising it; any failure is ignored and the factory is still
                        // installed.
                        EditableFactory.EDITABLE_CLASS = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                    }
                    EditableFactory.SPANNABLE_EDITABLE_FACTORY = editableFactory2;
                    editableFactory = editableFactory2;
                }
            }
        }
        editText.setEditableFactory(editableFactory);
    }

    /**
     * Kind 15 keeps the fragment host in first and a copy-on-write list in second, which the
     * notify methods read.
     */
    public DispatchHolder(FragmentHost fragmentHost) {
        this.kind = 15;
        this.first = fragmentHost;
        this.second = new CopyOnWriteArrayList();
    }

    /**
     * Kind 4 serves setupMenu's theme popup; view.getClass() throws on a null view.
     */
    public DispatchHolder(ThemeMenuHost themeMenuHost, View view) {
        this.kind = 4;
        view.getClass();
        this.first = themeMenuHost;
        this.second = view;
    }

    public DispatchHolder(View view) {
        // Takes the current tab manager from TabManager.instance.
        this(view, (TabManager2) TabManager.instance.currentTab);
    }

    /**
     * Kind 16 serves setupMenu's tab dialog, and both arguments are checked for null.
     */
    public DispatchHolder(View view, TabManager2 tabManager2) {
        this.kind = 16;
        view.getClass();
        tabManager2.getClass();
        this.first = view;
        this.second = tabManager2;
    }

    /**
     * Kind 27 keeps the runner in first.
     */
    public DispatchHolder(MultiTaskRunner multiTaskRunner) {
        this.kind = 27;
        this.first = multiTaskRunner;
        // The counter starts at 0.
        this.second = new AtomicInteger(0);
    }
}
