/*
 * Runs one RemoteConfigFetch over the given AppSettings and finishes when that fetch's invoke
 * returns.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope

/**
 * The work AppSettings starts once all its flows are set: the Remote Config fetch, whose values it
 * stores.
 */
class InitTask(private val repository: AppSettings, completion: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RemoteConfigFetch(repository).invoke()
    }
}
