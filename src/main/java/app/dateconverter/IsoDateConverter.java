/*
 * Formats a Date as a GMT timestamp string in the pattern yyyy-MM-dd'T'HH:mm:ss'Z'. It uses one
 * shared converter instance and one formatter per thread.
 */
package app.dateconverter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Converter;

public final class IsoDateConverter implements Converter {
	public static final IsoDateConverter NONE = null;
	public static final IsoDateConverter INSTANCE = new IsoDateConverter();
	/**
	 * SimpleDateFormat is not thread-safe, so each thread builds its own formatter on its first
	 * get.
	 */
	public static final ThreadLocal<DateFormat> dateFormat = new ThreadLocal<DateFormat>() {
		@Override
		public DateFormat initialValue() {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
			format.setTimeZone(TimeZone.getTimeZone("GMT"));
			return format;
		}
	};

	@Override
	public Object convert(Object value) {
		Date date = (Date) value;
		DateFormat format = dateFormat.get();
		if (format != null) {
			String formatted = format.format(date);
			if (formatted != null) {
				return formatted;
			}
		}
		// Reached only when the formatter or its output is null.
		return "";
	}
}
