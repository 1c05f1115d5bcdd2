package app.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VersionLinkFlow(private val upstream: Flow<x.m.b.h.d>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(VersionLinkCollector(collector))
    }

   private class VersionLinkCollector(private val downstream : FlowCollector<String>) : FlowCollector<x.m.b.h.d> {
        /**
         * This fallback must stay equal to the chb_version_link default in RemoteConfigFetch, or
         * pre-fetch and defaulted links differ.
         */
        override suspend fun emit(value: x.m.b.h.d) =
            downstream.emit(
                value[AppSettings.Keys.CHB_VERSION_LINK]
                    ?: "https://play.google.com/store/apps/details?id=com.example.sdahymns"
            )
    }
}
