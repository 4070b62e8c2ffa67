/*
 * Holds one option of a filter menu column: its title, id, whether it is the "all" option, and
 * whether it is selected. It has a getter and setter for each field.
 */
package com.renrivan.bluecollar.widget.filter;

//筛选菜单单列数据
public class NavBarSortModel {
    private String title;//标题
    private long id;
    private boolean isAll;//是否是“全部”选项
    private boolean isSelect;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean isAll) {
        this.isAll = isAll;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
