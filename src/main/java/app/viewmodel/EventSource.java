/*
 * Exposes a single-shot event stream of tone and text pairs.
 */
package app.viewmodel;

import app.common.SingleLiveEvent;

import snackbar.SnackbarMessage.Tone;

import kotlin.Pair;

public interface EventSource {
  SingleLiveEvent<Pair<Tone, String>> getEvents();
}
