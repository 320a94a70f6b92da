package com.jgoodies.app.gui.basics.format;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * Non-instantiable holder of the application's date and time formats.
 */
public final class AppFormats {

	private static final DateTimeFormatter MONTH      = DateTimeFormatter.ofPattern("MMM yyyy");
	private static final DateTimeFormatter SHORT_DATE = DateTimeFormatter.ofPattern("dd.MM.yy");
	private static final DateTimeFormatter TIME       = DateTimeFormatter.ofPattern("HH:mm");


	private AppFormats() {
		// Suppresses default constructor, ensuring non-instantiability.
	}


	/**
	 * Formats a month, for example "Dec 2012". Not overloaded, so it can be used as a method
	 * reference.
	 */
	public static String formatMonth(YearMonth month) {
		return MONTH.format(month);
	}


	/**
	 * Formats a short numeric date such as "31.12.12". With shortcuts, today and yesterday
	 * are written as "Today" and "Yesterday".
	 */
	public static String formatDate(LocalDate date, boolean shortcuts) {
		if (shortcuts) {
			LocalDate today = LocalDate.now();
			if (date.equals(today)) return "Today";
			if (date.equals(today.minusDays(1))) return "Yesterday";
		}
		return SHORT_DATE.format(date);
	}


	/**
	 * Formats the time of day, for example "17:05".
	 */
	public static String formatTime(LocalDateTime dateTime) {
		return TIME.format(dateTime);
	}


	/**
	 * Formats a date spelled out for running text, for example "May 13, 2024" in English.
	 */
	public static String formatTypoDate(LocalDate date) {
		return DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).format(date);
	}

}
