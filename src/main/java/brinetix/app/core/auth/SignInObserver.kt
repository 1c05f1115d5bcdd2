/*
 * Observes auth outcomes for FragmentAuth. It shows the message, then dismisses the dialog or
 * enables the form again.
 */
package brinetix.app.core.auth

import androidx.lifecycle.Observer
import brinetix.app.core.Utils
import com.robortgabriel.sdahymns.authentication.FragmentAuth

/** Acts on a sign-in's outcome: shows its message, then closes the dialog or enables the form again. */
class SignInObserver<T>(private val fragment: FragmentAuth) : Observer<T> {
    override fun onChanged(value: T) {
        // A value that is not an AuthState makes this cast throw ClassCastException.
        val state = value as AuthState
        // When the fragment has no activity, the message is skipped, but the dismiss or re-enable
        // below still runs.
        fragment.activity?.let { Utils.showMessage(it, state.message) }
        if (state is AuthState.Success) fragment.dismiss() else fragment.setViewsEnabled(true)
    }
}
