package zu;

/**
 * Stand-in for an inner callback of the Flutter camera plugin's Camera (shrunk name e_2$b; not the
 * real plugin): this$0 is the camera it reports to.
 */
public class e_2$b {
    public final e_2 this$0;

    public e_2$b(e_2 camera) {
        this.this$0 = camera;
    }
}
