// Stands in for XPopup's PopupPosition: where an attached popup opens relative to its view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
