/*
 * Holds one caller's request settings (params, headers, body kind) and the Activity whose UI
 * thread gets the result. It passes itself to RequestNetworkController, which reads these
 * package-private fields from its worker thread.
 */
package com.renveza.ffv66;

import android.app.Activity;

import java.util.HashMap;

public class RequestNetwork {
	
	HashMap<String, Object> params = new HashMap<>();
	HashMap<String, Object> headers = new HashMap<>();
	/**
	 * 1 sends params as a JSON body; any other value form-encodes them.
	 */
	int requestType = 0;
	Activity activity;
	
	public RequestNetwork(Activity _activity) {
		activity = _activity;
	}
	
	public void setHeaders(HashMap<String, Object> _headers) {
		headers = _headers;
	}
	
	public void setParams(HashMap<String, Object> _params, int _requestType) {
		params = _params;
		requestType = _requestType;
	}
	
	public void startRequestNetwork(String _method, String _url, String _tag, RequestListener _requestListener) {
		RequestNetworkController.execute(this, _method, _url, _tag, _requestListener);
	}
	
	/**
	 * Both callbacks run on the activity's UI thread with the tag given to startRequestNetwork.
	 */
	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
		void onErrorResponse(String tag, String message);
	}
}
