/*
 * Wraps a single-column OptionsPickerView of strings. setPicker turns each item into display text,
 * and the other methods pass straight through to the picker.
 */
package com.renrivan.bluecollar.widget.options;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivan.bluecollar.database.DictionaryTypeBean;

import java.util.ArrayList;

/**
 * 单列选择器：字典项显示名称，其他数据（如文字）原样显示
 */
public class DictionaryOptionsPopupWindow {

    private OptionsPickerView<String> mPickerView;

    public DictionaryOptionsPopupWindow(Context context) {
        mPickerView = new OptionsPickerView<>(context);
    }

    public void setPicker(ArrayList<?> optionsItems) {
        ArrayList<String> names = new ArrayList<>();
        if (optionsItems != null) {
            for (Object item : optionsItems) {
                // DictionaryTypeBean items show their name, other items their toString(), and
                // nulls an empty string. Every item keeps its position, so the selected index
                // points back into the list given. A null list gives an empty picker.
                if (item instanceof DictionaryTypeBean) {
                    names.add(((DictionaryTypeBean) item).getName());
                } else {
                    names.add(item == null ? "" : item.toString());
                }
            }
        }
        mPickerView.setPicker(names);
    }

    public void setSelectOptions(int option1) {
        mPickerView.setSelectOptions(option1);
    }

    public void setCyclic(boolean cyclic) {
        mPickerView.setCyclic(cyclic);
    }

    public void setOnoptionsSelectListener(OptionsPickerView.OnOptionsSelectListener listener) {
        mPickerView.setOnoptionsSelectListener(listener);
    }

    public void show() {
        mPickerView.show();
    }
}
