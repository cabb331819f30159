/*
 * Layout parameters for children of a CoordinatorLayout, holding gravity, anchor, keyline,
 * inset-edge and dodge settings plus per-child state such as the inset rectangle and nested-scroll
 * flags. The XML constructor reads these settings and may build a LayoutBehavior by reflection
 * from a class name, caching each constructor in a map kept by CoordinatorLayout. A behavior set
 * by either route is attached to these params.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public LayoutBehavior behavior;
    public boolean behaviorResolved = false;
    public int gravity = 0;
    public int keylineGravity = 0;
    public int anchorId = -1;
    public View anchorView;
    public int anchorGravity;
    public int insetEdgeGravity = 0;
    public int insetEdge;
    public int dodgeInsetEdges = 0;
    public int keyline = -1;
    public View dodgeView;
    public final Rect insetRect = new Rect();
    public boolean didAcceptNestedScroll;
    public boolean didBlockInteraction;
    public boolean didChangeAfterNestedScroll;

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Styleable indexes 0 to 6 give gravity, anchor id, keyline gravity, behavior name, dodge
        // edges, inset edge and keyline; -1 means no anchor or keyline.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, CoordinatorStyleables.layoutParams);
        this.gravity = obtainStyledAttributes.getInteger(0, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.keylineGravity = obtainStyledAttributes.getInteger(2, 0);
        this.keyline = obtainStyledAttributes.getInteger(6, -1);
        this.insetEdgeGravity = obtainStyledAttributes.getInt(5, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(4, 0);
        // Set whenever the attribute is present, even if its text is empty and no behavior is
        // created.
        this.behaviorResolved = obtainStyledAttributes.hasValue(3);
        if (this.behaviorResolved) {
            String string = obtainStyledAttributes.getString(3);
            String str = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            LayoutBehavior layoutBehavior = null;
            if (!TextUtils.isEmpty(string)) {
                // Resolve relative and bare class names against the app or widget package
                String str2 = string.startsWith(".") ? context.getPackageName() + string : (string.indexOf(46) >= 0 || TextUtils.isEmpty(str)) ? string : str + "." + string;
                try {
                    Map map = (Map) CoordinatorLayout.sConstructors.get();
                    if (map == null) {
                        map = new HashMap();
                        CoordinatorLayout.sConstructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(str2);
                    if (constructor == null) {
                        // The class is loaded without running its static initializers and must
                        // have a public constructor that matches CONSTRUCTOR_PARAMS; that
                        // constructor is then called with the context and attribute set.
                        constructor = Class.forName(str2, false, context.getClassLoader()).getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(str2, constructor);
                    }
                    layoutBehavior = (LayoutBehavior) constructor.newInstance(new Object[]{context, attributeSet});
                } catch (Exception e) {
                    throw new RuntimeException("Could not inflate Behavior subclass " + str2, e);
                }
            }
            this.behavior = layoutBehavior;
        }
        obtainStyledAttributes.recycle();
        LayoutBehavior currentBehavior = this.behavior;
        if (currentBehavior != null) {
            currentBehavior.attach(this);
        }
    }

    /**
     * Index 0 reads didBlockInteraction, 1 reads didAcceptNestedScroll, and any other index
     * returns false.
     */
    public final boolean getDidFlag(int i) {
        if (i != 0) {
            return i != 1 ? false : this.didAcceptNestedScroll;
        }
        return this.didBlockInteraction;
    }

    /**
     * Setting the same instance does nothing; otherwise the old behavior is detached before the
     * new one is attached, and behaviorResolved becomes true even for null.
     */
    public final void setBehavior(LayoutBehavior layoutBehavior) {
        LayoutBehavior previousBehavior = this.behavior;
        if (previousBehavior != layoutBehavior) {
            if (previousBehavior != null) {
                previousBehavior.detach();
            }
            this.behavior = layoutBehavior;
            this.behaviorResolved = true;
            if (layoutBehavior != null) {
                layoutBehavior.attach(this);
            }
        }
    }

    public CoordinatorLayoutParams() {
        super(-2, -2);
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        // Only the size and margins are copied through the superclass; gravity, anchor, behavior
        // and the other fields keep their defaults.
        super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
    }
}
