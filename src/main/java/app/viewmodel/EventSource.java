package app.viewmodel;

import app.common.SingleLiveEvent;

import snackbar.SnackbarMessage.Tone;

import uv.f;

/**
 * Exposes the tone and text events that a view model publishes.
 */
public interface EventSource {
  SingleLiveEvent<f<Tone, String>> getEvents();
}
