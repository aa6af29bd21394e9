/*
 * Caches the label of a StringTagAdapter view so that reuse skips findViewById.
 */
package com.evrozo.meet.tagcloud;

import android.widget.TextView;

class TagViewHolder {
    TextView label;
}
