/*
 * Reads data rows from the first sheet of a fixed .xls workbook and turns columns 2, 4 and 5 into
 * the three ids of an UpdateObject. It hands these to ReadExcelDAO.updatePicGetTable in batches of
 * at most 1000. Reading stops at the first missing row or after row index 1100, and exceptions are
 * printed rather than rethrown.
 */
package com.almerex.picget.service;

import com.almerex.autodata.dao.ReadExcelDAO;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description excel读取实现类
 */
@Component
public class ReadExcelService {
	
	/**
	 * @field @description 依赖注入类-EXCEL读写相关操作类
	 */
	@Autowired
	private ReadExcelDAO readExcelDao;
	
	/**
	 * @description 更新数据封装类
	 */
	public class UpdateObject{
		 
		private int carmodelid;//车型ID
		/**
		 * Filled from column 5; 0 when that cell is missing or holds an empty string.
		 */
		private int cw_carmodelid;
		/**
		 * Filled from column 4, following the same rules.
		 */
		private int cw_trimid;
		
		
		public int getCarmodelid() {
			return carmodelid;
		}
		public void setCarmodelid(int carmodelid) {
			this.carmodelid = carmodelid;
		}
		public int getCw_carmodelid() {
			return cw_carmodelid;
		}
		public void setCw_carmodelid(int cw_carmodelid) {
			this.cw_carmodelid = cw_carmodelid;
		}
		public int getCw_trimid() {
			return cw_trimid;
		}
		public void setCw_trimid(int cw_trimid) {
			this.cw_trimid = cw_trimid;
		}
	}
	
	/**
	 * @description 处理拷贝图片读数据表
	 */
	public void dealPicGetTableByExcel(){
		POIFSFileSystem fs= null;
		HSSFWorkbook wb = null;
		try {
			fs= new POIFSFileSystem(new FileInputStream("D:\\resourse_dev\\WorkRelated\\Task #6659_GetPic\\易车对应车问车型(全)——最终.xls"));
			wb = new HSSFWorkbook(fs);
	       
			HSSFSheet sheet = wb.getSheetAt(0);
			sheet.rowIterator();
			// 最多读取的行数
			int total = 1100;

			List<UpdateObject> updateData = new ArrayList<UpdateObject>();
			// Counts the rows added so far and only feeds the progress print, so it runs one
			// behind the sheet index i.
			int tt = 0;
			// Index 0 is skipped as the header row, so at most 1100 rows (indices 1 to 1100) are
			// read.
			for (int i = 1; i <= total; i++) {  
				// A missing row ends the run: the pending batch is written, possibly as an empty
				// list, and no row after the gap is read.
				if (null==sheet.getRow(i)){
					this.readExcelDao.updatePicGetTable(updateData);
					updateData.clear();
					return;
				}
				HSSFRow row = sheet.getRow(i);
				UpdateObject tempData = new UpdateObject();
				if (null==row.getCell((short)2)){
					tempData.setCarmodelid(0);
				}else {
					// Type 0 is POI's numeric cell type, and the cast truncates, so 12.7 becomes
					// 12. Any other cell is read as text: an empty string gives 0, while text that
					// is not an integer, such as "12a", makes Integer.valueOf throw and ends the
					// whole run in the catch below.
					if (row.getCell((short)2).getCellType()==0){
						tempData.setCarmodelid((int) row.getCell((short)2).getNumericCellValue());
					}else {
						tempData.setCarmodelid(null!=row.getCell((short)2).getStringCellValue() 
							? ("".equals(row.getCell((short)2).getStringCellValue()) ? 0 : Integer.valueOf(row.getCell((short)2).getStringCellValue())) 
									: 0 );
					}
				}
				
				if (null==row.getCell((short)4)){
					tempData.setCw_trimid(0);
				}else{
					if (row.getCell((short)4).getCellType()==0){
						tempData.setCw_trimid((int) row.getCell((short)4).getNumericCellValue());
					}else {
						tempData.setCw_trimid(null!=row.getCell((short)4).getStringCellValue() 
								? ("".equals(row.getCell((short)4).getStringCellValue()) ? 0 : Integer.valueOf(row.getCell((short)4).getStringCellValue())) 
										: 0 );
					}
				}
				
				if (null==row.getCell((short)5)){
					tempData.setCw_carmodelid(0);
				}else{
					if (row.getCell((short)5).getCellType()==0){
						tempData.setCw_carmodelid((int) row.getCell((short)5).getNumericCellValue());
					}else {
						tempData.setCw_carmodelid(null!=row.getCell((short)5).getStringCellValue() 
								? ("".equals(row.getCell((short)5).getStringCellValue()) ? 0 : Integer.valueOf(row.getCell((short)5).getStringCellValue())) 
										: 0 );
					}
				}
				updateData.add(tempData);
				System.out.println("第"+tt+"行");
				tt++;
				// The same list instance is cleared and refilled after each full batch of 1000.
				if (updateData.size()==1000){
					this.readExcelDao.updatePicGetTable(updateData);
					updateData.clear();
				}
			}  
			// 写入剩余未满一批的数据
			if (!updateData.isEmpty()){
				this.readExcelDao.updatePicGetTable(updateData);
				updateData.clear();
			}
	    } catch (Exception e) {  
	        // Batches already written stay written, and the caller gets no signal that the run
	        // failed.
	        e.printStackTrace();  
	    }  
	}
	
}
