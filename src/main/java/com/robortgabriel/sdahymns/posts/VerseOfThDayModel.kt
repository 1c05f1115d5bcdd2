package com.robortgabriel.sdahymns.posts

/** The verse of the day that FirebaseSettingsStore keeps; body is HTML. */
data class VerseOfThDayModel(
    val title: String,
    val body: String,
    val color: String,
    val size: String,
    val link: String,
    val shareable: String
)
