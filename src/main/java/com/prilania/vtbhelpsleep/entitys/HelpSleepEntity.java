/*
 * Serializable bean for one sleep collection, so it can travel in an Intent or Bundle. itemID is
 * the image resource that HelpSleepAdapter draws for the row.
 */
package com.prilania.vtbhelpsleep.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * A sleep collection: its name, tracks and images.
 */
public class HelpSleepEntity implements Serializable {
    private String name;
    /**
     * HelpSleepAdapter shows this list's size as the track count, so it must be set before the
     * entity is bound.
     */
    private List<MusicMyEntity> list;
    private int bgID;
    private int itemID;
    private int titleID;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MusicMyEntity> getList() {
        return list;
    }

    public void setList(List<MusicMyEntity> list) {
        this.list = list;
    }

    public int getBgID() {
        return bgID;
    }

    public void setBgID(int bgID) {
        this.bgID = bgID;
    }

    public int getItemID() {
        return itemID;
    }

    public void setItemID(int itemID) {
        this.itemID = itemID;
    }

    public int getTitleID() {
        return titleID;
    }

    public void setTitleID(int titleID) {
        this.titleID = titleID;
    }
}
