package app.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanMapFlow(
    private val upstream: Flow<x.m.b.h.d>,
    ) : Flow<Boolean> {
    
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<x.m.b.h.d> {
            override suspend fun emit(value: x.m.b.h.d) {
                // A null result for dailyReflectionKey yields true, so an absent value counts as
                // enabled.
                collector.emit(
                    value[AppSettings.Keys.DAILY_REFLECTION] ?: true
                )
            }
        })
    }
}
