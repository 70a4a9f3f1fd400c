/*
 * Prints the app id, book name, music source, slot 1 ad id and BAIDUGPS flag as they stand once
 * startup has finished, with no assertions, so a run only shows the state.
 */
package com.android.mmreader555;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: Robolectric, as the host, creates appcell from the manifest and calls onCreate.
 * This prints what the app holds then. Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start(){
		// The cast holds only while the manifest names appcell as the application class; otherwise
		// it throws ClassCastException.
		appcell app=(appcell)RuntimeEnvironment.getApplication();
		System.out.println("myid: "+app.getmyid());
		System.out.println("book name: "+app.getbookname());
		System.out.println("music source: "+app.getmusicfile());
		System.out.println("slot 1 ad id: "+app.getadsid(1));
		System.out.println("BAIDUGPS: "+app.getisbaidugps());
	}
}
