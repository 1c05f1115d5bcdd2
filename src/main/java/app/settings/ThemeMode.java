/*
 * Lists the three theme choices that AppSettings.selectedThemeFlow emits.
 */
package app.settings;

public enum ThemeMode {
    LIGHT_THEME,
    DARK_THEME,
    SYSTEM_THEME
}
