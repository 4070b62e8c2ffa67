/*
 * Builds a horizontal tab bar of filter titles, and opens a drop-down PopupWindow under whichever
 * title is tapped. setMenuTexts tags each title with its index. onClick uses that tag to pick the
 * matching INavBarPopupView from the list given to setINavBarPopupViews. While the popup shows, a
 * separate parent view is made visible at half alpha, and dismissing the popup hides it again and
 * resets every arrow. Call setINavBarPopupViews before any tap, because setbackgroundAlpha reads
 * mviewParent without a null check.
 */
package com.renrivan.bluecollar.widget.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.UnitConversionUtil;
import com.renrivan.bluecollar.widget.filter.impl.INavBarPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于筛选条件
 */
public class MenuFilterView extends LinearLayout implements View.OnClickListener {
    /**
     * 条目较多时 PopupView 的默认高度(dp)
     */
    public static final int NAV_BAR_POPUP_VIEW_HEIGHT_DEFAULT = 250;
    Handler handler = new Handler();
    /**
     * Kept for the dp-to-px conversion of the popup height in onClick.
     */
    private Context mcontext;
    /**
     * 显示筛选项的顶部筛选条目 数据
     */
    private List<MenuText> menuTexts;
    /**
     * PopupWindow 弹出框
     */
    private PopupWindow menuPopupWindow;
    /**
     * PopupWindow 弹出的视图列表
     */
    private List<INavBarPopupView> listPopupView;
    private LinearLayout titleLayView;
    /**
     * Overlay view dimmed or hidden by setbackgroundAlpha; it stays null until
     * setINavBarPopupViews sets it.
     */
    private View mviewParent;
    private View titleLayLine;
    private Window mWindow;

    public MenuFilterView(Context context) {
        super(context);
        init(context);
    }

    public MenuFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.filter_menu_bg);
        menuTexts = new ArrayList<MenuText>();
        listPopupView = new ArrayList<INavBarPopupView>();
        mcontext = context;
    }

    /**
     * 设置某个条目的选中状态: 更换箭头图标, 选中时文字加粗
     */
    public void setSelected(int position, boolean isAccent) {
        // menuTexts is never null after init, so an out-of-range position throws
        // IndexOutOfBoundsException here.
        if (menuTexts != null) {
            MenuText text = menuTexts.get(position);
            text.setArrowDownSelected(isAccent);
            if (isAccent) {
                text.getPaint().setFakeBoldText(true);//加粗
            } else {
                text.getPaint().setFakeBoldText(false);//去除加粗
            }
        }
    }

    //设置某个条目的文字
    public void setMenuTextStr(int position, String str) {
        if (menuTexts != null) {
            MenuText text = menuTexts.get(position);
            text.setText(str);
        }
    }

    /**
     * 设置顶部条目TextView及条目之间的竖线View，不包括外层的容器
     *
     * @param menuTextsList 顶部条目列表
     */
    public void setMenuTexts(List<MenuText> menuTextsList) {

        if (menuTextsList != null) {
            menuTexts.clear();
            menuTexts.addAll(menuTextsList);
            // Clears old titles and dividers so that calling this again rebuilds the bar rather
            // than appending to it.
            removeAllViews();
            // Divider size: line_width wide and half of 48dp tall, i.e. 24dp.
            LayoutParams params = new LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.line_width),
                    UnitConversionUtil.dpToPx(getContext(), 48) / 2);
            for (int i = 0; i < menuTextsList.size(); i++) {
                int nCount = getChildCount();
                // A divider goes before every title except the first, so n titles give n-1
                // dividers.
                if (nCount > 0) {
                    View view = new View(getContext());
                    view.setLayoutParams(params);
                    view.setBackgroundColor(getResources().getColor(
                            R.color.common_line));
                    addView(view);
                }
                MenuText text = menuTextsList.get(i);
                // The tag is the index later used by onClick to choose the popup view and run the
                // login check.
                text.setTag(i);
                text.setOnClickListener(this);
                addView(text);
            }

        }
    }

    public void setINavBarPopupViews(List<INavBarPopupView> listPopups, View vParent) {
        if (listPopups != null || vParent != null) {
            mviewParent = vParent;
            listPopupView.clear();
            listPopupView.addAll(listPopups);
        }
    }

    public void hide() {
        if (menuPopupWindow != null) {
            menuPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Throws if the clicked view carries no Integer tag; only views wired up by setMenuTexts
        // have one.
        int tagNum = (Integer) v.getTag();
        //权限判断
        if (tagNum == 3) {
            //1.若是未登录状态
            if (!UserManager.getInstance().isLogin()) {
                Toast.makeText(getContext(), "该选项需要先登录,请先登录", Toast.LENGTH_LONG).show();
                return;
            }
            //2.若是登陆状态下，但不是个人用户
            if (UserManager.getInstance().getUserType() != 2) {
                Toast.makeText(getContext(), "该选项只供个人注册用户使用", Toast.LENGTH_LONG).show();
                return;
            }
        }
        setbackgroundAlpha(0.5f);//设置半透明背景
        // Focusable plus outside-touchable lets a tap outside or the back key dismiss the popup.
        if (menuPopupWindow == null) {
            menuPopupWindow = new PopupWindow(v, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, false);
            menuPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent)); //去掉背景
            menuPopupWindow.setFocusable(true);
            menuPopupWindow.setOutsideTouchable(true);
            menuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (menuTexts != null) {
                        for (MenuText item : menuTexts) {
                            item.setCompoundDrawable(false);
                        }
                    }
                }
            });
        }
        // Closes any open popup before the same window is refilled with the newly chosen content.
        if (menuPopupWindow.isShowing()) {
            menuPopupWindow.dismiss();
        }

        if (v instanceof MenuText) {
            MenuText tv = (MenuText) v;
            tv.setCompoundDrawable(true);
        }
        INavBarPopupView navBarPopupView = listPopupView.get(tagNum);
        navBarPopupView.setTagNum(tagNum);
        int nNumLimit = 6;
        // More than 6 entries caps the height at 250dp, so 7 items scroll inside 250dp while 6 or
        // fewer wrap their content.
        if (navBarPopupView.getCount() > nNumLimit) {
            menuPopupWindow.setHeight(UnitConversionUtil.dpToPx(mcontext, NAV_BAR_POPUP_VIEW_HEIGHT_DEFAULT));
        } else {
            menuPopupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        }
        menuPopupWindow.setContentView((View) navBarPopupView);
        menuPopupWindow.showAsDropDown(v);
        // Replaces the listener set at creation, adding a reset of the overlay alpha to 1, which
        // hides it.
        menuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setbackgroundAlpha(1f);//设置全透明背景
                if (menuTexts != null) {
                    for (MenuText item : menuTexts) {
                        item.setCompoundDrawable(false);
                    }
                }
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度, 为1时隐藏背景
     */
    @SuppressLint("NewApi")
    public void setbackgroundAlpha(float bgAlpha) {
        // Below Gingerbread the overlay is only hidden, because View.setAlpha is unavailable
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            mviewParent.setVisibility(GONE);
        } else {
            // Exactly 1 hides the overlay; any other value, such as 0.5 from onClick, shows it at
            // that alpha.
            if (bgAlpha == 1)
                mviewParent.setVisibility(GONE);
            else
                mviewParent.setVisibility(VISIBLE);
            mviewParent.setAlpha(bgAlpha);
        }
    }


}
