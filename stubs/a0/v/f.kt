// Stub: kotlin.reflect.KProperty under its obfuscated name (a0.r.c.n, the property reference, is one).
package a0.v

interface f
