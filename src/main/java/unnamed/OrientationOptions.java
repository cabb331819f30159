/*
 * Singleton EnumProvider of four orientation choices, each an OrientationEvent with an index, a
 * second integer and a string label; UNSPECIFIED is the default.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.obtezo.bbrowser.R;

import java.util.List;

public final class OrientationOptions implements EnumProvider {
    public static final OrientationOptions INSTANCE = new OrientationOptions();
    public static final OrientationEvent PORTRAIT = new OrientationEvent(0, 1, R.string.portrait);
    public static final OrientationEvent LANDSCAPE = new OrientationEvent(1, 0, R.string.landscape);
    public static final OrientationEvent UNSPECIFIED = new OrientationEvent(2, -1, R.string.unspecified);
    public static final OrientationEvent SENSOR = new OrientationEvent(3, 4, R.string.sensor);

    @Override
    public final ResultValue getOption(Object obj) {
        // Any Number is unboxed to an int before the interface's default lookup, and the result is
        // cast back to OrientationEvent.
        return (OrientationEvent) EnumProvider.super.getOption(((Number) obj).intValue());
    }

    @Override
    public final List getOptions() {
        OrientationEvent[] events = new OrientationEvent[4];
        OrientationEvent portraitOrientationEvent = PORTRAIT;
        OrientationEvent landscapeOrientationEvent = LANDSCAPE;
        OrientationEvent unspecifiedOrientationEvent = UNSPECIFIED;
        OrientationEvent sensorOrientationEvent = SENSOR;
        // The listed order (unspecified, sensor, portrait, landscape) differs from the indexes 0
        // to 3 given to the constructors, so list position and index are not the same.
        events[0] = unspecifiedOrientationEvent;
        events[1] = sensorOrientationEvent;
        events[2] = portraitOrientationEvent;
        events[3] = landscapeOrientationEvent;
        return CollectionsKt.listOf(events);
    }

    @Override
    public final ResultValue getDefault() {
        return UNSPECIFIED;
    }
}
