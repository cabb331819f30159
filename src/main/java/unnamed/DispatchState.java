/*
 * Links one composition scope to its owning CompositionHost, together with an anchor into the slot
 * list and a flag word. invalidate forwards to the owner. release detaches the owner and caches,
 * so later invalidate calls return IGNORED.
 */
package unnamed;

public final class DispatchState {
    public KindCache kindCache;
    public int slot;
    public UpdateCallback hostCallback;
    public ListKey anchor;
    public ScopeMap scopeMap;
    public CompositionHost owner;
    public int flags;

    public DispatchState(CompositionHost compositionHost) {
        this.owner = compositionHost;
    }

    public final boolean isValid() {
        ListKey listKey;
        // Valid only when an owner exists and the anchor is non-null and itself valid; a null
        // anchor counts as invalid.
        return (this.owner == null || ((listKey = this.anchor) != null ? !listKey.isValid() : true)) ? false : true;
    }

    public final InvalidationResult invalidate(Object obj) {
        CompositionHost compositionHost = this.owner;
        if (compositionHost != null) {
            // A null answer from the owner is treated like having no owner at all.
            InvalidationResult result = compositionHost.invalidate(this, obj);
            if (result != null) {
                return result;
            }
        }
        return InvalidationResult.IGNORED;
    }

    public final void release() {
        CompositionHost compositionHost = this.owner;
        if (compositionHost != null) {
            // Before detaching, the owner is marked dirty and its tracker is reset.
            compositionHost.dirty = true;
            compositionHost.tracker.reset();
        }
        this.owner = null;
        this.kindCache = null;
        this.scopeMap = null;
        this.hostCallback = null;
    }

    public final void setFlagBit(boolean z) {
        int i2 = this.flags;
        if (z) {
            this.flags = i2 | 32;
        } else {
            // -33 equals ~32, so only bit 5 (value 32) is cleared and all other bits are kept.
            this.flags = i2 & -33;
        }
    }
}
