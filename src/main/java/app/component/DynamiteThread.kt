package app.component

/**
 * The "GmsDynamite" thread ComponentViewUtils starts in the "dynamiteLoader" group when none is
 * found: it only waits, so its context class loader stays available to later lookups.
 */
class DynamiteThread(group: ThreadGroup) : Thread(group, "GmsDynamite") {
    override fun run() {
        synchronized(this) {
            while (true) {
                (this as Object).wait()
            }
        }
    }
}
