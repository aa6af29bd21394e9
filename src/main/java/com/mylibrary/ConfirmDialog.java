/*
 * Builds a dialog whose content is a vertical layout holding an amount line and two single-line
 * text fields, all created in builder(). The setters fill those views before show(). The
 * AccountInputDialog getters read the fields back, so a button listener can get what was typed.
 */
package com.mylibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The withdrawal form: shows the amount and takes the Alipay account holder's name and account,
 * prefilled with the ones stored. Each button calls its listener and then closes the dialog.
 */
public class ConfirmDialog implements AccountInputDialog {
    private final Context context;
    private AlertDialog.Builder builder;
    private TextView amount;
    private EditText accountName;
    private EditText account;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * Must come first, because the builder and views used by every other method are created here;
     * a second call replaces them, and the getters then read the new, empty fields.
     */
    public ConfirmDialog builder() {
        builder = new AlertDialog.Builder(context);
        builder.setTitle("提现");
        // 20 dp in pixels. At density 2.0 this is 40 px at the sides, 20 px at the top (padding /
        // 2) and none at the bottom.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding / 2, padding, 0);
        amount = new TextView(context);
        accountName = new EditText(context);
        accountName.setHint("支付宝姓名");
        accountName.setSingleLine(true);
        account = new EditText(context);
        account.setHint("支付宝账号");
        account.setSingleLine(true);
        // The email-address variation chooses the keyboard; getAccount still returns the text as a
        // plain String.
        account.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        layout.addView(amount);
        layout.addView(accountName);
        layout.addView(account);
        builder.setView(layout);
        return this;
    }

    /**
     * The given text goes after a fixed label prefix, so "50" shows the prefix followed by 50.
     */
    public ConfirmDialog setAmount(String text) {
        amount.setText("提现金额：" + text);
        return this;
    }

    public ConfirmDialog setAccountName(String name) {
        accountName.setText(name);
        return this;
    }

    public ConfirmDialog setAccount(String text) {
        account.setText(text);
        return this;
    }

    public ConfirmDialog setPositiveButton(String text, View.OnClickListener listener) {
        builder.setPositiveButton(text, new ButtonClick(listener));
        return this;
    }

    public ConfirmDialog setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, new ButtonClick(listener));
        return this;
    }

    /**
     * Reads the field at call time, so it includes edits the user made after setAccount.
     */
    @Override
    public String getAccount() {
        return account.getText().toString();
    }

    @Override
    public String getName() {
        return accountName.getText().toString();
    }

    public void show() {
        builder.create().show();
    }
}
