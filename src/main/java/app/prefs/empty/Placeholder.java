/*
 * Declares an empty final class; it has no fields, methods or constructors of its own.
 */
package app.prefs.empty;

public final class Placeholder {
}
