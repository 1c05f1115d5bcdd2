// Stub: kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated name.
package a0.r.c

class f private constructor()
