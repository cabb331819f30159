/*
 * Serves as a composable lambda that takes a Composer and changed flags, with two bodies chosen by
 * the variant that each constructor sets. Variant 0 emits a box layout node whose modifier chains
 * a remembered action over a flag, runs an effect, then passes a remembered callback to a content
 * renderer. Variant 1 forwards its stored supplier, modifier, owner state and view-model holder to
 * a render call. The constructors store their arguments in the shared Object fields under
 * different roles, so the casts in invoke depend on the variant matching the constructor.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * 0 selects the box layout body. Any other value takes the default branch, the forwarding
     * body.
     */
    public final int variant;
    public final Object state;
    public final Modifier modifier;
    public final Object content;
    public final Object renderer;
    // As an image request (UtilityHelpers.createErrorInfo, Coil's ImageRequest): the request's
    // fallback and error image factories and the loader's defaults behind them (null when unset).
    public Function1 fallbackFactory;
    public ValueFunction errorFactory;
    public ImageDefaults defaults;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                MutableFlag flag = (MutableFlag) this.state;
                Effect effect = (Effect) this.content;
                Function3 contentRenderer = (Function3) this.renderer;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Runs the body only when the composer says it must. For example, changed = 6
                // gives 6 & 3 = 2, so the first argument is false and the composer may choose to
                // skip.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The action is created once and stored in the composition, and later
                    // recompositions reuse it, which keeps the modifier chain stable.
                    if (remembered == empty) {
                        remembered = new SetContentAction(flag, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 action = (Function1) remembered;
                    Modifier chained = DrawableUtils.applyChainable(this.modifier, action);
                    androidx.compose.ui.layout.MeasurePolicy policy = LayoutPolicies.boxPolicy(Alignments.topStart, true);
                    int keyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier wrapped = Dispatcher.wrapModifier(composer, chained);
                    Function0 factory = ComposeNodeFactories.CREATE_NODE;
                    // startNode must pair with endNode below. createNode runs on first insertion
                    // and useNode reuses the existing node. The calls in between push the measure
                    // policy, composition locals, key hash and wrapped modifier into the node.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    SnapshotUtils.invalidateIfChanged(composer, ComposeNodeFactories.updateModifier, policy);
                    SnapshotUtils.invalidateIfChanged(composer, ComposeNodeFactories.updateContent, locals);
                    SnapshotUtils.setKeyHash(composer, keyHash, ComposeNodeFactories.updateKey);
                    SnapshotUtils.scheduleCallback(composer, ComposeNodeFactories.updateDensity);
                    SnapshotUtils.invalidateIfChanged(composer, ComposeNodeFactories.updateLayout, wrapped);
                    // The effect runs inside the node, before the content is rendered.
                    effect.invoke(composer, 0);
                    // A second remembered slot, read in the same order on every pass so the slot
                    // table lines up. It holds a callback over the same flag.
                    Object callback = composer.rememberedValue();
                    if (callback == empty) {
                        callback = new StateAction(flag, 5);
                        composer.updateRememberedValue(callback);
                    }
                    contentRenderer.invoke(callback, composer, Integer.valueOf(6));
                    composer.endNode();
                } else {
                    // When nothing needs redoing, the group's content is skipped and the
                    // previously emitted node is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Supplier2 supplier = (Supplier2) this.state;
                OwnerState ownerState = (OwnerState) this.content;
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.renderer;
                Composer composer = (Composer) composerObject;
                // Passes flags computed from the constant 1, so the render call re-evaluates its
                // parameters.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CursorUtil.renderContent(supplier, this.modifier, ownerState, viewModelHolder, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    // 1
    public ComposeContentLambda2(Supplier2 supplier, Modifier modifier, OwnerState ownerState, ViewModelHolder viewModelHolder, int changedFlags) {
        super();
        this.variant = 1;
        this.state = supplier;
        this.modifier = modifier;
        this.content = ownerState;
        this.renderer = viewModelHolder;
    }

    // 0
    public ComposeContentLambda2(Modifier modifier, MutableFlag flag, Effect effect, Function3 contentRenderer) {
        super();
        // Stores the flag in state, the effect in content and the renderer in renderer, matching
        // the casts in invoke's case 0.
        this.variant = 0;
        this.modifier = modifier;
        this.state = flag;
        this.content = effect;
        this.renderer = contentRenderer;
    }
}
