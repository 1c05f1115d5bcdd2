package app.model

/** The ads settings that FirebaseSettingsStore keeps; an unset key reads as an empty string. */
data class SettingsModel(
    val adsText: String,
    val adsColor: String,
    val adsSize: String,
    val adsOnOff: String
)
