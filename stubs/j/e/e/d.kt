// Stand-in for FirebaseApp under its obfuscated name: the app that Firebase Auth's stand-in makes its
// requests for. No Firebase project is configured here, so it is only the default app's name.
package j.e.e

class d private constructor(val name: String) {
    companion object {
        @JvmField
        val DEFAULT = d("[DEFAULT]")
    }
}
