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
        failure?.let { throw RuntimeException(it) }
        return value
    }
}

class TaskCompletionSource<TResult> {
    val task = Task<TResult>()
    private fun finish(r: TResult?, e: Exception?) { check(!task.done) { "Task is already complete" }; task.value = r; task.failure = e; task.done = true }
    fun setResult(r: TResult?) = finish(r, null)
    fun setException(e: Exception) = finish(null, e)
}

object Tasks {
    @JvmStatic fun <T> forResult(r: T?): Task<T> = TaskCompletionSource<T>().also { it.setResult(r) }.task
    @JvmStatic fun <T> forException(e: Exception): Task<T> = TaskCompletionSource<T>().also { it.setException(e) }.task
}

fun interface Continuation<TResult, TContinuationResult> {
    @Throws(Exception::class)
    fun then(task: Task<TResult>): TContinuationResult
}
