/*
 * An empty final class in the binding package with no members.
 */
package app.binding;

public final class BindingMarker {
}
