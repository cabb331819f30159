/*
 * A ChartFragment whose getValue always returns EmptyValue.INSTANCE, whatever its presenter holds.
 */
package unnamed;

public final class ObservableFragment extends ChartFragment implements UnsupportedTarget {

    public ActionDispatcher4 presenter;

    @Override
    public final Object getValue() {
        return EmptyValue.INSTANCE;
    }
}
