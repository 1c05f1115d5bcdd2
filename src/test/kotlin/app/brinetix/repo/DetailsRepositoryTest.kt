/*
 * Checks what DetailsRepository reports on its results flow. A collector started in init records
 * every SaveResult, and each test runs the main looper with idle() before comparing the records.
 */
package app.brinetix.repo

import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailsRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = DetailsRepository(context)
    /**
     * Under Robolectric the main dispatcher runs on the paused main looper, so launched work only
     * runs when idle() is called.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val received = mutableListOf<SaveResult>()

    init {
        scope.launch { repository.results.collect { received += it } }
    }

    @After
    fun tearDown() = scope.cancel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun writeFileReportsSuccessOrFailure() {
        val file = File(context.filesDir, "hymn.txt")
        val stream = FileOutputStream(file)
        repository.writeFile("Hymn 1\nWords", stream)
        idle()
        assertEquals("Hymn 1\nWords", file.readText())
        // The stream is closed after writing, so a further write throws.
        assertThrows(IOException::class.java) { stream.write(1) }

        // Every array write fails as if the disk were full; the closed descriptor checked below
        // shows the stream is closed on failure too.
        val full = object : FileOutputStream(file) { override fun write(b: ByteArray) = throw IOException("No space left") }
        repository.writeFile("lost", full)
        idle()
        assertFalse(full.fd.valid())
        assertEquals(listOf(SaveResult.WriteSuccessResult, SaveResult.WriteFailureResult), received)
    }

    @Test
    fun errorCoroutinesSendTheirTexts() {
        // One coroutine runs both in turn, so their error texts arrive in this order.
        scope.launch {
            AlreadyExistsCoroutine(repository).run()
            SaveErrorCoroutine(repository, IOException("disk full")).run()
        }
        idle()
        assertEquals(
            listOf(SaveResult.ErrorResult("Error: Hymn Already Exist"), SaveResult.ErrorResult("Error: disk full")),
            received
        )
    }
}
