/*
 * Hooks the add-balance fragment into Hilt. It wraps the fragment's Context and layout inflater in
 * a component-aware ContextWrapper, creates a FragmentComponentManager on first use, and injects
 * the fragment through that component once it is attached. The Android lifecycle drives the order
 * of steps. onAttach first builds the wrapper and then injects. After that, getContext and
 * onGetLayoutInflater hand out the wrapper, and ViewModels taken from the default factory are
 * resolved through Hilt.
 */
package com.rensavan.smartsari.feature.wallet.presentation.add_balance;

import dagger.hilt.internal.Preconditions;

import addbalance.AddBalanceFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_AddBalanceFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean hasContextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_AddBalanceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on a wrapped context so that views inflated by this fragment can
    // reach the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    // The wrapper is built once. hasContextWrapper records the FragmentGetContextFix flag; when
    // that flag reports the fix as disabled, getContext keeps returning the wrapper after the
    // fragment detaches.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix on, a detached fragment, whose base context is null, reports null the way a
    // plain Fragment does.
    if (super.getContext() == null && !hasContextWrapper) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A wrapper left from an earlier attach must wrap this same activity. Attaching to a different
    // activity fails the check with the given message, because the wrapper and component stay
    // bound to the first host.
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  public void injectOnce() {
    // The flag is set before injecting. Both overloads can run in one attach, because androidx's
    // onAttach(Context) calls onAttach(Activity) when there is a host activity, so this guard
    // keeps injection to a single call. The cast requires the concrete subclass to be
    // AddBalanceFragment.
    if (!injected) {
      injected = true;
      ((AddBalanceFragment_GeneratedInjector) this.generatedComponent()).bindFragment((AddBalanceFragment) this);
    }
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base ViewModel factory in Hilt's fragment factory, so ViewModels requested without
    // an explicit factory are built through Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
