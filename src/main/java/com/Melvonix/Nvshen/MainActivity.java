/*
 * Hosts the Unity player and exposes MM_Init and MM_order, which both do their SDK work on the UI
 * thread. MM_Init must run first, because it creates the static purchase and the listener that
 * MM_order reuses. An order placed before that calls order on a null purchase, and the resulting
 * NullPointerException is caught and printed.
 */
package com.Melvonix.Nvshen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.adsmogo.adview.AdsMogoLayout;
import com.unity3d.player.UnityPlayerActivity;

import mm.purchasesdk.Purchase;

public class MainActivity extends UnityPlayerActivity{
	 private AdsMogoLayout adsmogoView;
	private String mTag = "AdsMogoU3dDemo";
	private String mDefaultCamera = "Main Camera";
    private Context mContext = null;
    
    private IAPListener mListener;
    
    private static final String APPID = "YOUR_MM_APP_ID";
    private static final String APPKEY = "YOUR_MM_APP_KEY";
    /**
     * Static and public, so the instance outlives this activity object and can be read as
     * MainActivity.purchase.
     */
    public static Purchase purchase;
    
    private static String LEASE_PAYCODE = "YOUR_MM_PAYCODE";
    
    private View mView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both public methods cast mContext to Activity, so they need onCreate to have run first,
        // or they throw NullPointerException on the calling thread.
        mContext = this;
    }
    
    public void MM_Init() {
        ((Activity)mContext).runOnUiThread(new Runnable() {		
			@Override
			public void run() {
				IAPHandler iapHandler = new IAPHandler((Activity)mContext);
				mListener = new IAPListener(mContext,iapHandler);
		        purchase = Purchase.getInstance();
		        try {
		            // 设置AppID和AppKey
		            purchase.setAppInfo(APPID, APPKEY);
		        } catch (Exception e1) {
		            e1.printStackTrace();
		        }
		        try {
		            // 初始化
		        	purchase.init(mContext, mListener);
		        } catch (Exception e) {
		            e.printStackTrace();
		        }				
			}
		});
    }
     
    public void MM_order(final String payCode) {
        
        ((Activity)mContext).runOnUiThread(new Runnable() {		
			@Override
			public void run() {
				// Each order overwrites the static pay code, so it always holds the most recently
				// requested one.
				LEASE_PAYCODE = payCode;
				try {
		            Log.i("unity",LEASE_PAYCODE);
		            // 订购
					purchase.order(mContext, LEASE_PAYCODE, 1, true, mListener);
		        } catch (Exception e) {
		            e.printStackTrace();
		        }		
			}
		});
    }
    
  
}
