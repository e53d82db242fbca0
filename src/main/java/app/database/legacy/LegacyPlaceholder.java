/*
 * Empty deprecated class in the legacy package, with no fields or methods.
 */
package app.database.legacy;

@Deprecated
public class LegacyPlaceholder {
}
