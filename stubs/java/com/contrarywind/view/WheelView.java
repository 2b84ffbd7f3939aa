// Stands in for Android-PickerView's wheel (com.contrarywind.view.WheelView): one column of the time picker.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

public class WheelView extends com.zyyoona7.wheel.WheelView<String> {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showDivider = true;
    }

    public void setTextColorCenter(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        normalColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        requestLayout();
    }

    public void setTextXOffset(int offset) {
        textXOffset = offset;
        invalidate();
    }

    public void setCurrentItem(int position) {
        setSelectedItemPosition(position);
    }

    public int getCurrentItem() {
        return getSelectedItemPosition();
    }
}
