package com.galbedex.common.entity;

/**
 * A row of the country list: a country (name, phonecode) or a section tag (first).
 */
public class CountryItem {
    private String name;
    private Integer phonecode;
    private String first;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPhonecode() {
        return phonecode;
    }

    public void setPhonecode(Integer phonecode) {
        this.phonecode = phonecode;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
