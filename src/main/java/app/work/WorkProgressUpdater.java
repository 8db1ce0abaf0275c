/*
 * Computes the WorkManager-prefixed log tag "WorkProgressUpdater" once, when the class is loaded.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import androidx.work.Logger;

public class WorkProgressUpdater implements androidx.lifecycle.o_2 {
    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }

    public WorkProgressUpdater(WorkDatabase workDatabase, androidx.lifecycle.o_2 observer) {
    }
}
