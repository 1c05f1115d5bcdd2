// Stub: kotlin.text.StringsKt under its obfuscated name (c is contains; mask marks defaulted arguments).
package a0.x

object e {
    @JvmStatic
    fun c(text: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int): Boolean =
        text.contains(other, ignoreCase)
}
