// Stand-in for the billing SDK, which is not rebuilt here. init succeeds once app info is set;
// every order answers unpaid: no payment service is behind it.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {

	private static final String INIT_OK = "100";
	private static final String INIT_NO_APP_INFO = "101";
	private static final String ORDER_UNPAID = "200";

	private static final Purchase instance = new Purchase();

	private String appId;
	private String appKey;

	public static Purchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(appId != null && appKey != null ? INIT_OK : INIT_NO_APP_INFO);
	}

	public void order(Context context, String paycode, int count, boolean flag, OnPurchaseListener listener) {
		// Ignores paycode, count and flag and passes null info, unlike the real SDK, which bills
		// the given paycode.
		listener.onBillingFinish(ORDER_UNPAID, null);
	}

	public static String getReason(String code) {
		if (INIT_OK.equals(code)) {
			return "初始化成功";
		}
		if (INIT_NO_APP_INFO.equals(code)) {
			return "未设置应用信息";
		}
		if (ORDER_UNPAID.equals(code)) {
			return "未付费";
		}
		return "未知结果 " + code;
	}
}
