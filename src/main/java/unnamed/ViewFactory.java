/*
 * Creates views for layout inflation: fixed methods build AppCompat widgets directly, and
 * createView builds any other View by reflection. createView resolves the class from an optional
 * prefix plus the name and keeps its (Context, AttributeSet) constructor in a static cache keyed
 * by the bare name. It then invokes that constructor with the shared constructorArgs array. Any
 * failure in loading, casting or constructing yields null.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.obtezo.bbrowser.R;

import java.lang.reflect.Constructor;

public class ViewFactory {

    public static final Class[] constructorSignature = new Class[]{Context.class, AttributeSet.class};
    public static final int[] onClickAttr = new int[]{android.R.attr.onClick};
    public static final int[] accessibilityHeadingAttr = new int[]{android.R.attr.accessibilityHeading};
    public static final int[] accessibilityPaneTitleAttr = new int[]{android.R.attr.accessibilityPaneTitle};
    public static final int[] screenReaderFocusableAttr = new int[]{android.R.attr.screenReaderFocusable};
    public static final String[] widgetPackagePrefixes = new String[]{"android.widget.", "android.view.", "android.webkit."};
    /**
     * Shared by all instances and keyed by the name without its prefix, so the first prefix that
     * resolves a name is reused for later lookups of that name.
     */
    public static final androidx.collection.SimpleArrayMap constructorCache = new androidx.collection.SimpleArrayMap(0);
    /**
     * Reused on every createView call; only the Context slot is written there.
     */
    public final Object[] constructorArgs = new Object[2];

    public AppCompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attrs) {
        AppCompatAutoCompleteTextView view = new AppCompatAutoCompleteTextView(context, attrs);
        return view;
    }

    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        // The button and check box factories pass a default style attribute; the other factories
        // use the two-argument constructors.
        int id = R.attr.buttonStyle;
        AppCompatButton btn = new AppCompatButton(context, attrs, id);
        return btn;
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        int id = R.attr.checkboxStyle;
        AppCompatCheckBox cb = new AppCompatCheckBox(context, attrs, id);
        return cb;
    }

    public AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
        AppCompatRadioButton radio = new AppCompatRadioButton(context, attrs);
        return radio;
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        AppCompatTextView tv = new AppCompatTextView(context, attrs);
        return tv;
    }

    public final View createView(Context context, String name, String prefix) {
        final androidx.collection.SimpleArrayMap hashMap = constructorCache;
        Constructor cons = (Constructor) hashMap.get(name);
        try {
            if (cons == null) {
                // For the name "WebView" and the prefix "android.webkit.", this loads
                // android.webkit.WebView; a null prefix treats the name as a full class name.
                String className = prefix != null ? prefix.concat(name) : name;
                ClassLoader loader = context.getClassLoader();
                // Loaded without running static initializers; asSubclass throws for a class that
                // is not a View, which ends in null.
                Class<? extends View> clazz = Class.forName(className, false, loader)
                        .asSubclass(View.class);
                Class[] type = constructorSignature;
                cons = clazz.getConstructor(type);
                hashMap.put(name, cons);
            }
            cons.setAccessible(true);
            this.constructorArgs[0] = context;
            return (View) cons.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
