/*
 * Declares an empty public class with no fields or methods, only the implicit public no-argument
 * constructor.
 */
package app.placeholder;

public class Placeholder {
}
