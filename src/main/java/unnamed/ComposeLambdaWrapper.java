/*
 * Packs one of two composable bodies into a single three-argument Content, choosing the body by
 * the kind that each constructor sets. Kind 0 builds a prefetching lazy layout: it remembers an
 * item content factory and a subcompose state, finds or creates a prefetch runner, remembers a
 * handler and an effect keyed on the same four objects, and calls ScaffoldLayout with a remembered
 * measure policy. Kind 1 renders a menu item through MenuItemRenderer from a label, tooltip and
 * content, after checking the label text. The four captured objects are stored untyped and cast
 * back inside invoke, so each constructor's argument order must match the casts in its branch.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import android.view.View;

import com.obtezo.bbrowser.R;

import java.util.Arrays;

public final class ComposeLambdaWrapper implements Content {

    /**
     * 0 for the layout constructor and 1 for the menu item constructor; invoke treats any value
     * other than 0 as the menu item case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Captures the objects for the kind 0 body in the order first to fourth, which is the order
     * invoke casts them back.
     */
    public ComposeLambdaWrapper(PrefetchState VarComposeNode, ModifierChain VarModifier, ItemMeasurePolicy VarLayoutMeasurePolicy, ProviderState InvalidateNodeChain) {
        this.kind = 0;
        this.first = VarComposeNode;
        this.second = VarModifier;
        this.third = VarLayoutMeasurePolicy;
        this.fourth = InvalidateNodeChain;
    }

    /**
     * Captures the objects for the kind 1 body; invoke reads first as the label, third as the
     * tooltip and fourth as the content.
     */
    public ComposeLambdaWrapper(BinaryFunction label, ContentGroup contentGroup, Content toolTip, Supplier2 composalbeContent) {
        this.kind = 1;
        this.first = label;
        this.second = contentGroup;
        this.third = toolTip;
        this.fourth = composalbeContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                PrefetchState VarComposeNode = (PrefetchState) first;
                ModifierChain VarModifier = (ModifierChain) second;
                ItemMeasurePolicy VarLayoutMeasurePolicy = (ItemMeasurePolicy) third;
                ProviderState InvalidateNodeChain = (ProviderState) fourth;
                StateHolder VarScrollableState = (StateHolder) p1;
                Composer VarComposer = (Composer) p2;
                ((Integer) p3).intValue();

                // EMPTY marks a remembered slot that has no value yet; each rememberedValue call
                // below reads the next slot in sequence, so the calls must happen in the same
                // order on every recomposition.
                SlotMarker empty = ComposerSlots.EMPTY;
                Object factoryValue = VarComposer.rememberedValue();

                // No key is checked here, so the factory is created once for this slot and kept
                // across recompositions.
                if (factoryValue == empty) {
                    factoryValue = new ItemContentFactory(VarScrollableState, new IndexedLambda(InvalidateNodeChain, 19));
                    VarComposer.updateRememberedValue(factoryValue);
                }

                ItemContentFactory VarDragScrollBehavior = (ItemContentFactory) factoryValue;
                Object subcomposeValue = VarComposer.rememberedValue();

                // The subcompose state wraps a reuse policy built from the factory remembered just
                // above, so it must come after the factory slot.
                if (subcomposeValue == empty) {
                    subcomposeValue = new SubcomposeState(new ReusePolicy(VarDragScrollBehavior));
                    VarComposer.updateRememberedValue(subcomposeValue);
                }

                SubcomposeState subcomposeState = (SubcomposeState) subcomposeValue;

                // With a prefetch state, two nested replace groups are opened and the inner one is
                // closed after the runner lookup; without one, a different group is opened, so
                // both paths leave exactly one group for the endReplaceGroup after this branch.
                if (VarComposeNode != null) {
                    VarComposer.startReplaceGroup(1743490539);
                    VarComposer.startReplaceGroup(887527095);

                    PrefetchRunner VarPrefetchScheduler = PrefetchDefaults.runner;

                    // A runner from PrefetchDefaults takes priority; only when it is null is a
                    // runner taken from, or stored on, the host view.
                    if (VarPrefetchScheduler != null) {
                        VarComposer.startReplaceGroup(1345554384);
                        VarComposer.endReplaceGroup(false);
                    } else {
                        VarComposer.startReplaceGroup(1345603457);

                        View view = (View) VarComposer.consume(ContextKeyHolder.localView);
                        boolean f = VarComposer.changed(view);
                        Object schedulerValue = VarComposer.rememberedValue();

                        // The view-tag lookup is redone when the host view changes or the slot is
                        // still empty, so a new view gets its own runner.
                        if (f || schedulerValue == empty) {
                            // reuse the runner stored on the view, or create and store one
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchRunner) {
                                schedulerValue = (PrefetchRunner) tag;
                            } else {
                                schedulerValue = null;
                            }

                            // Storing the new runner as a tag on the view lets later lookups on
                            // that same view find and reuse it.
                            if (schedulerValue == null) {
                                schedulerValue = new ViewPrefetchRunner(view);
                                view.setTag(R.id.compose_prefetch_scheduler, schedulerValue);
                            }

                            VarComposer.updateRememberedValue(schedulerValue);
                        }

                        VarPrefetchScheduler = (PrefetchRunner) schedulerValue;
                        VarComposer.endReplaceGroup(false);
                    }

                    VarComposer.endReplaceGroup(false);
                    // These four objects key both the remembered handler and the remembered effect
                    // below.
                    Object[] keys = new Object[]{VarComposeNode, VarDragScrollBehavior, subcomposeState, VarPrefetchScheduler};
                    boolean handlerChanged = VarComposer.changed(VarComposeNode) | VarComposer.changedInstance(VarDragScrollBehavior)
                            | VarComposer.changedInstance(subcomposeState) | VarComposer.changedInstance(VarPrefetchScheduler);
                    Object handlerValue = VarComposer.rememberedValue();

                    // The prefetch state is compared by equality and the other three by instance,
                    // and a change in any of them builds a new handler.
                    if (handlerChanged || handlerValue == empty) {
                        BrowserPromptHandler function13 = new BrowserPromptHandler(VarComposeNode, VarDragScrollBehavior,
                                subcomposeState, VarPrefetchScheduler, 1);
                        VarComposer.updateRememberedValue(function13);
                        handlerValue = function13;
                    }

                    Function1 handler = (Function1) handlerValue;
                    // Each key is passed to changed in turn, so the effect is rebuilt when any of
                    // the four differs from the previous composition.
                    Object[] keyCopy = Arrays.copyOf(keys, 4);
                    boolean keysChanged = false;

                    for (Object key : keyCopy) {
                        keysChanged |= VarComposer.changed(key);
                    }

                    Object effectValue = VarComposer.rememberedValue();

                    // The new ResourceHolder wraps the current handler; when nothing changed, the
                    // earlier holder stays in the slot.
                    if (keysChanged || effectValue == empty) {
                        VarComposer.updateRememberedValue(new ResourceHolder(handler));
                    }
                } else {
                    VarComposer.startReplaceGroup(1737291469);
                }

                VarComposer.endReplaceGroup(false);

                int flags = LayoutConstants.flags;
                if (VarComposeNode != null) {
                    // The prefetch modifier element is appended only when a prefetch state exists,
                    // and a null result from append keeps the original chain.
                    ModifierChain chained = VarModifier.append(new PrefetchModifierElement(VarComposeNode));
                    if ((chained != null)) {
                        VarModifier = chained;
                    }
                }

                boolean policyChanged = VarComposer.changed(VarDragScrollBehavior) | VarComposer.changed(VarLayoutMeasurePolicy);
                Object policyValue = VarComposer.rememberedValue();

                // The measure policy combines the factory with the constructor's measure policy
                // and is rebuilt when either of them changes.
                if (policyChanged || policyValue == empty) {
                    policyValue = new DispatchLambda(19, VarDragScrollBehavior, VarLayoutMeasurePolicy);
                    VarComposer.updateRememberedValue(policyValue);
                }

                CommonUtils.ScaffoldLayout(subcomposeState, VarModifier, (BinaryFunction) policyValue, VarComposer, 8);
                return Unit.INSTANCE;
            }

            default: {
                BinaryFunction label = (BinaryFunction) first;
                Content toolTip = (Content) third;
                Supplier2 composalbeContent = (Supplier2) fourth;

                MenuColors contextMenuColors = (MenuColors) p1;
                Composer composer = (Composer) p2;
                int param = ((Integer) p3).intValue();
                int i = param;

                // Bits 1 and 2 of the flags are both clear when the caller left the colors' change
                // state open, so it is worked out here: 4 if the colors changed, 2 if not, then
                // merged with the incoming flags; for example param 0 with unchanged colors gives
                // i = 2.
                if ((param & 6) == 0) {
                    if (composer.changed(contextMenuColors)) {
                        i = 4;
                    } else {
                        i = 2;
                    }

                    i |= param;
                }

                // Of bits 0, 1 and 4, the first argument is false only when exactly bits 1 and 4
                // are set; for example i = 18 gives 18 & 19 = 18, while i = 2 gives 2, so the body
                // runs. Bit 0 goes in as the second argument.
                if (composer.shouldExecute((i & 19) != 18, i & 1)) {

                    // 标签必须填写
                    String labelText = (String) label.apply(composer, 0);

                    // A blank label is logged as an error, and the item is still rendered with it.
                    if (TextChecks.isBlank(labelText)) {
                        LogUtil.error("Label must not be blank");
                    }

                    // (i << 9) & 7168 moves bits 1 to 3 of i into bits 10 to 12 of the flags
                    // passed to the renderer; for example i = 4 becomes 2048.
                    MenuItemRenderer.INSTANCE.render(labelText, Boolean.TRUE, contextMenuColors, toolTip, composalbeContent, composer, ((i << 9) & 7168));
                } else {
                    // When skipped, the group keeps what it recorded in the previous composition.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
