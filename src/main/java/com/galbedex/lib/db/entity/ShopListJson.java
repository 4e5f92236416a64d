package com.galbedex.lib.db.entity;

import java.util.List;

public class ShopListJson {
    private String img;
    private List<Banner> banner;
    private List<Item> list;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<Banner> getBanner() {
        return banner;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public List<Item> getList() {
        return list;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    public static class Banner {
        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class Item {
        private String title;
        private List<MainHomeShopJson> itemlist;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<MainHomeShopJson> getItemlist() {
            return itemlist;
        }

        public void setItemlist(List<MainHomeShopJson> itemlist) {
            this.itemlist = itemlist;
        }
    }
}
