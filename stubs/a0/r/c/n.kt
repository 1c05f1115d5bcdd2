// Stub: kotlin.jvm.internal.PropertyReference1Impl under its obfuscated name.
package a0.r.c

import kotlin.jvm.internal.PropertyReference1Impl

class n(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags), a0.v.f
