package outcome

/** The result a console view reports when there is no exception. */
class Outcome(@JvmField val message: String?)
