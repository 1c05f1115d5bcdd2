/*
 * Lists the three orderings that AppSettings.sortOrderFlow can emit.
 */
package app.settings;

public enum SortOrder {
    NUMBERS,
    ALPHABETICALLY,
    STANZAS
}
