/*
 * Empty package-private class with no fields or methods.
 */
package com.evrozo.meet.user;

class UserPlaceholder {
}
