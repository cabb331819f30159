package unnamed;

import android.content.ClipData;
import android.widget.TextView;

/**
 * One class for several holders, picked by kind (what target holds depends on the constructor):
 * kind 6 - CameraX's feature group resolver on the camera's capabilities (target);
 * the dynamic-range resolver reads its constraints from constraintSource (a RangeConstraints);
 * the emoji text view helper holds its TextView; the content-info builder its ClipData and flags.
 */
public final class ConstraintHolder {
    public final int kind;
    public final Object target;
    public Object constraintSource;
    public boolean flag;

    public ConstraintHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.constraintSource = target;
    }

    public ConstraintHolder(int kind, boolean flag) {
        this.kind = kind;
        this.target = null;
        this.flag = flag;
    }

    public ConstraintHolder(TextView textView) {
        this(0, textView);
    }

    public ConstraintHolder(ClipData clipData, int source) {
        this(source, clipData);
    }
}
