// Stands in for XPopup's popup options, filled by XPopup.Builder and read when the popup shows.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean isDestroyOnDismiss;
    public boolean hasShadowBg = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public View atView;
    public PopupPosition popupPosition;
    public int offsetX;
}
