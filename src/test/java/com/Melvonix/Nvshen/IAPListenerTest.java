/*
 * Calls IAPListener directly with a paid billing answer, because the Purchase stub only ever
 * answers unpaid. It then checks, through the log that the UnityPlayer stub writes, that PayDialog
 * receives a success message carrying the order id and pay code.
 */
package com.Melvonix.Nvshen;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IAPListenerTest {

	@Test
	public void paidAnswerSendsPaySucceedWithOrderIdAndPaycode() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		HashMap<String, String> info = new HashMap<>();
		info.put("OrderId", "order-42");
		info.put("Paycode", "30000001");
		// the billing SDK's paid answer, played by the test
		new IAPListener(activity, new IAPHandler(activity)).onBillingFinish("1030000", info);
		// Only the prefix and substrings are matched, so the order of the fields and the
		// separators between them are not pinned down.
		assertTrue(ShadowLog.getLogsForTag("Unity").stream()
				.anyMatch(log -> log.msg.startsWith("PayDialog.Handler_PaySucceed(|")
						&& log.msg.contains("OrderID") && log.msg.contains("order-42")
						&& log.msg.contains("Paycode:30000001")));
	}
}
