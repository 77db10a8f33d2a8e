/*
 * Holds a read-only list of script statements, such as ScriptComment or ScriptBlock.
 */
package app.pipeline

import app.script.ScriptStatement

class ScriptContainer(val statements: List<ScriptStatement>)
