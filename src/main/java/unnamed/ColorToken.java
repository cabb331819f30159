/*
 * A shared no-op layer block: invoke ignores the layer scope and returns Unit. The private
 * constructor makes DEFAULT_LAYER the only instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The default graphics-layer block of a placement with a layer (Compose's DefaultLayerBlock): it
 * changes nothing in the layer scope.
 */
public final class ColorToken implements Function1 {
    public static final ColorToken DEFAULT_LAYER = new ColorToken();

    private ColorToken() {
    }

    @Override
    public final Object invoke(Object layerScope) {
        return Unit.INSTANCE;
    }
}
