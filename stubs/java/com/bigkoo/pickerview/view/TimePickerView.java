// Stands in for Android-PickerView's TimePickerView: the app's picker layout in a bottom dialog, its wheels filled with dates.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final int[] WHEEL_IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final View contentView;
    private final WheelView[] wheels = new WheelView[6];
    /** The value of each wheel's first item (months counted from 1). */
    private final int[] firstValues;
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        contentView = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        firstValues = new int[]{startYear, 1, 1, 0, 0, 0};
        int[] lastValues = {endYear, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            WheelView wheel = contentView.findViewById(WHEEL_IDS[i]);
            List<String> items = new ArrayList<>();
            for (int v = firstValues[i]; v <= lastValues[i]; v++) items.add(v + options.labels[i]);
            wheel.setData(items);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            wheel.setTextSize(options.contentTextSize, true);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setTextXOffset(options.textXOffset[i]);
            wheels[i] = wheel;
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            wheels[i].setCurrentItem(date.get(FIELDS[i]) + (i == 1 ? 1 : 0) - firstValues[i]);
        }
        if (options.customListener != null) options.customListener.customLayout(contentView);
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(options.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Hands the wheels' date, kept within the range, to the OnTimeSelectListener. */
    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        for (int i = 0; i < 6; i++) {
            int value = firstValues[i] + wheels[i].getCurrentItem();
            if (i == 1) value -= 1;
            if (i == 2) value = Math.min(value, picked.getActualMaximum(Calendar.DAY_OF_MONTH));
            picked.set(FIELDS[i], value);
        }
        if (options.startDate != null && picked.before(options.startDate)) picked = (Calendar) options.startDate.clone();
        if (options.endDate != null && picked.after(options.endDate)) picked = (Calendar) options.endDate.clone();
        options.timeSelectListener.onTimeSelect(picked.getTime(), contentView);
    }
}
