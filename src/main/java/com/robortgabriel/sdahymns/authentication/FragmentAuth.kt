/*
 * Runs the sign-in dialog. onCreate builds a Google sign-in client that asks for the account's
 * email. onCreateView inflates the form and gives four buttons a FragmentAuthClickListener, each
 * with its own kind number. A Google result comes back through onActivityResult, which turns the
 * account into a Firebase credential, signs it in with the view model's auth and hands the outcome
 * to SignInCompleteListener. SignInObserver then receives the view model's auth states for as long
 * as the view lives.
 */
package com.robortgabriel.sdahymns.authentication

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.databinding.FragmentAuthBinding
import brinetix.app.core.auth.AuthViewModel
import brinetix.app.core.auth.SignInCompleteListener
import brinetix.app.core.auth.SignInObserver
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.FragmentAuthClickListener

/**
 * The sign-in dialog: a registration form (name, number, email, password) that the switch button
 * turns into a login form (email, password), Google sign-in, and a close button. The clicks are
 * handled by FragmentAuthClickListener.
 */
class FragmentAuth : DialogFragment() {
    lateinit var binding: FragmentAuthBinding
    lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Exposed as a plain field for Java callers; onActivityResult ignores every result whose
     * request code differs from this one.
     */
    @JvmField
    val signInRequestCode = 1

    /**
     * Scoped to this fragment and created on first use, so it lasts as long as the fragment and
     * survives configuration changes.
     */
    val viewModel: AuthViewModel by lazy { ViewModelProvider(this)[AuthViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        // Needs requireActivity, so it can only run once the fragment is attached, which onCreate
        // guarantees.
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), options)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAuthBinding.inflate(inflater, container, false)
        // Each button gets its own kind number, 0 to 3, which is all that tells the four listeners
        // apart.
        binding.closeBtn.setOnClickListener(FragmentAuthClickListener(0, this))
        binding.submitBtn.setOnClickListener(FragmentAuthClickListener(1, this))
        binding.googleBtn.setOnClickListener(FragmentAuthClickListener(2, this))
        binding.passwordLoginBtn.setOnClickListener(FragmentAuthClickListener(3, this))
        return binding.root
    }

    /** Enables or disables the form while a request is out. */
    fun setViewsEnabled(enabled: Boolean) {
        with(binding) {
            // closeBtn is left out, so the dialog can still be closed while the form is disabled.
            listOf(fullName, number, email, password, submitBtn, passwordLoginBtn, googleBtn)
                .forEach { it.isEnabled = enabled }
        }
    }

    /** Google sign-in's result: an OK result signs that account in, as a password sign-in does. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != signInRequestCode) return
        GoogleSignIn.getSignedInAccountFromIntent(data)
            .continueWithTask {
                // getResult rethrows a failed Google sign-in as ApiException, which fails the
                // chained task, so the complete listener sees the failure and no Firebase call is
                // made.
                val account = it.getResult(ApiException::class.java)
                viewModel.auth.signInWithCredential(GoogleAuthProvider.getCredential(account))
            }
            .addOnCompleteListener(SignInCompleteListener(viewModel))
        // authState is read as a channel, so each state reaches only one collector; the observer
        // stops with the view's lifecycle.
        viewModel.authState.receiveAsFlow().asLiveData().observe(viewLifecycleOwner, SignInObserver(this))
    }

    companion object {
        /**
         * Static for Java callers; the binding it returns is set only once onCreateView has run.
         */
        @JvmStatic
        fun getBinding(fragment: FragmentAuth): FragmentAuthBinding = fragment.binding
    }
}
