/*
 * Offers one static log method that accepts a message and does nothing with it.
 */
package com.evrozo.meet.util;

public class AppLogger {
    public static void log(String msg) {
    }
}
