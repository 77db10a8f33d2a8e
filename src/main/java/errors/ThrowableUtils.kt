package errors

object ThrowableUtils {
    // The JDK method itself: Kotlin's addSuppressed first probes android.os.Build, which on a plain JVM leaves that class unusable.
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    @JvmStatic fun addSuppressed(target: Throwable?, suppressed: Throwable) { if (target != null && target !== suppressed) (target as java.lang.Throwable).addSuppressed(suppressed) }
}
