/*
 * Ties CommonLabelActivity's view fields to the views of a given layout and sends clicks on the
 * comment button to its onViewClicked. The constructor looks up each required id in source and
 * casts it to the field's type. It fails with the quoted field description when a view is missing
 * or has the wrong type. unbind reverses this once: it clears every field, detaches the click
 * listener and drops the target, and a second call throws.
 */
package com.renrivan.bluecollar.friends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivan.bluecollar.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class CommonLabelActivity_ViewBinding<T extends CommonLabelActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View fabCommentView;

  @UiThread
  public CommonLabelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fab_comment, "field 'fabComment' and method 'onViewClicked'");
    target.fabComment = Utils.castView(view, R.id.fab_comment, "field 'fabComment'", FloatingActionButton.class);
    fabCommentView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgTopicPicUrl = Utils.findRequiredViewAsType(source, R.id.img_topic_pic_url, "field 'imgTopicPicUrl'", ImageView.class);
    target.tvHotTopDetail = Utils.findRequiredViewAsType(source, R.id.tv_hot_top_detail, "field 'tvHotTopDetail'", TextView.class);
    target.tvClickRate = Utils.findRequiredViewAsType(source, R.id.tv_click_rate, "field 'tvClickRate'", TextView.class);
    target.tvPeopleCount = Utils.findRequiredViewAsType(source, R.id.tv_people_count, "field 'tvPeopleCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.tvNoDynamic = Utils.findRequiredViewAsType(source, R.id.tv_no_dynamic, "field 'tvNoDynamic'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fabComment = null;
    target.imgTopicPicUrl = null;
    target.tvHotTopDetail = null;
    target.tvClickRate = null;
    target.tvPeopleCount = null;
    target.recyclerView = null;
    target.tvNoDynamic = null;
    target.imgBg = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.expandTextView = null;

    // Detaching the listener stops the view from holding on to the activity.
    fabCommentView.setOnClickListener(null);
    fabCommentView = null;

    this.target = null;
  }
}
