package com.gizwits.osdmosquito.bean;

/**
 * A row of the personal centre menu: an icon resource and its label.
 */
public class PersonalItem {

    private int icon;
    private String label;

    /**
     * icon is a drawable resource id; label is the text shown beside it.
     */
    public PersonalItem(int icon, String label) {
        this.icon = icon;
        this.label = label;
    }

    public int getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }
}
