/*
 * Checks CommonUtil.formatAmount on amount strings: "48.00" loses all its decimals, "43.20" its
 * last zero, and amounts without trailing zeros come back unchanged.
 */
package com.evrozo.meet.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amounts that every price, tip, balance and point label shows through formatAmount. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    @Test
    public void formatAmountDropsTrailingZerosOfTheCents() {
        assertEquals("48", CommonUtil.formatAmount("48.00"));
        assertEquals("43.2", CommonUtil.formatAmount("43.20"));
        assertEquals("43.25", CommonUtil.formatAmount("43.25"));
        assertEquals("199.9", CommonUtil.formatAmount("199.9"));
        // Input with no decimal point also comes back as given.
        assertEquals("48", CommonUtil.formatAmount("48"));
    }
}
