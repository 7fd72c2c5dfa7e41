// Stand-in for the Firebase Realtime Database client: a path in FirebaseDatabase's in-memory data.
package com.google.firebase.database;

public class DatabaseReference {
	
	private final FirebaseDatabase database;
	private final String path;
	
	DatabaseReference(FirebaseDatabase _database, String _path) {
		database = _database;
		path = _path;
	}
	
	public DatabaseReference child(String _key) {
		return new DatabaseReference(database, path + "/" + _key);
	}
	
	/**
	 * Returns void here; the real client's setValue returns a Task<Void>.
	 */
	public void setValue(Object _value) {
		int slash = path.lastIndexOf('/');
		database.set(slash == -1 ? "" : path.substring(0, slash), path.substring(slash + 1), _value);
	}
	
	public void addChildEventListener(ChildEventListener _listener) {
		database.addListener(path, _listener);
	}
	
	public void removeEventListener(ChildEventListener _listener) {
		database.removeListener(path, _listener);
	}
}
