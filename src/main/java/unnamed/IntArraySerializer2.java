/*
 * Serializes int arrays through p43's hooks, with gw1.a as the element serializer. Decoding wraps
 * an existing array in an sv1 builder whose count starts at the array length, and k appends each
 * int read by index. Encoding writes the first size elements in order.
 */
package unnamed;

public final class IntArraySerializer2 extends p43 {
    public static final IntArraySerializer2 INSTANCE = new IntArraySerializer2(gw1.a);

    @Override // unnamed.p43
    public final int i(Object obj) {
        int[] iArr = (int[]) obj;
        return iArr.length;
    }

    @Override // unnamed.p43
    public final void k(sf0 decoder, int index, Object obj) {
        sv1 builder = (sv1) obj;
        int intElement = decoder.w(this.b, index);
        n43.c(builder);
        int i = builder.b;
        // Stores at slot b and then advances b: with b = 3 the int goes to a[3] and b becomes 4.
        builder.b = i + 1;
        builder.a[i] = intElement;
    }

    @Override // unnamed.p43
    public final Object l(Object obj) {
        int[] iArr = (int[]) obj;
        sv1 builder = new sv1();
        builder.a = iArr;
        builder.b = iArr.length;
        builder.b(10);
        return builder;
    }

    @Override // unnamed.p43
    public final Object o() {
        return new int[0];
    }

    @Override // unnamed.p43
    public final void p(tf0 encoder, Object obj, int size) {
        int[] iArr = (int[]) obj;
        for (int i = 0; i < size; i++) {
            o43 descriptor = this.b;
            encoder.k(i, iArr[i], descriptor);
        }
    }

    public IntArraySerializer2(j02 elementSerializer) {
        super(elementSerializer);
    }
}
