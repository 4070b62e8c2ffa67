/*
 * Butter Knife view binding for HomePageNewFragment: the constructor looks up ten views in the
 * fragment's root view and stores each in the matching fragment field, and unbind() sets those
 * fields back to null. Unbind must come after construction and may run only once, since the target
 * reference is cleared at the end and a second call finds it null.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.renrivan.bluecollar.R;

public class HomePageNewFragment_ViewBinding<T extends HomePageNewFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind(); null afterwards, and that null is how a repeated unbind()
   * is detected.
   */
  protected T target;

  @UiThread
  public HomePageNewFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field in the message when the id
    // is missing from the layout or the view is not of the given class, so a layout change shows
    // up here at bind time.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvSearch2 = Utils.findRequiredViewAsType(source, R.id.tv_search2, "field 'tvSearch2'", EditText.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", TextView.class);
    target.bannerHomepage = Utils.findRequiredViewAsType(source, R.id.banner_homepage, "field 'bannerHomepage'", ConvenientBanner.class);
    target.rvHomepageTypes = Utils.findRequiredViewAsType(source, R.id.rv_homepage_types, "field 'rvHomepageTypes'", RecyclerView.class);
    target.ivHomepageMorePosition = Utils.findRequiredViewAsType(source, R.id.iv_homepage_more_position, "field 'ivHomepageMorePosition'", ImageView.class);
    target.rvHomepagePositions = Utils.findRequiredViewAsType(source, R.id.rv_homepage_positions, "field 'rvHomepagePositions'", RecyclerView.class);
    target.recyclerViewVip = Utils.findRequiredViewAsType(source, R.id.recycler_view_vip, "field 'recyclerViewVip'", RecyclerView.class);
    target.btnHomepageMorePosition = Utils.findRequiredViewAsType(source, R.id.btn_homepage_more_position, "field 'btnHomepageMorePosition'", Button.class);
    target.refreshHomepage = Utils.findRequiredViewAsType(source, R.id.refresh_homepage, "field 'refreshHomepage'", SwipeRefreshLayout.class);
  }

  /**
   * Each field is cleared so the fragment keeps no references to the released views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call lands here because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCity = null;
    target.tvSearch2 = null;
    target.searchButton = null;
    target.bannerHomepage = null;
    target.rvHomepageTypes = null;
    target.ivHomepageMorePosition = null;
    target.rvHomepagePositions = null;
    target.recyclerViewVip = null;
    target.btnHomepageMorePosition = null;
    target.refreshHomepage = null;

    // Cleared last, so any later unbind() call throws above.
    this.target = null;
  }
}
