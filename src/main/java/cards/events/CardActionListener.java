/*
 * Callbacks that report viewing, visual reading, clicking and dismissal of a card, identified by
 * its card id.
 */
package cards.events;

public interface CardActionListener<T> {

  void markCardAsViewed(String cardId);

  void markCardAsVisuallyRead(String cardId);

  void markCardAsClicked(String cardId);

  void markCardAsDismissed(String cardId);
}
