package keyhandling;

import keyevents.KeyEventResponder;

/**
 * Stand-in for the Flutter embedding's key event reply (not the real SDK): handler is the key
 * responder's callback that gets whether the framework handled the event.
 */
public class ResponseCallback implements KeyEventResponder.Callback {
    public final Object handler;

    public ResponseCallback(Object handler) {
        this.handler = handler;
    }
}
