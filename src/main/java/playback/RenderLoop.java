package playback;

/** Work that is marked pending and then processed; process() clears the mark once done. */
public abstract class RenderLoop {
    public boolean pending;

    public void process() {
        if (pending) {
            pending = false;
            render();
        }
    }

    protected abstract void render();
}
