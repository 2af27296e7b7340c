/*
 * Holds one item of type T together with its sort key and first letter, for an alphabetical
 * contact list. firstLetter and pinyin are package-private, so code in com.sk.weichat.sortlist can
 * set them without the setters.
 */
package com.sk.weichat.sortlist;

/**
 * 一条待排序的数据及其拼音排序键
 * <p>
 * pinyin is the sort key of the item's name (see PinyinUtil) and firstLetter its first letter,
 * "#" for names that do not start with a letter; ContactSorter fills both.
 */
public class SortModel<T> {
    String firstLetter;
    String pinyin;
    private T bean;

    public T getBean() {
        return bean;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
