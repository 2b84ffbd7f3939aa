// Stands in for MagicIndicator's CommonNavigatorAdapter: gives the navigator its titles and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /** In adjust mode the titles share the width in the ratio of their weights. */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
