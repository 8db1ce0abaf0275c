package wu;

/**
 * Stand-in for the Flutter embedding's BasicMessageChannel under its shrunk name (wu.a_2; not the
 * real SDK): d_2 is its message handler (k = onMessage), e_2 its reply (a = reply).
 */
public final class a_2 {
    private a_2() {
    }

    public interface d_2 {
        void k(Object message, e_2 reply);
    }

    public interface e_2 {
        void a(Object reply);
    }
}
