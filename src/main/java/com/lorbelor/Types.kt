package com.lorbelor

/** Kind of a text annotation. */
enum class AnnotationType {
    URL,
    CLICKABLE
}

/** The sdk module a dialog reaches through its accessor. */
class StripeSdkModule
