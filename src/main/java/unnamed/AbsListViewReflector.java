/*
 * Resolves three non-public selection methods of AbsListView and AdapterView in a static
 * initialiser and publishes them as constants. reflectionReady is true only when all three lookups
 * succeeded, so callers check it before invoking any of the Method fields.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

// Hidden list view methods, looked up once through reflection.
public abstract class AbsListViewReflector {
    public static final Method setSelectedPositionIntMethod;
    public static final Method setNextSelectedPositionIntMethod;
    public static final Method positionSelectorMethod;
    public static final boolean reflectionReady;

    static {
        boolean ready = false;
        Method positionSelector = null;
        Method setSelectedPositionInt = null;
        Method setNextSelectedPositionInt = null;
        try {
            Class[] clsArr = new Class[5];
            clsArr[0] = Integer.TYPE;
            clsArr[1] = View.class;
            clsArr[2] = Boolean.TYPE;
            clsArr[3] = Float.TYPE;
            clsArr[4] = Float.TYPE;
            // Lookups run in this order. A NoSuchMethodException leaves that method and every
            // later one null while the earlier ones stay set; for example, a missing
            // setNextSelectedPositionInt still publishes the other two.
            positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", clsArr);
            positionSelector.setAccessible(true);
            setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", Integer.TYPE);
            setSelectedPositionInt.setAccessible(true);
            setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", Integer.TYPE);
            setNextSelectedPositionInt.setAccessible(true);
            // Reached only after all three lookups and setAccessible calls have returned.
            ready = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        setSelectedPositionIntMethod = setSelectedPositionInt;
        setNextSelectedPositionIntMethod = setNextSelectedPositionInt;
        positionSelectorMethod = positionSelector;
        reflectionReady = ready;
    }
}
