/*
 * Holds a le1 function and applies it to q00 fragments. getState builds a fresh q00 from a new r00
 * and the function. setState stores the function in an existing q00 and then calls its z0. Two
 * holders are equal only when they share the same function instance.
 */
package unnamed;

final class ModuleNodeFactory extends StateHolder {
    public final le1 factory;

    public ModuleNodeFactory(le1 function1) {
        this.factory = function1;
    }

    @Override
    public final ChartFragment getState() {
        return new q00(new r00(), this.factory);
    }

    @Override
    public final void setState(ChartFragment chartFragment) {
        // The cast assumes the fragment came from getState; any other ChartFragment type throws
        // ClassCastException.
        q00 q00Var = (q00) chartFragment;
        le1 function1 = this.factory;
        q00Var.g0 = function1;
        // z0 runs after g0 is assigned, so it sees the new function.
        q00Var.z0();
    }

    @Override
    public final boolean equals(Object other) {
        // Compares by reference, not equals; hashCode uses the function's own hashCode, which
        // stays consistent because identical references hash alike.
        return (other instanceof ModuleNodeFactory) && this.factory == ((ModuleNodeFactory) other).factory;
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode();
    }
}
