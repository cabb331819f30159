/*
 * Handles an object-array op by reading argument 0 of the scope as an Object[] and registering
 * each element with the context, in array order.
 */
package unnamed;

public final class ObjectArrayCodec extends BytecodeOp {
    public static final ObjectArrayCodec DEFAULT = new ObjectArrayCodec(0, 1, 1);

    public ObjectArrayCodec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void encodeObjects(OpScope scope, OpContext objectRegistry, OpSlots lineReader, OpObserver idMap, OpWriter bytecodeOutputStream) {
        Object[] objArr = (Object[]) scope.getArgument(0);
        for (Object obj : objArr) {
            objectRegistry.register(obj);
        }
    }
}
