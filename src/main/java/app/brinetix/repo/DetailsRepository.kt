/*
 * Writes text to a caller-supplied file stream and reports the outcome in two ways. A SaveResult
 * goes through a channel that callers observe as the results flow. A Firebase Analytics
 * select_content event is logged alongside it. A success or an IOException each produce one of
 * each.
 */
package app.brinetix.repo

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.io.FileOutputStream
import java.io.IOException

class DetailsRepository(con: Context) {

    lateinit var job: Job
    private val context: Context? = con

    /**
     * Unbuffered channel: each send waits until a receiver takes it, and receiveAsFlow hands every
     * result to only one collector.
     */
    val channel = Channel<SaveResult>()
    val results: Flow<SaveResult> = channel.receiveAsFlow()




    fun writeFile(text : String, fileOutputStream: FileOutputStream){

        //just for analytic
        val message = "saveHymn_mhb"
        val type = "saveHymn_share_mhb"

        // Only IOException is caught; any other exception from the write escapes to the caller
        // with no SaveResult sent.
        try {

            // The stream is closed whether the write succeeds or throws.
            fileOutputStream.use { it.write(text.toByteArray()) }

            // Sent from a separate Main-dispatched coroutine so writeFile need not suspend; with
            // no collector, that coroutine stays waiting on send.
            CoroutineScope(Dispatchers.Main).launch {
                channel.send(SaveResult.WriteSuccessResult)
            }

            val bundle = Bundle()
            bundle.putString("item_name", message)
            bundle.putString("content_type", type)
            context?.let {
                FirebaseAnalytics.getInstance(it).logEvent("select_content", bundle)
            }

        } catch (e: IOException) {

            //just for analytic
            val messageError = e.message.toString()
            val typeError = "SaveHymnToDeviceError"

            // The exception's message goes into item_name, so analytics groups failures by their
            // message text.
            val bundle = Bundle()
            bundle.putString("item_name", messageError)
            bundle.putString("content_type", typeError)
            context?.let {
                FirebaseAnalytics.getInstance(it).logEvent("select_content", bundle)
            }
            CoroutineScope(Dispatchers.Main).launch {
                channel.send(SaveResult.WriteFailureResult)
            }
        }
    }

}
