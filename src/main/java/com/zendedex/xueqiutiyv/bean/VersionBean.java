/*
 * Nests two parts under data, a Module holding hideModule and an Upgrade holding a popup flag;
 * each level is null until set.
 */
package com.zendedex.xueqiutiyv.bean;

public class VersionBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private Module module;
        private Upgrade upgrade;

        public Module getModule() {
            return module;
        }

        public void setModule(Module module) {
            this.module = module;
        }

        public Upgrade getUpgrade() {
            return upgrade;
        }

        public void setUpgrade(Upgrade upgrade) {
            this.upgrade = upgrade;
        }

        public static class Module {

            /**
             * Typed as Object, so the shape of hideModule is only known at run time and must be
             * checked before casting.
             */
            private Object hideModule;

            public Object getHideModule() {
                return hideModule;
            }

            public void setHideModule(Object hideModule) {
                this.hideModule = hideModule;
            }
        }

        public static class Upgrade {

            /**
             * Primitive boolean, so popup reads false whenever it was never set.
             */
            private boolean popup;

            public boolean isPopup() {
                return popup;
            }

            public void setPopup(boolean popup) {
                this.popup = popup;
            }
        }
    }
}
