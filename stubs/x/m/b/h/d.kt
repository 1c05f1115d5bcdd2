// Stub: androidx.datastore.preferences.core.Preferences under its obfuscated name.
package x.m.b.h

typealias d = androidx.datastore.preferences.core.Preferences
