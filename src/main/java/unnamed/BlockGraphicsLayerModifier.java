/*
 * A modifier node that measures its child without change and, when drawing, applies a shape from a
 * cache or freshly computed, but only when a clip flag is set. Measuring passes the child's width
 * and height straight through. Drawing first looks up a holder with LoaderTask.requireHolder(this,
 * 2). If that holder has a cached layer, its stored shape and clip are reused. Otherwise block
 * runs against the shared ChainBase.sharedScope object to produce them.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends ModifierNode implements DrawNode, KeyInputNode {

    public le1 block;

    public BlockGraphicsLayerModifier(le1 block) {
        this.block = block;
    }

    @Override
    public boolean isAutoInvalidating() {
        return false;
    }

    @Override
    public boolean isMergingDescendants() {
        return false;
    }

    @Override
    public MeasureOutcome measure(LayoutFactory factory, MeasureSource source, long constraints) {
        // The reported layout takes the child's exact width and height, so this node adds no size
        // of its own; placement goes to PlacementAction with code 5 and this node.
        final PlacedItem placed = source.measure(constraints);
        return factory.layout(placed.width, placed.height, kotlin.collections.MapsKt.emptyMap(), new PlacementAction(5, placed, this));
    }

    @Override
    public void draw(ResultCallback2 callback2) {
        PlaceableHolder lightweightOwner = LoaderTask.requireHolder(this, 2);

        vq3 shape;
        boolean clip;
        // Without a cached layer, shape and clip come from running block on ChainBase.sharedScope,
        // which is created on first use and reset on later draws so values left by an earlier draw
        // do not carry over.
        if (!lightweightOwner.hasCachedLayer) {
            if (ChainBase.sharedScope == null) {
                ChainBase.sharedScope = new DispatchTarget();
            } else {
                DispatchTarget scope = ChainBase.sharedScope;
                scope.reset();
            }

            DispatchTarget graphicsLayerScope = ChainBase.sharedScope;
            // Density and size are copied from the holder before block runs, so block sees the
            // current layout's values.
            graphicsLayerScope.density = lightweightOwner.layoutNode.density;
            graphicsLayerScope.size = StringUtils.toSize(lightweightOwner.size);

            // The current scope from SnapshotUtils and its observer are saved first so the finally
            // block can restore them even when block throws.
            yu3 oldScope = SnapshotUtils.current();
            le1 observer;

            if (oldScope != null) {
                observer = oldScope.e();
            } else {
                observer = null;
            }

            yu3 newScope = SnapshotUtils.makeCurrent(oldScope);

            try {
                block.h(graphicsLayerScope);
            } finally {
                SnapshotUtils.restoreCurrent(oldScope, newScope, observer);
            }

            shape = graphicsLayerScope.shape;
            clip = graphicsLayerScope.clip;
        } else {
            shape = lightweightOwner.cachedShape;
            clip = lightweightOwner.cachedClip;
        }

        // When clip is false nothing is applied and the shape is ignored.
        if (!clip) {
            return;
        } else {
            ItemStateUpdater.applyShape(callback2, shape);
        }
    }

    @Override
    public String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
