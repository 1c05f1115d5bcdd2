/*
 * Sends the exception's message as an ErrorResult on the repository channel.
 */
package app.brinetix.repo

class SaveErrorCoroutine(private val repository: DetailsRepository, private val error: Exception) {

    suspend fun run(){
        repository.channel.send(SaveResult.ErrorResult("Error: ${error.message.toString()}"))
    }
}
