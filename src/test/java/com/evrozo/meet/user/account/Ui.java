package com.evrozo.meet.user.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests in this package do on screens: tabs, list rows, dialogs, toasts. */
final class Ui {

    /** Robolectric's TabHost keeps no indicator views, so the tab is chosen as its indicator would. */
    static void openTab(Activity main, int index) {
        ((FragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTab(index);
        AppHarness.idle();
    }

    /** Taps a list row and returns the screen it started. */
    static Intent clickRow(ListView list, int position) throws Exception {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        AppHarness.idle();
        return AppHarness.nextStarted();
    }

    /** From the main screen: the orders tab, the first row of one of its tabs, and the order detail it opens, loaded. */
    static Activity openFirstOrder(Activity main, int tab) throws Exception {
        openTab(main, 1);
        final ListView list = (ListView) main.findViewById(R.id.lv_order);
        AppHarness.waitFor("the orders", () -> list.getVisibility() == View.VISIBLE || main.findViewById(R.id.ll_no_order).getVisibility() == View.VISIBLE);
        AppHarness.click(main, tab);
        final Activity detail = AppHarness.start(clickRow(list, 0));
        AppHarness.waitFor("the detail", () -> detail.findViewById(R.id.sc_view).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** Taps the control that opens the address picker, takes the located address and hands it back. */
    static String pickAddress(Activity from, int control) throws Exception {
        System.setProperty("meet.location", "121.4737,31.2304");
        AppHarness.click(from, control);
        Intent opened = AppHarness.nextStarted();
        final Activity picker = AppHarness.start(opened);
        AppHarness.waitFor("the located address", () -> !AppHarness.text(picker, R.id.tv_formatted_address).isEmpty());
        AppHarness.click(picker, R.id.bt_ok);
        shadowOf(from).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHarness.idle();
        return AppHarness.text(picker, R.id.tv_formatted_address);
    }

    /** The message of the latest alert, which the form checks show. */
    static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** A view of a list row, as the adapter draws it. */
    static View row(ListView list, int position, int id) {
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    /** Types into the latest dialog's input box and taps its positive button. */
    static void answerDialog(String input) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (input != null) {
            firstEditText(dialog.getWindow().getDecorView()).setText(input);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
    }

    static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.message)).getText().toString();
    }
}
