// Stand-in for ConvenientBanner's CBViewHolderCreator (not served by any registry): makes one Holder per banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H extends Holder<?>> {

    H createHolder();
}
