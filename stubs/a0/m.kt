// Stub: kotlin.Unit under its obfuscated name; `a0.m.a` is Unit itself.
package a0

object m {
    @JvmField
    val a: Unit = Unit
}
