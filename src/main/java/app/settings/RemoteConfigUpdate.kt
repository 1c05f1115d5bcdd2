/*
 * Writes a fetched donate string and version link into the DataStore.
 */
package app.settings

import androidx.datastore.preferences.core.edit

class RemoteConfigUpdate (
    private val repository : AppSettings,
    private val donateString : String,
    private val versionLink: String){
    
    suspend operator fun invoke(){
        
            // Each edit is its own transaction, so a reader may see the new donate string before
            // the new version link.
            repository.getDataStore(repository.context).edit { preferences ->
                preferences[AppSettings.Keys.DONATE_STRING] = donateString
            }
            repository.getDataStore(repository.context).edit { preferences ->
                preferences[AppSettings.Keys.CHB_VERSION_LINK] = versionLink
            }
        
        
    }
}
