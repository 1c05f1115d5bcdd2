/*
 * Handles the clicks of an authentication dialog fragment, with the mode fixed at construction
 * choosing the action: 0 closes the dialog, 1 validates and submits the email form, 2 starts
 * Google sign-in, and 3 flips the form between login and registration. Modes 1 and 3 share state
 * through the visibility of the name and number layouts: mode 3 hides or shows them, and mode 1
 * reads that visibility to decide whether to sign in or register. Submissions go to Firebase
 * through the fragment's AuthViewModel, and the outcome is observed from the view model's
 * authState channel.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.FlowLiveDataConversions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.robortgabriel.sdahymns.R;
import com.robortgabriel.sdahymns.authentication.FragmentAuth;

import brinetix.app.core.Utils;
import brinetix.app.core.auth.AuthViewModel;
import brinetix.app.core.auth.RegisterCompleteListener;
import brinetix.app.core.auth.RegisterObserver;
import brinetix.app.core.auth.SignInCompleteListener;
import brinetix.app.core.auth.SignInObserver;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;

public final class FragmentAuthClickListener implements View.OnClickListener {
    /**
     * Action selector; values 0 to 3 are handled, and any other value throws a
     * NullPointerException from throw null when the view is clicked.
     */
    public final int mode;
    public final FragmentAuth fragment;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.dismiss();
                return;
            case 1: {
                FragmentAuth authFragment = this.fragment;
                Context context = authFragment.getContext();
                // Without a network connection, the submit shows the internetError string on the
                // host activity if it is still attached, and leaves the fields untouched.
                if (!Utils.isNetworkAvailable(context != null ? context.getApplicationContext() : null)) {
                    FragmentActivity activity = authFragment.getActivity();
                    if (activity != null) {
                        String message = authFragment.getString(R.string.internetError);
                        Utils.showMessage(activity, message);
                    }
                    return;
                }
                // Name and number are hidden while the form is in login mode
                if (FragmentAuth.getBinding(authFragment).nameLayout.getVisibility() == View.GONE
                        && FragmentAuth.getBinding(authFragment).numberLayout.getVisibility() == View.GONE) {
                    // Login path. The email and password are read once here, and those strings are
                    // what get sent; the checks below re-read the fields but stop at the first
                    // failure, so only one field gets an error per click.
                    String email = String.valueOf(authFragment.binding.email.getText());
                    String password = String.valueOf(authFragment.binding.password.getText());
                    CharSequence emailText = authFragment.binding.email.getText();
                    EditText errorField;
                    // This default message is used only when the password field is blank, because
                    // that branch sets errorField but not error.
                    String error = "Blank field";
                    if (emailText == null || emailText.length() == 0) {
                        errorField = authFragment.binding.email;
                        error = "Blank Field";
                    } else if (String.valueOf(authFragment.binding.email.getText()).length() < 10) {
                        errorField = authFragment.binding.email;
                        error = "Invalid email";
                    } else if (!StringsKt.contains(String.valueOf(authFragment.binding.email.getText()), "@", false)) {
                        errorField = authFragment.binding.email;
                        error = "your email has no @";
                    } else {
                        CharSequence passwordText = authFragment.binding.password.getText();
                        if (passwordText == null || passwordText.length() == 0) {
                            errorField = authFragment.binding.password;
                        } else if (String.valueOf(authFragment.binding.password.getText()).length() >= 6) {
                            // The fragment's form views are disabled before the asynchronous
                            // Firebase call starts.
                            authFragment.setViewsEnabled(false);
                            AuthViewModel viewModel = authFragment.getViewModel();
                            // Sign in with email and password through Firebase
                            FirebaseAuth auth = viewModel.auth;
                            Task<AuthResult> task = auth.signInWithEmailAndPassword(email, password);
                            // The completion listener is handed the view model and runs on the
                            // main thread through TaskExecutors.MAIN_THREAD.
                            SignInCompleteListener listener = new SignInCompleteListener<>(viewModel);
                            task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
                            // authState is turned into a Flow and then into LiveData. Observing it
                            // with the view lifecycle owner stops delivery once the fragment's
                            // view is destroyed. A new SignInObserver is attached on each submit
                            // that passes validation.
                            FlowLiveDataConversions.asLiveData(FlowKt.receiveAsFlow(authFragment.getViewModel().authState))
                                    .observe(authFragment.getViewLifecycleOwner(), new SignInObserver<>(authFragment));
                            return;
                        } else {
                            errorField = authFragment.binding.password;
                            error = "password cannot be less than six characters";
                        }
                    }
                    errorField.setError(error);
                    return;
                }

                // Registration path, taken when either the name or the number layout is visible.
                // All four values are captured before validation; if a field's text were null,
                // String.valueOf would give "null", but the null-or-empty checks below return
                // before any captured value is used.
                String email = String.valueOf(authFragment.binding.email.getText());
                String password = String.valueOf(authFragment.binding.password.getText());
                String number = String.valueOf(authFragment.binding.number.getText());
                String name = String.valueOf(authFragment.binding.fullName.getText());
                CharSequence nameText = authFragment.binding.fullName.getText();
                if (nameText == null || nameText.length() == 0) {
                    authFragment.binding.fullName.setError("Blank field");
                    return;
                } else if (String.valueOf(authFragment.binding.fullName.getText()).length() < 5) {
                    authFragment.binding.fullName.setError("Name too short");
                    return;
                }
                CharSequence numberText = authFragment.binding.number.getText();
                if (numberText == null || numberText.length() == 0) {
                    authFragment.binding.number.setError("Blank field");
                    return;
                }
                EditText errorField;
                String error;
                // Fields are checked in the order name, number, email, password. The phone number
                // only needs a length of 7 or more; its characters are not checked.
                if (String.valueOf(authFragment.binding.number.getText()).length() < 7) {
                    errorField = authFragment.binding.number;
                    error = "Invalid Phone Number";
                } else {
                    CharSequence emailText = authFragment.binding.email.getText();
                    if (emailText == null || emailText.length() == 0) {
                        errorField = authFragment.binding.email;
                        error = "Blank Email field";
                    } else {
                        CharSequence currentEmailText = authFragment.binding.email.getText();
                        if (currentEmailText == null || currentEmailText.length() == 0) {
                            errorField = authFragment.binding.email;
                            error = "Blank Email field";
                        } else if (String.valueOf(authFragment.binding.email.getText()).length() < 10) {
                            errorField = authFragment.binding.email;
                            error = "invalid email";
                        } else if (!StringsKt.contains(String.valueOf(authFragment.binding.email.getText()), "@", false)) {
                            errorField = authFragment.binding.email;
                            error = "Your email should contain @";
                        } else {
                            CharSequence passwordText = authFragment.binding.password.getText();
                            if (passwordText == null || passwordText.length() == 0) {
                                errorField = authFragment.binding.password;
                                error = "Blank Password field";
                            } else if (String.valueOf(authFragment.binding.password.getText()).length() >= 6) {
                                authFragment.setViewsEnabled(false);
                                AuthViewModel viewModel = authFragment.getViewModel();
                                // Create the account with email and password through Firebase
                                FirebaseAuth auth = viewModel.auth;
                                Task<AuthResult> task = auth.createUserWithEmailAndPassword(email, password);
                                // Unlike sign-in, the completion listener also receives the email,
                                // number and name captured above, together with the view model.
                                RegisterCompleteListener listener = new RegisterCompleteListener<>(viewModel, email, number, name);
                                task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
                                // Same authState observation as the login path, but with a
                                // RegisterObserver bound to the fragment.
                                FlowLiveDataConversions.asLiveData(FlowKt.receiveAsFlow(authFragment.getViewModel().authState))
                                        .observe(authFragment.getViewLifecycleOwner(), new RegisterObserver<>(authFragment));
                                return;
                            } else {
                                errorField = authFragment.binding.password;
                                error = "password should not be < 6 chars";
                            }
                        }
                    }
                }
                // Only the first failing field gets a message; this code does not clear errors
                // that earlier clicks set on other fields.
                errorField.setError(error);
                return;
            }
            case 2: {
                FragmentAuth authFragment = this.fragment;
                Context context = authFragment.getContext();
                // Google sign-in is offered only with a network connection; otherwise the same
                // internetError message as the submit path is shown.
                if (Utils.isNetworkAvailable(context != null ? context.getApplicationContext() : null)) {
                    Intent intent;
                    // Build the sign-in intent for the client's implementation mode
                    intent = authFragment.mGoogleSignInClient.getSignInIntent();
                    // The sign-in activity's result returns to the fragment tagged with its
                    // signInRequestCode.
                    authFragment.startActivityForResult(intent, authFragment.signInRequestCode);
                } else {
                    FragmentActivity activity = authFragment.getActivity();
                    if (activity != null) {
                        String message = authFragment.getString(R.string.internetError);
                        Utils.showMessage(activity, message);
                    }
                }
                return;
            }
            case 3: {
                FragmentAuth authFragment = this.fragment;
                // Only the name layout's visibility decides which form is current, so INVISIBLE
                // counts as the registration form too. The number layout is moved with it, which
                // keeps both in step for mode 1's rule that both must be GONE to mean login.
                if (FragmentAuth.getBinding(authFragment).nameLayout.getVisibility() != View.GONE) {
                    // Switch to the login form
                    FragmentAuth.getBinding(authFragment).nameLayout.setVisibility(View.GONE);
                    FragmentAuth.getBinding(authFragment).numberLayout.setVisibility(View.GONE);
                    Button submitBtn = FragmentAuth.getBinding(authFragment).submitBtn;
                    // In the login form, the submit button reads login_now and the secondary
                    // button offers register_now; the registration branch below swaps the two
                    // labels.
                    submitBtn.setText(authFragment.getString(R.string.login_now));
                    Button passwordLoginBtn = FragmentAuth.getBinding(authFragment).passwordLoginBtn;
                    passwordLoginBtn.setText(authFragment.getString(R.string.register_now));
                    return;
                }

                if (FragmentAuth.getBinding(authFragment).nameLayout.getVisibility() == View.GONE) {
                    // Switch to the registration form
                    FragmentAuth.getBinding(authFragment).nameLayout.setVisibility(View.VISIBLE);
                    FragmentAuth.getBinding(authFragment).numberLayout.setVisibility(View.VISIBLE);
                    Button submitBtn = FragmentAuth.getBinding(authFragment).submitBtn;
                    submitBtn.setText(authFragment.getString(R.string.register_now));
                    Button passwordLoginBtn = FragmentAuth.getBinding(authFragment).passwordLoginBtn;
                    passwordLoginBtn.setText(authFragment.getString(R.string.login_now));
                    return;
                }

                return;
            }
            default:
                throw null;
        }
    }

    /**
     * The fragment supplies the binding, view model and Google client that the modes use; mode
     * must be 0 to 3 for onClick to act.
     */
    public FragmentAuthClickListener(int mode, FragmentAuth fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
