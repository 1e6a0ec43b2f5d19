/*
 * Form bean carrying album and image data for a topic, plus type, isBoutique and four further int
 * ids. Its own fields all start at 0 or "", so a getter returns an empty string rather than null
 * when no setter has run.
 */
package com.almerex.web.form;

public class AlbumInfoForm extends ActionForm
{
	/**
	 * Zero defaults leave an unset id indistinguishable from an explicit 0; callers that need to
	 * tell them apart must do so elsewhere.
	 */
	private int topicId  = 0;
	private int albumId  = 0;
	private String albumName= "";
	private String albumDesc= "";
	private int imageType  = 0;
	private int state  = 0;
	private String url= "";
	private String verify= "";
	/**
	 * imageIds is held as one raw string; this class does no splitting or format check on it.
	 */
	private String imageIds= "";
	private String label = "";
	
	private int type = 0;
	private int isBoutique = 0;
	
	/**
	 * These four ints follow the same 0 default, and their setters accept any value unchanged.
	 */
	private int bid = 0;
	private int fid = 0;
	private int cmId = 0;
	private int yid = 0;
	
	
	public int getBid() {
		return bid;
	}

	public void setBid(int bid) {
		this.bid = bid;
	}

	public int getFid() {
		return fid;
	}

	public void setFid(int fid) {
		this.fid = fid;
	}

	public int getCmId() {
		return cmId;
	}

	public void setCmId(int cmId) {
		this.cmId = cmId;
	}

	public int getYid() {
		return yid;
	}

	public void setYid(int yid) {
		this.yid = yid;
	}

	public void setTopicId(int value)
	{
		this.topicId = value;
	}

	public int getTopicId()
	{
		return this.topicId;
	}

	public void setAlbumId(int value)
	{
		this.albumId = value;
	}

	public int getAlbumId()
	{
		return this.albumId;
	}

	public void setAlbumName(String value)
	{
		this.albumName = value;
	}

	public String getAlbumName()
	{
		return this.albumName;
	}

	public void setAlbumDesc(String value)
	{
		this.albumDesc = value;
	}

	public String getAlbumDesc()
	{
		return this.albumDesc;
	}

	public void setImageType(int value)
	{
		this.imageType = value;
	}

	public int getImageType()
	{
		return this.imageType;
	}

	public void setState(int value)
	{
		this.state = value;
	}

	public int getState()
	{
		return this.state;
	}

	/**
	 * The album fields are stored as given; the setters accept null, which then replaces the ""
	 * default.
	 */
	public void setUrl(String value)
	{
		this.url = value;
	}

	public String getUrl()
	{
		return this.url;
	}

	public void setVerify(String value)
	{
		this.verify = value;
	}

	public String getVerify()
	{
		return this.verify;
	}

	public void setImageIds(String value)
	{
		this.imageIds = value;
	}

	public String getImageIds()
	{
		return this.imageIds;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getIsBoutique() {
		return isBoutique;
	}

	public void setIsBoutique(int isBoutique) {
		this.isBoutique = isBoutique;
	}

}
