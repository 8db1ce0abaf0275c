/*
 * Attaches dependency injection to a checkout fragment and wraps its context so injected pieces
 * see a fragment-bound context. Either onAttach overload builds the context wrapper once and then
 * calls injectIfNecessary, which gets the component from generatedComponent and binds this
 * fragment through CheckoutBinder. The component manager is created lazily under a lock and reused
 * afterwards. getContext and onGetLayoutInflater hand out wrapped contexts, and the default view
 * model factory is routed through Hilt's fragment factory.
 */
package com.rensavan.smartsari.feature.game_credit.presentation.checkout;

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

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dralabex.checkout.CheckoutBinder;

public abstract class Hilt_PelbeTecCheckoutFragment<T extends ViewModel> extends BaseFragmentWithSection<T> implements GeneratedComponentManager {
   public ContextWrapper contextWrapper;
   public boolean contextFixApplied;
   /**
    * Volatile so the unlocked null check in generatedComponent sees a manager that is fully built
    * by another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Keeps bind to one run per instance, even when onAttach is called again.
    */
   public boolean injected;

   public Hilt_PelbeTecCheckoutFragment(int layoutId) {
      super(layoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Built only once; a later attach reuses this wrapper, which is why onAttach(Activity)
         // checks that the activity still matches.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get a context wrapped for this fragment instead of
      // the plain host context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Second check inside the lock stops two threads that both passed the first check from
            // each creating a manager.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public void injectIfNecessary() {
      if (!this.injected) {
         // Set before bind, so a re-entrant call during binding does not bind again.
         this.injected = true;
         ((CheckoutBinder)this.generatedComponent()).bind((PelbeTecCheckoutFragment)this);
      }

   }

   @Override
   public Context getContext() {
      // Returns null only when there is no host context and FragmentGetContextFix.isFragmentGetContextFixDisabled returned false. Otherwise it
      // returns the wrapper.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A null wrapper means a first attach and passes; only a wrapper found for another activity
      // fails the check.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectIfNecessary();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectIfNecessary();
   }
}
