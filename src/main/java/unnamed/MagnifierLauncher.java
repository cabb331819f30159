/*
 * Works as a one-argument function in two modes chosen by kind. Mode 0 builds the magnifier
 * modifier element, and any other kind stores a size into the shared magnifierState. Mode 0
 * creates a second launcher of kind 1 with the same density and state and hands it to the element,
 * so any size given to that launcher ends up in magnifierState.
 */
package unnamed;

import android.os.Build;

public final class MagnifierLauncher implements le1 {
    public final int kind;
    public final up0 density;
    public final MutableFlag magnifierState;

    public MagnifierLauncher(up0 density, MutableFlag mutableFlag, int kind) {
        this.kind = kind;
        this.density = density;
        this.magnifierState = mutableFlag;
    }

    @Override // unnamed.le1
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                Supplier2 supplier2 = (Supplier2) obj;
                RowBinder sourceCenter = new RowBinder(19, supplier2);
                MagnifierLauncher sizeUpdater = new MagnifierLauncher(this.density, this.magnifierState, 1);
                Object element;
                if (MagnifierSupport.isSupported()) {
                    // API 28 gets its own factory, and every later level uses the api29 one.
                    MagnifierFactory factory = Build.VERSION.SDK_INT == 28 ? MagnifierFactory.api28 : MagnifierFactory.api29;
                    element = MagnifierSupport.isSupported() ? new MagnifierElement(sourceCenter, sizeUpdater, factory) : ModifierRoot.empty;
                } else {
                    Preconditions.fail("Magnifier is only supported on API level 28 and higher.");
                    element = null;
                }
                return element;
            default:
                PackedDpSize size = (PackedDpSize) obj;
                float width = PackedDpSize.width(size.packed);
                up0 currentDensity = this.density;
                // width in the upper 32 bits, height in the lower 32 bits
                long packed = (long) currentDensity.J(width) << 32 | currentDensity.J(PackedDpSize.height(size.packed)) & 0xffffffffL;
                this.magnifierState.setValue(new PackedSize(packed));
                return ci4.a;
        }
    }
}
