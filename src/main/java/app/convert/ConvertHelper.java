/*
 * Runs a converter and, when ignoreError is true, replaces any Exception it throws with the given
 * default value.
 */
package app.convert;

import cn.hutool.core.convert.Converter;

public final class ConvertHelper {

	public static Object convertOrFallback(Converter converter, Object value, Object defaultValue, boolean ignoreError) {
		try {
			return converter.convert(value, defaultValue);
		} catch (Exception e) {
			if (!ignoreError) {
				throw e;
			}
			return defaultValue;

		}
	}

}
