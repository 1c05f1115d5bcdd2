/*
 * Carries sign-in and registration outcomes from the Firebase completion listeners to the auth
 * dialog.
 */
package brinetix.app.core.auth

import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.Channel

/** The outcome of a sign-in or registration, with the message to show. */
sealed class AuthState(val message: String) {
    class Success(message: String) : AuthState(message)
    class Failure(message: String) : AuthState(message)
}

/** The sign-in dialog's account service and the outcomes of its requests, each delivered once. */
class AuthViewModel : ViewModel() {
    @JvmField
    val auth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * The unlimited buffer means trySend never fails for lack of room. Each state is received only
     * once, by one collector.
     */
    @JvmField
    val authState = Channel<AuthState>(Channel.UNLIMITED)
}
