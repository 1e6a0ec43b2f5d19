/*
 * Collects the fields of one whole article and turns it into per-page CwNews records. buildCwNews
 * splits the content at each "<!-- pagebreak -->" marker. Each page copies the shared location,
 * author, topic, type, year, car model, source and import values, and every counter starts at
 * zero. Image tags in each page get the article title as alt and title through CwStringUtil, and
 * the first image is then read from that rewritten page. Fields default to empty strings or zero,
 * except headUrl and releaseTime, which stay null until set.
 */
package com.almerex.almerex.model;

import com.almerex.util.CwStringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CwNewsWhole {
	private String title="";
	private String content="";
	private int recommand=0;
	private int provice=0;
	private int city=0;
	private String redirecturl="";
	private int userId=0;
	private String nickName="";
	private String headUrl;
	private Date releaseTime;
	private int type=0;
	private int mainTopic=0;
	private int yearsId=0;
	private int carModelId=0;
	private String source="";
	private int isImport=0;
	private List<Integer> subTopics=new ArrayList<Integer>();
	
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getHeadUrl() {
		return headUrl;
	}
	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getRecommand() {
		return recommand;
	}
	public void setRecommand(int recommand) {
		this.recommand = recommand;
	}
	public int getProvice() {
		return provice;
	}
	public void setProvice(int provice) {
		this.provice = provice;
	}
	public int getCity() {
		return city;
	}
	public void setCity(int city) {
		this.city = city;
	}
	public String getRedirecturl() {
		return redirecturl;
	}
	public void setRedirecturl(String redirecturl) {
		this.redirecturl = redirecturl;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public Date getReleaseTime() {
		return releaseTime;
	}
	public void setReleaseTime(Date releaseTime) {
		this.releaseTime = releaseTime;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getMainTopic() {
		return mainTopic;
	}
	public void setMainTopic(int mainTopic) {
		this.mainTopic = mainTopic;
	}
	public int getYearsId() {
		return yearsId;
	}
	public void setYearsId(int yearsId) {
		this.yearsId = yearsId;
	}
	
	/**
	 * Returns the held list itself, so additions made through it bypass the duplicate check in
	 * addSubTopics.
	 */
	public final List<Integer> getSubTopics() {
		return subTopics;
	}
	/**
	 * contains compares the boxed value by equality, so adding 5 twice leaves a single 5; each
	 * call scans the whole list.
	 */
	public void addSubTopics(int subTopic) {
		if(!this.subTopics.contains(subTopic))this.subTopics.add(subTopic);
	}
	
	public int getIsImport() {
		return isImport;
	}
	public void setIsImport(int isImport) {
		this.isImport = isImport;
	}
	public  List<CwNews> buildCwNews()
	{
		List<CwNews> retval=new ArrayList<CwNews>();
		// Null, empty or whitespace-only content yields an empty list rather than one empty page.
		if(StringUtils.isNotBlank(this.content))
		{
			String[] contentArray=this.content.split("<!-- pagebreak -->");
			// split drops trailing empty strings, so content made only of markers gives a
			// zero-length array and no pages; a leading marker still gives an empty first page.
			if(contentArray!=null&&contentArray.length>0)
			{
				for (int i=0;i<contentArray.length;i++)
				{
					CwNews news=new CwNews();
					news.setCityid(this.getCity());
					news.setCommentNum(0);
					news.setContent(CwStringUtil.replaceImgTagAltAndTitle(contentArray[i],this.getTitle(), this.getTitle(), true));
					// A missing release time falls back to the moment each page is built, so pages
					// from one call may differ by milliseconds.
					if(this.getReleaseTime()==null)
					{
						news.setCreateTime(new Date());
					}
					else
					{
						news.setCreateTime(this.getReleaseTime());
					}
					news.setFavNum(0);
					// Must follow setContent, since the first image is read from the rewritten
					// page, not the raw slice.
					news.setFirstPicUrl(CwStringUtil.getFirstImg(news.getContent()));
					news.setHeadurl(this.getHeadUrl());
					news.setLikeNum(0);
					news.setMainNewsId(0);
					news.setNickname(this.getNickName());
					news.setProvinceid(this.getProvice());
					news.setRecommand(this.getRecommand());
					news.setRedirecturl(this.getRedirecturl());
					news.setShareNum(0);
					news.setSource(this.getSource());
					// Only pages after the first are numbered, starting from 2: title "T" with
					// three pages gives "T", "T(2)", "T(3)".
					if(i==0)
					{
						news.setTitle(this.getTitle());
					}
					else
					{
						news.setTitle(this.getTitle()+"("+(i+1)+")");
					}
					news.setTopicId(this.getMainTopic());
					news.setTopIndex(0);
					news.setType(this.getType());
					news.setUnlikeNum(0);
					news.setUpdatetime(new Date());
					news.setUserId(this.getUserId());
					news.setVisitNum(0);
					news.setYearsId(this.getYearsId());
					news.setCarmodelid(this.getCarModelId());
					news.setIsImport(this.getIsImport());
					retval.add(news);
				}
			}
		}
		return retval;
	}
	public int getCarModelId() {
		return carModelId;
	}
	public void setCarModelId(int carModelId) {
		this.carModelId = carModelId;
	}
	
}
