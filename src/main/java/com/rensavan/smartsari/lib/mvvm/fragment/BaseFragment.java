/*
 * Base fragment that optionally inflates a layout given by resource id, holds a ViewModel created
 * through initViewModel, and shows snackbars. Once the view exists and a ViewModel is set, a
 * ViewModel that is an EventSource has its (tone, message) events observed for as long as that
 * view lives. Lifecycle callbacks report screen visits to a shared listener. initViewModel must
 * run before onViewCreated for the event wiring to happen, since that step returns early while
 * viewModel is null.
 */
package com.rensavan.smartsari.lib.mvvm.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import app.common.SingleLiveEvent;

import app.ui.DelegatingCallback;

import app.tracking.screen.ScreenVisitListenerHolder;

import app.viewmodel.EventSource;

import snackbar.SnackbarMessage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.Pair;

abstract public class BaseFragment<T extends ViewModel> extends Fragment implements ViewModelOwner {

  /**
   * A layoutResId equal to this makes onCreateView defer to the superclass instead of inflating.
   */
  public static final int NO_LAYOUT_RES = 0;
  public final int layoutResId;
  public final String screenName;

  /**
   * Set only by initViewModel; read through requireViewModel where it must exist.
   */
  public T viewModel;

  public BaseFragment(final int layoutResId) {
    this.layoutResId = layoutResId;
    // Every instance starts with an empty name, so getScreenName returns "" unless overridden.
    this.screenName = "";
  }

  // Same lookup as ViewModelProvider(this).get(klaz), using the fragment's store and default factory
  public final void initViewModel(Class<T> klaz) {
    ViewModelStore viewModelStore = getViewModelStore();
    ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
    // getCanonicalName is null for local and anonymous classes, which would leave no stable store
    // key.
    String canonicalName = klaz.getCanonicalName();
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    // Matches the library provider's default key, e.g. class a.b.MainViewModel is stored under
    // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.MainViewModel", so both lookups share
    // one instance.
    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
    ViewModel model = viewModelStore.get(key);
    // An existing instance of the right class is reused across recreation; a missing or mismatched
    // entry falls through to creating a new one.
    if (klaz.isInstance(model)) {
      if (factory instanceof ViewModelProvider.OnRequeryFactory) {
        ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
      }
    } else {
      MutableCreationExtras extras = new MutableCreationExtras(getDefaultViewModelCreationExtras());
      extras.set(ViewModelProvider.VIEW_MODEL_KEY, key); // KeyedFactory is gone: the key travels in the extras
      model = factory.create(klaz, extras);
      viewModelStore.put(key, model); // put clears the entry it replaces
    }
    Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(klaz)");
    this.viewModel = (T) model;
  }

  public void onFirstCreate(boolean isFirst) { }

  public final void showSnackbar(SnackbarMessage.Tone snackbarType,
      String message) {
    Intrinsics.checkNotNullParameter(snackbarType, "snackbarType");
    Intrinsics.checkNotNullParameter(message, "message");
    // Blank messages, empty or whitespace only, show nothing.
    if (StringsKt.isBlank(message)) {
      return;
    }
    // getContext is null once the fragment is detached, and then the snackbar is silently dropped.
    Context context = getContext();
    if (context != null) {
      new SnackbarMessage(context, new SnackbarConfig(message, snackbarType)).show();
    }
  }

  /** showSnackbar for a tone typed as the snackbar type (every Type is a SnackbarMessage.Tone). */
  public final void showSnackbar(app.snackbar.BaseSnackbar.Type snackbarType, String message) {
    showSnackbar((SnackbarMessage.Tone) snackbarType, message);
  }

  // The error-event observers (DelegatingCallback) show their (tone, message) pairs through this.
  public final void showToast(SnackbarMessage.Tone tone, String message) {
    showSnackbar(tone, message);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // True only on a fresh creation; a restore from saved state passes false.
    onFirstCreate((savedInstanceState == null));
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    if (layoutResId != NO_LAYOUT_RES) {
      return inflater.inflate(layoutResId, container, false);
    } else {
      return super.onCreateView(inflater, container, savedInstanceState);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    if (viewModel == null) {
      return;
    }
    T vm = requireViewModel();
    EventSource eventSource = vm instanceof EventSource ? (EventSource) vm : null;
    if (eventSource != null) {
      SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> events = eventSource.getEvents();
      LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
      // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
      // added again with the next view.
      events.observe(viewLifecycleOwner, new DelegatingCallback(this, 8));
    }
  }

  public final T requireViewModel() {
    T viewModel = this.viewModel;
    // Throws UninitializedPropertyAccessException when initViewModel has not run; the following
    // throw is never reached.
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    return viewModel;
  }

  public final T getViewModelOrNull() {
    // Returns null instead of throwing when no ViewModel is set.
    return (viewModel != null) ? requireViewModel() : null;
  }

  /** requireViewModel under the name the merged event observers call it by. */
  final T valueOf() {
    return requireViewModel();
  }

  // The name screen visits are reported under; screens override it.
  public String getScreenName() {
    return screenName;
  }

  // Null until initViewModel runs.
  public T getViewModel() {
    return viewModel;
  }

  @Override
  public void onResume() {
    super.onResume();
    // onStart reports 0, onPause 1, onResume 2 and a true visibility hint 3, each with the current
    // screen name and this fragment.
    ScreenVisitListenerHolder.screenListener.onScreenVisit(2, getScreenName(), this);
  }

  @Override
  public void onPause() {
    super.onPause();
    ScreenVisitListenerHolder.screenListener.onScreenVisit(1, getScreenName(), this);
  }

  @Override
  public void onStart() {
    super.onStart();
    ScreenVisitListenerHolder.screenListener.onScreenVisit(0, getScreenName(), this);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      ScreenVisitListenerHolder.screenListener.onScreenVisit(3, getScreenName(), this);
    }
  }

}
