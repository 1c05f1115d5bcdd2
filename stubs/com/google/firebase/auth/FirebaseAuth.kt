// Stand-in for Firebase Auth, which is not served: the real API that the app's Kotlin code uses
// (getInstance, currentUser, signInWithCredential, GoogleAuthProvider) plus the internal names that
// FragmentAuthClickListener reaches (a: the app, e: the backend, i: the tenant id; see j/e/b/c/h/i/).
// Accounts live in memory only: registering and then signing in works, a wrong password or an unknown
// account fails. With no Google server to turn an id token back into its account, the Google
// credential is made from the signed-in GoogleSignInAccount itself.
package com.google.firebase.auth

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import j.e.b.c.h.i.dj
import j.e.b.c.h.i.sg
import j.e.e.d
import j.e.e.q.u0

class FirebaseAuth private constructor(@JvmField val a: d) {
    @JvmField
    val e = sg()

    @JvmField
    var i: String? = null

    var currentUser: FirebaseUser? = null
        internal set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        e.b(CredentialRequest(credential.email).c(a).e(u0(this))).task

    /** A Google account signs in as it is, and is added on its first sign-in. */
    private class CredentialRequest(private val email: String) : dj() {
        override fun run(accounts: MutableMap<String, String?>): FirebaseUser {
            if (email !in accounts) accounts[email] = null
            return FirebaseUser(email)
        }
    }

    companion object {
        private val instance = FirebaseAuth(d.DEFAULT)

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
