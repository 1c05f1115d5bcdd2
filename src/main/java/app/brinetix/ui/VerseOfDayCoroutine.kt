/*
 * Renders each verse-of-day value from the repository flow into the fragment's vod text view as
 * HTML.
 */
package app.brinetix.ui

import android.text.method.LinkMovementMethod
import app.htmlToSpanned
import com.robortgabriel.sdahymns.brinetix.FragmentBrinetix
import kotlinx.coroutines.flow.collect

class VerseOfDayCoroutine(private val brinetix: FragmentBrinetix)  {

    suspend fun run() {
        // Only the exact lowercase <br> tag is stripped; variants such as <br/> reach the HTML
        // conversion.
        brinetix.verseViewModel.repository.verseOfDayFlow.collect { result ->

            brinetix.binding.vod.text = htmlToSpanned(result.body.replace("<br>", ""))
            // Without this, links in the spanned text do not respond to taps.
            brinetix.binding.vod.movementMethod = LinkMovementMethod.getInstance()
        }
    }


}
