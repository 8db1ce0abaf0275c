/*
 * A set of message tracking events. Each subclass fixes an event name and can carry a string
 * value. Events without a value are exposed as shared static instances. MarkAsReadEvent and
 * RefreshStatusEvent instead take their value as a constructor argument.
 */
package message.tracking;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MessageEvent {
    public final String eventName;
    public final String eventValue;

    public static final class MarkAsReadEvent extends MessageEvent {
        public MarkAsReadEvent(String str) {
            super("mark_as_read", str, null);
        }
    }

    public static final class OpenMessageEvent extends MessageEvent {
        public static final OpenMessageEvent INSTANCE = new OpenMessageEvent();

        public OpenMessageEvent() {
            super("message", null, null);
        }
    }

    public static final class RefreshPageEvent extends MessageEvent {
        public static final RefreshPageEvent INSTANCE = new RefreshPageEvent();

        public RefreshPageEvent() {
            super("refresh_page", null, null);
        }
    }

    public static final class RefreshStatusEvent extends MessageEvent {
        public RefreshStatusEvent(String str) {
            super("refresh_status", str, null);
        }
    }

    /** A tap on a notification item. */
    public static final class Click extends MessageEvent {
        public static final Click instance = new Click();

        public Click() {
            super("click", null, null);
        }
    }

    public static final class RegisterNowEvent extends MessageEvent {
        public static final RegisterNowEvent INSTANCE = new RegisterNowEvent();

        public RegisterNowEvent() {
            super("register_now", null, null);
        }
    }

    /**
     * The DefaultConstructorMarker argument is not used, and every subclass passes null for it.
     * eventValue is null for every event except the two that take a string.
     */
    public MessageEvent(String str, String str2, DefaultConstructorMarker marker) {
        this.eventName = str;
        this.eventValue = str2;
    }
}
