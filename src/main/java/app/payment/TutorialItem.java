package app.payment;

/**
 * A tutorial entry of the home tutorials list (TutorialsState.tutorials); TutorialEntry is the one kind.
 */
public interface TutorialItem {
}
