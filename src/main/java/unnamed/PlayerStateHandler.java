/*
 * A single Function1 over a TextSelectionManager, where stage selects the reaction. Stage 0
 * returns a DisposeAction and stage 1 maps stored bounds between layout nodes. Stages 2, 3 and any
 * stage from 8 up act on an id only when it is in the current set. Stage 4 tracks a node's window
 * position, stage 5 follows focus, and stages 6 and 7 pass their argument on. MediaSeekState calls
 * it through h with a removed id.
 */
package unnamed;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class PlayerStateHandler implements Function1 {
    public final int stage;
    public final TextSelectionManager controller;

    public PlayerStateHandler(TextSelectionManager controller, int i) {
        this.stage = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.stage) {
            case 0: {
                TextSelectionManager dataStore = this.controller;
                return new DisposeAction(8, dataStore);
            }
            case 1: {
                LayoutCoordinatesRef card = (LayoutCoordinatesRef) obj;
                TextSelectionManager sb = this.controller;
                // Returns null when j holds no bounds and ZERO when either node is detached.
                // Otherwise it returns the stored bounds moved from the root of node l into the
                // argument node's coordinates, with the same size.
                SelectionBounds boundsInRoot = (SelectionBounds) sb.j.getValue();
                if (boundsInRoot != null) {
                    LayoutCoordinatesRef progress = sb.l;
                    if (progress != null) {
                        // If either node fails isAttached(), SelectionBounds.ZERO is returned instead of a computed
                        // value.
                        if (progress.isAttached() && card.isAttached()) {
                            long snapshot = boundsInRoot.getTopLeft();
                            long coordinates = card.localPositionOf(progress.root(), snapshot);
                            return SelectionBounds.of(coordinates, boundsInRoot.getSize());
                        } else {
                            return SelectionBounds.ZERO;
                        }
                    } else {
                        // Stored bounds without a node in l are reported through LogUtil.fail and
                        // ErrorLogger.fail before null is returned.
                        LogUtil.fail("Required value was null.");
                        ErrorLogger.fail();
                        return null;
                    }
                } else {
                    return null;
                }
            }
            case 2: {
                long j = ((Long) obj).longValue();
                TextSelectionManager seekbar = this.controller;
                // The id must be in the current set of a; any other id returns Unit with no
                // effect.
                if (seekbar.a.getCurrentSet().containsKey(j)) {
                    seekbar.i();
                    seekbar.l(null);
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            }
            case 3: {
                long handle = ((Long) obj).longValue();
                TextSelectionManager controller = this.controller;
                TextSelection container = controller.f();
                if (container != null) {
                    // The checks for start and end are independent. Each one clears its own state only
                    // when its id matches the handle.
                    if (container.start != null && handle == container.start.c) {
                        controller.p.setValue(null);
                    }
                }
                TextSelection r2 = controller.f();
                if (r2 != null) {
                    if (r2.end != null && handle == r2.end.c) {
                        controller.q.setValue(null);
                    }
                }
                // o runs only for ids in the current set, but a matching start or end is cleared
                // above even for an id outside it.
                if (controller.a.getCurrentSet().containsKey(handle)) {
                    controller.o();
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            }
            case 4: {
                LayoutCoordinatesRef layoutNode = (LayoutCoordinatesRef) obj;
                TextSelectionManager selection = this.controller;
                // The node is stored before any check, so later stage 1 calls see it even when
                // nothing else happens here.
                selection.l = layoutNode;
                // Nothing more happens unless the flag in i, written by stage 5, is true and f
                // returns a selection.
                if (!((Boolean) selection.i.getValue()).booleanValue() || selection.f() == null) {
                    return Unit.INSTANCE;
                }
                PackedOffset visibleRect = null;
                if (layoutNode != null) {
                    // This is the window offset of the node's origin, and a null node compares as
                    // null. m and o run only when this differs from the offset kept in k.
                    long offset = layoutNode.localToWindow(0L);
                    visibleRect = new PackedOffset(offset);
                }
                if (!Intrinsics.areEqual(selection.k, visibleRect)) {
                    selection.k = visibleRect;
                    selection.m();
                    selection.o();
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            }
            case 5: {
                FocusState hasFocus = (FocusState) obj;
                TextSelectionManager focus = this.controller;
                MutableState<Object> focused = focus.i;
                // i() runs only on a change from focused to unfocused, and the flag is overwritten
                // with the new focus afterwards.
                if (!hasFocus.isFocused() && ((Boolean) focused.getValue()).booleanValue()) {
                    focus.i();
                }
                focused.setValue(Boolean.valueOf(hasFocus.isFocused()));
                return Unit.INSTANCE;
            }
            case 6: {
                boolean enabled = ((Boolean) obj).booleanValue();
                TextSelectionManager tree = this.controller;
                tree.k(enabled);
                return Unit.INSTANCE;
            }
            case 7: {
                TextSelection container = (TextSelection) obj;
                TextSelectionManager container2 = this.controller;
                container2.l(container);
                return Unit.INSTANCE;
            }
            default: {
                long i = ((Long) obj).longValue();
                TextSelectionManager sizer = this.controller;
                if (sizer.a.getCurrentSet().containsKey(i)) {
                    // Writes Unit into state m, then calls m() and o(), the same pair that stage 4
                    // calls.
                    sizer.m.setValue(Unit.INSTANCE);
                    sizer.m();
                    sizer.o();
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            }
        }
    }

    /** invoke under the short name the selection copy calls. */
    public final Object h(Object obj) {
        // Lets holders of this type, such as MediaSeekState.removeItem, invoke it directly.
        return invoke(obj);
    }
}
