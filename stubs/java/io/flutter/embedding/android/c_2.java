package io.flutter.embedding.android;

/**
 * Stand-in for the Flutter embedding's KeyEmbedderResponder/KeyChannelResponder under its shrunk
 * name c_2 (not the real SDK): c_3.a_2 is a key event's response handler, b_2.a_2 the same handler
 * as the channel responder answers it (a = whether the event was handled).
 */
public class c_2 {
    public static class c_3 {
        public interface a_2 {
        }
    }

    public static class b_2 {
        public interface a_2 extends c_3.a_2 {
            void a(Boolean handled);
        }
    }
}
