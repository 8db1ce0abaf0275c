/*
 * Connects the bills form fragment to Hilt. It wraps the host context, builds one fragment
 * component on first use, injects the fragment when it attaches, and routes both the default
 * view-model factory and layout inflation through Hilt. It also forwards the section-screen calls
 * of BillsFormScreen to helpers of BaseFragmentWithSection. On attach the order is fixed: the
 * context wrapper is created before inject runs, and inject runs at most once per instance.
 */
package com.rensavan.smartsari.feature.bills.presentation.form;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.smartsari.lib.mvvm.section.BaseFragmentWithSection;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.bills.form.BillsFormListener;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BillsFormFragment<T extends ViewModel> extends BaseFragmentWithSection<T> implements GeneratedComponentManager, BillsFormScreen {
  public ContextWrapper contextWrapper;

  public boolean isHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_BillsFormFragment(int fragmentLayoutId) {
    super(fragmentLayoutId);
  }

  /**
   * The body runs only once, and later calls keep the first wrapper and flag. isHiltContext is
   * true when Hilt's getContext fix is disabled, and getContext uses it to decide what to return
   * after detach.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated for this fragment reach its Hilt
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field, so concurrent first callers share one
    // FragmentComponentManager.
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
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a fragment that already has a wrapper is attached to a
    // different activity.
    Preconditions.checkState(
        contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  public void inject() {
    // The flag stops a second injection when both onAttach overloads run for the same attach. The
    // cast requires the concrete class to be BillsFormFragment.
    if (!injected) {
      injected = true;
      ((BillsFormListener) generatedComponent())
          .attach((BillsFormFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null once the fragment is detached, unless the fix is disabled, in which case the
    // wrapper keeps being returned.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
    return requireRecyclerView();
  }

  @Override
  public void onAdapterAttached(androidx.recyclerview.widget.RecyclerView recyclerView) {
    requireAdapter(recyclerView);
  }

  @Override
  public void setupSections() {
    bindSections();
  }

  /** The nav bar's holder, for the nav-bar host. */
  public navbar.NavBarHolder<app.navbar.NavBarView> getSettings() {
    return getComponentCache();
  }

  /** The content id, for the nav-bar host. */
  public int getVersion() {
    return contentContainerId();
  }
}
