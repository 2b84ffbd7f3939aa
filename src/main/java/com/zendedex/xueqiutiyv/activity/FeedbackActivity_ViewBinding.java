/*
 * Assigns fourteen FeedbackActivity fields from the views under a root view and sets each to null
 * again on unbind. The fields are two LinearLayout rows, three add_picture ImageViews each with a
 * delete ImageView, three check_ ImageViews, two EditTexts and a layout_view container.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // The one-argument form searches the window's decor view, so setContentView must have run
        // before this.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        // Some field names differ from their ids, for example add_picture binds addPicture and
        // delete_one binds deleteOne. The quoted text is used only in the error thrown for a
        // missing or mistyped view.
        target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
        target.layout_commit = Utils.findRequiredViewAsType(source, R.id.layout_commit, "field 'layout_commit'", LinearLayout.class);
        target.addPicture = Utils.findRequiredViewAsType(source, R.id.add_picture, "field 'addPicture'", ImageView.class);
        target.deleteOne = Utils.findRequiredViewAsType(source, R.id.delete_one, "field 'deleteOne'", ImageView.class);
        target.addPictureTwo = Utils.findRequiredViewAsType(source, R.id.add_picture_two, "field 'addPictureTwo'", ImageView.class);
        target.deleteTwo = Utils.findRequiredViewAsType(source, R.id.delete_two, "field 'deleteTwo'", ImageView.class);
        target.addPictureThree = Utils.findRequiredViewAsType(source, R.id.add_picture_three, "field 'addPictureThree'", ImageView.class);
        target.deleteThree = Utils.findRequiredViewAsType(source, R.id.delete_three, "field 'deleteThree'", ImageView.class);
        // check_phone, check_wx and check_qq are bound as ImageView, so the layout must declare
        // them as ImageView or a subclass.
        target.check_phone = Utils.findRequiredViewAsType(source, R.id.check_phone, "field 'check_phone'", ImageView.class);
        target.check_wx = Utils.findRequiredViewAsType(source, R.id.check_wx, "field 'check_wx'", ImageView.class);
        target.check_qq = Utils.findRequiredViewAsType(source, R.id.check_qq, "field 'check_qq'", ImageView.class);
        // Both text inputs must be an EditText or a subclass, or the lookup throws.
        target.edit_user_info = Utils.findRequiredViewAsType(source, R.id.edit_user_info, "field 'edit_user_info'", EditText.class);
        target.ask_reason = Utils.findRequiredViewAsType(source, R.id.ask_reason, "field 'ask_reason'", EditText.class);
        target.layout_view = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layout_view'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // Clearing this.target before the fields makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field in FeedbackActivity reads null, so code that runs after
        // unbind must not rely on them.
        target.layout_back = null;
        target.layout_commit = null;
        target.addPicture = null;
        target.deleteOne = null;
        target.addPictureTwo = null;
        target.deleteTwo = null;
        target.addPictureThree = null;
        target.deleteThree = null;
        target.check_phone = null;
        target.check_wx = null;
        target.check_qq = null;
        target.edit_user_info = null;
        target.ask_reason = null;
        target.layout_view = null;
    }
}
