/*
 * Installs the com.secneo.mmb Helper in attachBaseContext, right after the base context is
 * attached, before the app's components are created.
 */
package com.Melvonix.Nvshen;

import android.app.Application;
import android.content.Context;

import com.secneo.mmb.Helper;

public class MyApplication extends Application {
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		Helper.install(MyApplication.this);
	}
}
