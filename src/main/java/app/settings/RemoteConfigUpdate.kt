package app.settings

class RemoteConfigUpdate (
    private val repository : SettingsRepository,
    private val donateString : String,
    private val versionLink: String){
    
    suspend operator fun invoke(){
        
            // The two keys are written in separate sequential calls, so the donate string persists
            // even if the link write fails.
            x.i.b.e.z(repository.getDataStore(repository.context)) { preferences ->
                preferences[SettingsRepository.Keys.donateStringKey] = donateString
            }
            x.i.b.e.z(repository.getDataStore(repository.context)) { preferences ->
                preferences[SettingsRepository.Keys.chbVersionLinkKey] = versionLink
            }
        
        
    }
}
