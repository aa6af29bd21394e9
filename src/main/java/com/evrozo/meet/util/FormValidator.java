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
    public static boolean validatePhoneInput(Activity act, String phone, EditText editText) {
        if (TextUtils.isEmpty(phone)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_phone, new PhoneEmptyFocusListener(editText));
            return false;
        } else if (isValidPhone(phone)) {
            return true;
        } else {
            MessageUtil.showAlertDialog(act, R.string.warning_format_phone, new PhoneInvalidFocusListener(editText));
            return false;
        }
    }

    public static boolean isValidPhone(String phone) {
        int len = phone.length();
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

    public static boolean validateLoginInput(LoginActivity act, String account, String password, EditText accountEditText, EditText pwdEditText) {
        if (TextUtils.isEmpty(account)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_phone, new LoginAccountFocusListener(accountEditText));
            return false;
        } else if (TextUtils.isEmpty(password)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_password, new LoginPasswordFocusListener(pwdEditText));
            return false;
        } else {
            return true;
        }
    }

    public static boolean validatePersonalInfo(MyInformationActivity act, String realName, String cardNo, String nickName, String address, String birthday, EditText realNameEditText, EditText cardNoEditText, EditText nickNameEditText, EditText addressEditText) {
        if (TextUtils.isEmpty(realName)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_real_name, new PersonalFirstFieldFocusListener(realNameEditText));
            return false;
        } else if (TextUtils.isEmpty(cardNo)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_first_name, new PersonalSecondFieldFocusListener(cardNoEditText));
            return false;
        } else if (TextUtils.isEmpty(nickName)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_idcard, new PersonalThirdFieldFocusListener(nickNameEditText));
            return false;
        } else if (TextUtils.isEmpty(address)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_address, new EditTextFocusListener(addressEditText));
            return false;
        } else if (!TextUtils.isEmpty(birthday)) {
            return true;
        } else {
            MessageUtil.showAlertDialog(act, R.string.warning_required_address_detail, new EditTextFocusOnClickListener(addressEditText));
            return false;
        }
    }

    public static boolean validatePatientInfo(PatientInformationActivity act, String realName, String nickName, String hospital, String cardNo, String phone, String address, EditText realNameEditText, EditText nicekNameEditText, EditText hospitalEditText, EditText cardNoEditText, EditText phoneEditText) {
        if (TextUtils.isEmpty(realName)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_real_name, new PatientFirstFieldFocusListener(realNameEditText));
            return false;
        } else if (TextUtils.isEmpty(nickName)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_first_name, new PatientSecondFieldFocusListener(nicekNameEditText));
            return false;
        } else if (TextUtils.isEmpty(hospital)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_idcard, new PatientThirdFieldFocusListener(hospitalEditText));
            return false;
        } else if (TextUtils.isEmpty(cardNo)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_phone, new PatientFourthFieldFocusListener(cardNoEditText));
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_address, new PatientFifthFieldFocusListener(phoneEditText));
            return false;
        } else if (!TextUtils.isEmpty(address)) {
            return true;
        } else {
            MessageUtil.showAlertDialog(act, R.string.warning_required_address_detail, new PatientSixthFieldFocusListener(phoneEditText));
            return false;
        }
    }

    public static boolean validateNurseInfo(NurseInformationActivity act, String realName, String nickName, String mobile, String workUnit, String cardNo, String label, String introduction, EditText realNameEditText, EditText nicekNameEditText, EditText mobileEditText) {
        if (TextUtils.isEmpty(realName)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_real_name, new NurseFirstFieldFocusListener(realNameEditText));
            return false;
        } else if (TextUtils.isEmpty(nickName)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_first_name, new NurseSecondFieldFocusListener(nicekNameEditText));
            return false;
        } else if (TextUtils.isEmpty(mobile)) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_idcard, new NurseThirdFieldFocusListener(mobileEditText));
            return false;
        } else if (TextUtils.isEmpty(workUnit) || workUnit == null) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_work_unit, new NurseStep3MissingListener());
            return false;
        } else if (TextUtils.isEmpty(cardNo) || cardNo == null) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_idcard_reverse, new NurseStep4MissingListener());
            return false;
        } else if (TextUtils.isEmpty(label) || label == null) {
            MessageUtil.showAlertDialog(act, R.string.warning_required_labels, new NurseStep5MissingListener());
            return false;
        } else if (!TextUtils.isEmpty(introduction) && introduction != null) {
            return true;
        } else {
            MessageUtil.showAlertDialog(act, R.string.warning_required_introduction, new NurseStep6MissingListener());
            return false;
        }
    }
}
