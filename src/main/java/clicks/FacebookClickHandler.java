package clicks;

/**
 * An entry of TaskQueue's callback queue: drain hands each entry, in order, the source it drains.
 */
public interface FacebookClickHandler {
    void handle(ImageHolderSource source);
}
