/*
 * Holds one upload's original file name and its stored path, both empty strings until set.
 */
package com.lorriVio.bean;

public class FileBean{
	private String fileNameBef="";//存储上传前的图片文件名
	private String filePathAft="";//存入数据库中的图片路径，为从虚拟目录开始的路径
	
	public String getFileNameBef() {
		return fileNameBef;
	}
	public void setFileNameBef(String fileNameBef) {
		this.fileNameBef = fileNameBef;
	}
	public String getFilePathAft() {
		return filePathAft;
	}
	public void setFilePathAft(String filePathAft) {
		this.filePathAft = filePathAft;
	}

}
