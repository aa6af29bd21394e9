/*
 * Used by validateNurseInfo for an empty titleCertificatePath; its empty onClick means OK only
 * closes the alert.
 */
package com.evrozo.meet.util;

import android.content.DialogInterface;

final class NurseStep5MissingListener implements DialogInterface.OnClickListener {
    NurseStep5MissingListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
