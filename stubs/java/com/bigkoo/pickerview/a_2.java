// Stand-in for the picker library's options picker under its obfuscated name
// com.bigkoo.pickerview.a_2 (OptionsPickerView), as user/ServiceActivity uses it: a(list) /
// a(list, lists, linkage) setPicker, a(String) setTitle, a(boolean) setCyclic, a(int) and
// a(int, int) setSelectOptions, a(b_2) the listener, d() show, e() isShowing, f() dismiss.
package com.bigkoo.pickerview;

import android.content.Context;

import java.util.ArrayList;

public class a_2<T> extends OptionsPickerView<T> {

    public a_2(Context context) {
        super(context);
    }

    public void a(ArrayList<T> optionsItems) {
        setPicker(optionsItems);
    }

    public void a(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items, linkage);
    }

    public void a(String title) {
        setTitle(title);
    }

    public void a(boolean cyclic) {
        setCyclic(cyclic);
    }

    public void a(int option1) {
        setSelectOptions(option1);
    }

    public void a(int option1, int option2) {
        setSelectOptions(option1, option2);
    }

    public void a(final b_2 listener) {
        setOnoptionsSelectListener(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                listener.a(options1, option2, options3);
            }
        });
    }

    public void d() {
        show();
    }

    public boolean e() {
        return dialog != null && dialog.isShowing();
    }

    public void f() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
