/*
 * Wraps another Session and forwards each call to it, returning whatever the delegate returns, so
 * this class keeps no state beyond the delegate reference. Most methods are final, so a subclass
 * can change behaviour only through the seven non-final ones, such as getCount, getName, matches
 * and unwrap. Callback and listener registration also pass straight through to the delegate.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class DelegatingSession implements Session {
    /**
     * Set once by the constructor and never checked for null, so a null delegate throws
     * NullPointerException on the first forwarded call.
     */
    public final Session delegate;

    public DelegatingSession(Session delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Metadata getMetadata() {
        return delegate.getMetadata();
    }

    @Override
    public final Set getKeys() {
        return delegate.getKeys();
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }

    @Override
    public final int getFlags() {
        return delegate.getFlags();
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public final String getId() {
        return delegate.getId();
    }

    @Override
    public int getItemAt(int index) {
        return delegate.getItemAt(index);
    }

    @Override
    public final Object getTag() {
        return delegate.getTag();
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public final void registerCallback(Executor executor, Callback callback) {
        delegate.registerCallback(executor, callback);
    }

    @Override
    public final void unregisterCallback(Adapter adapter) {
        delegate.unregisterCallback(adapter);
    }

    /**
     * Forwards the call instead of returning delegate itself, so a chain of DelegatingSession
     * wrappers is walked down recursively to whatever the innermost session returns; subclasses
     * may override this.
     */
    @Override
    public Session unwrap() {
        return delegate.unwrap();
    }

    @Override
    public final ComponentList getSettings() {
        return delegate.getSettings();
    }

    @Override
    public final List getItems(int position) {
        return delegate.getItems(position);
    }

    @Override
    public boolean matches(Query query) {
        return delegate.matches(query);
    }

    @Override
    public final Rect getBounds() {
        return delegate.getBounds();
    }

    @Override
    public Metadata getDetails() {
        return delegate.getDetails();
    }

    @Override
    public final Set getTypes() {
        return delegate.getTypes();
    }

    @Override
    public final Set getSupported() {
        return delegate.getSupported();
    }

    @Override
    public final void setListener(Listener listener) {
        delegate.setListener(listener);
    }
}
