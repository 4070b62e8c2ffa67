/*
 * Instrumentation test case for the framework Application class, with no test methods of its own.
 */
package com.renrivan.bluecollar.video;

import android.app.Application;
import android.test.ApplicationTestCase;

public class ApplicationTest extends ApplicationTestCase<Application> {
    public ApplicationTest() {
        super(Application.class);
    }
}
