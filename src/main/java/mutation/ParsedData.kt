package mutation

import document.ObjectData
import transform.FieldMask
import transform.FieldTransform

// Parsed set, merge or update data; the mask is null for a plain set.
data class ParsedData(@JvmField val data: ObjectData, @JvmField val fieldMask: FieldMask?, @JvmField val fieldTransforms: List<FieldTransform>)
