/*
 * Forum service over the content, comment and user DAOs plus brand and car-model lookups. Paging
 * methods turn a page number into an offset and limit using the instance's onePageCount. Thread
 * pages are assembled in steps: getContentById loads the posts, getCommentMapByContents groups
 * their comments, and getUserMap loads every user those two reference. Insert and delete methods
 * write a row and then adjust stored counters through follow-up DAO calls.
 */
package com.almerex.bbs.service;

import com.almerex.autodata.dao.BrandDAO;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.CarModel;
import com.almerex.bbs.utils.BbsPageObject;
import com.almerex.biz.CwUrlBiz;
import com.almerex.almerex_bbs.dao.CwBbsCommentDAO;
import com.almerex.almerex_bbs.dao.CwBbsContentDAO;
import com.almerex.almerex_bbs.model.CwBbsComment;
import com.almerex.almerex_bbs.model.CwBbsContent;
import com.almerex.almerex_user.dao.CwUserDAO;
import com.almerex.almerex_user.model.CWUserConfig;
import com.lannonex.zixun.core.web.WebUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BbsService {
	@Autowired
	private CwBbsContentDAO cwBbsContentDAO;
	@Autowired
	private CwBbsCommentDAO cwBbsCommentDAO;
	@Autowired
	private CwUserDAO cwUserDAO;
	@Autowired
	private BrandDAO brangDAO;
	@Autowired
	private CarModelDAO carModelDAO;
	/**
	 * This is copied once from BbsPageObject at construction. setOnePageCount changes only this
	 * instance and affects all later paging math.
	 */
	private int onePageCount = BbsPageObject.onePageCount;
	


	public int getOnePageCount() {
		return onePageCount;
	}
	
	/**
	 * The row is re-read after the write, so the caller gets the stored state rather than its own
	 * argument.
	 */
	public CwBbsContent update(CwBbsContent cw_content){
		cwBbsContentDAO.update(cw_content);
		CwBbsContent new_content = cwBbsContentDAO.getContentById(cw_content.getId());
		return new_content;
	}
	
	/**
	 * Unlike insertContent, this passes the new id straight to updateParentId and touches no
	 * parent counter.
	 */
	public int insert(CwBbsContent cwBbsContent){
		int id = cwBbsContentDAO.insert(cwBbsContent);
		cwBbsContentDAO.updateParentId(id);
		return id;
	}

	public void setOnePageCount(int onePageCount) {
		this.onePageCount = onePageCount;
	}
	
	public List<CwBbsContent> getTopContentByTopicId(int topicId){
		List<CwBbsContent> list = cwBbsContentDAO.getTopListByTopicId(topicId);
		for(CwBbsContent cwBbsContent:list){
			cwBbsContent.setUrl(CwUrlBiz.getBbsContentUrl(cwBbsContent.getId(), cwBbsContent.getCreateDate()));
		}
		return list;
	}
	
	/**
	 * pageNum is zero-based here. Example: page 2 with 20 per page gives offset 40 and limit 20.
	 * end is a row count, not an end index.
	 */
	public List<CwBbsContent> getContentByTopicId(int topicId,int pageNum,int orderType,int digest){
		int begin = pageNum*onePageCount;
		int end = onePageCount;
		List<CwBbsContent> list = cwBbsContentDAO.getUnTopListByTopicId(topicId,begin,end,orderType,digest);
		for(CwBbsContent cwBbsContent:list){
			cwBbsContent.setUrl(CwUrlBiz.getBbsContentUrl(cwBbsContent.getId(), cwBbsContent.getCreateDate()));
		}
		return list;
	}
	
	public int countContentByTopicId(int topicId,int digest){
		int count = cwBbsContentDAO.countUnTopListByTopicId(topicId,digest);
		return count;
	}
	
	/**
	 * pageNum is one-based here, unlike getContentByTopicId. Page 1 gives offset 0 and page 0
	 * gives a negative offset. A hostId of 0 means no host filter.
	 */
	public List<CwBbsContent> getContentById(int contentId,int pageNum,int hostId){
		int begin = (pageNum-1)*onePageCount;
		int end = onePageCount;
		List<CwBbsContent> list;
		if(hostId==0){
			list = cwBbsContentDAO.getContentById(contentId,begin,end);
		}else{
			list = cwBbsContentDAO.getContentByIdHostOnly(contentId,begin,end,hostId);
		}
		return list;
	}
	
	/**
	 * The first content's id is passed as a second argument, so an empty list throws
	 * IndexOutOfBoundsException at get(0).
	 */
	public Map<Integer,List<CwBbsComment>> getCommentMapByContents(List<CwBbsContent> cwBbsContents){
		List<Integer> contentIds = new ArrayList<Integer>();
		for(CwBbsContent content:cwBbsContents){
			contentIds.add(content.getId());
		}
		List<CwBbsComment> comments = cwBbsCommentDAO.getCommentsByContentIds(contentIds,cwBbsContents.get(0).getId());
		Map<Integer,List<CwBbsComment>> commentMap = mergeComment(contentIds,comments);
		return commentMap;
	}
	
	/**
	 * Every id is seeded with an empty list first, so contents without comments still map to an
	 * empty list. The TreeMap iterates in ascending id order. A comment whose content id is not in
	 * contentIds makes get return null and add throw NullPointerException.
	 */
	private Map<Integer,List<CwBbsComment>> mergeComment(List<Integer> contentIds,List<CwBbsComment> comments){
		Map<Integer,List<CwBbsComment>> commentMap = new TreeMap<Integer, List<CwBbsComment>>();
		for(Integer contentId:contentIds){
			commentMap.put(contentId, new ArrayList<CwBbsComment>());
		}
		for(CwBbsComment comment:comments){
			List<CwBbsComment> commentList = commentMap.get(comment.getContentId());
			commentList.add(comment);
		}
		return commentMap;
	}
	
	/**
	 * The login user id goes in first and may be null. Ids repeat when one user wrote several
	 * posts or comments, and no deduplication is done before the DAO call.
	 */
	public Map<Integer,CWUserConfig> getUserMap(List<CwBbsContent> cwBbsContents,Map<Integer,List<CwBbsComment>> cwBbsCommentMap,Integer loginUserId){
		List<Integer> userIds = new ArrayList<Integer>();
		userIds.add(loginUserId);
		for(CwBbsContent content:cwBbsContents){
			userIds.add(content.getUserId());
		}
		for(List<CwBbsComment> comments:cwBbsCommentMap.values()){
			for(CwBbsComment comment:comments){
				userIds.add(comment.getUserId());
			}
		}
		Map<Integer,CWUserConfig> userMap = cwUserDAO.getCWUserByIds(userIds);
		return userMap;
	}

	/**
	 * After the insert, the counter update is keyed by the parent id already set on the argument,
	 * not by the new id.
	 */
	public int insertContent(CwBbsContent cwBbsContent){
		int id = cwBbsContentDAO.insert(cwBbsContent);
		cwBbsContentDAO.updateContentCountSaveById(cwBbsContent.getParentId());
		return id; 
	}
	
	/**
	 * Uses ceiling division. Example: 45 rows at 20 per page give 2 plus 1, so 3 pages, and 40
	 * rows give exactly 2. A onePageCount of 0 throws ArithmeticException.
	 */
	public int getContentPageNumById(int contentId){
		int count = cwBbsContentDAO.getContentCountById(contentId);
		int totalPage = count/onePageCount+((count%onePageCount==0)?0:1);
		return totalPage;
	}
	
	public int getContentCountById(int contentId,int hostId){
		if(hostId==0){
			return cwBbsContentDAO.getContentCountById(contentId);
		}else{
			return cwBbsContentDAO.getContentCountByIdHostId(contentId, hostId);
		}
	}
	
	/**
	 * The creation date is set on the object only after the DAO insert. This code therefore does
	 * not pass it to that insert; it reaches only the caller's object.
	 */
	public int insertComment(CwBbsComment cw_comment){
		int id = cwBbsCommentDAO.insert(cw_comment,cw_comment.getMainContentId());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		String createDateMinute = sdf.format(date);
		cw_comment.setCreateDate(createDateMinute);
		cwBbsContentDAO.updateCommentCountSaveById(cw_comment.getContentId(), cw_comment.getUserId());
		return id;
	}
	
	/**
	 * Builds one comment's HTML fragment. The user is looked up by the comment's user id, and a
	 * missing user makes the getId call throw NullPointerException. Usernames and content go
	 * through WebUtil.filterInHTML. In the onclick handler the username is JS-escaped first and
	 * HTML-filtered second, because the browser decodes the attribute before the script reads the
	 * quoted string.
	 */
	public String getCommentInsertAjaxResult(CwBbsComment cw_comment){
		CWUserConfig user = cwUserDAO.getCWUserConfigById(cw_comment.getUserId());
		StringBuilder str = new StringBuilder();
		str.append("<div  class=\"nie_a clearfix\" id=\"replyContentDiv_"+cw_comment.getId()+"\">");
		str.append("<ul><li class=\"lia\"><a href=\"http://www.forum.example/profile/i"+user.getId()+".html\">"+WebUtil.filterInHTML(user.getUsername())+"</a>：");
		str.append(WebUtil.filterInHTML(cw_comment.getContent())+"<em>"+cw_comment.getCreateDateMinute()+"</em></li>");
		str.append("<li class=\"lib line_d\"><span><a href=\"javascript:ReplyContentDel("+cw_comment.getMainContentId()+","+cw_comment.getContentId()+","+cw_comment.getId()+");\">删除</a>|</span>");
		str.append("<a href=\"#ReplyContentPoint_"+cw_comment.getContentId()+"\" class=\"hf\" onclick=\"replyContentSec("+cw_comment.getContentId()+",'"+WebUtil.filterInHTML(escapeJs(user.getUsername()))+"')\">回复</a></li></ul>");
		str.append("<a class=\"nie_pic_a\" href=\"http://www.forum.example/profile/i"+user.getId()+".html\"><img width=\"30\" height=\"30\" ");
		str.append("alt=\""+WebUtil.filterInHTML(user.getUsername())+"\" title=\""+WebUtil.filterInHTML(user.getUsername())+"\" ");
		str.append("src=\""+user.getHeadUrl_s()+"\"></a></div>");
		return str.toString();
	}
	
	/**
	 * Backslashes are doubled first so that backslashes added by the later replacements are not
	 * doubled again. Example: O'Neil becomes O\'Neil.
	 */
	private static String escapeJs(String s){
		if(s==null){
			return null;
		}
		return s.replace("\\","\\\\").replace("'","\\'").replace("\"","\\\"").replace("\r","\\r").replace("\n","\\n");
	}
	
	/**
	 * The comment is deleted first, and then the comment counter keyed by content id and user id
	 * is lowered.
	 */
	public void deleteComment(CwBbsComment cw_comment){
		cwBbsCommentDAO.delete(cw_comment,cw_comment.getMainContentId());
		cwBbsContentDAO.updateCommentCountDelById(cw_comment.getContentId(), cw_comment.getUserId());
	}
	
	public void deleteContent(CwBbsContent cw_content){
		cwBbsContentDAO.delete(cw_content);
		cwBbsContentDAO.updateContentCountDelById(cw_content.getParentId());
	}
	
	/**
	 * Returns an empty Brand instead of null when nothing matches, and only the first Brand when
	 * several match.
	 */
	public Brand getBrandByObjId(int obj_id){
		List<Brand> brands = brangDAO.getBrandListById(obj_id);
		return (brands.size()==0)?new Brand():brands.get(0);
	}
	
	/**
	 * An empty CarModel stands in for a missing row, so callers never receive null.
	 */
	public CarModel getCarModelByObjId(int obj_id){
		CarModel carModel = carModelDAO.getCarModelById(obj_id);
		if(carModel==null){
			carModel = new CarModel();
		}
		return carModel;
	}

	public CwBbsContent getMainContentById(int contentId) {
		return cwBbsContentDAO.getMainContentById(contentId);
	}

	public CwBbsContent getContentById(int contentId) {
		return cwBbsContentDAO.getContentById(contentId);
	}
}
