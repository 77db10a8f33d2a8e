// Stand-in for Flutter's MethodChannel: a plain named channel (no engine behind it).
package io.flutter.plugin.common

class MethodChannel(@JvmField val name: String)
