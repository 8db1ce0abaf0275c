/*
 * Factory contract that yields a ContactSupportDelegate wired to a given view model.
 */
package app.contactsupport;

public interface ContactSupportFactory {
    ContactSupportDelegate create(ContactSupportViewModel contactSupportViewModel);
}
