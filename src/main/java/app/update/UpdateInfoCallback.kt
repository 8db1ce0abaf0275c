/*
 * Bridges a completed update-info task to a suspended coroutine: a successful task resumes it with
 * the result, and any failure resumes it with null.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.gms.tasks.Task as ImageHolderSource
import com.google.android.gms.tasks.OnCompleteListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UpdateInfoCallback(private val continuation: Continuation<UpdateInfo?>) :
    OnCompleteListener<UpdateInfo> {
    override fun onComplete(task: ImageHolderSource<UpdateInfo>) {
        if (task.isSuccessful()) continuation.resume(task.getResult())
        else continuation.resume(null)
    }
}
