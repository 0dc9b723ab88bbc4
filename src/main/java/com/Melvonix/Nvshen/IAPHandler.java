/*
 * Shows the String carried in each message as a short Toast, handled on the given activity's main
 * looper whichever thread sent it.
 */
package com.Melvonix.Nvshen;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {

	private Activity context;

	public IAPHandler(Activity context) {
		super(context.getMainLooper());
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be a String, or this cast throws.
		Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
	}
}
