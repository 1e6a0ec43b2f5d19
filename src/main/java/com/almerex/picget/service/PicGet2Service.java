/*
 * Imports folders of car photos into the album and image tables. Each subdirectory of the given
 * base path is named by a car ID and holds pictures named by number. excuImagesSecond resolves
 * each car ID to its model, year and topic through the DAOs. It logs and skips any folder whose
 * data is missing or whose year already has an album; otherwise it inserts an album row, then
 * handles each picture in ascending numeric order. dealImgInfoObj classifies a picture by its
 * number, dealImages writes four JPEG renditions and sets their URLs, and the save methods scale
 * and watermark. The instance fields imgDescMap and maxNum are shared state between these calls.
 */
package com.almerex.picget.service;

import com.almerex.autodata.dao.AlbumInfoConfigDAO;
import com.almerex.autodata.dao.CarDAO;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.dao.ImgInfoConfigDAO;
import com.almerex.autodata.dao.YearsDAO;
import com.almerex.autodata.model.AlbumInfoConfig;
import com.almerex.autodata.model.Car;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.ImgInfoConfig;
import com.almerex.autodata.model.Years;
import com.almerex.almerex.dao.CwTopicDAO;
import com.almerex.almerex.model.CwTopic;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PicGet2Service {

	/**
	 * Local root for written images, overridable by the picget.savePath system property. Originals
	 * go under "YT/" and resized copies directly under it.
	 */
	private String baseSavePath = System.getProperty("picget.savePath", "/data/www/media.example/pics/images/"); 
	/**
	 * Logo drawn onto the large rendition; it is read from disk again on every setWaterMark call.
	 */
	private File _filebiao = new File(System.getProperty("picget.waterMark", "/data/www/media.example/img/waterlogo.png"));

	/**
	 * Keys are picture numbers as decimal strings "1" to "49", filled by init. Any other number
	 * gets a null description.
	 */
	private Map<String, String> imgDescMap = new HashMap<String, String>();
	/**
	 * Lowest picture number flagged as cover in the current album. With files 1, 2, 3 in order, 1
	 * is flagged and maxNum becomes 1, so 2 and 3 are not. If the first file is 60, nothing is
	 * flagged.
	 */
	private int maxNum = 50;

	@Autowired
	private AlbumInfoConfigDAO albumInfoDAO;
	@Autowired
	private ImgInfoConfigDAO imgInfoDAO;
	@Autowired
	private CwTopicDAO topicDAO;
	@Autowired
	private CarDAO carDAO;
	@Autowired
	private CarModelDAO carModelDAO;
	@Autowired
	private YearsDAO yearsDAO;

	/**
	 * 导入图片
	 */
	public void excuImagesSecond(String basePath) {
		// 初始化图片描述信息
		init();

		// listFiles returns null when basePath is not a directory, and the first loop then throws
		// before any import starts.
		File tempFile = new File(basePath);
		String tempfilePath = "";// 空图册自动导入路径
		String carModel = ""; // 车型ID
		List<Integer> carList = new ArrayList<Integer>(); // 车型ID列表
		for (File tempfile : tempFile.listFiles()) {
			// Backslashes are normalized so the last '/' splits off the folder name on Windows
			// too, e.g. "C:\imp\1234" gives "1234". A non-numeric name throws here, outside any
			// try, aborting the whole run.
			tempfilePath = tempfile.getAbsolutePath().replace("\\", "/");
			carModel = tempfilePath.substring(tempfilePath.lastIndexOf("/") + 1, tempfilePath.length());
			carList.add(Integer.valueOf(carModel));
		}
		// 通过车型ID查询车款ID Map<carId,Car>
		List<Integer> carModelList = new ArrayList<Integer>(); // 车款ID列表
		// Car IDs not found are absent from the map; the second pass logs them with code 1.
		Map<Integer, Car> carMap = carDAO.getCarMapByCarIds(carList);
		for (Car carObj : carMap.values()) {
			carModelList.add(carObj.getModelId());
		}
		// 获取对应替换数据
		Map<Integer, CwTopic> topicMap = topicDAO.getCwTopicMapByCarModelIds(carModelList); // key:CWcarmodelid
		// The lookup maps are loaded once before the loop. albumInfoMap is queried by years ID
		// below.
		Map<Integer, Integer> albumInfoMap = albumInfoDAO.getAllAlbumIdMap(); // 已有相册信息
		Map<Integer, CarModel> carModelMap = carModelDAO.getModelMap(); // 车系信息
		Map<Integer, Years> yearsMap = yearsDAO.getYearsMap(); // 年款信息
		// Second pass: each folder has its own try, so a failure is logged with code 0 and the
		// next folder is still processed.
		for (File tempfile : tempFile.listFiles()) {
			try {
				AlbumInfoConfig albumInfo = new AlbumInfoConfig();
				File[] dealFiles = tempfile.listFiles();
				// 根据文件名数字升序排列
				List<File> fileSortList = getFileSortList(dealFiles);
				tempfilePath = tempfile.getAbsolutePath().replace("\\", "/");
				// 车型ID
				carModel = tempfilePath.substring(tempfilePath.lastIndexOf("/") + 1, tempfilePath.length());
				// 判断车型ID是否存在
				if (null == carMap.get(Integer.valueOf(carModel))) {
					// Codes 1 to 5 tell which lookup failed, each logged against the folder's car
					// ID.
					albumInfoDAO.insertLogger("车型不存在", carModel, 1);
					continue;
				}
				// 年款ID
				Integer yearsId = carMap.get(Integer.valueOf(carModel)).getYearsid();
				// 判断相册表信息,年款ID是否已经存在
				if (null != albumInfoMap.get(yearsId)) {
					// A year that already has an album is skipped, so a year is not imported over
					// existing album data.
					albumInfoDAO.insertLogger("相册数据已存在", carModel, 2);
					continue;
				}
				// 车款ID
				albumInfo.setCarModelId(carMap.get(Integer.valueOf(carModel)).getModelId());
				// 是否存在对应话题
				if (null == topicMap.get(albumInfo.getCarModelId())) {
					albumInfoDAO.insertLogger("对应话题不存在", carModel, 3);
					continue;
				}
				// 是否存在对应车系
				if (null == carModelMap.get(albumInfo.getCarModelId())) {
					albumInfoDAO.insertLogger("对应车系不存在", carModel, 4);
					continue;
				}
				// 是否存在对应年款
				if (null == yearsMap.get(yearsId)) {
					albumInfoDAO.insertLogger("对应年款不存在", carModel, 5);
					continue;
				}
				
				// 相册名称，相册描述
				String albumInfoName = new StringBuilder(yearsMap.get(yearsId).getName())
						.append(carModelMap.get(albumInfo.getCarModelId()).getName()).toString();
				// The year name followed by the series name serves as both the album name and its
				// description.
				albumInfo.setAlbumName(albumInfoName);
				albumInfo.setAlbumDesc(albumInfoName);
				// 话题ID
				albumInfo.setTopicid(topicMap.get(albumInfo.getCarModelId()).getId());
				// 年款ID
				albumInfo.setYearsId(yearsId);
				// 图片数量
				albumInfo.setImgCount(fileSortList.size());
				// 是否获取图片（1：是 0：否）
				albumInfo.setIsGet(1);
				// 对象新增，获取返回ID
				int albumInfoId = albumInfoDAO.insert4PicGet(albumInfo);
				// The inserted row is reloaded so images can copy its ID and audit fields. This
				// same object collects the cover URL for updateImgUrl below.
				AlbumInfoConfig albumInfoQuery = albumInfoDAO.getAlbumInfo(albumInfoId);

				// 导入对应的图片对象到数据库
				maxNum = 50;
				// maxNum was reset just above so cover tracking restarts for each album.
				for (int i = 0; i < fileSortList.size(); i++) {
					// An exception from any picture skips the rest of this album and the two cover
					// updates. Image rows already inserted remain.
					dealImgInfoObj(fileSortList.get(i), albumInfoQuery);
				}

				// 更新相册表封面
				albumInfoDAO.updateImgUrl(albumInfoQuery);
				// 更新图片表封面
				imgInfoDAO.updateIsCover(albumInfoQuery);
			} catch (Exception e) {
				// The message is both printed and logged with code 0.
				System.out.println(e.getMessage());
				albumInfoDAO.insertLogger("导入图片错误，错误原因:" +e.getMessage() , carModel, 0);
			}
		}
	}

	/**
	 * 文件名--排序（升序）
	 * 
	 * @param dealFiles
	 * @return
	 */
	private List<File> getFileSortList(File[] dealFiles) {
		// Copied into a list so the sort can swap elements in place.
		List<File> fileList = new ArrayList<File>();
		for (File origfile : dealFiles) {
			fileList.add(origfile);
		}

		// Repeated passes swap adjacent files by the integer before the last dot. ["10.jpg",
		// "2.jpg", "1.jpg"] becomes 1, 2, 10, not the string order 1, 10, 2. A name without a dot
		// makes substring(0, -1) throw. With zero or one file the outer loop does not run.
		for (int i = 1; i < fileList.size(); i++) {
			for (int j = 0; j < fileList.size() - 1; j++) {
				String file_j_name = fileList.get(j).getName();
				String file_j1_name = fileList.get(j + 1).getName();
				int file_j_num = Integer.valueOf(file_j_name.substring(0, file_j_name.lastIndexOf(".")));
				int file_j1_num = Integer.valueOf(file_j1_name.substring(0, file_j1_name.lastIndexOf(".")));
				if (file_j_num > file_j1_num) {
					swap(fileList, j, j + 1);
				}
			}
		}
		return fileList;
	}

	/**
	 * 文件改变顺序
	 * 
	 * @param fileList
	 * @param x
	 * @param y
	 */
	private void swap(List<File> fileList, int x, int y) {
		File temp = fileList.get(x);
		fileList.set(x, fileList.get(y));
		fileList.set(y, temp);
	}

	/**
	 * 处理图片对象
	 * 
	 * @param file
	 *            图片对象
	 * @param albumInfoQuery
	 *            相册对象
	 * @throws Exception
	 */
	private void dealImgInfoObj(File file, AlbumInfoConfig albumInfoQuery) throws Exception {
		int fileNameNum = 0; // 文件名称数字
		String fileName = ""; // 文件名称
		String fileType = ""; // 图片类型

		ImgInfoConfig imgInfo = new ImgInfoConfig();
		imgInfo.setAlbumId(albumInfoQuery.getId());
		// 根据文件名称判断图片类型
		fileName = file.getName();
		// Parsed the same way as in the sort; the number decides the type, description and cover
		// flag. "05.jpg" yields 5.
		fileNameNum = Integer.valueOf(fileName.substring(0, fileName.lastIndexOf(".")));
		// 判断是否为封面图
		int isCoverImg = 0;
		// Because files arrive in ascending order, only the first picture numbered 50 or less is
		// flagged. A later file with the same number, such as 3.jpg and 3.png, is flagged too and
		// overwrites the album cover URL.
		if (maxNum >= fileNameNum) {
			isCoverImg = 1;
			maxNum = fileNameNum;
		}
		// 6表示外观，7表示内饰，8表示其他
		if (fileNameNum <= 22) {
			// Numbers up to 22 give 6, 23 to 43 give 7, and anything higher gives 8. For example,
			// 30 gives "7".
			fileType = "6";
		} else if (fileNameNum <= 43) {
			fileType = "7";
		} else {
			fileType = "8";
		}

		// dealImages reads this type back to build the folder and file names.
		imgInfo.setImgTypeId(Integer.valueOf(fileType));
		imgInfo.setState(1); // 状态
		imgInfo.setImgDesc(imgDescMap.get(fileNameNum + "")); // 图片描述
		imgInfo.setMark(0); // 标记位
		// isCoverImg only steers the album cover URL inside dealImages; the row itself is inserted
		// with 0.
		imgInfo.setIsCoverImg(0); // 是否为封面图片，默认为0
		imgInfo.setIsGet(1); // 是否获取图片（1：是 0：否）

		// 用户及时间信息
		imgInfo.setCreateUser(albumInfoQuery.getCreateUser());
		imgInfo.setCreateTime(albumInfoQuery.getCreateTime());
		imgInfo.setUpdateUser(albumInfoQuery.getUpdateUser());
		imgInfo.setUpdateTime(albumInfoQuery.getUpdateTime());

		// 处理图片，设置图片地址
		dealImages(file, albumInfoQuery, imgInfo, isCoverImg);
		// 图片对象插入数据库
		imgInfoDAO.insert4PicGet(imgInfo);
	}

	/**
	 * 初始化图片描述信息
	 */
	private void init() {
		// Called at the start of each import; put overwrites the same keys, so repeated runs keep
		// the same 49 entries.
		imgDescMap.put("1", "正45度（车头向左）");
		imgDescMap.put("2", "正车头");
		imgDescMap.put("3", "正45度（车头向右）");
		imgDescMap.put("4", "正侧（车头向右）");
		imgDescMap.put("5", "后45度（车头向右）");
		imgDescMap.put("6", "正车尾");
		imgDescMap.put("7", "后45度（车头向左）");
		imgDescMap.put("8", "正侧（车头向左）");
		imgDescMap.put("9", "中网（中央隔栅）");
		imgDescMap.put("10", "大灯");
		imgDescMap.put("11", "雾灯");
		imgDescMap.put("12", "雨刷器（前）");
		imgDescMap.put("13", "轮圈");
		imgDescMap.put("14", "轮胎规格");
		imgDescMap.put("15", "轮胎花纹");
		imgDescMap.put("16", "后视镜（前）");
		imgDescMap.put("17", "后视镜镜面（后）");
		imgDescMap.put("18", "车门外拉手");
		imgDescMap.put("19", "油箱盖");
		imgDescMap.put("20", "尾灯");
		imgDescMap.put("21", "尾标");
		imgDescMap.put("22", "排气管（排气管装饰罩）");
		imgDescMap.put("23", "完整内饰");
		imgDescMap.put("24", "方向盘");
		imgDescMap.put("25", "仪表");
		imgDescMap.put("26", "发动机");
		imgDescMap.put("27", "大灯开关");
		imgDescMap.put("28", "雨刷器开关");
		imgDescMap.put("29", "大灯远近光调节柄");
		imgDescMap.put("30", "中控台");
		imgDescMap.put("31", "空调控制键");
		imgDescMap.put("32", "中控台音响控制键");
		imgDescMap.put("33", "前出风口（中央）");
		imgDescMap.put("34", "手套箱");
		imgDescMap.put("35", "内后视镜");
		imgDescMap.put("36", "挡把");
		imgDescMap.put("37", "手刹");
		imgDescMap.put("38", "驾驶员侧车门内门板");
		imgDescMap.put("39", "后视镜控制键");
		imgDescMap.put("40", "驾驶员门储物盒");
		imgDescMap.put("41", "座椅调节键（前排）");
		imgDescMap.put("42", "钥匙（正面、厂标）");
		imgDescMap.put("43", "仪表盘背光显示");
		imgDescMap.put("44", "前排空间");
		imgDescMap.put("45", "后排空间");
		imgDescMap.put("46", "驾驶员座椅");
		imgDescMap.put("47", "驾驶员头枕");
		imgDescMap.put("48", "行李厢空间（无第3排）");
		imgDescMap.put("49", "备胎");
	}


	/**
	 * 创建图片目录
	 * 
	 * @param filePath
	 */
	private void createPath(String filePath) {
		// mkdirs also creates missing parent directories; its result is not checked.
		if (!(new File(filePath).exists())) {
			new File(filePath).mkdirs();
		}
	}

	/**
	 * 处理图片，并设置图片路径
	 * 
	 * @param tempFile
	 * @param albumInfo
	 * @param imgInfo
	 * @param isCoverImg
	 *            是否为封面图（1：是）
	 * @throws Exception
	 */
	private void dealImages(File tempFile, AlbumInfoConfig albumInfo, ImgInfoConfig imgInfo, int isCoverImg)
			throws Exception {
		// All four renditions share the subpath type/carModel/isget/.
		int carModel = albumInfo.getCarModelId(); // 车款ID
		int fileType = imgInfo.getImgTypeId(); // 图片类型
		int[] size = { 100, 100 }; // 保存图片大小
		// ImageIO.read returns null for an unreadable format, so the size calls below then throw,
		// and the album loop logs the error.
		BufferedImage origbuffImage = ImageIO.read(tempFile);

		String baseSubPath = fileType + "/" + carModel + "/isget/";
		// File names are the current millisecond count followed by the type digit. For example,
		// time 1234 and type 6 give "12346.jpg".
		String fileName = String.valueOf(new Date().getTime()) + fileType + ".jpg";
		// 原图
		String filePath = baseSavePath + "YT/" + baseSubPath;
		// The public URL is formed by swapping the fixed local web-root prefix for the media host.
		// This only changes the path while baseSavePath lies under that prefix.
		imgInfo.setImgUrl2((filePath + fileName).replace("/data/www/media.example/",
				"http://media.example/"));
		createPath(filePath);
		// 根据原图大小，重新生成原图，并将其保存到指定位置
		saveOldImage(origbuffImage, filePath + fileName);

		// 直达缩略图
		fileName = String.valueOf(new Date().getTime()) + fileType + "_100.jpg";
		// Thumbnail 100 pixels wide with the "_100" suffix, in the main subpath rather than under
		// "YT/".
		filePath = baseSavePath + baseSubPath;
		imgInfo.setImgUrl7((filePath + fileName).replace("/data/www/media.example/",
				"http://media.example/"));
		createPath(filePath);
		// 宽度100，高度按比例
		size = getImageSizeByWidth(origbuffImage, 100);
		saveNewImage(origbuffImage, filePath + fileName, size, false);

		// 大图
		fileName = String.valueOf(new Date().getTime()) + fileType + ".jpg";
		// Large copy 780 pixels wide, the only rendition that gets the watermark.
		filePath = baseSavePath + baseSubPath;
		imgInfo.setImgUrl1((filePath + fileName).replace("/data/www/media.example/",
				"http://media.example/"));
		createPath(filePath);
		// 宽度780，高度按比例
		size = getImageSizeByWidth(origbuffImage, 780);
		saveNewImage(origbuffImage, filePath + fileName, size, true);

		// 缩略图
		fileName = String.valueOf(new Date().getTime()) + fileType + "_s.jpg";
		filePath = baseSavePath + baseSubPath;
		imgInfo.setImgUrl4((filePath + fileName).replace("/data/www/media.example/",
				"http://media.example/"));
		// Only a flagged picture sets the album cover, using this small "_s" rendition.
		// updateImgUrl persists it after the image loop.
		if (isCoverImg == 1) {
			// 相册封面
			albumInfo.setImgUrl((filePath + fileName)
					.replace("/data/www/media.example/", "http://media.example/"));
		}
		createPath(filePath);
		// The small rendition fits the longer side to 150 pixels.
		size = getImageSize(origbuffImage);
		saveNewImage(origbuffImage, filePath + fileName, size, false);
	}

	/**
	 * 宽度为固定值，根据宽度获取高度
	 * 
	 * @param bi
	 * @param value
	 * @return
	 */
	public int[] getImageSizeByWidth(BufferedImage bi, int value) {
		// Height scales by the same ratio and is truncated. For a 1600x1200 source, width 100
		// gives ratio 0.0625 and height 75; width 780 gives 0.4875 and height 585.
		int src_width = bi.getWidth();
		int src_heigth = bi.getHeight();
		int width = value;
		float scal = (float) width / src_width;
		int heigth = (int) (src_heigth * scal);
		return new int[] { width, heigth };
	}

	/**
	 * 高度为固定值，根据高度获取宽度
	 * 
	 * @param bi
	 * @param value
	 * @return
	 */
	public int[] getImageSizeByHeigth(BufferedImage bi, int value) {
		// Mirror of the width version: for 1600x1200 fixed to height 300, the ratio is 0.25 and
		// the width 400.
		int src_width = bi.getWidth();
		int src_heigth = bi.getHeight();
		int heigth = value;
		float scal = (float) heigth / src_heigth;
		int width = (int) (src_width * scal);
		return new int[] { width, heigth };
	}

	/**
	 * The longer side becomes 150, and a square goes to the else branch as 150x150. 1600x1200
	 * gives 150x112 (112.5 truncated). 2000x10 gives height 0, and the BufferedImage constructor
	 * rejects a zero dimension.
	 */
	public int[] getImageSize(BufferedImage bi) {
		int src_width = bi.getWidth();
		int src_heigth = bi.getHeight();
		if (src_width > src_heigth) {
			int width = 150;
			float scal = (float) width / src_width;
			int heigth = (int) (src_heigth * scal);
			return new int[] { width, heigth };
		} else {
			int heigth = 150;
			float scal = (float) heigth / src_heigth;
			int width = (int) (src_width * scal);
			return new int[] { width, heigth };
		}
	}

	/**
	 * 根据原图大小，重新生成原图，并将其保存到指定位置
	 * 
	 * @param origbuffImage
	 *            原图
	 * @param filePath
	 *            保存路径
	 * @throws Exception
	 */
	private void saveOldImage(BufferedImage origbuffImage, String filePath) throws Exception {
		InputStream is = null;
		try {
			int src_width = origbuffImage.getWidth();
			int src_heigth = origbuffImage.getHeight();
			int[] size = { src_width, src_heigth };
			// Redrawn at the original size into an RGB buffer, so any alpha channel is dropped
			// before the JPEG is written.
			BufferedImage newImage = new BufferedImage(size[0], size[1], BufferedImage.TYPE_INT_RGB);
			Graphics g = newImage.getGraphics();
			g.drawImage(origbuffImage.getScaledInstance(size[0], size[1], Image.SCALE_SMOOTH), 0, 0, null);
			g.dispose();
			ImageIO.write(newImage, "JPEG", new File(filePath));
		} finally {
			if (null != is)
				is.close();
		}
	}

	/**
	 * 重新生成图片，并将其保存到指定位置
	 * 
	 * @param origbuffImage
	 *            原图
	 * @param filePath
	 *            保存路径
	 * @param size
	 *            图片新大小
	 * @param isAddWaterMark
	 *            是否需要插入logo
	 * @throws Exception
	 */
	private void saveNewImage(BufferedImage origbuffImage, String filePath, int[] size, boolean isAddWaterMark)
			throws Exception {
		InputStream is = null;
		try {
			// The canvas has exactly the target size, and the scaled source is drawn from the
			// top-left corner.
			BufferedImage newImage = new BufferedImage(size[0], size[1], BufferedImage.TYPE_INT_RGB);
			Graphics g = newImage.getGraphics();
			g.drawImage(origbuffImage.getScaledInstance(size[0], size[1], Image.SCALE_SMOOTH), 0, 0, null);
			// 添加图片水印
			if (isAddWaterMark) {
				// Drawn before dispose on the scaled canvas, so the logo position uses the new
				// size.
				this.setWaterMark(g, size);
			}
			g.dispose();
			ImageIO.write(newImage, "JPEG", new File(filePath));
		} finally {
			if (null != is)
				is.close();
		}
	}

	// 设置logo到图片上
	private void setWaterMark(Graphics g, int[] src_size) throws IOException {
		// A missing logo file makes ImageIO.read throw an IOException, which fails the whole
		// album.
		BufferedImage src_biao = ImageIO.read(_filebiao);
		int wideth_biao = src_biao.getWidth();
		int height_biao = src_biao.getHeight();
		// Placed at the logo's own size, 10 pixels from the right edge and 5 from the bottom. A
		// 780x585 canvas with a 120x40 logo puts it at (650, 540). A logo wider than the canvas
		// gets a negative x and is clipped.
		g.drawImage(src_biao, src_size[0] - wideth_biao - 10, src_size[1] - height_biao - 5, wideth_biao, height_biao,
				null);
	}

}
