/*
 * Hosts a presenter chosen by the _t intent extra inside a layout that has a toolbar and a content
 * frame. onCreate binds the root, the content frame and the toolbar, enables edge-to-edge, and
 * installs an insets listener and a navigation handler. It then picks a presenter: 0 and 1 give
 * DefaultPresenter, 2 gives AlternatePresenter, and any other value gives none. The chosen
 * presenter's view goes into the content frame before start is called, and finish destroys it.
 */
package module.utils;

import androidx.core.view.ViewCompat;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

import unnamed.ActionClickListener;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.AlternatePresenter;
import unnamed.CaptureUtils;
import unnamed.DefaultPresenter;
import androidx.activity.EdgeToEdge;
import unnamed.InsetsListener;
import unnamed.InsetsCache;
import unnamed.Logger2;
import unnamed.Presenter;
import unnamed.StringUtils;
import unnamed.UiBinding;
import unnamed.ViewCompatHelper;
import unnamed.WindowInsetsListener;

import view.Column;
import view.M3ToolBar;

public final class Ui extends AppCompatActivity {
    public UiBinding binding;
    /**
     * Null when _t is missing or unknown; the content frame then stays empty and finish skips
     * destroy.
     */
    public Presenter presenter;

    public static final int INITIAL_STATE = 0;

    /**
     * binding is assigned only in onCreate, so reading it earlier throws through
     * StringUtils.throwUninitialized.
     */
    public final UiBinding getBinding() {
        UiBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            StringUtils.throwUninitialized("vb");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(com.obtezo.bbrowser.R.layout.ui, null, false);
        int id = com.obtezo.bbrowser.R.id.g;
        FrameLayout content = (FrameLayout) CaptureUtils.findViewByIdRecursive(rootView, id);
        if (content != null) {
            // id is reassigned before the toolbar lookup so that the exception message names
            // whichever view was missing, g or t.
            id = com.obtezo.bbrowser.R.id.t;
            M3ToolBar toolbar = (M3ToolBar)CaptureUtils.findViewByIdRecursive(rootView, id);
            if (toolbar != null) {
                this.binding = new UiBinding((Column) rootView, content, toolbar, 5);
                EdgeToEdge.enable(this);
                this.setContentView((View)this.getBinding().root);
                Column root = (Column)this.getBinding().root;
                InsetsListener insetsListener = new InsetsListener(13);
                ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
                ((M3ToolBar)this.getBinding().toolbar).setNavigationOnClickListener(new ActionClickListener(19, this));
                // A missing _t extra reads as -1 and falls through to the default branch.
                switch (this.getIntent().getIntExtra("_t", -1)) {
                    case 0:
                        this.presenter = new DefaultPresenter(this);
                        break;
                    case 1:
                        this.presenter = new DefaultPresenter(this);
                        break;
                    case 2:
                        this.presenter = new AlternatePresenter(this);
                        break;
                    default:
                        this.presenter = null;
                }

                if (this.presenter != null) {
                    ((FrameLayout)this.getBinding().content).addView(this.presenter.getView());
                    this.presenter.start();
                }

            } else {
                Logger2.throwNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        } else {
            Logger2.throwNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }

    @Override
    public final void finish() {
        // The presenter is released only on this finish path; an activity destroyed without finish
        // being called does not reach this code.
        if (this.presenter != null) {
            this.presenter.destroy();
        }

        super.finish();
    }
}
