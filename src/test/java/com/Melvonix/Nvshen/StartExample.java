/*
 * After each call the main looper is idled, so that posted work, such as the IAPHandler Toast,
 * runs before output is read. Only the latest Toast is printed, and only once after init; order
 * results reach the console through the log stream set first.
 */
package com.Melvonix.Nvshen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays the game's Unity scripts, which the engine would run. It launches MainActivity
 * in the application that the manifest names (MyApplication), calls MM_Init, then MM_order for
 * each pay code in -Dpaycodes, and prints the log and the Toast text. It asserts nothing and is
 * not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.MM_Init();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		// With -Dpaycodes=a,,b the loop orders a and then b, and the empty piece between the
		// commas is skipped, as is the single piece left when the property is unset.
		for (String payCode : System.getProperty("paycodes", "").split(",")) {
			if (!payCode.isEmpty()) {
				activity.MM_order(payCode);
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
	}
}
