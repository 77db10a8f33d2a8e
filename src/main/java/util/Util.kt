/*
 * Offers a shared DEFAULT MapperSettings and ClassMapper. ClassMapper's toPlainJava recurses
 * through maps, lists and bean properties and hands the same settings to every nested call.
 */
package util

import fieldvalue.DocumentRef
import fieldvalue.FieldValueOp
import pipeline.Expression
import java.lang.reflect.Modifier

class MapperSettings {
    companion object {
        @JvmField val DEFAULT = MapperSettings()
    }
}

// Turns beans (public fields and getters) into maps, recursing through maps and lists; enums become their names.
// Scalars, java.* types, arrays, sentinels, references and expressions pass unchanged for the parser to judge.
object ClassMapper {
    @JvmStatic fun toPlainJava(value: Any?, settings: MapperSettings): Any? = when {
        value is Map<*, *> -> value.entries.associateTo(LinkedHashMap()) { it.key to toPlainJava(it.value, settings) }
        value is List<*> -> value.map { toPlainJava(it, settings) }
        // Enums are tested before the java.* rule, so JDK enums such as java.time.DayOfWeek also
        // become their names.
        value is Enum<*> -> value.name
        value == null || value is FieldValueOp || value is DocumentRef || value is Expression || value.javaClass.isArray || value.javaClass.name.startsWith("java.") -> value
        else -> {
            val properties = LinkedHashMap<String, Any?>()
            // Public fields are read first, so a getter with the same property name later
            // overwrites the field's value.
            for (field in value.javaClass.fields) if (!Modifier.isStatic(field.modifiers)) properties[field.name] = toPlainJava(field.get(value), settings)
            for (method in value.javaClass.methods) {
                val name = method.name
                // getURL becomes "uRL". An isX name needs a primitive boolean return, and methods
                // named exactly "get" or "is" are skipped.
                val prefixLength = if (name.startsWith("get") && name.length > 3) 3 else if (name.startsWith("is") && name.length > 2 && method.returnType == Boolean::class.javaPrimitiveType) 2 else continue
                // Leaving out Any's methods drops getClass, which would otherwise produce a
                // "class" property.
                if (method.parameterCount == 0 && !Modifier.isStatic(method.modifiers) && method.declaringClass != Any::class.java)
                    properties[name[prefixLength].lowercaseChar() + name.substring(prefixLength + 1)] = toPlainJava(method.invoke(value), settings)
            }
            require(properties.isNotEmpty()) { "No properties in " + value.javaClass.name }
            properties
        }
    }
}
