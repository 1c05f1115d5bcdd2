/*
 * Listens for the end of a sign-in and sends success or failure into the view model's authState
 * channel.
 */
package brinetix.app.core.auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Turns a sign-in's outcome into the auth state. */
class SignInCompleteListener<TResult>(private val viewModel: AuthViewModel) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        viewModel.authState.trySend(
            if (task.isSuccessful) AuthState.Success("Signed in as ${viewModel.auth.currentUser?.email}")
            else AuthState.Failure("Sign in failed: ${task.exception?.message}")
        )
    }
}
