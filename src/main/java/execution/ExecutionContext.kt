/*
 * Empty execution context class with no state or behaviour.
 */
package execution

class ExecutionContext
