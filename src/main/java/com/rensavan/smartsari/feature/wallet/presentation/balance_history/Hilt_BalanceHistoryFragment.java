/*
 * Hooks the balance-history fragment into Hilt. The fragment's Context and inflater are wrapped so
 * that lookups reach the fragment's component, a FragmentComponentManager is created lazily, and
 * the fragment is injected once it is attached. The order is fixed by the lifecycle. onAttach
 * builds the wrapper before injecting, getContext and onGetLayoutInflater then return wrapped
 * contexts, and the default ViewModel factory routes creation through Hilt.
 */
package com.rensavan.smartsari.feature.wallet.presentation.balance_history;

import dagger.hilt.internal.Preconditions;

import app.balancehistory.BalanceHistoryFragmentInjector;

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

public abstract class Hilt_BalanceHistoryFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean hasContextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_BalanceHistoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is built on the wrapped context so that views this fragment inflates resolve
    // against its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    // Creates the wrapper only on the first call. hasContextWrapper keeps the
    // FragmentGetContextFix setting, and when the fix is disabled getContext still returns the
    // wrapper after the fragment detaches.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fix is enabled and the base context is null, which means the fragment is detached,
    // this returns null like a plain Fragment.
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
    // Any wrapper from an earlier attach must belong to the same activity. A different activity
    // fails the check with the given message, since the wrapper and component remain tied to the
    // first host.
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
    // The flag is set before injecting. Because androidx's onAttach(Context) also invokes
    // onAttach(Activity) when a host activity exists, both overrides reach this method, and the
    // guard makes injection happen only once. The cast requires the concrete subclass to be
    // BalanceHistoryFragment.
    if (!injected) {
      injected = true;
      ((BalanceHistoryFragmentInjector) this.generatedComponent()).injectFragment((BalanceHistoryFragment) this);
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
    // Passes the base factory to Hilt's fragment factory, so ViewModels obtained without an
    // explicit factory are created with Hilt bindings.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
