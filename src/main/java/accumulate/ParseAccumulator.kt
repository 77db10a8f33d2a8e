package accumulate

import document.DocFieldPath
import parsing.ParseContext
import transform.FieldTransform

// Gathers the mask and transforms of one parse. dataSource: 1 set, 2 merge-set, 3 update, 4 argument, 5 array argument.
class ParseAccumulator(@JvmField val dataSource: Int, flags: Int) {
    @JvmField val fieldMask = HashSet<DocFieldPath>()
    @JvmField val fieldTransforms = ArrayList<FieldTransform>()
    fun rootContext() = ParseContext(this, DocFieldPath.EMPTY, false)
}
