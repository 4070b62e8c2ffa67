/*
 * Wraps an OptionsPickerView of strings for a three-level province, city and district choice.
 * setPicker turns the nested AreaBean lists into string lists of the same shape before handing
 * them to the picker, so indexes in the selection callback line up with the given lists. The other
 * methods pass straight through to the picker.
 */
package com.renrivan.bluecollar.widget.options;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivan.bluecollar.database.AreaBean;

import java.util.ArrayList;

/**
 * 省/市/区三级地区选择器，显示地区名称
 */
public class AreaOptionsPopupWindow {

    private OptionsPickerView<String> mPickerView;

    public AreaOptionsPopupWindow(Context context) {
        mPickerView = new OptionsPickerView<>(context);
    }

    /**
     * @param linkage 下级列是否随上级选择联动
     */
    public void setPicker(ArrayList<AreaBean> options1Items, ArrayList<ArrayList<AreaBean>> options2Items,
                          ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items, boolean linkage) {
        ArrayList<String> names1 = names(options1Items);
        // A null second or third level stays null, so the picker gets fewer columns instead of
        // empty ones.
        ArrayList<ArrayList<String>> names2 = null;
        if (options2Items != null) {
            names2 = new ArrayList<>();
            for (ArrayList<AreaBean> items : options2Items) {
                names2.add(names(items));
            }
        }
        ArrayList<ArrayList<ArrayList<String>>> names3 = null;
        if (options3Items != null) {
            names3 = new ArrayList<>();
            for (ArrayList<ArrayList<AreaBean>> items2 : options3Items) {
                ArrayList<ArrayList<String>> list = new ArrayList<>();
                // A null entry becomes an empty list rather than being dropped, so the indexes of
                // later entries still match their first- and second-level parents. For example,
                // [[a], null, [b]] becomes [[a], [], [b]].
                if (items2 != null) {
                    for (ArrayList<AreaBean> items : items2) {
                        list.add(names(items));
                    }
                }
                names3.add(list);
            }
        }
        mPickerView.setPicker(names1, names2, names3, linkage);
    }

    private static ArrayList<String> names(ArrayList<AreaBean> items) {
        ArrayList<String> names = new ArrayList<>();
        if (items != null) {
            for (AreaBean bean : items) {
                // A null bean becomes an empty name, which keeps its position in the list.
                names.add(bean == null ? "" : bean.getName());
            }
        }
        return names;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerView.setSelectOptions(option1, option2, option3);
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
