package errors

object ThrowableUtils {
    @JvmStatic fun addSuppressed(target: Throwable?, suppressed: Throwable) { if (target != null && target !== suppressed) target.addSuppressed(suppressed) }
}
