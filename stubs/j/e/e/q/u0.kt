// Stand-in for Firebase Auth's internal callback (u0): signs the user that a request gave in to the
// FirebaseAuth it was made for (see com/google/firebase/auth/FirebaseAuth.kt).
package j.e.e.q

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class u0(private val auth: FirebaseAuth) {
    fun a(user: FirebaseUser) {
        auth.currentUser = user
    }
}
