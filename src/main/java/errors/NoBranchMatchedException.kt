/*
 * Unchecked exception built with neither a message nor a cause.
 */
package errors

class NoBranchMatchedException : RuntimeException()
