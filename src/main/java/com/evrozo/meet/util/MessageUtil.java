/*
 * Shows messages to the user: an alert dialog with one OK button, and two centered custom toasts
 * that differ only in taking a string resource or plain text.
 */
package com.evrozo.meet.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evrozo.meet.R;

public class MessageUtil {
    /**
     * Nothing is shown for a null ctx or for a resource that resolves to "". Otherwise listener
     * runs when OK is pressed.
     */
    public static void showAlertDialog(Context ctx, int id, DialogInterface.OnClickListener listener) {
        if (ctx != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            String msg = ctx.getResources().getString(id);
            if (!"".equals(msg)) {
                builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.title_alert_dialog).setMessage(msg).setPositiveButton(R.string.button_ok, listener).create().show();
            }
        }
    }

    public static void showToastById(Activity activity, int messageId, int duration) {
        // 0 selects LENGTH_SHORT, and every other value, such as 1 or -1, selects LENGTH_LONG.
        int td = duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        // custom_toast is inflated with no parent and must contain a TextView with id message,
        // which receives the text.
        View view = activity.getLayoutInflater().inflate(R.layout.custom_toast, null);
        ((TextView) view.findViewById(R.id.message)).setText(activity.getResources().getString(messageId));
        Toast toast = new Toast(activity);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(td);
        toast.setView(view);
        toast.show();
    }

    public static void showToastByText(Activity activity, String messageText, int duration) {
        int td = duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        View view = activity.getLayoutInflater().inflate(R.layout.custom_toast, null);
        ((TextView) view.findViewById(R.id.message)).setText(messageText);
        Toast toast = new Toast(activity);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(td);
        toast.setView(view);
        toast.show();
    }
}
