/*
 * Supplies a new theme state holder through both the supplier and the Kotlin function interfaces.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initial value of a rememberSaveable (a Supplier2 and a Kotlin Function0): kind 18 makes a
 * new, empty ThemeViewModel (CommonUtils.ThemedContent's state holder).
 */
public final class ViewModelInitializer implements Supplier2, Function0 {
    public final int kind;

    public ViewModelInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // kind is not checked here: every call makes a new, separate ThemeViewModel.
        return new ThemeViewModel();
    }

    @Override
    public final Object invoke() {
        // invoke goes through get, so both interfaces return the same kind of object.
        return get();
    }
}
