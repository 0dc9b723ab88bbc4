// Stand-in for the app-protection shell installed at attach: it does nothing, so the app starts.
package com.secneo.mmb;

import android.content.Context;

public class Helper {

	public static void install(Context context) {
	}
}
