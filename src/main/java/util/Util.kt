package util

import fieldvalue.DocumentRef
import fieldvalue.FieldValueOp
import pipeline.Expression
import runtime.Marker
import java.lang.reflect.Modifier

class MapperSettings { companion object { @JvmField val DEFAULT = MapperSettings() } }

object Debug { @JvmField val marker = Marker() }

// Turns beans (public fields and getters) into maps, recursing through maps and lists; enums become their names.
// Scalars, java.* types, arrays, sentinels, references and expressions pass unchanged for the parser to judge.
object ClassMapper {
    @JvmStatic fun toPlainJava(o: Any?, settings: MapperSettings): Any? = when {
        o is Map<*, *> -> o.entries.associateTo(LinkedHashMap()) { it.key to toPlainJava(it.value, settings) }
        o is List<*> -> o.map { toPlainJava(it, settings) }
        o is Enum<*> -> o.name
        o == null || o is FieldValueOp || o is DocumentRef || o is Expression || o.javaClass.isArray || o.javaClass.name.startsWith("java.") -> o
        else -> {
            val m = LinkedHashMap<String, Any?>()
            for (f in o.javaClass.fields) if (!Modifier.isStatic(f.modifiers)) m[f.name] = toPlainJava(f.get(o), settings)
            for (g in o.javaClass.methods) {
                val n = g.name
                val k = if (n.startsWith("get") && n.length > 3) 3 else if (n.startsWith("is") && n.length > 2 && g.returnType == Boolean::class.javaPrimitiveType) 2 else continue
                if (g.parameterCount == 0 && !Modifier.isStatic(g.modifiers) && g.declaringClass != Any::class.java)
                    m[n[k].lowercaseChar() + n.substring(k + 1)] = toPlainJava(g.invoke(o), settings)
            }
            require(m.isNotEmpty()) { "No properties in " + o.javaClass.name }
            m
        }
    }
}
