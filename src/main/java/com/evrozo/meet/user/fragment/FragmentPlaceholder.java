/*
 * An empty package-private class; it declares no fields or methods.
 */
package com.evrozo.meet.user.fragment;

class FragmentPlaceholder{
}
