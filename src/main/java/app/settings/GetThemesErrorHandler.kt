package app.settings

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class GetThemesErrorHandler() : suspend (FlowCollector<x.m.b.h.d>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<x.m.b.h.d>,
        exception: Throwable
    ) {
        // IOException becomes a single fallback emission; every other throwable is rethrown.
        if (exception is IOException) {
            collector.emit(x.i.b.e.s())
        }else
            throw exception
    }
}
