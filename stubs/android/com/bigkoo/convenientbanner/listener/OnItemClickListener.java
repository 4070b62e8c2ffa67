// Stand-in for ConvenientBanner's OnItemClickListener (not served by any registry): a click on the banner page at a position.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
