/*
 * Receives the callbacks of the mm.purchasesdk Purchase SDK and routes each result. The init
 * result goes as message 10000 to the IAPHandler passed in. A billing result goes to the Unity
 * object "PayDialog" through UnitySendMessage, as either success or failure. Query and unsubscribe
 * results are only printed. MainActivity builds one instance, passes itself as the Context and
 * registers it with Purchase.init and Purchase.order. The download and apply hooks are left empty.
 */
package com.Melvonix.Nvshen;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {

	private final String TAG = "IAPListener";
	private MainActivity context;
    private IAPHandler iapHandler;
    
	
	/**
	 * The Context is cast to MainActivity, so passing any other Context throws ClassCastException
	 * here at construction.
	 */
	public  IAPListener(Context context, IAPHandler iapHandler) {
		super();
		this.context = (MainActivity) context;
        this.iapHandler = iapHandler;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onInitFinish(String statusCode) {
		Log.d(TAG,
                "Init finish, status code = "
                        + statusCode);
        String result = "初始化结果：" + Purchase.getReason(statusCode);
        // The SDK's reason text for the status code travels as the message's obj, and sendToTarget
        // hands it to iapHandler.
        Message message = this.iapHandler.obtainMessage(10000);
        message.obj = result;
        message.sendToTarget();
        Log.i("unity", "初始化成功");
	}

	@Override
	public void onBillingFinish(String statusCode, HashMap info) {
		Log.d(TAG, "billing finish, status code = "
                + statusCode);
		String result = "\u8ba2\u8d2d\u7ed3\u679c\uff1a\u8ba2\u8d2d\u6210\ufffd?";
		
        Message message = this.iapHandler.obtainMessage(10001);
        // Success means one of exactly these three codes, compared case-insensitively. Any other
        // code, including a null statusCode, which matches none, takes the failure branch.
        if ("1030000".equalsIgnoreCase(statusCode)
                || "1020000".equalsIgnoreCase(statusCode)||"1090003".equalsIgnoreCase(statusCode)) {
            // Each info field is added only when present and not blank, always in this order. For
            // example, info holding only OrderId "A1" and Paycode "P2" gives the base text, then
            // the OrderID part ending in A1, then ",Paycode:P2". A value that isn't a String
            // throws ClassCastException at its cast.
            if (info != null) {
                String leftDay = (String) info.get("LeftDay");
                if (leftDay != null && leftDay.trim().length() != 0) {
                    result = result + ",\u5269\u4f59\u65f6\u95f4 \ufffd?" + leftDay;
                }
                String orderID = (String) info.get("OrderId");
                if (orderID != null && orderID.trim().length() != 0) {
                    result = result + ",OrderID \ufffd?" + orderID;
                }
                String pcode = (String) info.get("Paycode");
                if (pcode != null && pcode.trim().length() != 0) {
                    result = result + ",Paycode:" + pcode;
                }
                String tradeID = (String) info.get("TradeID");
                if (tradeID != null && tradeID.trim().length() != 0) {
                    result = result + ",tradeID:" + tradeID;
                }
                String orderType = (String) info.get("OrderType");
                if (orderType != null && orderType.trim().length() != 0) {
                    result = result + ",ORDERTYPE:" + orderType;
                }
            }
            // The leading "|" is always the first character the Unity handler receives, before the
            // result text.
            UnityPlayer.UnitySendMessage("PayDialog", "Handler_PaySucceed", "|"+ result);
        } else {
        	// On failure the default text is replaced, not extended, by the SDK's reason for the
        	// code.
        	result = "\u8ba2\u8d2d\u7ed3\u679c\ufffd? " + Purchase.getReason(statusCode);
            UnityPlayer.UnitySendMessage("PayDialog", "Handler_PayFailed", "|"+ result);
        }
       
        System.out.println(result);
		
	}

	@Override
	public void onQueryFinish(String statusCode, HashMap info) {
		Log.d(TAG,
                "license finish, status code = "
                        + statusCode);
        Message message = this.iapHandler.obtainMessage(10002);
        {
            String result = "查询成功,该商品已购买";
            // Only the exact code "1050000" reaches the field-reading branch, and that branch
            // reads info with no null check, so info must be non-null for that code. A null
            // statusCode throws NullPointerException at compareTo.
            if (statusCode.compareTo("1050000") != 0) {
                result = "\u67e5\u8be2\u7ed3\u679c\ufffd? + Purchase.getReason(code)";
            } else {
                String leftDay = (String) info.get("LeftDay");
                if (leftDay != null && leftDay.trim().length() != 0) {
                    result = result + ",\u5269\u4f59\u65f6\u95f4 \ufffd?" + leftDay;
                }
                String orderID = (String) info.get("OrderId");
                if (orderID != null && orderID.trim().length() != 0) {
                    result = result + ",OrderID \ufffd?" + orderID;
                }
                String pcode = (String) info.get("Paycode");
                if (pcode != null && pcode.trim().length() != 0) {
                    result = result + ",Paycode:" + pcode;
                }
            }
            System.out.println(result);
        }
	}

	@Override
	public void onUnsubscribeFinish(String statusCode) {
		String result = "\ufffd?\ufffd\ufffd\u7ed3\u679c\ufffd? + Purchase.getReason(code)";
        System.out.println(result);
		
	}

}
