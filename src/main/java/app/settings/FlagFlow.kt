package app.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlagFlow(private val upstream: Flow<x.m.b.h.d>)
    : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FlagCollector(collector))
    }

    private class FlagCollector(private val downstream: FlowCollector<Boolean>)
        : FlowCollector<x.m.b.h.d> {
        override suspend fun emit(value: x.m.b.h.d) {
            // A null for importantPostKey maps to true; only an explicit false turns this flag
            // off.
            downstream.emit(value[AppSettings.Keys.IMPORTANT_POST] ?: true)
        }
    }
}
