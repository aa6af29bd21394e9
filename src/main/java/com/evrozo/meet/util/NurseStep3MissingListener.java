/*
 * Used by validateNurseInfo for an empty idCardFrontPath; its empty onClick means OK only closes
 * the alert.
 */
package com.evrozo.meet.util;

import android.content.DialogInterface;

final class NurseStep3MissingListener implements DialogInterface.OnClickListener {
    NurseStep3MissingListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
