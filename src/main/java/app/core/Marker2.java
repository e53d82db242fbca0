/*
 * Empty public class that declares no fields or methods and has only the default constructor.
 */
package app.core;

public class Marker2 {
}
