package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holder of the executor that the task-copying continuations read before they run (a
 * class-initialisation leftover; the continuations themselves run inline).
 */
public final class ImageLoadError {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ImageLoadError() {
    }
}
