/*
 * For each PicGetConfig, downloads the image at its imgurl to a local file, then re-reads that
 * file and writes three resized JPEG variants: large, small and 100. Each step uses its own
 * IimageMessage implementation, which supplies the target size, the save path and whether a
 * watermark is drawn. A shared saveUrls list collects the paths in call order, and saveNewImage
 * reads the original back from index 0. When all four steps succeed, the paths are stored on the
 * config.
 */
package com.almerex.picget.service.utils;

import com.almerex.autodata.model.PicGetConfig;
import com.almerex.picget.service.utils.impl.ImageMessage100Impl;
import com.almerex.picget.service.utils.impl.ImageMessageImpl;
import com.almerex.picget.service.utils.impl.ImageMessageLargeImpl;
import com.almerex.picget.service.utils.impl.ImageMessageSmallImpl;
import com.almerex.picget.service.utils.itf.IimageMessage;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class PicGet2Utils {
	/**
	 * @description 第一次启用截图下载图片
	 * @param imgObjs 图片配置数组
	 */
	public void excuImagesFirst(PicGetConfig[] imgObjs){
		// The list is reused across configs. Clearing it at the start of each pass keeps index 0
		// pointing at the current config's original rather than an earlier one.
		List<String> saveUrls = new ArrayList<String>();
		for(PicGetConfig imgObj : imgObjs){
			saveUrls.clear();
			ImageMessageImpl imgMsgImp = new ImageMessageImpl();
			ImageMessageLargeImpl imgMsgLargeImp = new ImageMessageLargeImpl();
			ImageMessageSmallImpl imgMsgSmallImp = new ImageMessageSmallImpl();
			ImageMessage100Impl imgMsg100Imp = new ImageMessage100Impl();
			try {
				//第一步，保存原图
				this.saveOldImage(imgObj,imgMsgImp ,saveUrls);
				//第二步，保存大图
				this.saveNewImage(imgObj, imgMsgLargeImp ,saveUrls);
				//第三步，保存小图
				this.saveNewImage(imgObj, imgMsgSmallImp ,saveUrls);
				//第四步，保存100图
				this.saveNewImage(imgObj, imgMsg100Imp ,saveUrls);
				//第五步  图片处理结束与赋值 原图、大图、小图、100图
				imgObj.setCw_imgUrl(saveUrls.get(0));
				// Indices follow the call order above: 0 is the original and 1 to 3 are the large,
				// small and 100 variants. If any step throws, none of these setters runs.
				imgObj.setCw_imgUrl_l(saveUrls.get(1));
				imgObj.setCw_imgUrl_s(saveUrls.get(2));
				imgObj.setCw_url_100(saveUrls.get(3));
		
			}catch (Exception e) {
				// Only the message is printed, and the loop goes on to the next config. Files
				// already written for the failed config remain on disk.
				System.out.println(e.getMessage());
			}
		}
	}

	/**
	 * @description 保存新图
	 * @param imgObj
	 * @param imgMsg
	 * @param saveUrls
	 * @throws Exception
	 */
	private void saveNewImage(PicGetConfig imgObj ,IimageMessage imgMsg,List<String> saveUrls) throws Exception {
		InputStream is = null;
		try {
			// Depends on saveOldImage having added the original's path first; with an empty list,
			// get(0) throws IndexOutOfBoundsException.
			File file = new File(saveUrls.get(0));
			BufferedImage buffImage = ImageIO.read(file);/*载入原图*/
			//begin 调整图片尺寸|添加水印
			int [] size = imgMsg.getImageSize(buffImage);//图片大小
			// size[0] is the width and size[1] the height. Transparency.OPAQUE has the value 1,
			// the same as BufferedImage.TYPE_INT_RGB, so the canvas has no alpha. The original is
			// stretched to exactly this size.
			BufferedImage newImage = new BufferedImage(size[0],size[1],Transparency.OPAQUE);
			Graphics g = newImage.getGraphics();
			g.drawImage(buffImage.getScaledInstance(size[0], size[1], Image.SCALE_SMOOTH), 0, 0, null);
			if(imgMsg.bIsAddWaterMark()){
				this.setWaterMark(g, size);/*水印添加*/
			}
			g.dispose();
			//end 调整图片尺寸|添加水印
			String imageSavePath = imgMsg.getImageUrlName(imgObj);
			// The parent directory is everything before the last '/'. A path without '/' makes
			// lastIndexOf return -1, and substring then throws.
			String imageBasePath = imageSavePath.substring(0,imageSavePath.lastIndexOf("/"));
			if(!new File(imageBasePath).exists())//如果目录不存在就创建目录
			{
				new File(imageBasePath).mkdirs();
			}
			ImageIO.write(newImage, "JPEG", new File(imageSavePath));
			// The path is added only after the write returns, so each index matches a completed
			// step.
			saveUrls.add(imageSavePath);
		}finally{
            if(null != is){
                is.close();
            }
        }
	}
	
	/**
	 * @description 保存原图
	 * @param imgObj
	 * @param imgMsg
	 * @param saveUrls
	 * @throws Exception
	 */
	private void saveOldImage(PicGetConfig imgObj ,IimageMessage imgMsg, List<String> saveUrls) throws Exception{
		InputStream is = null;
		DataInputStream dis = null;
		FileOutputStream fos = null;
		try{
			URL url = new URL(imgObj.getImgurl());
			URLConnection conn = url.openConnection();
			is = conn.getInputStream();
			dis= new DataInputStream(is);/*从DataInputStream中进行读取*/
			/*得到原图地址*/
			String imageSavePath = imgMsg.getImageUrlName(imgObj);
			String imageBasePath = imageSavePath.substring(0,imageSavePath.lastIndexOf("/"));
			if(!new File(imageBasePath).exists())//如果目录不存在就创建目录
			{
				new File(imageBasePath).mkdirs();
			}
			fos=new FileOutputStream(new File(imageSavePath));/*打开FileoutStream 用于写入下载的数据*/
			// The path is recorded before any bytes are copied. A failed copy still throws to the
			// caller, so no setters run for this config.
			saveUrls.add(imageSavePath);
			byte[] buffer=new byte[1024];/*循环驱除数据写入到fileOutStream*/
			int length=0;/*length 是代表每次读到的数据长度*/
			// Copies in chunks of up to 1024 bytes until read returns -1 at end of stream.
			while((length=dis.read(buffer))>0){
			   fos.write(buffer,0,length);
			}
			fos.close();/*0内容写进去之后 把两个stream 关闭*/
			dis.close();
		}finally{
            if(null != dis){
                dis.close();
            }
            if(null != is){
                is.close();
            }
            if(null != fos){
            	fos.close();
            }
        }
	}

	/**
	 * @param g
	 * @param src_size
	 * @use 水印调用(采用现有图片)
	 * @throws IOException 
	 */
	private void setWaterMark(Graphics g , int [] src_size ) throws IOException{
		 File _filebiao=new File("/data/www/img.example/img/waterlogo.png");
		 BufferedImage src_biao = ImageIO.read(_filebiao);
		 int wideth_biao=src_biao.getWidth();
		 int height_biao=src_biao.getHeight();
		 // Places the logo 10 px from the right edge and 5 px from the bottom: an 800x600 image
		 // with a 120x40 logo draws it at (670, 555). A logo larger than the image gets negative
		 // coordinates and is clipped.
		 g.drawImage(src_biao, src_size[0] - wideth_biao-10, src_size[1] - height_biao-5, wideth_biao, height_biao, null); 
	}
	
}
