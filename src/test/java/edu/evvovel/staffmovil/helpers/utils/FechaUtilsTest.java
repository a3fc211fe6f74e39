/*
 * Checks that the Spanish full-date text from FechaUtils shows noon as 12 with a PM marker and
 * pads minutes to two digits, so 12:07 comes out as "12:07 PM" and not as 0:07 or 12:7.
 */
package edu.evvovel.staffmovil.helpers.utils;

import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FechaUtilsTest {

    @Test
    public void spanishPublishedTextShowsTwelveAndTwoDigitMinutes() {
        String text = FechaUtils.getStringFormatoCompletoIdioma(new GregorianCalendar(2026, Calendar.MARCH, 5, 12, 7).getTime(), "es");
        assertTrue(text, text.endsWith(" a la(s) 12:07 PM"));
    }
}
