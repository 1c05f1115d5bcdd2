// Stand-in for Firebase Auth's sign-in-with-email-and-password request (sh): the account must exist
// and the password match.
package j.e.b.c.h.i

import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser

class sh(private val email: String, private val password: String, tenantId: String?) : dj() {
    override fun run(accounts: MutableMap<String, String?>): FirebaseUser {
        if (email !in accounts) throw FirebaseAuthException("There is no account for $email")
        if (accounts[email] != password) throw FirebaseAuthException("The password is wrong")
        return FirebaseUser(email)
    }
}
