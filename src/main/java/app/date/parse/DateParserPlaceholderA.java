/*
 * Empty class that declares no fields, methods or constructors of its own.
 */
package app.date.parse;

public class DateParserPlaceholderA {
}
