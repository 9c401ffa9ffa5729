/*
 * Holds a named group of TemplateDataBean entries, each pairing a background color, a name and an
 * icon path; the outer bean also inherits a selection flag from SelBean. The constructor and the
 * setter store the list by reference, so later changes made through the caller's list show up
 * here.
 */
package flc.ast.bean;

import java.util.List;

import stark.common.basic.bean.SelBean;

public class TemplateBean extends SelBean {

    public String name;
    public List<TemplateDataBean> dataBeanList;

    public TemplateBean(String name, List<TemplateDataBean> dataBeanList) {
        this.name = name;
        this.dataBeanList = dataBeanList;
    }

    public List<TemplateDataBean> getDataBeanList() {
        return dataBeanList;
    }

    public String getName() {
        return name;
    }

    public void setDataBeanList(List<TemplateDataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "TemplateBean{" +
                "name='" + name + '\'' +
                ", dataBeanList=" + dataBeanList +
                '}';
    }

    /**
     * A static nested class, so instances can be built without an enclosing TemplateBean; its
     * fields are public and have no setters.
     */
    public static class TemplateDataBean {

        public String bgColor;
        public String name;
        public String iconPath;

        public TemplateDataBean(String bgColor, String name, String iconPath) {
            this.bgColor = bgColor;
            this.name = name;
            this.iconPath = iconPath;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "bgColor='" + bgColor + '\'' +
                    ", name='" + name + '\'' +
                    ", iconPath='" + iconPath + '\'' +
                    '}';
        }
    }
}
