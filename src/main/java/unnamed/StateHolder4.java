/*
 * Gives each secondary screen a lazily built, cached view binding and shows its root view when the
 * activity is created.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the program's secondary screens that show one view binding: the subclass builds its
 * binding in createBinding(), which runs once, on the first getBinding(); onCreate shows its root.
 */
public abstract class StateHolder4 extends AppCompatActivity {
    public ViewBinding binding;

    public abstract ViewBinding createBinding();

    public ViewBinding getBinding() {
        // The binding is built once and cached; createBinding runs again only if binding is set
        // back to null.
        if (this.binding == null) {
            this.binding = createBinding();
        }
        return this.binding;
    }

    public final Context getHostContext() {
        // The activity itself serves as the context.
        return this;
    }

    /** A hook for subclasses that set their views up in one place; the base calls it nowhere. */
    public void initViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run first; the binding is built here unless a subclass read it
        // earlier.
        setContentView(getBinding().getRoot());
    }
}
