package com.galbedex.module.calendar.mode.entity;

/**
 * 索引列表的一项: 排序用的字母与显示的名称
 */
public class SortModel {
    private String letters;
    private String name;

    public SortModel() {
    }

    public SortModel(String letters, String name) {
        this.letters = letters;
        this.name = name;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
