// Stub: com.google.android.gms.common.internal.Preconditions under its obfuscated name (e is
// checkNotEmpty).
package j.e.b.c.e.n

import com.google.android.gms.common.internal.Preconditions

object s {
    @JvmStatic
    fun e(value: String?): String = Preconditions.checkNotEmpty(value)
}
