package router;

/**
 * The router the login screen's view model is given; the screen keeps it and calls none of its
 * members.
 */
public interface AppRouter {
}
