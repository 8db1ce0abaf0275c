package app.navbar;

/**
 * The unread dot on a nav-bar item: shown while there is something unread.
 */
public interface NavBarIndicator {
    void setVisible(boolean visible);
}
