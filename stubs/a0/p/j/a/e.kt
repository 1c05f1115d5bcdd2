// Stub: kotlin.coroutines.jvm.internal.DebugMetadata under its obfuscated name.
package a0.p.j.a

annotation class e(val c: String = "", val f: String = "", val l: IntArray = [], val m: String = "")
