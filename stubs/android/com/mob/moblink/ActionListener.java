// Stand-in for MobLink's ActionListener (not served by any registry): answer of a MobLink request.
package com.mob.moblink;

public interface ActionListener<T> {

    void onResult(T result);

    void onError(Throwable throwable);
}
