package com.galbedex.module.calendar.mode.entity;

import java.util.List;

/**
 * 黄历的一张现代解读卡片: 标题、目录里的短标题、说明, 以及分组的内容
 */
public class CalendarModernBean {
    private String title;
    private String stitlte;
    private String tip;
    private List<ModernContentJson> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStitlte() {
        return stitlte;
    }

    public void setStitlte(String stitlte) {
        this.stitlte = stitlte;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public List<ModernContentJson> getList() {
        return list;
    }

    public void setList(List<ModernContentJson> list) {
        this.list = list;
    }

    /**
     * 一组内容: 标签 (如 吉/忌) 与它的条目
     */
    public static class ModernContentJson {
        private String tag;
        private String tagcolor;
        private List<ChildlistBean> childlist;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTagcolor() {
            return tagcolor;
        }

        public void setTagcolor(String tagcolor) {
            this.tagcolor = tagcolor;
        }

        public List<ChildlistBean> getChildlist() {
            return childlist;
        }

        public void setChildlist(List<ChildlistBean> childlist) {
            this.childlist = childlist;
        }

        /**
         * 一个条目: 名称 (颜色为 #RRGGBB) 与解释
         */
        public static class ChildlistBean {
            private String title;
            private String titlecolor;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitlecolor() {
                return titlecolor;
            }

            public void setTitlecolor(String titlecolor) {
                this.titlecolor = titlecolor;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
