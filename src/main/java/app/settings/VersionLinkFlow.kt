/*
 * Maps each Preferences snapshot from upstream to the stored version link, using a private
 * collector built for each collect call.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VersionLinkFlow(private val upstream: Flow<Preferences>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(VersionLinkCollector(collector))
    }

   private class VersionLinkCollector(private val downstream : FlowCollector<String>) : FlowCollector<Preferences> {
        /**
         * When CHB_VERSION_LINK is absent, emits the same store link that RemoteConfigFetch
         * registers as its remote default.
         */
        override suspend fun emit(value: Preferences) =
            downstream.emit(
                value[AppSettings.Keys.CHB_VERSION_LINK]
                    ?: "https://play.google.com/store/apps/details?id=com.example.sdahymns"
            )
    }
}
