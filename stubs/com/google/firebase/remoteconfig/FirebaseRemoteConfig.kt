// Stand-in for Firebase Remote Config, whose server can't be reached from here. It keeps the
// defaults it is given; fetch reads the server's values from the local properties file that the
// system property "remoteconfig.file" names, and activate makes the fetched values the ones read.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import java.util.Properties

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()

    /**
     * The settings are ignored here, unlike Firebase, which applies them to its later fetches.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    @Synchronized
    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        values.forEach { (key, value) -> defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    @Synchronized
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> {
        val path = System.getProperty(FILE_PROPERTY)
            ?: return Tasks.forException(IOException("no Remote Config server: $FILE_PROPERTY is not set"))
        return try {
            val values = Properties().apply { File(path).reader().use { load(it) } }
            fetched = values.stringPropertyNames().associateWith { values.getProperty(it) }
            Tasks.forResult(null)
        } catch (e: IOException) {
            Tasks.forException(e)
        }
    }

    @Synchronized
    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        active = values
        fetched = null
        return Tasks.forResult(true)
    }

    @Synchronized
    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    companion object {
        const val FILE_PROPERTY = "remoteconfig.file"
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
