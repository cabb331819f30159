/*
 * Shows content in a bottom sheet by wrapping it in an inflated coordinator layout whose sheet
 * frame carries a BottomSheetBehavior. ensureContainer builds that layout on demand and is reached
 * from wrapContent, getBehavior and cancel, so behavior, coordinator, bottomSheet and
 * sheetCallbackHolder stay null until content is set or the behavior is requested. The cancelable
 * flag is mirrored into the behavior's hideable state and into starting or stopping back-event
 * listening through MenuController. mode chooses soft-input handling in onCreate, and onStart
 * expands the sheet.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obtezo.bbrowser.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import view.Column;

public final class SheetDialog extends androidx.appcompat.app.AppCompatDialog {
    public BottomSheetBehavior behavior;
    public FrameLayout container;
    public CoordinatorLayout coordinator;
    public FrameLayout bottomSheet;
    public boolean edgeToEdgeSet;
    /**
     * Receives the window when the dialog attaches and null when it detaches.
     */
    public EdgeToEdgeCallback edgeToEdgeCallback;
    public MenuController sheetCallbackHolder;
    /**
     * 0 from the binding constructor and 1 from the context-only constructor. Only onCreate treats
     * them differently.
     */
    public int mode;
    /**
     * Starts true and is read when the container is built and when the window attaches.
     * setCancelable keeps it in sync with hideable and back listening.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public final SheetStateCallback bottomSheetCallback = new SheetStateCallback(this);
    /**
     * Read once from the theme in the base constructor, defaulting to false.
     */
    public final boolean enableEdgeToEdge;

    public SheetDialog(Dialog2 binding, boolean cancelable, Context context) {
        this(context, (byte) 0);
        this.mode = 0;
        View view;
        // Type 0 takes a Column root from a BindingPanel. Any other type takes a FrameLayout root
        // from PageManageViews.
        switch (binding.type) {
            case 0:
                view = (Column) ((BindingPanel) binding.holder).root;
                // Throws if the binding has no root view.
                view.getClass();
                break;
            default:
                view = (FrameLayout) ((PageManageViews) binding.holder).root;
                view.getClass();
                break;
        }
        // The root is detached from any previous parent first, because adding a view that still
        // has a parent to the sheet frame throws IllegalStateException.
        ViewParent parent = view.getParent();
        if (parent != null && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeView(view);
        }
        setContentView(view);
        // This is the constructor argument, not the field. A show listener is installed only when
        // the argument is true.
        if (cancelable) {
            setOnShowListener(new MultiShowListener(1, this));
        }
        setOnDismissListener(new DismissListener());
    }

    public final void cancel() {
        // Called only so that the container and behavior exist before cancelling; the result is
        // discarded.
        getBehavior();
        super.cancel();
    }

    public final void ensureContainer() {
        // The null check on container keeps later calls from inflating again. It builds the
        // layout, finds the coordinator and the sheet frame, and wires the behavior and the
        // MenuController used for back handling.
        if (this.container == null) {
            FrameLayout inflate = (FrameLayout) View.inflate(getContext(), R.layout.design_bottom_sheet_dialog, null);
            this.container = inflate;
            this.coordinator = (CoordinatorLayout) inflate.findViewById(R.id.coordinator);
            FrameLayout frameLayout = (FrameLayout) this.container.findViewById(R.id.design_bottom_sheet);
            this.bottomSheet = frameLayout;
            BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(frameLayout);
            this.behavior = sheetBehavior;
            SheetStateCallback stateCallback = this.bottomSheetCallback;
            // Guards against registering the state callback twice (addBottomSheetCallback skips one
            // already added).
            sheetBehavior.addBottomSheetCallback(stateCallback);
            // hideable follows cancelable as it stands when the container is built. setCancelable
            // updates it afterwards.
            this.behavior.setHideable(this.cancelable);
            this.sheetCallbackHolder = new MenuController(this.behavior, this.bottomSheet);
        }
    }

    public final BottomSheetBehavior getBehavior() {
        if (this.behavior == null) {
            ensureContainer();
        }
        return this.behavior;
    }

    public final void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // Makes the status bar transparent. Integer.MIN_VALUE is
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, and -1 by -1 is MATCH_PARENT in both directions,
            // so the coordinator can cover the whole screen.
            window.setStatusBarColor(0);
            window.addFlags(Integer.MIN_VALUE);
            window.setLayout(-1, -1);
        }
    }

    public final void superOnStart() {
        super.onStart();
        BottomSheetBehavior behavior = this.behavior;
        // State 5 is STATE_HIDDEN and 4 is STATE_COLLAPSED. A sheet left hidden is restored when
        // the dialog starts again, and only if the behavior has already been built.
        if (behavior != null && behavior.getState() == 5) {
            behavior.setState(4);
        }
    }

    public final FrameLayout wrapContent(View view, int i, ViewGroup.LayoutParams layoutParams) {
        // Returns the outer container to the superclass's setContentView while the real content
        // goes into the sheet frame.
        ensureContainer();
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.container.findViewById(R.id.coordinator);
        if (i != 0 && view == null) {
            // The layout is inflated against the coordinator for its layout params but not
            // attached, because it is added to the sheet frame below.
            view = getLayoutInflater().inflate(i, (ViewGroup) coordinatorLayout, false);
        }
        // The insets listener is installed only when the theme turns on edge-to-edge.
        if (this.enableEdgeToEdge) {
            FrameLayout frameLayout = this.container;
            Listener listener = new Listener(17, this);
            ViewCompat.setOnApplyWindowInsetsListener(frameLayout, listener);
        }
        // Anything previously in the sheet frame is removed, so each setContentView replaces the
        // content instead of stacking it.
        this.bottomSheet.removeAllViews();
        if (layoutParams == null) {
            this.bottomSheet.addView(view);
        } else {
            this.bottomSheet.addView(view, layoutParams);
        }
        // A tap on the area outside the sheet is handled by ClickAction with this dialog.
        coordinatorLayout.findViewById(R.id.touch_outside).setOnClickListener(new ClickAction(2, this));
        InsetsCache.setAccessibilityDelegate(this.bottomSheet, new SheetAccessibilityDelegate(1, this));
        this.bottomSheet.setOnTouchListener(new ConsumingTouchListener(1));
        return this.container;
    }

    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            // Edge-to-edge takes effect only when the theme enables it and the navigation bar is
            // translucent. An opaque bar with alpha 255 keeps fitsSystemWindows on for the
            // container, the coordinator and the window.
            boolean z = this.enableEdgeToEdge && Color.alpha(window.getNavigationBarColor()) < 255;
            View view = this.container;
            if (view != null) {
                view.setFitsSystemWindows(!z);
            }
            CoordinatorLayout coordinatorLayout = this.coordinator;
            if (coordinatorLayout != null) {
                coordinatorLayout.setFitsSystemWindows(!z);
            }
            DensityUtil.setFitsSystemWindows(window, !z);
            EdgeToEdgeCallback callback = this.edgeToEdgeCallback;
            if (callback != null) {
                callback.setWindow(window);
            }
        }

        // Back-event listening is started when cancelable is true and stopped otherwise, using the
        // sheet view held by the controller.
        MenuController menuController = this.sheetCallbackHolder;
        if (menuController != null) {
            View view2 = (View) menuController.contextHolder;
            boolean z2 = this.cancelable;
            BackListenerDelegate listenerDelegate = (BackListenerDelegate) menuController.callbackDelegate;
            if (z2) {
                if (listenerDelegate != null) {
                    listenerDelegate.startListening((BackEventTarget) menuController.secondaryState, view2, false);
                }
            } else if (listenerDelegate != null) {
                listenerDelegate.stopListening(view2);
            }
        }
    }

    public final void onCreate(Bundle bundle) {
        switch (this.mode) {
            case 1:
                superOnCreate(bundle);
                Window window = getWindow();
                if (window != null) {
                    // Mode 1 also sets soft-input mode 2, SOFT_INPUT_STATE_HIDDEN, so the keyboard
                    // starts hidden.
                    window.setSoftInputMode(2);
                }
                break;
            default:
                superOnCreate(bundle);
                break;
        }
    }

    public final void onDetachedFromWindow() {
        // Undoes the attach-time wiring: the callback loses its window, and back listening stops
        // whatever cancelable is.
        EdgeToEdgeCallback callback = this.edgeToEdgeCallback;
        if (callback != null) {
            callback.setWindow(null);
        }
        MenuController menuController = this.sheetCallbackHolder;
        if (menuController != null) {
            BackListenerDelegate listenerDelegate = (BackListenerDelegate) menuController.callbackDelegate;
            if (listenerDelegate != null) {
                listenerDelegate.stopListening((View) menuController.contextHolder);
            }
        }
    }

    public final void onStart() {
        switch (this.mode) {
            // Every mode runs the same steps: state 3 (STATE_EXPANDED) opens the sheet fully, and
            // skipCollapsed stops it from settling at the collapsed height.
            case 0:
                superOnStart();
                getBehavior().setState(3);
                getBehavior().setSkipCollapsed(true);
                break;
            default:
                superOnStart();
                getBehavior().setState(3);
                getBehavior().setSkipCollapsed(true);
                break;
        }
    }

    public final void setCancelable(boolean z) {
        super.setCancelable(z);
        // Acts only on a change. hideable is updated if the behavior exists, and back listening is
        // switched only while the dialog has a window.
        if (this.cancelable != z) {
            this.cancelable = z;
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setHideable(z);
            }
            if (getWindow() != null) {
                MenuController menuController = this.sheetCallbackHolder;
                if (menuController != null) {
                    View view = (View) menuController.contextHolder;
                    boolean z2 = this.cancelable;
                    BackListenerDelegate listenerDelegate = (BackListenerDelegate) menuController.callbackDelegate;
                    if (z2) {
                        if (listenerDelegate != null) {
                            listenerDelegate.startListening((BackEventTarget) menuController.secondaryState, view, false);
                        }
                    } else if (listenerDelegate != null) {
                        listenerDelegate.stopListening(view);
                    }
                }
            }
        }
    }

    public final void setCanceledOnTouchOutside(boolean z) {
        super.setCanceledOnTouchOutside(z);
        // Enabling outside-touch cancel also sets the cancelable field directly. This path does
        // not update the behavior's hideable state or back listening.
        if (z && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = z;
        this.edgeToEdgeSet = true;
    }

    public final void setContentView(View view) {
        // Every setContentView overload goes through wrapContent, so the content ends up inside
        // the sheet frame.
        super.setContentView(wrapContent(view, 0, null));
    }

    public final void setContentView(int i) {
        super.setContentView(wrapContent(null, i, null));
    }

    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(wrapContent(view, 0, layoutParams));
    }

    public SheetDialog(Context context) {
        this(context, (byte) 0);
        // No content is set here, and mode 1 adds the soft-input handling in onCreate.
        this.mode = 1;
    }

    public SheetDialog(Context context, byte b) {
        // The byte argument only distinguishes this base constructor. Window feature 1 is
        // FEATURE_NO_TITLE.
        super(context, R.style.TransparentBottomSheetDialogTheme);
        getDelegate().requestWindowFeature(1);
        TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
        this.enableEdgeToEdge = obtainStyledAttributes.getBoolean(0, false);
        // The TypedArray is recycled once the edge-to-edge attribute has been read.
        obtainStyledAttributes.recycle();
    }
}
