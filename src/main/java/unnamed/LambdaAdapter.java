/*
 * Implements Function1 for several receiver types in one class, with the constructor's last
 * argument choosing the branch of invoke that runs. Each branch casts the receiver and the
 * argument to the types that branch needs. The branches activate or tear down a payload node,
 * snapshot a listener registry, forward a failure, start an offset task or register a callback.
 * Every branch returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class LambdaAdapter extends ReceiverReference implements Function1 {
    /**
     * Fixed at construction. Values 0 to 3 pick their own branch, and any other value registers
     * the argument as a callback.
     */
    public final int kind;

    public LambdaAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PayloadNode payloadNode = (PayloadNode) this.receiver;
                OpenHashSet activeItems = payloadNode.activeItems;
                if (booleanValue) {
                    // On false, when source is set, one ScopeInvoker (kind 0) is launched per
                    // active payload and one (kind 1) for currentItem, in the node's scope.
                    payloadNode.activate();
                } else {
                    if (payloadNode.source != null) {
                        Object[] objArr = activeItems.elements;
                        long[] jArr = activeItems.metadata;
                        // length is the index of the last metadata group walked. A metadata array
                        // shorter than 2 skips the walk entirely.
                        int length = jArr.length - 2;
                        // Walk the metadata groups and visit every occupied slot.
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = jArr[i];
                                // When this test equals the mask, every byte in the group has its
                                // high bit set, so no slot in it can be occupied and the group is
                                // skipped.
                                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                    // Below the last group this is 8. At i == length, ~0 is -1,
                                    // the shift yields 1, and only 7 slots are read.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        // A tag byte below 128 marks an occupied slot. The shift
                                        // on each pass brings the next slot's byte into the low 8
                                        // bits.
                                        if ((j & 255) < 128) {
                                            // Group i and byte i3 map to element (i << 3) + i3;
                                            // for example, group 2 and byte 5 map to element 21.
                                            Payload payload = (Payload) objArr[(i << 3) + i3];
                                            CloseUtils.launch(payloadNode.getScope(), null, new ScopeInvoker(payloadNode, payload, null, 0), 3);
                                        }
                                        j >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so a short
                                    // group ends the walk.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        Payload payload2 = payloadNode.currentItem;
                        if (payload2 != null) {
                            CloseUtils.launch(payloadNode.getScope(), null, new ScopeInvoker(payloadNode, payload2, null, 1), 3);
                        }
                    }
                    // Clearing runs whether or not source is set, so false leaves the node with no
                    // active items and no current item.
                    activeItems.clear();
                    payloadNode.currentItem = null;
                }
                break;
            case 1:
                ((Set) obj).getClass();
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.receiver;
                ReentrantLock reentrantLock = listenerRegistry.lock;
                // The entries are copied into a list while the lock is held, so the iteration
                // below works on a snapshot outside the lock.
                reentrantLock.lock();
                Iterable iterable;
                try {
                    iterable = CollectionsKt.toList((Iterable) listenerRegistry.entries.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator iterator = iterable.iterator();
                if (iterator.hasNext()) {
                    ((ListenerEntry) iterator.next()).getClass();
                    throw null;
                }
                break;
            case 2:
                Throwable th = (Throwable) obj;
                ((JobHandle) this.receiver).onFailure(th);
                break;
            case 3:
                long j2 = ((PackedOffset) obj).packedValue;
                GestureNode gestureNode = (GestureNode) this.receiver;
                gestureNode.getClass();
                // The task is launched only when a handler is found for the node; otherwise the
                // offset is dropped.
                OffsetHandler offsetHandler = (OffsetHandler) CommonUtils.lookupValue(gestureNode, HandlerLocals.current);
                if (offsetHandler != null) {
                    OffsetCallback offsetCallback = new OffsetCallback(gestureNode, j2);
                    CloseUtils.launch(gestureNode.getScope(), null, new OffsetTask(gestureNode, j2, offsetHandler, offsetCallback, null), 3);
                }
                break;
            default:
                Function1 function = (Function1) obj;
                ((CallbackHolder) this.receiver).callbacks.register(function);
                break;
        }
        return unit;
    }
}
