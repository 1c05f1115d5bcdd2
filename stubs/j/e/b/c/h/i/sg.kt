// Stand-in for Firebase Auth's backend (sg): keeps the accounts in memory; b runs a request, signs its
// user in through the request's callback and gives the outcome as a finished Task.
package j.e.b.c.h.i

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthException
import j.e.b.c.m.f0_2
import j.e.b.c.m.i

class sg {
    private val accounts = HashMap<String, String?>()

    @Synchronized
    fun b(request: dj): i<AuthResult> = f0_2(
        try {
            val user = request.run(accounts)
            request.callback?.a(user)
            Tasks.forResult(AuthResult(user))
        } catch (e: FirebaseAuthException) {
            Tasks.forException(e)
        }
    )
}
