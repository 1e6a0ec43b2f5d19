/*
 * Turns stored news rows into final news records. doParse loads the main ids for a type and id
 * range, then the data rows of each main id. For each row it builds a record from the row's HTML
 * and metadata, and resolves province and city from the city name. It resolves brand and series
 * from the car model id or the year id, then saves the record, marking the source row Y on success
 * or E on an exception. Content conversion goes through the inherited hooks overridden here, which
 * strip site branding, Word conditional markup and trailing editor notes, and add spacing to
 * centred paragraphs.
 */
package com.almerex.util2.parser.toCwNewsGet;

import com.almerex.autodata238.model.CwNewsGetCsFinal;
import com.almerex.autodata238.model.NewsCsDataFinal;
import com.almerex.datagrab.parser.util.ParserUtil;
import com.almerex.distributors.entity.City;
import com.almerex.distributors.util.DistributorUtil;
import com.almerex.util2.parser.toCwNewsGet.jdbc.DBtools2;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.htmlparser.Node;
import org.htmlparser.nodes.TextNode;
import org.htmlparser.tags.Div;
import org.htmlparser.tags.ImageTag;
import org.htmlparser.tags.LinkTag;
import org.htmlparser.tags.ParagraphTag;
import org.htmlparser.tags.TableTag;
import org.htmlparser.util.NodeList;

public class CarMarketParser extends AbstractParser {
	/**
	 * Charset used whenever news HTML is split into nodes, both in cutHtml and in the content
	 * analysis.
	 */
	private static String PARSER_ENDCODE="GB2312";
	private static final String[] ignores = new String[0];

	public CarMarketParser() {
		// Inherited fields that getImageLocalPath and getImageHttpPath return.
		this.LOCAL_IMG_ALMEREX_COM_AH="/data/www/img.almerex.com/pics/cw_image_2/";
		this.HTTP_IMG_ALMEREX_COM_AH="http://img.almerex.com/pics/cw_image_2/";
	}

	@Override
	public void doParse(int minId, int maxId, String type) {
		List<Integer> mainIds = DBtools2.getCsMainId(type, minId, maxId);
		if (null != mainIds && mainIds.size() > 0) {
			for (int i = 0; i < mainIds.size(); i++) {
				int mainId = mainIds.get(i);
				List datas = DBtools2.getNewsCsDataFinal(mainId);
				if (null != datas && datas.size() > 0) {
					// Holds the id of the row being handled so the catch block can flag that row
					// with E.
					int currentId=-1;
					for (int j = 0; j < datas.size(); j++) {
						try {
							NewsCsDataFinal nd = (NewsCsDataFinal) datas.get(j);
							currentId=nd.getId();
							CwNewsGetCsFinal ret = generateCwNewsGetCsFinal(nd);
							ret.setForumIds(getForumid(nd.getType()));
							ret.setOldurl(nd.getNewsUrl());
							ret.setSource(nd.getLy());
							ret.setCar_yearid(nd.getYid());
							ret.setMain_id(nd.getMain_id());
							ret.setPage_index(nd.getPage_index());
							ret.setSpserid("0");
							// 设置地域信息
							String cityName = StringUtils.trimToEmpty(nd.getCs());
							ret.setCs(cityName);// 城市名称，用户显示
							// Drops the last two characters so the stored name matches the
							// dictionary name; a four-character value is compared by its first
							// two. Names of two characters or fewer are compared whole.
							if (cityName.length() > 2) {
								cityName = cityName.substring(0, cityName.length() - 2);
							}
							int provinceId = 0;
							int cityId = 0;
							//查询地域字典
							List<City> citys = DistributorUtil.getAllCitys(CarMarketParser.class);
							for (int k = 0; k < citys.size(); k++) {
								City city = citys.get(k);
								if (cityName.equals(city.getName())) {
									provinceId = city.getProvinceId();
									cityId = city.getId();
									break;
								}
							}
							ret.setFprovince(provinceId);
							ret.setFcity(cityId);
							// 设置车型
							if (!"".equals(StringUtils.trimToEmpty(nd.getCarModelId())) && !"0".equals(StringUtils.trimToEmpty(nd.getCarModelId()))) {
								Object[] rets = setPbidAndPserIdByCarmodelId(nd.getCarModelId());
								ret.setPbid((Integer) rets[0]);
								ret.setPserid((String) rets[1]);
							} else {
								Object[] rets = setPbidAndPserId(nd
										.getYid());
								ret.setPbid((Integer) rets[0]);
								ret.setPserid((String) rets[1]);
							}
							// Rows with no series id are logged and skipped without a status mark,
							// so they stay untransferred.
							if("".equals(StringUtils.trimToEmpty(ret.getPserid()))){
								System.out.println("********年款："+nd.getYid()+"找不到对应的topic");
								continue;
							}
							// Only rows with a page index above 0 are saved and marked Y; others
							// produce nothing and stay unmarked.
							if(ret.getPage_index()>0){
								//保存
								DBtools2.insertCwNewsGetCsFinal(ret);
								DBtools2.setNewsCsDataFinaltransferred(nd.getId(), "Y");
							}
						} catch (Exception e) {
							e.printStackTrace();
							// Any exception, including a failed insert, marks the row E, and the
							// loop goes on with the next row.
							DBtools2.setNewsCsDataFinaltransferred(currentId, "E");
						}
					}
				}
			}
		}
	}

