package contact.model

/** A contact picked from the contacts app: its name and the chosen number. */
data class SelectedContact(val name: String, val msisdn: String)
