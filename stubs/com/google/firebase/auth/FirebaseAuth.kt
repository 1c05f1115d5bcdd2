// Stand-in for Firebase Auth, which is not served: the calls that the app makes (getInstance,
// currentUser, signInWithEmailAndPassword, createUserWithEmailAndPassword, signInWithCredential,
// GoogleAuthProvider). Accounts live in memory only: registering and then signing in works, a wrong
// password or an unknown account fails. With no Google server to turn an id token back into its
// account, the Google credential is made from the signed-in GoogleSignInAccount itself.
package com.google.firebase.auth

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    /** Email to password, null for a Google account. */
    private val accounts = HashMap<String, String?>()

    var currentUser: FirebaseUser? = null
        private set

    /** The account must exist and the password match. */
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = complete {
        Preconditions.checkNotEmpty(email)
        Preconditions.checkNotEmpty(password)
        if (email !in accounts) throw FirebaseAuthException("There is no account for $email")
        if (accounts[email] != password) throw FirebaseAuthException("The password is wrong")
        email
    }

    /** Adds the account unless one exists for the email. */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = complete {
        Preconditions.checkNotEmpty(email)
        Preconditions.checkNotEmpty(password)
        if (email in accounts) throw FirebaseAuthException("An account already exists for $email")
        accounts[email] = password
        email
    }

    /** A Google account signs in as it is, and is added on its first sign-in. */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = complete {
        if (credential.email !in accounts) accounts[credential.email] = null
        credential.email
    }

    /** Runs a request against the accounts and signs its user in; the outcome as a finished task. */
    @Synchronized
    private fun complete(request: () -> String): Task<AuthResult> = try {
        val user = FirebaseUser(request())
        currentUser = user
        Tasks.forResult(AuthResult(user))
    } catch (e: FirebaseAuthException) {
        Tasks.forException(e)
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser(val email: String?)

class AuthResult(val user: FirebaseUser?)

class AuthCredential internal constructor(val provider: String, internal val email: String)

class FirebaseAuthException(message: String) : Exception(message)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(account: GoogleSignInAccount): AuthCredential = AuthCredential("google.com", account.email.orEmpty())
}
