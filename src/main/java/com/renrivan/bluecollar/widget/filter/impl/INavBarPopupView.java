/*
 * Describes a view shown as a filter popup: its height, the index of the top-bar entry it belongs
 * to, its item count for sizing, and the listener told of a selection.
 */
package com.renrivan.bluecollar.widget.filter.impl;

/**
 * 筛选菜单弹出的视图，实现类须是View
 */
public interface INavBarPopupView {

    void setNavBarPopupViewHeight(int navBarPopupViewHeight);

    int getNavBarPopupViewHeight();

    void setOnNavBarPopupSelectListener(NavBarPopupSelectListener navBarPopupSelectListener);

    /**
     * 对应的顶部条目序号
     */
    void setTagNum(int num);

    int getTagNum();

    /**
     * 条目数，用于决定弹出框的高度
     */
    int getCount();
}
