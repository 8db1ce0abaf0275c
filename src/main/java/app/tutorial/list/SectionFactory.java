/*
 * Declares how a tutorial section is made from its view model and an integer.
 */
package app.tutorial.list;

public interface SectionFactory {
    TutorialSection createSection(TutorialViewModel tutorialViewModel, int i);
}
