/*
 * Wires the views of a HomePageFragment6 layout into its fields and later releases them. The
 * constructor looks up each view by id in the given root, casts it to the field's type and keeps
 * the target. unbind nulls those same fields and then the stored target, so it can run only once
 * per binding.
 */
package com.chat.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.widget.filter.MenuFilterView;

public class HomePageFragment6_ViewBinding<T extends HomePageFragment6> implements Unbinder {
  protected T target;

  @UiThread
  public HomePageFragment6_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, so the layout must contain all five views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.lvHpFilter = Utils.findRequiredViewAsType(source, R.id.lv_hp_filter, "field 'lvHpFilter'", MenuFilterView.class);
    target.lvHpJob = Utils.findRequiredViewAsType(source, R.id.lv_hp_job, "field 'lvHpJob'", ListView.class);
    target.tvRefreshNotice = Utils.findRequiredViewAsType(source, R.id.tv_refresh_notice, "field 'tvRefreshNotice'", TextView.class);
    target.viewBlack = Utils.findRequiredView(source, R.id.view_black, "field 'viewBlack'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.lvHpFilter = null;
    target.lvHpJob = null;
    target.tvRefreshNotice = null;
    target.viewBlack = null;

    this.target = null;
  }
}
