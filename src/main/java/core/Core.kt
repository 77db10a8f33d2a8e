package core

// The outcome of an API call.
class Outcome
object UnitValue { @JvmField val instance: Any = Unit }
class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)
