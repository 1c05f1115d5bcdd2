/*
 * Waits, then fetches remote config and hands the fetched donate string and version link to
 * RemoteConfigUpdate for storage. The result is handled in a completion callback, so invoke
 * returns before the fetch finishes.
 */
package app.settings

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RemoteConfigFetch(private val repository: AppSettings) {
    suspend operator fun invoke() {
        // Waits 5000 ms first; cancelling the calling coroutine during this wait stops the whole
        // fetch.
        delay(5000)
        val remoteConfigDefaults: Map<String, Any> = HashMap<String, Any>().apply {
            put("donateString", repository.defaultDonateString)
            put("chb_version_link", "https://play.google.com/store/apps/details?id=com.example.sdahymns")
        }

        repository.firebaseRemoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
        repository.firebaseRemoteConfig.setDefaultsAsync(remoteConfigDefaults)

        // A zero minimum fetch interval asks for fresh values on each call; when the fetch fails,
        // nothing is written.
        repository.firebaseRemoteConfig.fetch(0).addOnCompleteListener {
            if (it.isSuccessful) {
                repository.firebaseRemoteConfig.activate()
                val donateString = repository.firebaseRemoteConfig.getString("donateString")
                val versionLink = repository.firebaseRemoteConfig.getString("chb_version_link")
                // The write runs in a new IO scope, separate from the caller's coroutine.
                CoroutineScope(Dispatchers.IO).launch {
                    RemoteConfigUpdate(repository, donateString, versionLink).invoke()
                }
            }
        }
    }
}
