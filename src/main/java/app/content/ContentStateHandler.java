package app.content;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shows a list screen's content: builds the refresh layout and list once (setup gets both, then a
 * continuation), then runs the state job each time a new view state arrives, for as long as the
 * owner's view lives.
 */
public interface ContentStateHandler {
    void observe(LifecycleOwner owner, Function3<?, ?, ?, ?> setup, Function2<?, ?, ?> stateJob);
}
