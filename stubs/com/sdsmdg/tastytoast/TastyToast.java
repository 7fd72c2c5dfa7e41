// Stand-in for TastyToast (not served by the registry): shows the text as a plain toast.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.widget.Toast;

public class TastyToast {
	
	public static final int LENGTH_LONG = Toast.LENGTH_LONG;
	
	/**
	 * _type is ignored; TastyToast picks its styled view by it.
	 */
	public static Toast makeText(Context _context, String _text, int _length, int _type) {
		Toast toast = Toast.makeText(_context, _text, _length);
		toast.show();
		return toast;
	}
}
