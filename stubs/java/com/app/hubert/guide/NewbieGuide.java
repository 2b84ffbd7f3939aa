// Stands in for NewbieGuide (com.app.hubert.guide): guide pages laid over an activity, shown once per label unless alwaysShow.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private String label;
        private boolean alwaysShow;
        private OnGuideChangedListener onGuideChangedListener;
        private final List<GuidePage> guidePages = new ArrayList<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder setOnGuideChangedListener(OnGuideChangedListener onGuideChangedListener) {
            this.onGuideChangedListener = onGuideChangedListener;
            return this;
        }

        public Builder addGuidePage(GuidePage guidePage) {
            guidePages.add(guidePage);
            return this;
        }

        public Controller show() {
            Controller controller = new Controller(activity, label, alwaysShow, onGuideChangedListener, guidePages);
            controller.show();
            return controller;
        }
    }
}
