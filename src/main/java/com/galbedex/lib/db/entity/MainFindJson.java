package com.galbedex.lib.db.entity;

import java.util.List;

public class MainFindJson {
    private Bottom bottom;

    public Bottom getBottom() {
        return bottom;
    }

    public void setBottom(Bottom bottom) {
        this.bottom = bottom;
    }

    public static class Bottom {
        private List<Item> items;
        private List<Smmaintip> list;

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public List<Smmaintip> getList() {
            return list;
        }

        public void setList(List<Smmaintip> list) {
            this.list = list;
        }
    }

    public static class Item {
        private int id;
        private String name;
        private String content;
        private String imgurl;
        private String path;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
