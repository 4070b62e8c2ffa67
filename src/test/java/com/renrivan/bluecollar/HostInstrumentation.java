/*
 * Robolectric shadow of Instrumentation that sends every started intent through a Parcel before
 * the start goes on. The new screen therefore receives its own copy, and later changes the caller
 * makes to its extras do not reach it.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Starting an activity hands Android a parcelled copy of the intent at that moment, so changes the
 * caller makes afterwards to objects put in the extras don't reach the new screen. Robolectric
 * keeps the caller's intent; this copies it when it is started (robolectric.properties names it).
 */
@Implements(Instrumentation.class)
public class HostInstrumentation extends ShadowInstrumentation {

    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
            Activity target, Intent intent, int requestCode, Bundle options) {
        // Only the intent is replaced; target and requestCode pass through unchanged, so results
        // still return to the caller.
        return super.execStartActivity(who, contextThread, token, target, parcelled(intent), requestCode, options);
    }

    /** A copy of the intent through a Parcel, as Android hands intents between screens. */
    static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel so the copy is read from the start of what was written.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // The copy is already built, so the parcel is released.
        parcel.recycle();
        return copy;
    }
}
