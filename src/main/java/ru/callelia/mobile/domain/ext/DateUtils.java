/*
 * Static date helpers on java.time: month start, one year back, and the UTC zone.
 */
package ru.callelia.mobile.domain.ext;

import java.time.LocalDate;
import java.time.ZoneId;

public abstract class DateUtils {
    public static LocalDate firstDayOfMonth(int year, int month) {
        return LocalDate.of(year, month, 1);
    }

    /**
     * Feb 29, 2024 gives Feb 28, 2023.
     */
    public static LocalDate minusOneYear(LocalDate localDate) {
        return localDate.minusYears(1L);
    }

    public static ZoneId utcZone() {
        return ZoneId.of("UTC");
    }
}
