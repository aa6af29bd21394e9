/*
 * Checks the patient files screen under the me tab against the test server: the list, choosing the
 * default patient, deleting behind a confirmation, and adding and editing a patient through a
 * checked form. cachedPatient reads the default patient back from the home data the app stores, so
 * the tests see what the app keeps and not only what the list shows. openFiles is the shared way
 * in, through tab 2 of the main screen each time. The last test fails the list load and checks
 * that the loading state ends both on an empty answer and on a message answer.
 */
package com.evrozo.meet.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import meetserver.MeetServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The patient files under "me": the list, the default patient, delete, add and edit. */
@RunWith(RobolectricTestRunner.class)
public class PatientFilesTest {

    /** The id of the patient in the home data that the app keeps, or null. */
    static String cachedPatient() {
        // Each step yields null when its input is missing: no stored string, or no patient key in
        // the parsed object; an empty preference therefore gives null without any parsing.
        String packed = AppHarness.prefs().getString("userIndexJson", "");
        String json = packed.isEmpty() ? null : MeetServer.unpack(packed);
        JsonObject index = json == null ? null : JsonParser.parseString(json).getAsJsonObject();
        return index == null || !index.has("patient") ? null : index.getAsJsonObject("patient").get("id").getAsString();
    }

    static Activity openFiles(Activity main) throws Exception {
        AppHarness.openTab(main, 2);
        AppHarness.click(main, R.id.tv_patient_files);
        return AppHarness.follow();
    }

    @Test
    public void setsTheDefaultAndDeletesOnlyAfterConfirmation() throws Exception {
        Activity main = AppHarness.login("13800000731", false);
        String user = AppHarness.server().accountId("13800000731", "0");
        final String first = Ui.patient(user, "周", "一");
        final String second = Ui.patient(user, "吴", "二");
        Activity files = openFiles(main);
        final ListView list = (ListView) files.findViewById(R.id.lv_nursing_file);
        // Waits both for the two rows and for the stored home data to name the first patient, who
        // is the default without any choice being made.
        AppHarness.waitFor("the patients", () -> list.getAdapter().getCount() == 2 && first.equals(cachedPatient()));
        assertTrue(AppHarness.row(list, 0).findViewById(R.id.iv_choice).isSelected());
        assertEquals("吴二", AppHarness.text(AppHarness.row(list, 1), R.id.tv_patient_name));

        // Choosing the second row moves the default, both in the stored data and in the selection
        // marks of the rows.
        AppHarness.row(list, 1).findViewById(R.id.iv_choice).performClick();
        AppHarness.waitFor("the new default", () -> second.equals(cachedPatient()));
        assertFalse(AppHarness.row(list, 0).findViewById(R.id.iv_choice).isSelected());
        assertTrue(AppHarness.row(list, 1).findViewById(R.id.iv_choice).isSelected());

        // Tapping delete only opens the confirmation, and the server still holds both patients
        // until it is answered.
        AppHarness.row(list, 1).findViewById(R.id.iv_delete).performClick();
        AppHarness.idle();
        assertEquals(2, AppHarness.patients(user).size());
        AppHarness.answerDialog(null);
        AppHarness.waitFor("the list without it", () -> list.getAdapter().getCount() == 1);
        assertEquals(first, AppHarness.patients(user).get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(1, AppHarness.patients(user).size());
        // Deleting the patient that was the default removes it from the stored home data, so no
        // default patient is cached.
        assertNull(cachedPatient());
    }

    @Test
    public void addsAndEditsAPatientWithItsChecksAndTheAddressPicker() throws Exception {
        Activity main = AppHarness.login("13800000732", false);
        String user = AppHarness.server().accountId("13800000732", "0");
        Activity files = openFiles(main);
        AppHarness.click(files, R.id.tv_title_add);
        final Activity form = AppHarness.follow();
        AppHarness.click(form, R.id.tv_submit);
        assertEquals("请输入姓", AppHarness.alert());
        AppHarness.type(form, R.id.et_my_info_surname, "陈");
        AppHarness.type(form, R.id.et_my_info_name, "七");
        AppHarness.type(form, R.id.et_my_info_idcard, "310101198002021236");
        AppHarness.type(form, R.id.et_phone, "13600000000");
        AppHarness.click(form, R.id.tv_submit);
        assertEquals("请选择所在地区", AppHarness.alert());
        String area = Ui.pickAddress(form, R.id.rl_my_info_address);
        // The picker writes the chosen area into the address field.
        assertEquals(area, AppHarness.text(form, R.id.et_my_info_address));
        AppHarness.click(form, R.id.tv_submit);
        assertEquals("请输入详细地址", AppHarness.alert());
        // While a check fails, no patient is saved on the server.
        assertEquals(0, AppHarness.patients(user).size());
        AppHarness.type(form, R.id.et_my_info_detail, "3号楼201");
        // rb_not_self is saved as selfcare "0", and rb_self in the edit gives "1".
        AppHarness.click(form, R.id.rb_not_self);
        AppHarness.click(form, R.id.tv_submit);
        AppHarness.waitFor("the saved patient", form::isFinishing);
        assertEquals("录入患者成功！", AppHarness.toast());
        JsonObject saved = AppHarness.patients(user).get(0).getAsJsonObject();
        assertEquals(area, saved.get("area").getAsString());
        assertEquals("3号楼201", saved.get("address").getAsString());
        assertEquals("0", saved.get("selfcare").getAsString());
        // The saved patient also carries a non-empty map value besides the typed address.
        assertFalse(saved.get("map").getAsString().isEmpty());

        files = openFiles(main);
        final ListView list = (ListView) files.findViewById(R.id.lv_nursing_file);
        AppHarness.waitFor("the patient", () -> list.getAdapter().getCount() == 1);
        AppHarness.row(list, 0).findViewById(R.id.iv_edit).performClick();
        final Activity edit = AppHarness.follow();
        assertEquals("陈", AppHarness.text(edit, R.id.et_my_info_surname));
        AppHarness.type(edit, R.id.et_phone, "13611111111");
        AppHarness.click(edit, R.id.rb_self);
        AppHarness.click(edit, R.id.tv_submit);
        AppHarness.waitFor("the edit", edit::isFinishing);
        JsonArray now = AppHarness.patients(user);
        // The edit updates the one existing patient and does not add a second.
        assertEquals(1, now.size());
        assertEquals("13611111111", now.get(0).getAsJsonObject().get("phone").getAsString());
        assertEquals("1", now.get(0).getAsJsonObject().get("selfcare").getAsString());
    }

    @Test
    public void listFailuresCloseTheDialog() throws Exception {
        Activity main = AppHarness.login("13800000733", false);
        // An empty answer makes the list load fail and brings up the retry view.
        AppHarness.server().answerNext("/meet/user/patient-list.do", "");
        Activity files = openFiles(main);
        AppHarness.waitFor("the retry view", () -> files.findViewById(R.id.rl_err_view).getVisibility() == View.VISIBLE);
        assertFalse(AppHarness.loading(files));
        // The retry is answered with a packed body that holds only a message, which must be shown
        // as a toast.
        AppHarness.server().answerNext("/meet/user/patient-list.do", MeetServer.pack("{\"message\":\"暂无患者\"}"));
        AppHarness.click(files, R.id.rl_err_view);
        AppHarness.waitFor("the message", () -> "暂无患者".equals(AppHarness.toast()));
        // The loading state must end after this failure as well.
        assertFalse(AppHarness.loading(files));
    }
}
