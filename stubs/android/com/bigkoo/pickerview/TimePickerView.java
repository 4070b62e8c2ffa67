// Stand-in for Android-PickerView 2.x's TimePickerView (not served by any registry): a dialog of date/time columns for its Type, answering the chosen Date on confirm.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH, MONTH_DAY_HOUR_MIN
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context mContext;
    private final Type mType;
    private int mStartYear = 1900;
    private int mEndYear = 2100;
    private final Calendar mTime = Calendar.getInstance();
    private boolean mCyclic;
    private boolean mCancelable = true;
    private OnTimeSelectListener mOnTimeSelectListener;

    public TimePickerView(Context context, Type type) {
        mContext = context;
        mType = type;
    }

    public void setRange(int startYear, int endYear) {
        mStartYear = startYear;
        mEndYear = endYear;
    }

    public void setTime(Date date) {
        mTime.setTime(date == null ? new Date() : date);
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mOnTimeSelectListener = listener;
    }

    public void show() {
        LinearLayout columns = new LinearLayout(mContext);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        int year = Math.max(mStartYear, Math.min(mEndYear, mTime.get(Calendar.YEAR)));
        boolean showYear = mType != Type.MONTH_DAY_HOUR_MIN;
        boolean showDay = mType != Type.YEAR_MONTH;
        boolean showTime = mType == Type.MONTH_DAY_HOUR_MIN;

        final NumberPicker yearPicker = column(columns, mStartYear, mEndYear, year, showYear);
        final NumberPicker monthPicker = column(columns, 1, 12, mTime.get(Calendar.MONTH) + 1, true);
        final NumberPicker dayPicker = column(columns, 1, daysOf(year, monthPicker.getValue()),
                mTime.get(Calendar.DAY_OF_MONTH), showDay);
        final NumberPicker hourPicker = column(columns, 0, 23, mTime.get(Calendar.HOUR_OF_DAY), showTime);
        final NumberPicker minutePicker = column(columns, 0, 59, mTime.get(Calendar.MINUTE), showTime);

        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dayPicker.setMaxValue(daysOf(yearPicker.getValue(), monthPicker.getValue()));
                dayPicker.setWrapSelectorWheel(mCyclic);
            }
        };
        yearPicker.setOnValueChangedListener(monthLength);
        monthPicker.setOnValueChangedListener(monthLength);

        // The columns are NumberPickers in an AlertDialog, unlike the library, which slides a
        // panel of wheel views up from the bottom of the window; every show() call builds a new
        // dialog.
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(columns)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mOnTimeSelectListener != null) {
                            Calendar chosen = Calendar.getInstance();
                            chosen.clear();
                            chosen.set(yearPicker.getValue(), monthPicker.getValue() - 1,
                                    dayPicker.getValue(), hourPicker.getValue(), minutePicker.getValue());
                            mOnTimeSelectListener.onTimeSelect(chosen.getTime());
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setCancelable(mCancelable);
        dialog.show();
    }

    /** A column of the numbers min..max; a hidden column keeps its value for the answer. */
    private NumberPicker column(LinearLayout columns, int min, int max, int value, boolean shown) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(mCyclic);
        if (shown) {
            columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return picker;
    }

    private static int daysOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
