/*
 * Runs each request on a new thread with HttpURLConnection and reports back through the listener
 * on the request's Activity UI thread. Params become JSON when requestType is 1 and a form-encoded
 * string otherwise. A form GET puts that string in the query, and every other case writes it as
 * the body. Any exception, from a bad URL to a refused connection, reaches onErrorResponse with
 * its message.
 */
package com.renveza.ffv66;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestNetworkController {
	
	public static final String GET = "GET";
	public static final String POST = "POST";
	
	static void execute(final RequestNetwork _requestNetwork, final String _method, final String _url, final String _tag, final RequestNetwork.RequestListener _requestListener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The RequestNetwork fields are read when the thread runs, not when execute is
					// called.
					String body = _requestNetwork.requestType == 1 ? new Gson().toJson(_requestNetwork.params) : encode(_requestNetwork.params);
					boolean inUrl = _requestNetwork.requestType != 1 && _method.equals(GET);
					// Example: a GET with {q=a b} requests url?q=a+b; an empty string leaves the
					// URL unchanged.
					HttpURLConnection connection = (HttpURLConnection) new URL(inUrl && !body.isEmpty() ? _url + "?" + body : _url).openConnection();
					connection.setRequestMethod(_method);
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(15000);
					connection.setRequestProperty("Content-Type", _requestNetwork.requestType == 1 ? "application/json" : "application/x-www-form-urlencoded");
					for (Map.Entry<String, Object> header : _requestNetwork.headers.entrySet()) {
						connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
					}
					// Every case except a form GET writes the body, even an empty one, so a JSON
					// GET also sends output.
					if (!inUrl) {
						connection.setDoOutput(true);
						OutputStream out = connection.getOutputStream();
						out.write(body.getBytes("UTF-8"));
						out.close();
					}
					// At status 400 or above the error stream is read, and it may be null; the
					// loop then yields an empty string, which still goes to onResponse, not
					// onErrorResponse.
					InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					int length;
					while (in != null && (length = in.read(buffer)) != -1) {
						bytes.write(buffer, 0, length);
					}
					final String response = bytes.toString("UTF-8");
					final HashMap<String, Object> responseHeaders = new HashMap<>();
					// The status line is listed under a null key and is skipped; a header with
					// several values keeps only its first.
					for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
						if (header.getKey() != null) {
							responseHeaders.put(header.getKey(), header.getValue().get(0));
						}
					}
					connection.disconnect();
					_requestNetwork.activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_requestListener.onResponse(_tag, response, responseHeaders);
						}
					});
				}
				catch (final Exception e) {
					_requestNetwork.activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_requestListener.onErrorResponse(_tag, e.getMessage());
						}
					});
				}
			}
		}).start();
	}
	
	private static String encode(HashMap<String, Object> _params) throws Exception {
		// Each key and value is UTF-8 URL-encoded and the pairs are joined by "&" in the map's
		// iteration order, e.g. {a=1, b=x y} gives a=1&b=x+y.
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, Object> param : _params.entrySet()) {
			query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8")).append("=").append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
		}
		return query.toString();
	}
}
