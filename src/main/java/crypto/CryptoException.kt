/*
 * Checked exception for crypto failures, always built with a message and cause.
 */
package crypto

class CryptoException(message: String, cause: Throwable) : Exception(message, cause)
