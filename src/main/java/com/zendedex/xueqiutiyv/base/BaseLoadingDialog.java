/*
 * Full-screen dialog that shows the loading_view layout. The theme is fixed in the constructor,
 * and the content is set in onCreate before the dialog first appears.
 */
package com.zendedex.xueqiutiyv.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.evlemex.tthc.R;

public class BaseLoadingDialog extends Dialog{


    public BaseLoadingDialog(Context context) {
        super(context, R.style.single_fullscreen_dialog_theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_view);
    }
}
