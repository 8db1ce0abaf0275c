/*
 * Keeps the current view state both in a plain field and in observable live data, with setState
 * updating the two together. It also offers single-shot streams for toned messages and integer
 * progress.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;

import app.event.EventBridge;

import snackbar.SnackbarMessage.Tone;

import kotlin.Pair;

/**
 * Base class that holds a view state, publishes its changes and exposes message and progress events.
 */
public abstract class StateViewModel<ViewState extends EventBridge> extends ViewModel implements EventSource {
  public final MutableLiveData<ViewState> stateLiveData;

  public final SingleLiveEvent<Pair<Tone, String>> errors = new SingleLiveEvent<>();

  /**
   * Writes the field before publishing, so observers that read state during dispatch see the new
   * value; LiveData requires setValue on the main thread.
   */
  public final void setState(ViewState value) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
    state = value;
    stateLiveData.setValue(value);
  }

  @Override
  public SingleLiveEvent<Pair<Tone, String>> getEvents() {
    return this.errors;
  }

  public final SingleLiveEvent<Integer> progress;

  public ViewState state;

  public StateViewModel(ViewState initialViewState) {
    this.stateLiveData = new MutableLiveData<>(initialViewState);
    this.progress = new SingleLiveEvent<>();
    this.state = initialViewState;
  }

}
