/*
 * Static helpers over java.io.File and Android's Environment for checking, deleting, creating and
 * writing paths on device storage.
 */
package com.renveza.ffv66;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtil {
	
	public static boolean isExistFile(String _path) {
		return new File(_path).exists();
	}
	
	/**
	 * Deletes depth-first, children before their folder, because File.delete removes only empty
	 * directories; listFiles gives null for a plain file or a missing path, so those go straight
	 * to delete, and delete's boolean result is dropped.
	 */
	public static void deleteFile(String _path) {
		File file = new File(_path);
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteFile(child.getPath());
			}
		}
		file.delete();
	}
	
	public static void makeDir(String _path) {
		new File(_path).mkdirs();
	}
	
	public static String getExternalStorageDir() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	public static void writeFile(String _path, String _text) {
		// getAbsoluteFile first, so a bare name such as "a.txt" still has a parent folder to
		// create.
		File parent = new File(_path).getAbsoluteFile().getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		// false opens the file to overwrite, not append; an IOException is printed and not
		// rethrown.
		try (FileWriter writer = new FileWriter(_path, false)) {
			writer.write(_text);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
}
