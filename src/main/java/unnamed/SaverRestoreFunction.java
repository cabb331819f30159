/*
 * Adapts ResultMapper3 to the restore side of a saver: invoke hands the saved value straight to a
 * mapper of the same kind, built once in the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The restore functions of the Compose copies' savers: the same function as ResultMapper3 of
 * that kind (16: a selection registrar from its saved next id).
 */
public final class SaverRestoreFunction implements Function1 {
    public final int kind;
    public final ResultMapper3 mapper;

    public SaverRestoreFunction(int kind) {
        this.kind = kind;
        this.mapper = new ResultMapper3(kind);
    }

    @Override
    public final Object invoke(Object value) {
        return this.mapper.invoke(value);
    }
}
