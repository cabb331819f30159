/*
 * Turns a value into its saved form according to kind. The scope argument does not affect the
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The save functions (SaverScope, value) -> saved value of the Compose copies' savers. Kind
 * 20: a selection registrar is saved as its next selectable id.
 */
public final class SaverSaveFunction implements Function2 {
    public final int kind;

    public SaverSaveFunction(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        switch (this.kind) {
            case 20:
                // Reads the current long in positionUs and boxes it. Every other kind saves the
                // value unchanged.
                return Long.valueOf(((MediaSeekState) value).positionUs.get());
            default:
                return value;
        }
    }
}
