/*
 * Two-argument lambda that positions a placeable against the values array using the float second
 * argument. Kind 0 passes true to positionPlaceable and other kinds pass false.
 */
package unnamed;

public final class SliderLambda extends DisposableLambda implements ze1 {
    public final int kind;
    public final xm1[] values;

    public SliderLambda(xm1[] values, int kind) {
        super(2);
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                n03 placeable = (n03) obj;
                // The second argument may be any Number and is narrowed to float.
                float floatValue = ((Number) obj2).floatValue();
                return StringUtils.positionPlaceable(placeable, true, this.values, floatValue);
            default:
                n03 placeable2 = (n03) obj;
                float floatValue2 = ((Number) obj2).floatValue();
                return StringUtils.positionPlaceable(placeable2, false, this.values, floatValue2);
        }
    }
}
