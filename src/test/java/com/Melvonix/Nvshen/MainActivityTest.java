/*
 * Launches MainActivity under Robolectric before each test, then checks start-up, the Toast that
 * MM_Init shows and the failure an order sends to PayDialog. Tests idle the main looper so that
 * queued messages, such as the IAPHandler Toast, are handled before ShadowToast or the Unity log
 * is read.
 */
package com.Melvonix.Nvshen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void launchStartsMyApplicationAndResumesMainActivity() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertTrue(activity.isResumed());
	}

	@Test
	public void initShowsTheInitResult() {
		activity.MM_Init();
		shadowOf(Looper.getMainLooper()).idle();
		// The expected text ends with the stub's reason for init success, which it gives only
		// after setAppInfo, so this holds only if MM_Init set app info first.
		assertEquals("初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void orderSendsPayFailedToPayDialog() {
		// Init comes first so that the order goes through an initialised Purchase; the stub
		// answers unpaid whatever the pay code.
		activity.MM_Init();
		activity.MM_order("30000001");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowLog.getLogsForTag("Unity").stream()
				.anyMatch(log -> log.msg.startsWith("PayDialog.Handler_PayFailed(|") && log.msg.contains("未付费")));
	}
}
