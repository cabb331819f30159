/*
 * Consumer that calls d on an r54, with a constant chosen by flag.
 */
package unnamed;

import java.util.function.Consumer;

public final class FlagSetter implements Consumer {

    public final int flag;

    public FlagSetter(int flag) {
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.flag;
        r54 r54Var = (r54) obj;
        // Mapping by flag: 0 and 7 give 256, 1 gives 512, 2, 4 and 5 give 4, 3, 6 and 8 give 0, 9
        // gives 8, 10 gives 2 and 11 gives 64. Any other value, negative or above 11, gives 128.
        // For example, new FlagSetter(5) calls d(4).
        switch (i) {
            case 0:
                r54Var.d(256);
                break;
            case 1:
                r54Var.d(512);
                break;
            case 2:
                r54Var.d(4);
                break;
            case 3:
                r54Var.d(0);
                break;
            case 4:
                r54Var.d(4);
                break;
            case 5:
                r54Var.d(4);
                break;
            case 6:
                r54Var.d(0);
                break;
            case 7:
                r54Var.d(256);
                break;
            case 8:
                r54Var.d(0);
                break;
            case 9:
                r54Var.d(8);
                break;
            case 10:
                r54Var.d(2);
                break;
            case 11:
                r54Var.d(64);
                break;
            default:
                r54Var.d(128);
                break;
        }
    }
}
