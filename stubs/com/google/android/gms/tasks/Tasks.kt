// Stand-in for Google Play services' Task API: only the members this project calls.
package com.google.android.gms.tasks

open class Task<TResult> {
    internal var done = false
    internal var value: TResult? = null
    internal var failure: Exception? = null
    fun isSuccessful() = done && failure == null
    fun getException() = failure
    fun getResult(): TResult? {
        check(done) { "Task is not yet complete" }
        // A failed task throws a plain RuntimeException wrapping the cause here, unlike Play
        // services, which throws RuntimeExecutionException.
        failure?.let { throw RuntimeException(it) }
        return value
    }
}

class TaskCompletionSource<TResult> {
    val task = Task<TResult>()
    private fun finish(result: TResult?, exception: Exception?) {
        check(!task.done) { "Task is already complete" }
        task.value = result
        task.failure = exception
        task.done = true
    }
    fun setResult(result: TResult?) = finish(result, null)
    fun setException(exception: Exception) = finish(null, exception)
}

object Tasks {
    @JvmStatic fun <T> forResult(result: T?): Task<T> = TaskCompletionSource<T>().also { it.setResult(result) }.task
    @JvmStatic fun <T> forException(exception: Exception): Task<T> = TaskCompletionSource<T>().also { it.setException(exception) }.task
}

fun interface Continuation<TResult, TContinuationResult> {
    @Throws(Exception::class)
    fun then(task: Task<TResult>): TContinuationResult
}
