package contactsupport

/** The contact-support section factory of the transaction detail screens, under the name the game credit detail injects it by. */
typealias ContactSupportSectionFactory = app.contactsupport.ContactSupportFactory
