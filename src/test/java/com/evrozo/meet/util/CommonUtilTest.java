package com.evrozo.meet.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amounts that every price, tip, balance and point label shows through normalizeCode. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    @Test
    public void normalizeCodeDropsTrailingZerosOfTheCents() {
        assertEquals("48", CommonUtil.normalizeCode("48.00"));
        assertEquals("43.2", CommonUtil.normalizeCode("43.20"));
        assertEquals("43.25", CommonUtil.normalizeCode("43.25"));
        assertEquals("199.9", CommonUtil.normalizeCode("199.9"));
        assertEquals("48", CommonUtil.normalizeCode("48"));
    }
}
