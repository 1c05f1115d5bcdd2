/*
 * Drives the sign-in dialog under Robolectric. Each test opens the app, picks the sign-in menu
 * item and takes the dialog by its "auth" tag, then types into fields and clicks buttons, idling
 * the main looper after each click so the app's posted work runs before anything is asserted. fill
 * and assertErrors let one list of cases walk a form field by field, checking the error text that
 * each field gets. Outcomes are read from the latest toast, from whether the dialog is still
 * added, and from FirebaseAuth's current user.
 */
package com.robortgabriel.sdahymns.authentication

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.databinding.FragmentAuthBinding
import com.robortgabriel.sdahymns.R
import com.robortgabriel.sdahymns.resetStores
import com.robortgabriel.sdahymns.startApp
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FragmentAuthTest {
    /**
     * Set by open, so a test must call open before it reads this.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() = resetStores()

    /** Opens the sign-in dialog from the launcher's menu. */
    private fun open(): FragmentAuth {
        activity = startApp()
        shadowOf(activity).clickMenuItem(R.id.signIn)
        // The dialog is added through a fragment transaction that is posted, so without this idle
        // findFragmentByTag gives null and the cast throws.
        idle()
        return activity.supportFragmentManager.findFragmentByTag("auth") as FragmentAuth
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The lambda picks one button off the binding, so a test writes click { submitBtn }.
     */
    private fun FragmentAuth.click(button: FragmentAuthBinding.() -> Button) {
        binding.button().performClick()
        idle()
    }

    /** Fills the last fields of name, number, email, password (the login form has the last two). */
    private fun FragmentAuth.fill(vararg values: String) = with(binding) {
        listOf(fullName, number, email, password).takeLast(values.size).zip(values).forEach { (f, v) -> f.setText(v) }
    }

    /**
     * Each case pairs the values to type with the field expected to show an error and that error's
     * text.
     */
    private fun FragmentAuth.assertErrors(vararg cases: Pair<List<String>, Pair<EditText, String>>) {
        for ((values, expected) in cases) {
            fill(*values.toTypedArray())
            click { submitBtn }
            // Only the named field's error is read, so one case checks one rule: ("Ann", "", "",
            // "") must give "Name too short" on fullName, whatever the other fields show.
            assertEquals(expected.second, expected.first.error?.toString())
        }
        assertTrue(binding.submitBtn.isEnabled) // nothing was sent
    }

    @Test
    fun registerFormShowsEachFieldError() = with(open()) {
        val b = binding
        assertErrors(
            listOf("", "", "", "") to (b.fullName to "Blank field"),
            listOf("Ann", "", "", "") to (b.fullName to "Name too short"),
            listOf("Ann Lee", "", "", "") to (b.number to "Blank field"),
            listOf("Ann Lee", "12345", "", "") to (b.number to "Invalid Phone Number"),
            listOf("Ann Lee", "1234567", "", "") to (b.email to "Blank Email field"),
            listOf("Ann Lee", "1234567", "a@b.c", "") to (b.email to "invalid email"),
            listOf("Ann Lee", "1234567", "annexample.com", "") to (b.email to "Your email should contain @"),
            listOf("Ann Lee", "1234567", "ann@example.com", "") to (b.password to "Blank Password field"),
            listOf("Ann Lee", "1234567", "ann@example.com", "12345") to (b.password to "password should not be < 6 chars"),
        )
    }

    @Test
    fun loginFormShowsEachFieldError() = with(open()) {
        // This switches the dialog to the login form, so the later two-value fills reach email and
        // password.
        click { passwordLoginBtn }
        val b = binding
        assertErrors(
            listOf("", "") to (b.email to "Blank Field"),
            listOf("a@b.c", "") to (b.email to "Invalid email"),
            listOf("annexample.com", "") to (b.email to "your email has no @"),
            listOf("ann@example.com", "") to (b.password to "Blank field"),
            listOf("ann@example.com", "12345") to (b.password to "password cannot be less than six characters"),
        )
    }

    @Test
    fun registerThenSignIn() {
        val register = open()
        register.fill("Ann Lee", "1234567", "ann@example.com", "secret1")
        register.click { submitBtn }
        // A successful registration closes the dialog.
        assertFalse(register.isAdded)
        assertEquals("Welcome Ann Lee: account ann@example.com (1234567) created", ShadowToast.getTextOfLatestToast())

        // The account survives this second open because FirebaseAuth.getInstance always returns
        // the one shared object that holds the accounts.
        val login = open()
        login.click { passwordLoginBtn }
        login.fill("ann@example.com", "wrong12")
        login.click { submitBtn }
        assertEquals("Sign in failed: The password is wrong", ShadowToast.getTextOfLatestToast())
        // After a failed sign-in the dialog stays open with its password field and submit button
        // enabled, so the user can try again.
        assertTrue(login.isAdded && login.binding.password.isEnabled && login.binding.submitBtn.isEnabled)

        // Both fields are overwritten, which replaces the wrong password.
        login.fill("ann@example.com", "secret1")
        login.click { submitBtn }
        assertFalse(login.isAdded)
        assertEquals("Signed in as ann@example.com", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun switchSwapsFormsAndLabels() = with(open()) {
        // Visibilities join as integers, so VISIBLE gives "0" and GONE gives "8", next to the two
        // button labels.
        val form = { with(binding) { listOf(nameLayout.visibility, numberLayout.visibility, submitBtn.text, passwordLoginBtn.text).joinToString() } }
        assertEquals("${View.VISIBLE}, ${View.VISIBLE}, Register now, Login now", form())
        click { passwordLoginBtn }
        assertEquals("${View.GONE}, ${View.GONE}, Login now, Register now", form())
        click { passwordLoginBtn }
        assertEquals("${View.VISIBLE}, ${View.VISIBLE}, Register now, Login now", form())
    }

    @Test
    fun withoutNetworkTheMessageShows() = with(open()) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The active network becomes a disconnected Wi-Fi network, which the dialog must read as
        // having no internet.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        fill("Ann Lee", "1234567", "ann@example.com", "secret1")
        click { submitBtn }
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        assertTrue(binding.submitBtn.isEnabled)
        // Clearing the toasts proves that the next toast comes from the Google button and not from
        // the submit above.
        ShadowToast.reset()
        click { googleBtn }
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        // With no network, no sign-in activity may be started.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun googleSignInStartsTheIntentAndAnOkResultSignsIn() = with(open()) {
        click { googleBtn }
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        // filterEquals compares action, data, type, component and categories but not extras.
        assertTrue(mGoogleSignInClient.signInIntent.filterEquals(started))
        val account = GoogleSignInAccount.fromAccount(Account("bo@example.com", "com.google"))
        // The activity gets a RESULT_OK result for the sign-in request, with the account under the
        // "googleSignInAccount" extra.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        idle()
        assertEquals("bo@example.com", FirebaseAuth.getInstance().currentUser?.email)
        assertFalse(isAdded)
    }

    @Test
    fun closeCloses() = with(open()) {
        click { closeBtn }
        assertFalse(isAdded)
    }
}
