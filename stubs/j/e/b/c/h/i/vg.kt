// Stand-in for Firebase Auth's create-user-with-email-and-password request (vg): adds the account
// unless one exists for the email.
package j.e.b.c.h.i

import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser

class vg(private val email: String, private val password: String, tenantId: String?) : dj() {
    override fun run(accounts: MutableMap<String, String?>): FirebaseUser {
        if (email in accounts) throw FirebaseAuthException("An account already exists for $email")
        accounts[email] = password
        return FirebaseUser(email)
    }
}
