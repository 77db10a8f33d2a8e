package credentials

import com.google.android.gms.tasks.TaskCompletionSource

/** The credentials API a FIDO2 request is made through. */
interface CredentialsApi

/** Completes the task with the service's answer. */
class ResultCallback(tcs: TaskCompletionSource<*>) {
    @Suppress("UNCHECKED_CAST")
    private val source = tcs as TaskCompletionSource<Any?>

    fun onResult(result: Any?) = source.setResult(result)
}
