/*
 * Holds one annotation's start, end, type and untyped data, compared by value.
 */
package com.lorbelor

internal data class AnnotationInfo(val start: Int, val end: Int, val type: AnnotationType, val data: Any)
