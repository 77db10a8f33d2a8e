/*
 * Plain data holders for field masks and per-field transforms. FieldTransform pairs a path with an
 * operation of any type, such as the array and increment operations declared here.
 */
package transform

import document.DocFieldPath
import proto.ProtoValue

data class FieldTransform(@JvmField val fieldPath: DocFieldPath, @JvmField val operation: Any)
data class FieldMask(@JvmField val fields: HashSet<DocFieldPath>)
data object ServerTimestampTransform
data class ArrayUnionTransform(@JvmField val elements: List<ProtoValue>)
data class ArrayRemoveTransform(@JvmField val elements: List<ProtoValue>)
data class NumericIncrement(@JvmField val operand: ProtoValue)
