package handlers;

import kotlin.jvm.functions.Function0;

/**
 * The log line written when an in-app message button is clicked.
 */
public final class ButtonClickLogMessage implements Function0<String> {
    public static final ButtonClickLogMessage INSTANCE = new ButtonClickLogMessage();

    @Override
    public String invoke() {
        return "IInAppMessageViewLifecycleListener.onButtonClicked called.";
    }
}
