/*
 * Checks form input for the phone, login, personal, patient and nurse screens. Each validate
 * method tests its fields in a fixed order and stops at the first failure. On failure it shows an
 * alert through MessageUtil.showAlertDialog and returns false, and for text fields the alert's OK
 * listener puts focus back on the field at fault. True is returned only after every check has
 * passed.
 */
package com.evrozo.meet.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import com.evrozo.meet.R;
import com.evrozo.meet.nurse.NurseInformationActivity;
import com.evrozo.meet.ui.LoginActivity;
import com.evrozo.meet.user.MyInformationActivity;
import com.evrozo.meet.user.PatientInformationActivity;

public class FormValidator {
    /**
     * An empty phone and a malformed phone get different messages, and both listeners refocus
     * editText.
     */
    public static boolean validatePhoneInput(Activity act, String phone, EditText editText) {
        if (TextUtils.isEmpty(phone)) {
            // The false return does not depend on the alert being shown; MessageUtil shows nothing
            // for a null activity.
            MessageUtil.showAlertDialog(act, R.string.warning_required_phone, new PhoneEmptyFocusListener(editText));
            return false;
        } else if (isValidPhone(phone)) {
            return true;
        } else {
            MessageUtil.showAlertDialog(act, R.string.warning_format_phone, new PhoneInvalidFocusListener(editText));
            return false;
        }
    }

    /**
     * Accepts exactly 11 characters that Character.isDigit accepts, e.g. "13800138000". Ten or
     * twelve digits, or any letter, fail. phone must be non-null, since length() is read directly.
     */
    public static boolean isValidPhone(String phone) {
        int len = phone.length();
        // Length is checked first, so the digit loop runs only on 11-character input, and the
        // first non-digit returns false at once.
        if (len == 11) {
            for (int i = 0; i < len; i++) {
                if (!Character.isDigit(phone.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The account is checked before the code, and only for emptiness, not with isValidPhone.
     */
    public static boolean validateLoginInput(LoginActivity act, String account, String code, EditText accountEditText, EditText codeEditText) {
        if (TextUtils.isEmpty(account)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_phone, new LoginAccountFocusListener(accountEditText));
            return false;
        } else if (TextUtils.isEmpty(code)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_password, new LoginPasswordFocusListener(codeEditText));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fields are checked in this order: surname, first name, ID card, address, address detail. No
     * EditText for the address is passed, so an empty address focuses addressDetailEditText.
     */
    public static boolean validatePersonalInfo(MyInformationActivity act, String surname, String firstName, String idCard, String address, String addressDetail, EditText surnameEditText, EditText firstNameEditText, EditText idCardEditText, EditText addressDetailEditText) {
        if (TextUtils.isEmpty(surname)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_real_name, new PersonalFirstFieldFocusListener(surnameEditText));
            return false;
        } else if (TextUtils.isEmpty(firstName)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_first_name, new PersonalSecondFieldFocusListener(firstNameEditText));
            return false;
        } else if (TextUtils.isEmpty(idCard)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_idcard, new PersonalThirdFieldFocusListener(idCardEditText));
            return false;
        } else if (TextUtils.isEmpty(address)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_address, new EditTextFocusListener(addressDetailEditText));
            return false;
        } else if (!TextUtils.isEmpty(addressDetail)) {
            // Reaching this branch means every earlier field was non-empty, so true comes back
            // only when all five are filled.
            return true;
        } else {
            MessageUtil.showAlertDialog(act, R.string.warning_required_address_detail, new EditTextFocusOnClickListener(addressDetailEditText));
            return false;
        }
    }

    /**
     * Uses the same order as validatePersonalInfo, with phone between ID card and address. Phone
     * is checked only for emptiness, not with isValidPhone, and both address failures focus
     * addressDetailEditText.
     */
    public static boolean validatePatientInfo(PatientInformationActivity act, String surname, String firstName, String idCard, String phone, String address, String addressDetail, EditText surnameEditText, EditText firstNameEditText, EditText idCardEditText, EditText phoneEditText, EditText addressDetailEditText) {
        if (TextUtils.isEmpty(surname)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_real_name, new PatientFirstFieldFocusListener(surnameEditText));
            return false;
        } else if (TextUtils.isEmpty(firstName)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_first_name, new PatientSecondFieldFocusListener(firstNameEditText));
            return false;
        } else if (TextUtils.isEmpty(idCard)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_idcard, new PatientThirdFieldFocusListener(idCardEditText));
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_phone, new PatientFourthFieldFocusListener(phoneEditText));
            return false;
        } else if (TextUtils.isEmpty(address)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_address, new PatientFifthFieldFocusListener(addressDetailEditText));
            return false;
        } else if (!TextUtils.isEmpty(addressDetail)) {
            return true;
        } else {
            MessageUtil.showAlertDialog(act, R.string.warning_required_address_detail, new PatientSixthFieldFocusListener(addressDetailEditText));
            return false;
        }
    }

    /**
     * The text fields come first and refocus their EditText. The four image paths follow, and
     * their alerts use listeners whose onClick is empty, so OK only closes the dialog.
     */
    public static boolean validateNurseInfo(NurseInformationActivity act, String surname, String firstName, String idCard, String idCardFrontPath, String idCardReversePath, String titleCertificatePath, String practiceCertificatePath, EditText surnameEditText, EditText firstNameEditText, EditText idCardEditText) {
        if (TextUtils.isEmpty(surname)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_real_name, new NurseFirstFieldFocusListener(surnameEditText));
            return false;
        } else if (TextUtils.isEmpty(firstName)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_first_name, new NurseSecondFieldFocusListener(firstNameEditText));
            return false;
        } else if (TextUtils.isEmpty(idCard)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_idcard, new NurseThirdFieldFocusListener(idCardEditText));
            return false;
        } else if (TextUtils.isEmpty(idCardFrontPath) || idCardFrontPath == null) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_work_unit, new NurseStep3MissingListener());
            return false;
        } else if (TextUtils.isEmpty(idCardReversePath) || idCardReversePath == null) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_idcard_reverse, new NurseStep4MissingListener());
            return false;
        } else if (TextUtils.isEmpty(titleCertificatePath) || titleCertificatePath == null) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_labels, new NurseStep5MissingListener());
            return false;
        } else if (!TextUtils.isEmpty(practiceCertificatePath) && practiceCertificatePath != null) {
            return true;
        } else {
            MessageUtil.showAlertDialog(act, R.string.warning_required_introduction, new NurseStep6MissingListener());
            return false;
        }
    }
}