	private CwNewsGetCsFinal generateCwNewsGetCsFinal(NewsCsDataFinal ncf) throws Exception {
		CwNewsGetCsFinal ret = new CwNewsGetCsFinal();
		// 设置爆料人
		ret.setYc_user(ncf.getZz());
		// 设置时间
		ret.setCreate_time(ncf.getNewsTime());
		// 设置标题
		ret.setTitle(ncf.getTitle());
		// 设置内容及缩略图
		setStandardContent(ncf.getNewsHtml(), PARSER_ENDCODE, ret,ncf.getPage_index());
		return ret;
	}

	// 设置标准的内容
	private void setStandardContent(String html, String endCode, CwNewsGetCsFinal ret,int pageIndex)
			throws Exception {
		// anazyContent receives this list, and its first entry, if there is one, becomes the
		// thumbnail.
		List<String> headImageUrl = new ArrayList<String>();
		// Word conditional blocks are cut out before the content is analysed.
		html=cutHtml(html);
		ret.setContent(anazyContent(html, endCode,headImageUrl,pageIndex));
		//设置缩略图
		if(headImageUrl.size()>0){
			ret.setHeadUrl_s(headImageUrl.get(0));
		}
	}
	
	@Override
	protected String getImageHttpPath() {
		return HTTP_IMG_ALMEREX_COM_AH;
	}
	@Override
	protected String getImageLocalPath() {
		return LOCAL_IMG_ALMEREX_COM_AH;
	}
	@Override
	protected String getImageAltIngoreText() {
		return "网上车市";
	}
	@Override
	protected String getLinkTagText(Node parentNode, Node node) {
		// Removes fixed link labels, matched with their HTML-escaped ">>" arrows, and the word 查看.
		String content=node.getText().replaceAll("更多车型图片&gt;&gt;", "");
		content=content.replaceAll("详细参数配置&gt;&gt;", "");
		content=content.replaceAll("查看", "");
		return content.trim();
	}
	@Override
	protected String doOtherPaser(String html) {
		/*调整居中段落样式，去掉www.cheshi.com、站名及多余文字*/
		html=html.replaceAll("<center>", "<p style=\" margin-bottom:10px;\"><center>");
		html=html.replaceAll("<CENTER>", "<p style=\" margin-bottom:10px;\"><center>");
		html=html.replaceAll("<p style=\"text-align: center\"><img", "<p style=\"text-align: center;margin-bottom:10px;\"><img");
		html=html.replaceAll("<P style=\"text-align: center\"><img", "<p style=\"text-align: center;margin-bottom:10px;\"><img");
		html=html.replaceAll("<p style=\"text-align: center\"><IMG", "<p style=\"text-align: center;margin-bottom:10px;\"><img");
		html=html.replaceAll("<P style=\"text-align: center\"><img", "<p style=\"text-align: center;margin-bottom:10px;\"><img");
		html=html.replaceAll("www.cheshi.com", "");
		// The variant with a trailing space must run before the one without it; otherwise the
		// space would stay after the bracket.
		html=html.replaceAll("【网上车市 ","【");
		html=html.replaceAll("【网上车市","【");
		html=html.replaceAll("【 网上车市","【");
		html=html.replaceAll("【 网上车市网站","【");
		html=html.replaceAll("点击查看更多清晰图片","");
		return html;
	}
	@Override
	protected int getIgnoreIndex(String html, NodeList nodeList) {
		// Scans nodes from last to first. A div with exactly this class returns its start at once.
		// Otherwise the result is the start of the earliest paragraph beginning with "(编辑": with
		// such paragraphs at 500 and 800, it gives 500. The default, the HTML length, keeps
		// everything.
		int positon=html.length();
		boolean hasdiv=false;
		for(int i=nodeList.size()-1;i>=0;i--){
			Node node=nodeList.elementAt(i);
			if(node instanceof Div){
				String css=((Div)node).getAttribute("class");
				if(("yy_0702_table yy_1225_02").equals(StringUtils.trimToEmpty(css))){
					positon=node.getStartPosition();// 找到该div后直接无视后面的内容
					hasdiv=true;
					return positon;
				}
			}else if(node instanceof ParagraphTag){
				String content=StringUtils.trimToEmpty(node.toPlainTextString());
				if(content.startsWith("(编辑") && !hasdiv){
					positon=node.getStartPosition();
				}
			}
		}
		return positon;
	}
	//去掉word 的html
	private static String cutHtml(String html){
		// beginIndex is set once, at the first "[if gte mso 9]" node. endIndex moves to the end of
		// every later endif node, so the last one wins. The span between them is cut: with begin 8
		// and end 300, it keeps [0,8) plus [300,end). With no begin node, both stay 0 and the HTML
		// is unchanged.
		NodeList nodes=ParserUtil.getAllNodeList(html, PARSER_ENDCODE);
		int beginIndex=0;
		int endIndex=0;
		for(int i=0;i<nodes.size();i++){
			Node node=nodes.elementAt(i);
			if(StringUtils.trimToEmpty(node.getText()).startsWith("[if gte mso 9]") && beginIndex<=0 ){
				beginIndex=node.getStartPosition();
			}
			if((StringUtils.trimToEmpty(node.getText()).startsWith("<![endif]") || StringUtils.trimToEmpty(node.getText()).endsWith("<![endif]"))&& beginIndex>0){
				endIndex=node.getEndPosition();
			}
		}
		return html.substring(0, beginIndex)+html.substring(endIndex,html.length());
	}
	
