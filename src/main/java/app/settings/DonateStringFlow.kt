/*
 * Turns a stream of stored preferences into a stream of donate strings. Each Preferences snapshot
 * from upstream goes to a private collector, which reads DONATE_STRING and passes it on, or the
 * repository default when the key is absent.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DonateStringFlow(
    private val upstream: Flow<Preferences>,
    private val repository: AppSettings
    ) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // A fresh wrapper is built for every collect call, so each downstream collector gets its
        // own.
        upstream.collect(DonateStringCollector(collector, repository))
    }

    private class DonateStringCollector(
        private val downstream: FlowCollector<String>,
        private val repository: AppSettings
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // Falls back to repository.defaultDonateString when DONATE_STRING yields null, the same
            // value RemoteConfigFetch sets as its remote default.
            downstream.emit(
                value[AppSettings.Keys.DONATE_STRING] ?: repository.defaultDonateString
            )

        }
    }
}
