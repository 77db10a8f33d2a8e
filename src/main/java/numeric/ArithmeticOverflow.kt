/*
 * An ArithmeticException subclass that adds only its message constructor.
 */
package numeric

class ArithmeticOverflow(message: String) : ArithmeticException(message)
