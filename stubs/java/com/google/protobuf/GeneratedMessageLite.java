package com.google.protobuf;

/**
 * Stand-in for protobuf-javalite's GeneratedMessageLite (protobuf is not in the build; not the real
 * library): a message is filled through its builder by copyOnWrite and then a static setter on
 * the builder's instance.
 */
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M>> {

    /** Builds one message in place. */
    public static class MessageBuilder<M extends GeneratedMessageLite<M>> {
        public M instance;

        public MessageBuilder(M instance) {
            this.instance = instance;
        }

        /** The real builder copies a shared instance before the first write; this one owns it. */
        public void copyOnWrite() {
        }

        public M build() {
            return instance;
        }
    }
}
