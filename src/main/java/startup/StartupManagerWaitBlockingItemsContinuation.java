package startup;

import zv.c_2;
import zv.e_2;

@e_2(c = "com.rensavan.android.lib.vital.startup.StartupManager", f = "StartupManager.kt", l = {165}, m = "waitBlockingItems")
public final class StartupManagerWaitBlockingItemsContinuation extends c_2 {
    public Object savedParam;
    public final StartupManager startupManager;
    public int label;
    public Object result;

    public StartupManagerWaitBlockingItemsContinuation(StartupManager startupManager, xv.d_2<? super StartupManagerWaitBlockingItemsContinuation> continuation) {
        super((xv.d_2) continuation);
        this.startupManager = startupManager;
    }

    // Stores the result and resumes waitAndRemove with this object, so it continues from the saved
    // label.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call; the lower bits still hold the label.
        this.label |= Integer.MIN_VALUE;
        return StartupManager.waitAndRemove(this.startupManager, null, this);
    }
}