	@Override
	protected String getIngnoredHtml(String html) {
		return html;
	}
	/**
	 * Manual check that parses only s1 and prints each node's text and kind.
	 */
	public static void main(String[] args){
		String s="xdsadasd<!--[if gte mso 9]><xml><o:officedocumentsettings><o:allowpng /></o:officedocumentsettings></xml><![endif]><[if gte mso 9]><xml><w:worddocument><w:view>normal</w:view><w:zoom>0</w:zoom><w:trackmoves /><w:trackformatting /><w:punctuationkerning /><w:drawinggridverticalspacing>7.8 \u7ebe\ufffd</w:drawinggridverticalspacing></xml><![endif]-->xdadasdas";
		String s0="<s>xxx</s>";
		String s1="<!--[if !IE]>stop replace end<![endif]-->";
		NodeList nodes=ParserUtil.getAllNodeList(s1, PARSER_ENDCODE);
		System.out.println(nodes.size());
		for(int i=0;i<nodes.size();i++){
			Node node=nodes.elementAt(i);
			System.out.println(node.getText());
			if(node instanceof LinkTag){
				
			}else if(node instanceof ImageTag){
				
			}else if(node instanceof TextNode){
				System.out.println("文字");
			}else if(node instanceof TableTag){
				
			}else{
				System.out.println("其他");
			}
		}
		
	}

	@Override
	protected String getOtherText(Node node) {
		StringBuffer s=new StringBuffer();
		// Nodes whose text starts with "[if !ie]>" in any case are rebuilt as an HTML comment; all
		// others are wrapped back in angle brackets.
		if(node.getText().toLowerCase().startsWith("[if !ie]>")){
			s.append("<!--").append(node.getText()).append("-->");
		}else{
			//TODO 进一步细分
			s.append("<").append(node.getText()).append(">");
		}
		return s.toString();
	}
}
