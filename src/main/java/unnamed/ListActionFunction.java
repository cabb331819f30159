/*
 * Placement callback: invoke takes the placement scope and places each Placeable in items at
 * offset (0, 0), in list order. Kinds 0 and 1 use placeRelativeWithOffset, any other kind uses
 * placeRelativeWithLayer, and every branch returns Unit. The list is held by reference, so items
 * added to it before invoke are placed too.
 */
package unnamed;

import java.util.ArrayList;

public final class ListActionFunction extends DisposableLambda implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ListActionFunction(int i, ArrayList arrayList) {
        super(1);
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                LayoutPlaceable layoutPlaceable = (LayoutPlaceable) scope;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                // An empty list places nothing; each element must be a Placeable, or the cast
                // fails.
                for (int i = 0; i < size; i++) {
                    Object obj = arrayList.get(i);
                    LayoutPlaceable.placeRelativeWithOffset(layoutPlaceable, (Placeable) obj, 0, 0);
                }
                return Unit.INSTANCE;
            case 1:
                LayoutPlaceable layoutPlaceable2 = (LayoutPlaceable) scope;
                ArrayList arrayList2 = this.items;
                // This is the last valid index. For an empty list it is -1 and the loop is
                // skipped; otherwise the loop runs from 0 through it inclusive, covering the same
                // items as kind 0.
                int size2 = arrayList2.size() - 1;
                if (size2 >= 0) {
                    int i2 = 0;
                    while (true) {
                        Object obj2 = arrayList2.get(i2);
                       LayoutPlaceable.placeRelativeWithOffset(layoutPlaceable2, (Placeable) obj2, 0, 0);
                        if (i2 == size2) {
                            break;
                        }
                        i2++;
                    }
                }
                return Unit.INSTANCE;
            default:
                LayoutPlaceable layoutPlaceable3 = (LayoutPlaceable) scope;
                ArrayList arrayList3 = this.items;
                int size3 = arrayList3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    Object obj3 = arrayList3.get(i3);
                    LayoutPlaceable.placeRelativeWithLayer(layoutPlaceable3, (Placeable) obj3, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
