/*
 * Moves scraped question pages from staging tables on the host in dbIp into question, page-journal
 * and question-topic tables on the host in productDbIp, using plain JDBC. All connections use the
 * four static settings below, so initDBInfo must run before any query that should use other
 * values. The main path is the public insertQuestion: it merges the staged rows of each page URL
 * in a main_id group, then either inserts a question and a page row or updates the existing page,
 * writes the questionId back to staging, and rebuilds topic links for first pages. getMinId,
 * getMaxId and getMainIds choose which groups still hold unconverted rows, while getOldUrls,
 * getValuesMap and updateCwNewsGet read and flag cw_news_get. Id lists such as pserid, car_yearid
 * and sub_topic_id are comma-joined strings with a trailing comma.
 */
package com.almerex.util2.toQuestion.jdbc;

import com.almerex.util.SettingsUtil;
import com.almerex.autodata238.model.CwNewsGetFinal;
import com.almerex.almerex.model.CwPageJournal;
import com.almerex.datagrab.RandomUserinfo;
import com.almerex.util2.common.JdbcUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class DBTools {
    /**
     * Host for the staging side; every read of unconverted rows and every questionId write-back
     * goes here.
     */
    private static String dbIp=SettingsUtil.get("batch.db.test", "10.3.19.238:6611");
    /**
     * Host for the product side; questions, page-journal rows and topic links are written here.
     */
    private static String productDbIp=SettingsUtil.get("batch.db.product", "10.3.22.79:6610");
    private static String userName=SettingsUtil.get("jdbc.user", "db_user");
    private static String password=SettingsUtil.get("jdbc.password", "CHANGE_ME");
    /**
     * Overwrites all four settings with no checks; any later call in any method sees the new
     * values.
     */
    public static void initDBInfo(String iPTest, String iPProduct, String uName, String pword) {
        dbIp=iPTest;
        productDbIp=iPProduct;
        userName=uName;
        password=pword;
    }
    /**
     * Returns at most 50 distinct URLs not yet flagged 'Y' (null counts as not flagged), oldest
     * updateTime first; updateCwNewsGet sets the flag, so repeated calls move through the backlog.
     */
    public static List<String> getOldUrls() {
        String sql="select distinct Oldurl from cw_news_get  where (transferred != 'Y' or transferred is null ) order by updateTime asc limit 50";
       Connection conn=JdbcUtil.getConnection(dbIp, "autodata", userName, password);
       return JdbcUtil.getColoumValue(sql, conn);
    }

    /**
     * Folds every row for one URL into a single map: content comes from the first row by
     * updateTime, other scalar fields end with the last row's values, and pserid and car_yearid
     * are accumulated over all rows. Any exception is printed and gives null, and the finally
     * block still closes the result set, statement and connection.
     */
    @SuppressWarnings({ "unchecked" })
    public static Map getValuesMap(String url) {
        String sql="select * from cw_news_get where Oldurl  = ? order by updateTime asc";
        System.out.println("xxxx:"+sql);
        Connection conn=null;
        PreparedStatement st=null;
       ResultSet re=null;
        try {
           conn=JdbcUtil.getConnection(dbIp, "autodata", userName, password);
           st=conn.prepareStatement(sql);
           st.setString(1, url);
           re=st.executeQuery();
          StringBuffer hql=null;
          Map valuesMap=new HashMap();
          int i=0;
          while(re.next()){
              // i is set to 1 after the first row, so only the earliest row supplies content.
              if(i==0){
                  valuesMap.put("content", re.getString("content"));
              }
              valuesMap.put("user_id", re.getInt("user_id"));
              valuesMap.put("nickname", re.getString("nickname"));
              valuesMap.put("user_headUrl", re.getString("user_headUrl"));
              valuesMap.put("headUrl_s", re.getString("headUrl_s"));
              valuesMap.put("title", re.getString("title"));
              valuesMap.put("short_title", re.getString("short_title"));
              valuesMap.put("abstract0", re.getString("abstract0"));
              valuesMap.put("answer_num", re.getInt("answer_num"));
              valuesMap.put("visit_num", re.getInt("visit_num"));
              valuesMap.put("follow_num", re.getInt("follow_num"));
              valuesMap.put("elite", re.getInt("elite"));
              valuesMap.put("create_time", re.getString("create_time"));
              valuesMap.put("status", re.getInt("status"));
              valuesMap.put("award", re.getInt("award"));
              valuesMap.put("redirUrl", re.getString("redirUrl"));
              valuesMap.put("updateUser", re.getInt("updateUser"));
              valuesMap.put("updateTime", re.getString("updateTime"));
              valuesMap.put("forumIds", re.getString("forumIds"));
              valuesMap.put("fprovince", re.getInt("fprovince"));
              valuesMap.put("fcity", re.getInt("fcity"));
              valuesMap.put("fkeywords", re.getString("fkeywords"));
              valuesMap.put("derivation_type", re.getInt("derivation_type"));
              valuesMap.put("news_nature", re.getInt("news_nature"));
              valuesMap.put("bid", re.getInt("bid"));
              valuesMap.put("serid", re.getInt("serid"));
              valuesMap.put("pbid", re.getInt("pbid"));
              // Appends rather than overwrites; rows with pserid 12, 12 and 7 give "12,12,7,", and
              // the duplicates are removed later in getPserId.
              valuesMap.put("pserid", StringUtils.trimToEmpty((String)valuesMap.get("pserid")) + re.getInt("pserid")+",");
              valuesMap.put("spserid", re.getInt("spserid"));
              valuesMap.put("car_yearid", StringUtils.trimToEmpty((String)valuesMap.get("car_yearid")) + re.getInt("car_yearid")+",");
              valuesMap.put("Source", re.getString("Source"));
              valuesMap.put("Oldurl", re.getString("Oldurl"));
              valuesMap.put("yc_user", re.getString("yc_user"));
              valuesMap.put("output_status", re.getInt("output_status"));
              valuesMap.put("online_url", re.getString("online_url"));
              valuesMap.put("main_id", re.getInt("main_id"));
              i=1;
          }
          // Replaces the accumulated ids with cw_topic ids. With no matching rows pserid was never
          // put, getPserId gets null, and the resulting exception leads to the null return.
          valuesMap.put("pserid", getPserId((String)valuesMap.get("pserid")));
          return valuesMap;
          
        } catch (Exception e) {
           e.printStackTrace();
           return null;
        }
       finally{
           JdbcUtil.closere(re);
           JdbcUtil.closest(st);
           JdbcUtil.closeConn(conn);
       }
        
    }
    /**
     * Binds params to placeholders 1..n in order with setObject and returns the first generated
     * key if the driver gives one, otherwise the affected row count. An insert creating id 345
     * returns 345, and an update of 2 rows returns 2. On SQLException it returns 0, which callers
     * such as insertQuestion treat as failure.
     */
    private static int executeUpdate(String ip, String dbName, String sql, Object... params) {
        Connection conn=null;
        PreparedStatement st=null;
        ResultSet keys=null;
        try {
            conn=JdbcUtil.getConnection(ip, dbName, userName, password);
            st=conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < params.length; i++) {
                st.setObject(i+1, params[i]);
            }
            int count=st.executeUpdate();
            // JDBC does not allow commit while auto-commit is on, so the commit only runs when the
            // connection is in manual mode.
            if(!conn.getAutoCommit()){
                conn.commit();
            }
            keys=st.getGeneratedKeys();
            if(null!=keys && keys.next()){
                return keys.getInt(1);
            }
            return count;
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
        finally{
            JdbcUtil.closere(keys);
            JdbcUtil.closest(st);
            JdbcUtil.closeConn(conn);
        }
    }
    /**
     * Table name and condition are spliced into the SQL, and only oldUrl is bound. The result is a
     * comma-joined newsid list in updateTime order, such as "101,105", or an empty string when
     * there are no rows or on SQLException.
     */
    private static String getNewsIds(String dbName, String condition, String oldUrl) {
        String sql="select newsid from "+dbName+" where "+condition+" and Oldurl = ? order by updateTime asc";
        Connection conn=null;
        PreparedStatement st=null;
        ResultSet re=null;
        StringBuilder ids=new StringBuilder();
        try {
            conn=JdbcUtil.getConnection(dbIp, "autodata", userName, password);
            st=conn.prepareStatement(sql);
            st.setString(1, oldUrl);
            re=st.executeQuery();
            while(re.next()){
                // The separator goes only between entries, so the string can be placed straight
                // into an IN (...) list.
                if(ids.length()>0){
                    ids.append(",");
                }
                ids.append(re.getInt(1));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        finally{
            JdbcUtil.closere(re);
            JdbcUtil.closest(st);
            JdbcUtil.closeConn(conn);
        }
        return ids.toString();
    }
    /**
     * Turns a comma list of object ids into a list of cw_topic ids: it drops blanks and duplicates
     * while keeping first-seen order, then keeps the first topic id found for each entry. For
     * example, "12,12,7," becomes {12,7} and, if those map to 30 and 41, the result is "30,41,".
     * Entries with no topic are dropped, and a non-numeric entry makes Integer.valueOf throw.
     */
    private static String getPserId(String psids) {
        String[] stids=psids.split(",");
        LinkedHashSet set=new LinkedHashSet();
        for (int i = 0; i < stids.length; i++) {
            // String.split already drops trailing empty pieces, so this check is for blank pieces
            // in the middle or at the start.
            if(!"".equals(StringUtils.trimToEmpty(stids[i]))){
                set.add(stids[i]);
            }
        }
        Object[] os=set.toArray();
        StringBuffer psid=new StringBuffer();
        for (int i = 0; i < os.length; i++) {
           String objId=(String) os[i];
           String sql="select id from cw_topic where obj_id ="+Integer.valueOf(objId);
           List ids=JdbcUtil.getIntegerColoumValue(sql, JdbcUtil.getConnection(dbIp, "almerex", userName, password));
           if(null!=ids && ids.size()>0){
               psid.append(ids.get(0)).append(",");
           }
        }
        return psid.toString();
    }
  
   /**
    * Builds an insert from the map's keys in iteration order. Columns and placeholders are
    * appended in the same loop, so their positions always line up with params. An empty map leaves
    * hql null and nothing is executed. SQLException is printed and swallowed.
    */
   @SuppressWarnings("unchecked")
   public static void insert(String dbName,String tableName,Map valuesMap){
       Connection conn=null;
       PreparedStatement st=null;
       try {
           conn=JdbcUtil.getConnection(dbIp, dbName, userName, password);
           StringBuffer hql=null;
           List params=new ArrayList();
           if(valuesMap.size()>0){
               hql=new StringBuffer(" insert into ").append(tableName).append(" (");
               StringBuffer valussql=new StringBuffer();
               StringBuffer coloumsql=new StringBuffer();
               Iterator it = valuesMap.keySet().iterator();
               while(it.hasNext()){
                   String coloum=(String)it.next();
                   Object o=valuesMap.get(coloum);
                   valussql.append("?,");
                   params.add(o);
                   coloumsql.append(coloum).append(",");
               }
               // Removes the trailing comma left by the loop; the same is done for the placeholder
               // list.
               if(coloumsql.length()>0){
                   hql.append(coloumsql.substring(0, coloumsql.length()-1));
               }
               hql.append(") values (");
               if(valussql.length()>0){
                   hql.append(valussql.substring(0, valussql.length()-1));
               }
               hql.append(")");
           }
           System.out.println("************************");
          if(null!=hql){
              st=conn.prepareStatement(hql.toString());
              for (int i = 0; i < params.size(); i++) {
                  st.setObject(i+1, params.get(i));
              }
              st.executeUpdate();
              conn.commit();
          }
       } catch (SQLException e) {
           e.printStackTrace();
       }
       finally{
           JdbcUtil.closest(st);
           JdbcUtil.closeConn(conn);
       }
   }

    /**
     * Lists each main_id that has a first page (page_index 1) with no questionId in the half-open
     * range minId <= newsid < maxId. For example, 100 and 200 cover newsids 100 to 199.
     */
    public static List<Integer> getMainIds(String dbName ,int minId,int maxId) {
        String sql="select distinct main_id from "+dbName+" where questionId is null and page_index = 1 and newsid >="+minId+"  and newsid <"+maxId;
        System.out.println(sql);
        Connection conn=JdbcUtil.getConnection(dbIp, "autodata", userName, password);
        return JdbcUtil.getIntegerColoumValue(sql, conn);
    }
    /**
     * Splits on commas, trims each piece, and drops blanks and repeats while keeping first-seen
     * order. For example, " 3, 5,3,," gives [3, 5]. Null or blank input gives an empty list, and
     * the list is always mutable because callers run removeAll and addAll on it.
     */
    private static  List<String> generateList(String arg) {
        if(!"".equals(StringUtils.trimToEmpty(arg))){
            String[] as=arg.split(",");
            List retList=new ArrayList();
            for (int i = 0; i < as.length; i++) {
                as[i]=StringUtils.trimToEmpty(as[i]);
                if(!"".equals(as[i]) && !retList.contains(as[i])){
                    retList.add(as[i]);
                }
            }
            return retList;
        }
        return new ArrayList();
    }

    /**
     * Produces one merged record per unconverted URL of a main_id group, ordered by page_index.
     * The earliest row of each URL is the base, and the pserid and car_yearid of every row of that
     * URL are merged into it. Returns null when the group has no URLs, and skips a URL whose rows
     * give no ids.
     */
    private static List getMergedCwNewsGetFinlList(String dbName,int mainId,RandomUserinfo ru) {
        String urlsql="select distinct Oldurl from "+dbName+" where questionId is null and main_id ="+mainId+" order  by page_index asc ";
        List<String> urls=JdbcUtil.getColoumValue(urlsql,  JdbcUtil.getConnection(dbIp, "autodata", userName, password));
        List retList=null;
        if(null!=urls && urls.size()>0){
            retList=new ArrayList();
            for (int i = 0; i < urls.size(); i++) {
                String ids=getNewsIds(dbName, "questionId is null", urls.get(i));
                List datas=null;
                if(ids.length()>0){
                    String sql="select * from "+dbName+" where newsid in ("+ids+") order by updateTime asc ";
                    System.out.println(sql);
                    datas=JdbcUtil.query(sql, CwNewsGetFinal.class, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
                }
                if(null!=datas && datas.size()>0){
                    CwNewsGetFinal cf=(CwNewsGetFinal) datas.get(0);
                    List<String> yids=generateList(cf.getCar_yearid());
                    List<String> pserids=generateList(cf.getPserid());
                  // Removing and then re-adding moves repeated ids to the end, so order follows
                  // last appearance. For example, [2,1] merged with [2] gives [1,2], and [1,2]
                  // merged with [2,3] gives [1,2,3].
                  for (int j = 1; j < datas.size(); j++) {
                      CwNewsGetFinal xcf=(CwNewsGetFinal) datas.get(j);
                      List yl=generateList(xcf.getCar_yearid());
                      List ps=generateList(xcf.getPserid());
                      yids.removeAll(yl);
                      yids.addAll(yl);
                      pserids.removeAll(ps);
                      pserids.addAll(ps);
                  }
                  StringBuffer yidsb=new StringBuffer();
                  for (int j = 0; j < yids.size(); j++) {
                      yidsb.append(yids.get(j)).append(",");
                  }
                  StringBuffer psersb=new StringBuffer();
                  for (int j = 0; j < pserids.size(); j++) {
                      psersb.append(pserids.get(j)).append(",");
                  }
                  cf.setCar_yearid(yidsb.toString());
                  cf.setPserid(psersb.toString());
                  // The same random user overwrites the author fields of every page in the group.
                  cf.setUser_id(ru.getId());
                  cf.setUser_headUrl(ru.getHeadUrls());
                  cf.setNickname(ru.getName());
                  retList.add(cf);
                }
            }
            
        }
        return retList;
    }
    /**
     * Finds a staged row for the same URL that already has a questionId; it returns the first row
     * the query yields, because there is no ORDER BY, or null.
     */
    private static CwNewsGetFinal getUsedCwNewsGetFinal(String dbName,String oldUrl){
        String ids=getNewsIds(dbName, "questionId is not null", oldUrl);
        if(ids.length()==0){
            return null;
        }
        String sql="select * from "+dbName+" where newsid in ("+ids+")";
        List finals=JdbcUtil.query(sql, CwNewsGetFinal.class, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
        if(null!=finals && finals.size()>0){
            return (CwNewsGetFinal) finals.get(0);
        }
        return null;
    }
    /**
     * Each merged page goes one of two ways: a URL with no converted row gets a new question, a
     * page row, a write-back and, for first pages, topic links, while a URL already converted has
     * its existing page row merged and its staging rows re-marked. A failure on one page is logged
     * and the loop continues, except as described in the catch block.
     */
    public static void insertQuestion(String tbName,int mainId,RandomUserinfo ru) {
        List<CwNewsGetFinal> cfs=getMergedCwNewsGetFinlList(tbName,mainId,ru);
        if(null!=cfs){
        // Returns -1 when the group's first page has not been converted yet, so the branch further
        // down can fill it in.
        int mainQuestionId=getMainQuestionId(tbName,mainId);
        System.out.println("mainId:"+mainId+"mainQuestionId:"+mainQuestionId);
        // Holds the page_index of the most recent page taken through the insert branch, possibly
        // from an earlier pass, and the catch block reads it.
        int pageIndex=0;
        for (int i = 0; i < cfs.size(); i++) {
            try{
                int questionId=0;
            CwNewsGetFinal cf=cfs.get(i);
            CwNewsGetFinal ocf=getUsedCwNewsGetFinal(tbName,cf.getOldurl());
               if(null==ocf){
                   System.out.println("增加**********");
                   pageIndex=cf.getPage_index();
                   questionId=insertQuestion(cf);
                   // A result of 0 or less from executeUpdate means the insert failed. Throwing
                   // here skips the page row and the write-back for this URL.
                   if(questionId<=0){
                       throw new IllegalStateException("question insert failed, oldUrl:"+cf.getOldurl());
                   }
                   System.out.println("questionId:"+questionId+"oldUrl:"+cf.getOldurl());
                   // Takes the new question as the main one only when none is known yet, the page
                   // is page 1, and the URL holds mainId followed by a dot after position 0. For
                   // example, mainId 4512 matches ".../4512.html".
                   if(mainQuestionId<=0 && cf.getOldurl().indexOf(mainId+".")>0 && cf.getPage_index()==1){
                       mainQuestionId=questionId;
                       System.out.println("newMainQuestionId:"+mainQuestionId);
                   }
                   addPage(cf,mainQuestionId,questionId);
                   // Marks only the merged row by its newsid. Other staged rows of the same URL
                   // keep a null questionId, so a later run sees this URL through
                   // getUsedCwNewsGetFinal and takes the update branch, which marks them all.
                   setCfQuestionId(tbName,cf,questionId);
                   if(cf.getPage_index()==1){
                       addQuestionTopic(questionId,cf.getPserid());
                   }
               }
               else{
                   System.out.println("更新*******");
                   // Merges this run's ids into the existing page row instead of creating a second
                   // question for the URL.
                   updatePage(ocf.getQuestionId(),cf.getPserid(),cf.getCar_yearid());
                   // The URL-based overload marks every staged row for this URL with the existing
                   // questionId.
                   setCfQuestionId(tbName, ocf.getOldurl(), ocf.getQuestionId());
                   if(ocf.getPage_index()==1){
                       addQuestionTopic(ocf.getQuestionId(),cf.getPserid());
                   }
               }
            }
            catch(Exception e){
                e.printStackTrace();
                System.out.println("分页catch块");
                // A failure after a first page went through the insert branch ends the whole
                // group, so later pages are not attached to an incomplete main question.
                if(pageIndex==1){
                    return;
                }
            }
        }
        }
    }
    /**
     * Reads sub_topic_id from a page row of the question, merges the new ids into it after the old
     * ones (for example, "5,9," and "9,12," give [5,9,12]), deletes all of the question's topic
     * links, and inserts one link with status 0 per topic. If the question has no page row,
     * nothing changes.
     */
    public static void addQuestionTopic(int questionId,String subTopic) {
        String sql="select sub_topic_id from cw_page_journal where question_id = "+questionId;
        List<String> topics=JdbcUtil.getColoumValue(sql,JdbcUtil.getConnection(productDbIp, "almerex", userName, password));
        if(null!=topics && topics.size()>0){
            String subtopic=topics.get(0);
            List<String> otopics=generateList(subtopic);
            List<String> newopics=generateList(subTopic);
            otopics.removeAll(newopics);
            otopics.addAll(newopics);
            String dsql="delete from cw_question_topic where question_id = "+questionId;
            JdbcUtil.executeSql(dsql, JdbcUtil.getConnection(productDbIp, "almerex", userName, password));
            for (int i = 0; i < otopics.size(); i++) {
                String topic=otopics.get(i);
                String isql="insert into cw_question_topic (question_id,topic_id,status) values (?,?,0)";
                executeUpdate(productDbIp, "almerex", isql, questionId, topic);

            }
        }
        
    }
    /**
     * questionId is spliced into the SQL and the URL is bound; the update covers every staged row
     * with that Oldurl.
     */
    private static void setCfQuestionId(String tbName, String oldUrl, int questionId) {
        StringBuffer upsql= new StringBuffer(" update "+tbName+" set questionId =" + questionId
                + " where Oldurl = ? ");
        executeUpdate(dbIp, "autodata", upsql.toString(), oldUrl);
        
    }

    /**
     * Merges new sub-topic ids and year ids into the question's earliest page row by release_time,
     * then sets topic_id to the first merged topic. For example, old [5] and new [8,5] give [8,5]
     * and topic_id 8.
     */
    private static void updatePage(int questionId, String subTopId, String yid) {
        String sql="select * from cw_page_journal where question_id = "+questionId + " order by release_time asc";
        List pages=JdbcUtil.query(sql, CwPageJournal.class, JdbcUtil.getConnection(productDbIp, "almerex", userName, password));
        if(null!=pages && pages.size()>0){
            CwPageJournal page=(CwPageJournal) pages.get(0);
            List<String> topics=generateList(page.getSub_topic_id());
            List<String> yids=generateList(page.getYid());
            List<String> newtopics=generateList(subTopId);
            List<String> newyids=generateList(yid);
            topics.removeAll(newtopics);
            topics.addAll(newtopics);
            yids.removeAll(newyids);
            yids.addAll(newyids);
            int topid=page.getTopic_id();
            String subTopid=page.getSub_topic_id();
            String oyid=page.getYid();
            // The merged values are used only when both lists are non-empty; otherwise the row is
            // written back with its old values unchanged.
            if(topics.size()>0 && yids.size()>0){
                // A non-numeric topic id makes parseInt throw; the exception reaches the catch
                // block in insertQuestion.
                topid=Integer.parseInt(topics.get(0));
               StringBuffer  subtopicsb=new StringBuffer();
               for (int i = 0; i < topics.size(); i++) {
                   subtopicsb.append(topics.get(i)).append(",");
               }
               subTopid=subtopicsb.toString();
               StringBuffer yidsb=new StringBuffer();
               for (int i = 0; i < yids.size(); i++) {
                   yidsb.append(yids.get(i)).append(",");
               }
               oyid=yidsb.toString();
            }
            page.setTopic_id(topid);
            page.setSub_topic_id(subTopid);
            page.setYid(oyid);
            StringBuffer upsql=new StringBuffer("update cw_page_journal set topic_id = ");
            upsql.append("?,");
            upsql.append("sub_topic_id = ?,");
            upsql.append("yid = ? ");
            upsql.append(" where page_journal_id = ?");
            executeUpdate(productDbIp, "almerex", upsql.toString(), page.getTopic_id(), page.getSub_topic_id(), page.getYid(), page.getPage_journal_id());
        }
    }

    /**
     * Turns any exception from addQuestion, such as an unparsable create time, into 0 so the
     * caller's check of 0 or less catches it.
     */
    private static int insertQuestion(CwNewsGetFinal cf) {
        try{
        int questionId=addQuestion(cf);
        return questionId;
        }
        catch(Exception e){
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Inserts the page-journal row that links a question to its main question. topic_id is the
     * part of pserid before the first comma (for example, "30,41," gives "30") and is empty when
     * there is no comma.
     */
    private static void addPage(CwNewsGetFinal cf,int mainQuestionId,int questionId) {
        String topic_id="";
        String sub_topic_id=cf.getPserid();
        if(null!=sub_topic_id && sub_topic_id.contains(",")){
            topic_id=sub_topic_id.substring(0,sub_topic_id.indexOf(","));
        }
        String createTime=cf.getCreate_time();
        Date createDate=null;
        // Two input formats are tried: the pattern with CJK date-unit characters, then the dashed
        // one. Whichever parses last wins. If neither parses, createDate stays null and formatting
        // it throws, which ends this page in the caller's catch block.
        try{
        SimpleDateFormat dateformat2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
         createDate = dateformat2.parse(createTime);
        }
        catch(ParseException e){
            
        }
        try{
            SimpleDateFormat dateformat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
             createDate = dateformat2.parse(createTime);
            }
            catch(ParseException e){
                
            }

        
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowDate=dateformat1.format(new Date());
        createTime=dateformat1.format(createDate);
        int type=0;
        // Only the first non-blank forum id decides the page type.
        String[] types=StringUtils.trimToEmpty(cf.getForumIds()).split(",");
        if(null!=types && types.length>0){
            for (int i = 0; i < types.length; i++) {
                if(!"".equals(StringUtils.trimToEmpty(types[i]))){
                    type=getTypeByForumId(types[i]);
                    break;
                }
            }
        }
        // code_type is fixed at 3 in the SQL, so the ten arguments below fill the remaining ten
        // placeholders in order.
        String insertPage="insert into almerex.cw_page_journal (topic_id,sub_topic_id,main_question_id,question_id,newsSource,author,code_type,create_time,release_time,yid,type)values (?,?,?,?,?,?,3,?,?,?,?) ";
        String dbipstr=productDbIp;  //线上数据库
        executeUpdate(dbipstr, "almerex", insertPage,
                topic_id,
                sub_topic_id,
                mainQuestionId,
                questionId,
                StringUtils.trimToEmpty(cf.getSource().replaceAll("网站", "")),
                cf.getYc_user(),
                createTime,
                nowDate,
                cf.getCar_yearid(),
                type);
    }
    /**
     * Matching is exact and case-sensitive, so only these four strings give a non-zero type; note
     * that the last one is lower-case.
     */
    private static int getTypeByForumId(String forumId){
      if("Forum30".equals(forumId)){
          return 1;
      }
      if("Forum31".equals(forumId)){
          return 2;
      }
      if("Forum32".equals(forumId)){
          return 3;
      }
      if("forum11".equals(forumId)){
          return 4;
      }
      return 0;
    }

    /**
     * Inserts the question row and returns its generated id, or 0 when executeUpdate fails. The
     * create time is normalised in the same way as in addPage.
     */
    private static int addQuestion(CwNewsGetFinal cf) {
        String createTime=cf.getCreate_time();
        Date createDate=null;
        try{
        SimpleDateFormat dateformat01 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
         createDate = dateformat01.parse(createTime);
        }
        catch(Exception e){
            
        }
        try{
        SimpleDateFormat dateformat02 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
         createDate = dateformat02.parse(createTime);
        }
        catch(Exception e){
            
        }
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowDate=dateformat1.format(new Date());
        createTime=dateformat1.format(createDate);
        String nickName="";
        // A Source of "1" maps to a fixed display name; any other source uses its own text with a
        // fixed word removed.
        if("1".equals(cf.getSource())){
            nickName="汽车之家";
        }
        else{
        nickName=cf.getSource().replaceAll("网站", "");
        }
        // Of the 22 columns, 19 are placeholders; ismustfocus is a literal null. Binding is by
        // position, so the headUrl_s column gets the user head URL and content_first_image gets
        // headUrl_s.
        String insertQuestion="insert into almerex.cw_question (user_id ,nickname,headUrl_s,title,content,answer_num,visit_num,follow_num,elite,create_time,status,award,updateUser,updateTime,ismustfocus,forumIds,fprovince,fcity,fkeywords,visit_num_fake,redirUrl,content_first_image)" +
                "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
                null+",?,?,?,"+
                null+","+ //fkeywords为空 
                0+",?,?"+ //visit_num_fake为0
                ")";
       String dbipstr=productDbIp;  //线上数据库
       return executeUpdate(dbipstr, "almerex", insertQuestion,
               cf.getUser_id(),
               nickName,
               cf.getUser_headUrl(),
               cf.getTitle(),
               cf.getContent(),
               cf.getAnswer_num(),
               cf.getVisit_num(),
               cf.getFollow_num(),
               cf.getElite(),
               createTime,
               cf.getStatus(),
               cf.getAward(),
               cf.getUpdateUser(),
               nowDate,
               cf.getForumIds(),
               cf.getFprovince(),
               cf.getFcity(),
               StringUtils.trimToEmpty(cf.getRedirUrl()),
               cf.getHeadUrl_s());
    }
    /**
     * Marks one staged row by its newsid, with both values spliced into the SQL.
     */
    public static void setCfQuestionId(String tbName,CwNewsGetFinal cf,int questionId) {
       String sql="update "+tbName+" set questionId =" + questionId
       + " where newsid =" + cf.getNewsid();
       System.out.println(sql);
       JdbcUtil.executeSql(sql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
    }
    /**
     * Looks up the questionId of the group's first page, meaning page_index 1 with mainId followed
     * by a dot in the URL. Returns -1 when the helper gives no rows.
     */
    public static int getMainQuestionId(String dbName,int mainId) {
        String sql="select  questionId from "+dbName+" where main_id ="+mainId+" and page_index = 1 and Oldurl like '%"+mainId + ".%' limit 1";
        List<Integer> mainQuestionId=JdbcUtil.getIntegerColoumValue(sql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
        if(null!=mainQuestionId && mainQuestionId.size()>0){
            return mainQuestionId.get(0);
        }
        return -1;
    }
    /**
     * After this, getOldUrls no longer returns the URL.
     */
    public static void updateCwNewsGet(String url) {
        String sql="update cw_news_get set transferred = 'Y' where Oldurl = ?";
        executeUpdate(dbIp, "autodata", sql, url);
    }
    /**
     * True when any first-page row holds mainId followed by a dot in its URL, whether or not it
     * has been converted.
     */
    public static boolean mainPageExists(String dbName,int mainId){
        String sql="select newsid  from "+dbName+" where oldurl like '%"+mainId+".%' and page_index = 1";
        List<Integer> mainPageId=JdbcUtil.getIntegerColoumValue(sql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
        if(null!=mainPageId && mainPageId.size()>0){
            return true;
        }
        return false;
    }
    /**
     * Gives the largest newsid among the maxSize smallest unconverted rows, and so the end of a
     * batch. For example, unconverted ids 10, 11, 15 and 20 with maxSize 3 give 15. Returns 0 when
     * the helper gives no rows.
     */
    public static int getMaxId(String tbName,int maxSize){
        String sql="SELECT MAX(temp.newsid) FROM (SELECT newsid FROM "+tbName+" WHERE questionId IS NULL ORDER BY newsid LIMIT "+maxSize+") temp";
        List<Integer> ids=JdbcUtil.getIntegerColoumValue(sql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
        if(null!=ids && ids.size()>0){
            return ids.get(0);
        }
        return 0;
    }
    /**
     * Largest unconverted newsid over the whole table, or 0 when the helper gives no rows.
     */
    public static int getMaxId(String tbName){
      String sql="SELECT MAX(newsid) FROM "+tbName+" WHERE questionId IS NULL ORDER BY newsid ";
      List<Integer> ids=JdbcUtil.getIntegerColoumValue(sql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
      if(null!=ids && ids.size()>0){
          return ids.get(0);
      }
      return 0;
  }
    /**
     * Smallest unconverted newsid, usually used as the start of a getMainIds range; returns 0 when
     * the helper gives no rows.
     */
    public static int getMinId(String tbName){
      String sql="SELECT MIN(newsid) FROM "+tbName+" WHERE questionId IS NULL ";
      List<Integer> ids=JdbcUtil.getIntegerColoumValue(sql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
      if(null!=ids && ids.size()>0){
          return ids.get(0);
      }
      return 0;
  }

}
