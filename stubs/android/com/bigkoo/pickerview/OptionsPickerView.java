// Stand-in for Android-PickerView 2.x's OptionsPickerView (not served by any registry): a dialog of one to three option columns (linked when asked), answering the choice on confirm; items show by toString().
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context mContext;
    private ArrayList<T> mOptions1Items;
    private ArrayList<ArrayList<T>> mOptions2Items;
    private ArrayList<ArrayList<ArrayList<T>>> mOptions3Items;
    private boolean mLinkage;
    private final int[] mSelectOptions = new int[3];
    private boolean mCyclic;
    private OnOptionsSelectListener mOnOptionsSelectListener;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public OptionsPickerView(Context context) {
        mContext = context;
    }

    public void setPicker(ArrayList<T> optionsItems) {
        setPicker(optionsItems, null, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items, null, linkage);
    }

    /**
     * With linkage the second column lists the entries of the first column's choice, and the third
     * those of the first two; without it they list the entries under index 0.
     */
    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mLinkage = linkage;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mSelectOptions[0] = option1;
        mSelectOptions[1] = option2;
        mSelectOptions[2] = option3;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        mOnOptionsSelectListener = listener;
    }

    public void show() {
        LinearLayout columns = new LinearLayout(mContext);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker picker1 = addColumn(columns);
        final NumberPicker picker2 = mOptions2Items == null ? null : addColumn(columns);
        final NumberPicker picker3 = mOptions3Items == null ? null : addColumn(columns);

        fill(picker1, mOptions1Items, mSelectOptions[0]);
        if (picker2 != null) {
            fill(picker2, level2(picker1.getValue()), mSelectOptions[1]);
            picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(picker2, level2(newVal), 0);
                    if (picker3 != null) {
                        fill(picker3, level3(newVal, 0), 0);
                    }
                }
            });
        }
        if (picker3 != null) {
            fill(picker3, level3(picker1.getValue(), picker2 == null ? 0 : picker2.getValue()), mSelectOptions[2]);
            if (picker2 != null) {
                picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        fill(picker3, level3(picker1.getValue(), newVal), 0);
                    }
                });
            }
        }

        // The columns are NumberPickers in an AlertDialog, unlike the library, which slides a
        // panel of wheel views up from the bottom of the window; every show() call builds a new
        // dialog with fresh columns.
        new AlertDialog.Builder(mContext)
                .setView(columns)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mOnOptionsSelectListener != null) {
                            mOnOptionsSelectListener.onOptionsSelect(picker1.getValue(),
                                    picker2 == null ? 0 : picker2.getValue(),
                                    picker3 == null ? 0 : picker3.getValue());
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private List<T> level2(int option1) {
        return item(mOptions2Items, mLinkage ? option1 : 0);
    }

    private List<T> level3(int option1, int option2) {
        List<ArrayList<T>> byOption1 = item(mOptions3Items, mLinkage ? option1 : 0);
        return item(byOption1, mLinkage ? option2 : 0);
    }

    private static <E> E item(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private NumberPicker addColumn(LinearLayout columns) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Shows the items (by toString()); an empty column shows one blank entry. */
    private void fill(NumberPicker picker, List<?> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] values = new String[Math.max(count, 1)];
        values[0] = "";
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, Math.min(selected, values.length - 1)));
        picker.setWrapSelectorWheel(mCyclic);
    }
}
