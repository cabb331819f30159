/*
 * Describes one choice of a fixed-choice setting and turns any element of a setting's option list
 * into one. of normalises an option by its runtime type and position, and getName later resolves
 * the display name against a Context.
 */
package unnamed;

import android.content.Context;

/**
 * One choice of a fixed-choice setting, as the settings pages of the JS bridge list it
 * ("getConfOptions"): its stored code and its name (a string resource, or a plain label).
 */
public final class ConstOption {
    /** The stored value of an int setting's choice. */
    public final Number code;
    /**
     * String resource id for the name; when it is non-null it wins over label in getName.
     */
    public final Integer textRes;
    public final String label;

    public ConstOption(Number code, Integer textRes, String label) {
        this.code = code;
        this.textRes = textRes;
        this.label = label;
    }

    /**
     * The choice at index of a setting's option source: a ResultValue gives its value (an int) and
     * text; any other choice is named by its text and coded by its position.
     */
    public static ConstOption of(Object option, int index) {
        if (option instanceof ConstOption) {
            return (ConstOption) option;
        }
        if (option instanceof ResultValue) {
            ResultValue value = (ResultValue) option;
            // A ResultValue whose value is not a Number is coded by its position, so value "abc"
            // at index 2 gives code 2 and label "abc", while value 5 gives code 5 and label "5".
            Number code = value.value instanceof Number ? (Number) value.value : Integer.valueOf(index);
            return new ConstOption(code, value.textRes, String.valueOf(value.value));
        }
        // Any other object, such as a plain "Off" at index 0, gets code 0, no resource, and its
        // string form as label.
        return new ConstOption(Integer.valueOf(index), null, String.valueOf(option));
    }

    public final String getName(Context context) {
        return this.textRes != null ? context.getString(this.textRes) : this.label;
    }
}
