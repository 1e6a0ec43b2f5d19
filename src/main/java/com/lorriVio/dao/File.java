/*
 * Wraps one commons-fileupload FileItem for reading its name, size and extension and for saving it
 * to disk. The constructor is package-private, so only code in com.lorriVio.dao creates instances.
 */
package com.lorriVio.dao;

import java.io.IOException;

import org.apache.commons.fileupload.FileItem;

/**
 * 一个上传的文件
 */
public class File {

	private final FileItem item;

	File(FileItem item) {
		this.item = item;
	}

	/** 文件域为空（没选文件） */
	public boolean isMissing() {
		// A field with an empty name or zero bytes also counts as missing.
		return item.getName() == null || item.getName().length() == 0 || item.getSize() == 0;
	}

	/** 大小（字节） */
	public int getSize() {
		return (int) item.getSize();
	}

	/** 不带目录的原文件名 */
	public String getFileName() {
		String name = item.getName() == null ? "" : item.getName();
		// Both separators are stripped because a client may send a full path; "C:\docs\a.txt"
		// gives "a.txt", and a name without separators stays whole because lastIndexOf returns -1.
		return name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
	}

	/** 扩展名（不带点） */
	public String getFileExt() {
		String name = getFileName();
		int dot = name.lastIndexOf('.');
		// "a.tar.gz" gives "gz".
		return dot < 0 ? "" : name.substring(dot + 1);
	}

	/**
	 * 保存到指定路径
	 * @param path 物理路径
	 * @param option SmartUpload.SAVE_PHYSICAL
	 */
	public void saveAs(String path, int option) throws IOException, SmartUploadException {
		try {
			// FileItem.write declares Exception; an IOException is rethrown as it is, and any
			// other exception is wrapped.
			item.write(new java.io.File(path));
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new SmartUploadException("save " + path + " failed: " + e.getMessage());
		}
	}
}
