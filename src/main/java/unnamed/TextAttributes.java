/*
 * Reads a fixed set of layout attributes from XML into public fields. A static SparseIntArray
 * remaps each styleable index to a case number. loadFromAttributes visits only the attributes
 * present in the AttributeSet and stores each value, using the field's current value as the
 * default. Fields keep 0 or null until a matching attribute is read.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class TextAttributes {
    // Maps styleable indices to the cases handled in loadFromAttributes
    public static final SparseIntArray attrMap = new SparseIntArray();
    public int alignment;
    public int ellipsizeMode;
    public float letterSpacing;
    public int maxLines;
    public int resourceId;
    public String resourceName;
    public int resourceIdValue;
    public float scale;
    public float size;

    static {
        // For example, styleable index 3 goes to case 1 (size) and index 6 to case 10; an index
        // with no entry gets 0 from get and falls to default.
        attrMap.append(3, 1);
        attrMap.append(5, 2);
        attrMap.append(9, 3);
        attrMap.append(2, 4);
        attrMap.append(1, 5);
        attrMap.append(0, 6);
        attrMap.append(4, 7);
        attrMap.append(8, 8);
        attrMap.append(7, 9);
        attrMap.append(6, 10);
    }

    public final void loadFromAttributes(Context context, AttributeSet set) {
        TypedArray array = context.obtainStyledAttributes(set, LayoutStyleables.motionAttrs);
        int count = array.getIndexCount();

        // getIndexCount counts only attributes that were actually given, so unset attributes leave
        // their fields untouched.
        for (int i = 0; i < count; ++i) {
            int index = array.getIndex(i);
            switch (attrMap.get(index)) {
                case 1:
                    size = array.getFloat(index, size);
                    break;
                case 2:
                    maxLines = array.getInt(index, maxLines);
                    break;
                case 3:
                    // A type of 3 is TypedValue.TYPE_STRING. Any other value is used as an index
                    // into Token.NAMES, which throws if it falls outside the array.
                    if (array.peekValue(index).type == 3) {
                        array.getString(index);
                    } else {
                        String name = Token.NAMES[array.getInteger(index, 0)];
                    }
                    break;
                case 4:
                    array.getInt(index, 0);
                    break;
                case 5:
                    resourceId = ConstraintSetBuilder.lookupId(array, index, resourceId);
                    break;
                case 6:
                    alignment = array.getInteger(index, alignment);
                    break;
                case 7:
                    scale = array.getFloat(index, scale);
                    break;
                case 8:
                    ellipsizeMode = array.getInteger(index, ellipsizeMode);
                    break;
                case 9:
                    letterSpacing = array.getFloat(index, letterSpacing);
                    break;
                case 10:
                    {
                        // Type 1 is TypedValue.TYPE_REFERENCE and type 3 is TYPE_STRING. A string
                        // with "/" after its first character, such as "a/b" (position 1), is also
                        // resolved as a resource id; "/x" (position 0) keeps only resourceName.
                        int type = array.peekValue(index).type;
                        if (type == 1) {
                            resourceIdValue = array.getResourceId(index, -1);
                        } else if (type == 3) {
                            resourceName = array.getString(index);
                            if (resourceName.indexOf("/") > 0) {
                                resourceIdValue = array.getResourceId(index, -1);
                            }
                        } else {
                            array.getInteger(index, resourceIdValue);
                        }
                        break;
                    }
                default:
                    break;
            }
        }

        // The array is recycled only after the loop, so no value may be read from it once this
        // returns.
        array.recycle();
    }
}
