package clicks;

/**
 * What TaskQueue.drain passes on to every queued FacebookClickHandler.
 */
public interface ImageHolderSource {
}
