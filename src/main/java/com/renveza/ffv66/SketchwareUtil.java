/*
 * Android helpers: a connectivity check through ConnectivityManager, a plain short toast, and a
 * short toast drawn with a custom TextView that has a rounded coloured background.
 */
package com.renveza.ffv66;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class SketchwareUtil {
	
	/**
	 * Suited to CustomToast's _gravity argument: bottom edge, centred across.
	 */
	public static final int BOTTOM = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
	
	public static boolean isConnected(Context _context) {
		ConnectivityManager manager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network the info is null, so the method returns false.
		return info != null && info.isConnected();
	}
	
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * _textSize goes to TextView.setTextSize, so it is in sp; the padding of 40 and 20 and the
	 * offset of 150 from the gravity edge are in pixels.
	 */
	public static void CustomToast(Context _context, String _text, int _textColor, int _textSize, int _backgroundColor, int _cornerRadius, int _gravity) {
		Toast toast = Toast.makeText(_context, _text, Toast.LENGTH_SHORT);
		TextView view = new TextView(_context);
		view.setText(_text);
		view.setTextColor(_textColor);
		view.setTextSize(_textSize);
		view.setPadding(40, 20, 40, 20);
		GradientDrawable background = new GradientDrawable();
		background.setColor(_backgroundColor);
		background.setCornerRadius(_cornerRadius);
		view.setBackground(background);
		toast.setView(view);
		toast.setGravity(_gravity, 0, 150);
		toast.show();
	}
}
