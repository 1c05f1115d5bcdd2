/*
 * Sends a fixed duplicate-hymn error onto the repository's result channel.
 */
package app.brinetix.repo

class AlreadyExistsCoroutine(private val repository: DetailsRepository) {

    suspend fun run(){
        repository.channel.send(SaveResult.ErrorResult("Error: Hymn Already Exist"))
    }
}
