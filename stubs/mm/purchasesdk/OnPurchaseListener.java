// Stand-in for the billing SDK's listener interface: the callbacks that IAPListener overrides.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onInitFinish(String statusCode);

	void onBillingFinish(String statusCode, HashMap info);

	void onQueryFinish(String statusCode, HashMap info);

	void onUnsubscribeFinish(String statusCode);
}
