// Stand-in for the picker library's listener under its obfuscated name
// com.bigkoo.pickerview.b_2 (OptionsPickerView.OnOptionsSelectListener): a(o1, o2, o3) gets the
// chosen indices.
package com.bigkoo.pickerview;

public interface b_2 {

    void a(int options1, int option2, int options3);
}
