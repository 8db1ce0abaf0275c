package dv;

/**
 * Stand-in for a Flutter plugin's reply holder under its shrunk name (the Flutter side is not
 * served by any registry): b is the payload handed back as the method call's result.
 */
public class a_2 {
    public final Object b;

    public a_2(Object b) {
        this.b = b;
    }
}
