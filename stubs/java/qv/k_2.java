package qv;

/**
 * Stand-in for a Flutter embedding class under its shrunk name (not the real SDK): b_2 is its
 * error callback, z(code, message).
 */
public class k_2 {
    public interface b_2 {
        void z(String errorCode, String errorMessage);
    }
}
