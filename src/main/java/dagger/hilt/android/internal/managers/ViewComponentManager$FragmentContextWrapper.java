/*
 * Context wrapper tied to a fragment that hands out a layout inflater cloned with the wrapper
 * itself as its context. Both constructors register a lifecycle observer on the fragment. After
 * destruction, a later inflater request rebuilds both references from the base context.
 */
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

public final class ViewComponentManager$FragmentContextWrapper extends ContextWrapper {
    /**
     * The inflater to clone from. It is null when the wrapper is built from a context, and it is
     * then fetched lazily from the base context.
     */
    public LayoutInflater baseInflater;
    /**
     * The clone returned for every layout inflater request until the fragment is destroyed.
     */
    public LayoutInflater cachedInflater;
    public final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
            // Drop the inflater references once the fragment is destroyed
            if (event == Lifecycle.Event.ON_DESTROY) {
                ViewComponentManager$FragmentContextWrapper wrapper = ViewComponentManager$FragmentContextWrapper.this;
                wrapper.baseInflater = null;
                wrapper.cachedInflater = null;
            }
        }
    };

    public ViewComponentManager$FragmentContextWrapper(Context base, Fragment fragment) {
        super(Objects.requireNonNull(base));
        this.baseInflater = null;
        Objects.requireNonNull(fragment);
        fragment.getLifecycle().addObserver(this.lifecycleObserver);
    }

    public ViewComponentManager$FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(Objects.requireNonNull(Objects.requireNonNull(baseInflater).getContext()));
        this.baseInflater = baseInflater;
        Objects.requireNonNull(fragment);
        fragment.getLifecycle().addObserver(this.lifecycleObserver);
    }

    @Override
    public Object getSystemService(String name) {
        // Only the layout inflater service is intercepted; every other service comes from the base
        // context.
        if (!"layout_inflater".equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // Lazily clone the inflater so that inflated views get this wrapper as their context
        if (this.cachedInflater == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            // cloneInContext(this) makes views inflated through the clone receive this wrapper as
            // their context, not the base context.
            this.cachedInflater = this.baseInflater.cloneInContext(this);
        }
        return this.cachedInflater;
    }
}
