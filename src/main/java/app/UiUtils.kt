/*
 * Holds small UI helpers that Java calls through the class UiUtils. One fades a visibility change,
 * one turns HTML into styled text in legacy mode, and one shows a one-shot list dialog of hymns.
 */
@file:JvmName("UiUtils")

package app

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.brinetix.ui.HymnItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Sets the visibility at once and fades the change in over [duration] ms. */
@JvmOverloads
fun View.animateVisibility(visibility: Int, duration: Long = 300L) {
    (parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, Fade().setDuration(duration)) }
    // This set comes after beginDelayedTransition so the transition captures the change. A view
    // whose parent is not a ViewGroup just switches without a fade.
    this.visibility = visibility
}

/**
 * Legacy mode puts blank lines between block elements such as paragraphs.
 */
fun htmlToSpanned(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** Shows the hymns that [flow] holds now, as number and title. */
fun showHymnDialog(activity: FragmentActivity, scope: CoroutineScope, flow: Flow<List<HymnItem>>) {
    scope.launch {
        // first() takes only the list current at launch and then stops collecting, so later
        // changes never reach a dialog that is already open.
        val items = flow.first().map { "${it.number}. ${it.title}" }.toTypedArray()
        AlertDialog.Builder(activity).setItems(items, null).show()
    }
}
