package app.provider;

/** The background work the file storage hands its jobs to. */
public class CoroutineJob {
}
