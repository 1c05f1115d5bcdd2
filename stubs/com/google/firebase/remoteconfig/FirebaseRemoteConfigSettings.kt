// Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig.kt): the defaults only.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        /**
         * Unlike Firebase's builder, this one has no setters, so every build gives the defaults.
         */
        fun build() = FirebaseRemoteConfigSettings()
    }
}
