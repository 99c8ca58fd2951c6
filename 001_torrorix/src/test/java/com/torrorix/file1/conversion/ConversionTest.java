/*
 * Checks the converters both ways: roundTrip parses a text, compares the value and returns its
 * formatted text for the caller to compare, so one call tests parse and format. Further tests
 * cover the default date pattern, CompositeTransform chaining and its inverse, and input the
 * converters refuse.
 */
package com.torrorix.file1.conversion;

import static org.junit.jupiter.api.Assertions.*;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.file1.conversion.error.UnknownTypeException;
import com.torrorix.file1.conversion.types.SqlTypeRegistry;
import com.torrorix.file1.transform.CompositeTransform;
import com.torrorix.file1.transform.InverseTransform;

class ConversionTest {

    private static Object roundTrip(Converter c, String text, Object value) throws CheckException {
        Object parsed = c.parse(text);
        assertEquals(value, parsed);
        return c.format(parsed);
    }

    @Test
    void textRoundTripsThroughTheConverters() throws Exception {
        assertEquals("-42", roundTrip(new IntegerConverter(), "-42", -42));
        // The ',' given to BigDecimalConverter is the decimal separator, and the scale of 12.50
        // survives the round trip.
        assertEquals("12,50", roundTrip(new BigDecimalConverter(','), "12,50", new java.math.BigDecimal("12.50")));
        // The text "1" parses to true but formats as "true", so a round trip need not give back
        // its input.
        assertEquals("true", roundTrip(new BooleanConverter(), "1", Boolean.TRUE));
        Date day = new SimpleDateFormat("yyyy-MM-dd").parse("2024-02-29");
        assertEquals("2024-02-29", roundTrip(new DateConverter("yyyy-MM-dd"), "2024-02-29", day));
        // the parser of a duration is the inverse of IsoDurationConverter, as SqlTypeRegistry.parseType builds it
        Converter duration = new InverseTransform(new IsoDurationConverter());
        long millis = 31539456000L + 2628288000L + 86400000L + 2 * 3600000L + 3 * 60000L + 4050L;
        assertEquals("P1Y1M1DT2H3M4.050S", roundTrip(duration, "P1Y1M1DT2H3M4.050S", millis));
        // Seconds come back with three decimals and the sign before P, so "-PT0.5S" formats as
        // "-PT0.500S".
        assertEquals("-PT0.500S", roundTrip(duration, "-PT0.5S", -500L));
    }

    @Test
    void dateWithoutPatternUsesTheDefaultFormatBothWays() throws Exception {
        Date now = new Date();
        String text = new SimpleDateFormat().format(now);
        DateConverter c = new DateConverter(null);
        assertEquals(text, c.format(now));
        // SimpleDateFormat's default pattern has no seconds, so parse loses them, yet formatting
        // again gives the same text.
        assertEquals(text, c.format(c.parse(text)));
    }

    @Test
    void compositeChainsTwoAndItsInverseRunsItBackwards() throws Exception {
        // The null in the array is passed over; parse runs the converters left to right and format
        // right to left.
        Converter chain = new CompositeTransform(new Converter[] {new FixedWidthConverter(5), null, new IntegerConverter()});
        assertEquals(42, chain.parse("42   "));
        assertEquals("42   ", chain.format(42));
        Converter inverse = new InverseTransform(chain);
        assertEquals("7    ", inverse.parse(7));
        // "7 " is shorter than the width of 5 and still parses.
        assertEquals(7, inverse.format("7 "));
    }

    @Test
    void badInputIsRefused() {
        assertThrows(CheckException.class, () -> new IntegerConverter().parse("4x"));
        // 2023 is not a leap year, so the pattern parses strictly.
        assertThrows(CheckException.class, () -> new DateConverter("yyyy-MM-dd").parse("2023-02-29"));
        IsoDurationConverter duration = new IsoDurationConverter();
        // seconds given twice, the second time with a fraction
        assertThrows(CheckException.class, () -> duration.format("PT1S2.5S"));
        // Fields must come in order, so hours after minutes are refused; P1.5S fails because
        // seconds stand only after T.
        assertThrows(CheckException.class, () -> duration.format("PT2M1H"));
        assertThrows(CheckException.class, () -> duration.format("P1.5S"));
        assertThrows(CheckException.class, () -> duration.format("PT"));
        assertThrows(UnknownTypeException.class, () -> new SqlTypeRegistry().lookup("INTEGER"));
    }
}
