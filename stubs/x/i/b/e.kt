// Stub: the androidx.datastore and lifecycle top-level functions under their obfuscated names.
package x.i.b

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object e {
    @JvmStatic
    fun G0(name: String): Preferences.Key<String> = stringPreferencesKey(name)

    @JvmStatic
    fun g(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

    /** preferencesDataStore with corruptionHandler, produceMigrations and scope defaulted (mask 14). */
    @JvmStatic
    fun e0(name: String, corruptionHandler: Any?, produceMigrations: Any?, scope: Any?, mask: Int) =
        a0.s.a(preferencesDataStore(name))

    @JvmStatic
    fun s(): Preferences = emptyPreferences()

    suspend fun z(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit) =
        store.edit(transform)

    @JvmStatic
    fun S(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
