package messaging;

/** The completion source a token request result is handed to. */
public final class TaskResult {
}
