/*
 * Used by validateNurseInfo for an empty practiceCertificatePath; its empty onClick means OK only
 * closes the alert.
 */
package com.evrozo.meet.util;

import android.content.DialogInterface;

final class NurseStep6MissingListener implements DialogInterface.OnClickListener {
    NurseStep6MissingListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
