/*
 * Innermost coordinator of a layout node. It measures through the node's measure policy, answers
 * intrinsic size queries through the intrinsics policy, and draws its placed children in order. It
 * also routes hit tests into children from the last one to the first. It owns a root modifier node
 * whose owner is set to this object. It also holds a lookahead delegate, created at construction
 * when the node has a lookahead root or later on request. Alignment line queries go to that
 * delegate when it exists. Without it, the node remeasures its pass delegate and reads the line
 * from the alignment map.
 */
package unnamed;

public final class MeasuredLayoutNode extends PlaceableHolder {
    /**
     * Built once in the static block and shared by every instance. It uses the default color and a
     * stroke width of 1, and is used only to outline layout bounds in draw.
     */
    public static final PaintHolder layoutBoundsPaint;
    public final RootLayoutDelegate root;
    public LookaheadDelegate lookaheadDelegate;

    static {
        PaintHolder paintHolder = AppUtils.createPaint();
        paintHolder.setColor(ColorHelper.defaultColor);
        paintHolder.paint.setStrokeWidth(1.0F);
        paintHolder.setStyle(1);
        layoutBoundsPaint = paintHolder;
    }

    public MeasuredLayoutNode(LayoutNode layoutNode) {
        super(layoutNode);
        RootLayoutDelegate rootLayoutDelegate = new RootLayoutDelegate();
        // The root starts with an empty aggregate child mask.
        rootLayoutDelegate.aggregateChildMask = 0;
        this.root = rootLayoutDelegate;
        this.root.owner = this;
        // The delegate exists from the start only when the layout node has a lookahead root;
        // otherwise it stays null until ensureLookaheadDelegate runs.
        this.lookaheadDelegate = layoutNode.lookaheadRoot != null ? new LookaheadDelegate(this) : null;
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new LookaheadDelegate(this);
        }
    }

    @Override
    public final LookaheadCapable getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final ModifierNode getRoot() {
        return this.root;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        // Every intrinsic query works the same way: it asks the intrinsics policy for its measure
        // policy, then passes it the policy node's outer placeable, that node's child measurables
        // and the given size.
        IntrinsicsPolicy intrinsicsPolicy = this.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.getMeasurePolicy();
        LayoutNode node = (LayoutNode) intrinsicsPolicy.node;
        return measurePolicy.calculateMaxHeight((PlaceableHolder) node.outerWrapper.outer, node.getChildMeasurables(), i);
    }

    @Override
    public final void hitTestSubtree(HitTestSource source, long position, HitTestResult result, int pointerType, boolean isInLayer) {
        // Source type 21 always tests this node. Any other source skips a node whose semantics
        // config is clearing semantics.
        int type = source.type;
        LayoutNode layoutNode = this.layoutNode;
        boolean shouldHitTest;
        switch (type) {
            case 21:
                shouldHitTest = true;
                break;
            default:
                {
                    SemanticsConfig semanticsConfig = layoutNode.getSemanticsConfig();
                    shouldHitTest = !(semanticsConfig != null && semanticsConfig.isClearingSemantics);
                    break;
                }
        }
        boolean hit;
        if (shouldHitTest) {
            // With pointer type 1, a position outside the bounds can still hit through the minimum
            // touch target. The bit mask drops the sign, and a value below 2139095040 (0x7f800000)
            // is neither infinite nor NaN, so a distance of 3.0 passes.
            if (isPointInside(position)) {
                hit = true;
            } else if (pointerType == 1
                    && (Float.floatToRawIntBits(distanceInMinimumTouchTarget(position, getMinimumTouchTargetSize())) & 0x7fffffff) < 2139095040) {
                // The distance is finite, so the pointer is within the minimum touch target
                hit = true;
                // A hit found only through the touch target clears isInLayer for the child tests
                // that follow.
                isInLayer = false;
            } else {
                hit = false;
            }
        } else {
            hit = false;
        }
        if (hit) {
            // The depth from before the loop is restored at the end, so the child tests cannot
            // leave the result at a different depth.
            int depth = result.depth;
            FocusTargetList children = layoutNode.getChildren();
            Object[] content = children.content;
            childLoop:
            for (int index = children.size - 1; index >= 0; index--) {
                LayoutNode child = (LayoutNode) content[index];
                if (child.isPlaced()) {
                    switch (source.type) {
                        case 21:
                            child.hitTest(position, result, pointerType, isInLayer);
                            break;
                        default:
                            {
                                NodeWrapperChain outerWrapper = child.outerWrapper;
                                // For other sources, the position is converted into the child's
                                // local space before hitNear is called on its outer placeable.
                                long localPosition = ((PlaceableHolder) outerWrapper.outer).toLocal(position);
                                ((PlaceableHolder) outerWrapper.outer).hitNear(PlaceableHolder.HIT_TEST_TYPE, localPosition, result, 1, isInLayer);
                                break;
                            }
                    }
                    long flags = result.getFlags();
                    // When the flags show a negative high float with bit 0 set and bit 1 clear,
                    // the loop stops after this child. It goes on to the next sibling only if a
                    // kind-0x10 descendant reports shouldRemeasure, and it also stops if no
                    // attached matching node is found.
                    if (CompatUtils.getFloatFromHighBits(flags) < 0.0F && CompatUtils.isFlagSetBit0(flags) && !CompatUtils.isFlagSetBit1(flags)) {
                        PlaceableHolder outer = (PlaceableHolder) child.outerWrapper.outer;
                        ModifierNode found = outer.findNode(NodeInvalidator.needsRemeasure(16));
                        if (found == null || !found.isAttached) {
                            break;
                        }
                        if (!found.head.isAttached) {
                            Logger.throwIllegalState("visitLocalDescendants called on an unattached node");
                        }
                        ModifierNode node = found.head;
                        if ((node.aggregateChildMask & 0x10) != 0) {
                            // Walks the local descendant chain. Delegating entries of kind 0x10
                            // are expanded: a single matching delegate is followed directly, and
                            // several are pushed onto a stack of capacity 16 that is created only
                            // when needed.
                            for (; node != null; node = node.child) {
                                if ((node.kindSet & 0x10) != 0) {
                                    ModifierNode current = node;
                                    FocusTargetList stack = null;
                                    while (current != null) {
                                        if (current instanceof MeasureNode) {
                                            if (((MeasureNode) current).shouldRemeasure()) {
                                                // Before the next sibling is tested, depth is set to
                                                // the last index of the result list.
                                                result.depth = result.list.size - 1;
                                                continue childLoop;
                                            }
                                        } else if ((current.kindSet & 0x10) != 0 && current instanceof BaseEntry) {
                                            ModifierNode delegate = ((BaseEntry) current).children;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x10) != 0) {
                                                    if (++count == 1) {
                                                        current = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new FocusTargetList(new ModifierNode[16]);
                                                        }
                                                        if (current != null) {
                                                            stack.add(current);
                                                            current = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // Takes the next pending node from the stack once the
                                        // current chain is finished.
                                        current = NodeStackUtils.pollNext(stack);
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
            // Restores the depth saved before the child loop.
            result.depth = depth;
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicsPolicy intrinsicsPolicy = this.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.getMeasurePolicy();
        LayoutNode node = (LayoutNode) intrinsicsPolicy.node;
        return measurePolicy.calculateMaxWidth((PlaceableHolder) node.outerWrapper.outer, node.getChildMeasurables(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicsPolicy intrinsicsPolicy = this.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.getMeasurePolicy();
        LayoutNode node = (LayoutNode) intrinsicsPolicy.node;
        return measurePolicy.calculateMinHeight((PlaceableHolder) node.outerWrapper.outer, node.getChildMeasurables(), i);
    }

    @Override
    public final void draw(DrawCanvas canvas, GraphicsLayer layer) {
        LayoutNode layoutNode = this.layoutNode;
        LayoutOwner requireOwner = LayoutNodeUtils.requireOwner(layoutNode);
        FocusTargetList children = layoutNode.getChildren();
        Object[] content = children.content;
        int size = children.size;
        // Children are drawn in list order, so later children paint over earlier ones. Unplaced
        // children are skipped.
        for (int i = 0; i < size; i++) {
            LayoutNode child = (LayoutNode) content[i];
            if (child.isPlaced()) {
                child.draw(canvas, layer);
            }
        }
        // measuredSize packs the width in the high 32 bits and the height in the low 32 bits. The
        // outline is inset by half a pixel, so a 100x40 node draws from (0.5, 0.5) to (99.5,
        // 39.5).
        if (requireOwner.getShowLayoutBounds()) {
            long measured = this.measuredSize;
            canvas.drawRect(0.5F, 0.5F, (int) (measured >> 32) - 0.5F, (int) (measured & 0xffffffffL) - 0.5F, layoutBoundsPaint);
        }
    }

    @Override
    public final PlaceableBase measure(long constraints) {
        // Constraints are applied first. Each z-sorted child's measuredByParent is then reset to
        // NotUsed before the measure policy runs.
        applyConstraints(constraints);
        LayoutNode layoutNode = this.layoutNode;
        FocusTargetList zSortedChildren = layoutNode.getZSortedChildren();
        Object[] content = zSortedChildren.content;
        int size = zSortedChildren.size;
        for (int i = 0; i < size; i++) {
            ((LayoutNode) content[i]).layoutDelegate.measurePassDelegate.measuredByParent = MeasureUsage.NotUsed;
        }
        // The policy's result becomes this node's measured result, and only then is
        // recordMeasurement called.
        setMeasuredResult(layoutNode.measurePolicy.measure(this, layoutNode.getChildMeasurables(), constraints));
        recordMeasurement();
        return this;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        // A shallow placement stops after placing itself and does not mark the pass delegate as
        // placed.
        if (this.isShallowPlacing) {
            return;
        }
        this.layoutNode.layoutDelegate.measurePassDelegate.markPlaced();
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        IntrinsicsPolicy intrinsicsPolicy = this.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.getMeasurePolicy();
        LayoutNode node = (LayoutNode) intrinsicsPolicy.node;
        return measurePolicy.calculateMinWidth((PlaceableHolder) node.outerWrapper.outer, node.getChildMeasurables(), i);
    }

    @Override
    public final int getAlignmentLine(AlignmentLine alignmentLine) {
        // When a lookahead delegate exists, it alone answers and none of the remeasure bookkeeping
        // below runs.
        LookaheadDelegate lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            return lookaheadDelegate.getAlignmentLine(alignmentLine);
        }
        MeasurePassDelegate passDelegate = this.layoutNode.layoutDelegate.measurePassDelegate;
        AlignmentLinesOwner alignmentLines = passDelegate.alignmentLines;
        // Only an attached pass delegate is flagged. During Measuring, its lines are marked for
        // remeasure and, if alignment dependent, a remeasure and a place are queued. In any other
        // state, the lines are marked for replacement.
        if (!passDelegate.isDetached) {
            if (passDelegate.layoutDelegate.layoutState == LayoutState.Measuring) {
                alignmentLines.needsRemeasure = true;
                if (alignmentLines.alignmentDependent) {
                    passDelegate.pendingRemeasure = true;
                    passDelegate.pendingPlace = true;
                }
            } else {
                alignmentLines.needsReplace = true;
            }
        }
        AlignmentCoordinator wrapper = passDelegate.getWrapper();
        // lookaheadFlag is forced true only for the remeasure and then restored, so the wrapper
        // keeps its earlier value.
        boolean previousFlag = wrapper.lookaheadFlag;
        wrapper.lookaheadFlag = true;
        passDelegate.remeasure();
        wrapper.lookaheadFlag = previousFlag;
        Integer value = (Integer) alignmentLines.lines.get(alignmentLine);
        if (value != null) {
            return value;
        }
        // Integer.MIN_VALUE is returned when the map holds no value for the requested line.
        return Integer.MIN_VALUE;
    }
}
