// Stub: kotlin.properties.ReadOnlyProperty under its obfuscated name (a is getValue); hands on to the
// real delegate, such as the one preferencesDataStore returns.
package a0.s

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class a(private val delegate: ReadOnlyProperty<Context, DataStore<Preferences>>) {
    fun a(thisRef: Any?, property: a0.v.f): Any = delegate.getValue(thisRef as Context, property as KProperty<*>)
}
