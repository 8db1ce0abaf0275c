package messaging;

/** The client whose registration task result is turned into a token or an error. */
public final class InstanceIdClient {
}
