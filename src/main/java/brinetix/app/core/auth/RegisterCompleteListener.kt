/*
 * Listens for the end of an account creation and sends an AuthState into the view model's channel.
 * Success names the user, and failure carries the task's exception message.
 */
package brinetix.app.core.auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Turns a registration's outcome into the auth state, naming the new account. */
class RegisterCompleteListener<TResult>(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val number: String,
    private val name: String
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        // A failed task that has no exception puts the text "null" into the message.
        viewModel.authState.trySend(
            if (task.isSuccessful) AuthState.Success("Welcome $name: account $email ($number) created")
            else AuthState.Failure("Registration failed: ${task.exception?.message}")
        )
    }
}
