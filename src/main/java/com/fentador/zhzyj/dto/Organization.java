/*
 * Holds a list of child strings plus open and select flags and a selected-child number. The
 * no-argument constructor starts it with open and select false, an empty child list and a child
 * selection of -1, and each setter returns this so calls can be chained.
 */
package com.fentador.zhzyj.dto;

import java.util.ArrayList;
import java.util.List;

public class Organization {

    private List<String> childList;

    private Boolean open;

    private Boolean select;

    private int childSelect;

    public Organization setChildList(List<String> childList) {
        this.childList = childList;
        return this;
    }

    public Organization setChildSelect(int childSelect) {
        this.childSelect = childSelect;
        return this;
    }

    public Organization setOpen(Boolean open) {
        this.open = open;
        return this;
    }

    public Organization setSelect(Boolean select) {
        this.select = select;
        return this;
    }

    public Organization() {
        this.open = false;
        this.childList = new ArrayList<>();
        this.select = false;
        this.childSelect = -1;
    }

    public Boolean getOpen() {
        return open;
    }

    public List<String> getChildList() {
        return childList;
    }

    public Boolean getSelect() {
        return select;
    }

    public int getChildSelect() {
        return childSelect;
    }
}
