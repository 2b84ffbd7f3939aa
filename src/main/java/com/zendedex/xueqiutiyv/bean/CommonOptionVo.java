/*
 * Groups one parent OptionDTO with a list of child OptionDTO entries; each option carries id,
 * name, pic and tip strings.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class CommonOptionVo {

    private OptionDTO parent;
    /**
     * The children are a separate list, and no OptionDTO links back to its parent, so the grouping
     * exists only through this class.
     */
    private List<OptionDTO> child;

    public OptionDTO getParent() {
        return parent;
    }

    public void setParent(OptionDTO parent) {
        this.parent = parent;
    }

    public List<OptionDTO> getChild() {
        return child;
    }

    public void setChild(List<OptionDTO> child) {
        this.child = child;
    }

    /**
     * Nested static, so the same type serves for both parent and children and can be built without
     * a CommonOptionVo.
     */
    public static class OptionDTO {

        private String id;
        private String name;
        private String pic;
        private String tip;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
