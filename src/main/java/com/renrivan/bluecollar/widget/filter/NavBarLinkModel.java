/*
 * A plain data holder for a node in a tree of filter entries, with no behaviour beyond getters and
 * setters. Each node carries a title, its parent's title and id, its own id, selection and
 * "all"/group flags, and a list of child nodes of the same type.
 */
package com.renrivan.bluecollar.widget.filter;

import java.util.List;

//筛选菜单链表数据
public class NavBarLinkModel {
    private String pTitle;//上层父标题
    private String title;//标题
    private boolean isSelect;
    /**
     * Stays null until setChildList is called, and the getter returns this same list reference, so
     * callers must null-check it.
     */
    private List<NavBarLinkModel> childList;//子集合
    private long id;
    private boolean isAll;
    private long pId;
    private boolean isGroup;

    // 上层父标题
    public String getpTitle() {
        return pTitle;
    }

    public void setpTitle(String pTitle) {
        this.pTitle = pTitle;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    public long getpId() {
        return pId;
    }

    public void setpId(long pId) {
        this.pId = pId;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean isAll) {
        this.isAll = isAll;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<NavBarLinkModel> getChildList() {
        return childList;
    }

    public void setChildList(List<NavBarLinkModel> childList) {
        this.childList = childList;
    }

    /**
     * setSelect and setIsSelect both write the same isSelect field.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getTitle() {
        return title;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
