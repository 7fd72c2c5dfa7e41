// Stand-in for the Firebase Realtime Database client (not served by the registry; its server can't be had here).
// Keeps the data of the default FirebaseApp in memory by path and tells child listeners of changes on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
	
	private static FirebaseDatabase instance;
	
	private final FirebaseApp app;
	private final Map<String, LinkedHashMap<String, Object>> children = new HashMap<>();
	private final Map<String, List<ChildEventListener>> listeners = new HashMap<>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	
	private FirebaseDatabase(FirebaseApp _app) {
		app = _app;
	}
	
	public static synchronized FirebaseDatabase getInstance() {
		FirebaseApp defaultApp = FirebaseApp.getInstance();
		if (instance == null || instance.app != defaultApp) {
			instance = new FirebaseDatabase(defaultApp);
		}
		return instance;
	}
	
	public DatabaseReference getReference(String _path) {
		return new DatabaseReference(this, _path);
	}
	
	synchronized void addListener(final String _path, final ChildEventListener _listener) {
		listenersOf(_path).add(_listener);
		for (final Map.Entry<String, Object> child : childrenOf(_path).entrySet()) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					// Passes null as previousChildName every time, where the real client gives the
					// preceding sibling's key.
					_listener.onChildAdded(new DataSnapshot(child.getKey(), child.getValue()), null);
				}
			});
		}
	}
	
	synchronized void removeListener(String _path, ChildEventListener _listener) {
		listenersOf(_path).remove(_listener);
	}
	
	/**
	 * A null value is stored and reported as added or changed, where the real client deletes the
	 * child and fires onChildRemoved.
	 */
	synchronized void set(String _parent, final String _key, final Object _value) {
		final boolean added = !childrenOf(_parent).containsKey(_key);
		childrenOf(_parent).put(_key, _value);
		for (final ChildEventListener listener : new ArrayList<>(listenersOf(_parent))) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					if (added) {
						listener.onChildAdded(new DataSnapshot(_key, _value), null);
					}
					else {
						listener.onChildChanged(new DataSnapshot(_key, _value), null);
					}
				}
			});
		}
	}
	
	private LinkedHashMap<String, Object> childrenOf(String _path) {
		if (!children.containsKey(_path)) {
			children.put(_path, new LinkedHashMap<String, Object>());
		}
		return children.get(_path);
	}
	
	private List<ChildEventListener> listenersOf(String _path) {
		if (!listeners.containsKey(_path)) {
			listeners.put(_path, new ArrayList<ChildEventListener>());
		}
		return listeners.get(_path);
	}
}
