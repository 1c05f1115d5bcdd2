// Stub: androidx.lifecycle.Observer under its obfuscated name (d is onChanged).
package x.r

import androidx.lifecycle.Observer

interface c0_2 : Observer<Any?> {
    fun d(value: Any?)

    override fun onChanged(value: Any?) = d(value)
}
