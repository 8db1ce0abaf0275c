package app.payment;

/**
 * A tutorial entry of the home tutorials list (TutorialsState.tutorials); MenuItem2 is the one kind.
 */
public interface TutorialItem {
}
