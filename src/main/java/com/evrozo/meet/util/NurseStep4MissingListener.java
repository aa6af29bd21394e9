/*
 * Used by validateNurseInfo for an empty idCardReversePath; its empty onClick means OK only closes
 * the alert.
 */
package com.evrozo.meet.util;

import android.content.DialogInterface;

final class NurseStep4MissingListener implements DialogInterface.OnClickListener {
    NurseStep4MissingListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
