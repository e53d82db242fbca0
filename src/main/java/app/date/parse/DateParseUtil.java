/*
 * Static pass-throughs to a DateParser: one parses the whole text and may throw ParseException,
 * the other parses from a caller-supplied ParsePosition.
 */
package app.date.parse;

import cn.hutool.core.date.format.DateParser;

import java.text.ParseException;
import java.text.ParsePosition;

public final class DateParseUtil {

	public static Object parseDate(DateParser parser, String text) throws ParseException {
		return parser.parse(text);
	}

	public static Object parseDateAt(DateParser parser, String text, ParsePosition pos) {
		return parser.parse(text, pos);
	}
}
