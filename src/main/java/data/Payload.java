package data;

/**
 * The data a finished load hands to its playback callbacks (Callbacks.notifyFinish and
 * notifyProgress); callers pass it through without reading it.
 */
public class Payload {
}
