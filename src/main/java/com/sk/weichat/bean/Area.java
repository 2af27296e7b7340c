/*
 * Maps one row of the area table for ORMLite, which reads and writes the four annotated fields as
 * columns named after them. Because id is declared with id = true rather than generatedId, the
 * database never assigns it: the caller's value is the key, and saving two areas with the same id
 * touches the same row. The static defaultCity is not annotated, so it is no column, and it is
 * shared by every caller in the process until it is set again.
 */
package com.sk.weichat.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A country, province, city or district of the "area" table that AreaDao reads; type is the
 * level and parent_id the id of the area it lies in.
 */
@DatabaseTable(tableName = "area")
public class Area implements Serializable {
    @DatabaseField(id = true)
    private int id;
    @DatabaseField
    private String name;
    @DatabaseField
    private int type;
    @DatabaseField
    private int parent_id;

    /**
     * The city the user is in, once something has set it; null until then.
     */
    private static Area defaultCity;

    public static Area getDefaultCity() {
        return defaultCity;
    }

    public static void setDefaultCity(Area defaultCity) {
        Area.defaultCity = defaultCity;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
