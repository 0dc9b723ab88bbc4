// Stand-in for the ad SDK's view, used only as a field's type: an empty class.
package com.adsmogo.adview;

public class AdsMogoLayout {
}
