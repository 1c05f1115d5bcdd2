// Stand-in for Firebase Auth's internal request (dj) that its backend (sg) runs: c sets the app it
// is made for, e the callback that signs the resulting user in.
package j.e.b.c.h.i

import com.google.firebase.auth.FirebaseUser
import j.e.e.d
import j.e.e.q.u0

abstract class dj {
    var app: d? = null
    var callback: u0? = null

    fun c(app: d): dj = apply { this.app = app }

    fun e(callback: u0): dj = apply { this.callback = callback }

    /** Runs against the backend's accounts (email to password, null for a Google account): the user, or a FirebaseAuthException. */
    abstract fun run(accounts: MutableMap<String, String?>): FirebaseUser
}
