/*
 * Lists how a hymn save can end: an error that carries its message, a successful write, or a
 * failed one.
 */
package app.brinetix.repo

/** What saving a hymn to a file came to, as DetailsRepository.results delivers it. */
sealed class SaveResult {
    data class ErrorResult(val message: String) : SaveResult()

    object WriteSuccessResult : SaveResult()

    object WriteFailureResult : SaveResult()
}
