package zr;

/**
 * Stand-in for firebase-messaging's WithinAppServiceConnection under its shrunk name (its bind
 * requests are package-private in the real library): a_2 is a bind request, b() finishes it.
 */
public class n0_2 {
    public interface a_2 {
        void b();
    }
}
