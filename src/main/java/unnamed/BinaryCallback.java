package unnamed;

import kotlin.jvm.functions.Function2;

/** A callback of two values (a dialog button's: the dialog and which button), a kotlin Function2. */
public interface BinaryCallback extends Function2 {
}
