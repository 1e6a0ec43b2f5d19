/*
 * Runs a daily prize draw for logged-in users, chosen by the request's fn value. "init" loads the
 * page data, "challenge" performs one draw and answers with JSON, and "try" writes a random number
 * straight to the response. A draw reads or creates the user's draw record and counts today's
 * attempts against a limit of three. It then decides a win from a random number, a daily quota and
 * pacing based on today's count of awarded cards, and saves the updated record. A win claims a
 * card from the reward table and links it to the draw record, so later draws skip the prize check.
 */
package com.almerex.logic;

import com.almerex.bdo.almerex.Cw_cjBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.RewardCardListBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.almerex.Cw_cjBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.RewardCardListBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.almerex.CWFeed;
import com.almerex.web.form.ASEvent2011Form;
import com.almerex.web.form.ActionForm;

import java.io.IOException;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ASEvent2012Logic extends Blogic
{
    @Override
    public String doBusiness(ActionForm form)
    {
        // fn is read again from the form here, so it replaces any value set earlier through setFn;
        // a missing or empty fn falls back to "init".
        fn = form.getFn();
        if (fn == null || "".equals(fn))
        {
            fn = "init";
        }
        // The cast assumes every form routed here is an ASEvent2011Form; any other form type
        // throws ClassCastException.
        ASEvent2011Form af = (ASEvent2011Form) form;
        if ("try".equals(fn))
        {//简单测试
            try
            {
                // Writes directly to the response and returns null, so this branch produces no
                // view name and no ajaxData attribute.
                response.getWriter().write("your number is :" + new Random().nextInt(1000));
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            return null;
        }
        else if ("challenge".equals(fn)) // 抽奖中
        {
            JSONObject jo = new JSONObject();
            // uid comes from setContext, and 0 means no logged-in user; the client gets a login
            // prompt with showMsg 1 and nothing is recorded.
            if (uid == 0)
            {
                try
                {
                    jo.put("msg", "请先登录再参加抽奖");
                    jo.put("showMsg", 1);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                return setAjaxData(jo);
            }
			/*
			 * 关注主题 如果有和主题相关的关注,就关注
			 */
            String tIds = af.getTopicIds();
            boolean folTopics = true;
            // Following topics matters for the draw: folTopics later narrows the random range from
            // 500 to 100, raising the chance of a hit.
            if (tIds == null || tIds.trim().length() == 0)
            {
                folTopics = false;
            }
            if (folTopics)
            {
                // topicIds is a comma-separated list of numeric ids; an id this user already
                // follows (checked with 1 as the second argument) is skipped, and a non-numeric
                // entry makes Integer.valueOf throw NumberFormatException.
                String[] topics = tIds.split(",");
                for (String t : topics)
                {
                    if (!AlmerexBiz.isFollowedByThisUser(uid, 1, Integer.valueOf(t)))
                    {
                        AlmerexBiz.followTopicOnly(uid, Integer.valueOf(t));
                    }
                }
            }
            int timeUsed = 0;
            Cw_cjBdo cjBdo = Cw_cjBdo.getInstance();
            // On a user's first draw a record is created with times 1 and the sentinel bingo time
            // that marks no prize, committed, and then read back so cj reflects the stored row.
            Cw_cjBean cj = cjBdo.getCJData(uid);
            if (cj == null)
            {
                cj = new Cw_cjBean();
                cj.setLastTime("SYSDATE()");
                cj.setTimes(1);
                cj.setUserId(uid);
                cj.setBingoTime("2099-12-31 00:00:00");
                try
                {
                    cjBdo.insert(cj);
                    cjBdo.commit();
                }
                catch (SQLException e)
                {
                    e.printStackTrace();
                    cjBdo.rollback();
                }
                cj = cjBdo.getCJData(uid);
                timeUsed = 1;
            }
            else
            {
                {
                    // A record with finished 0 restarts the count at 1; otherwise this draw is the
                    // stored times plus one, e.g. times 2 gives timeUsed 3, the last allowed draw.
                    if (cj.getFinished() == 0)
                    {
                        timeUsed = 1;
                    }
                    else
                    {
                        timeUsed = cj.getTimes();
                        timeUsed++;
                    }
                }
            }
            // With times already at 3, timeUsed becomes 4 and the request ends here without
            // updating the record, so the stored count stays at 3.
            if (timeUsed > 3)
            {// 已经超过定义的次数
                try
                {
                    jo.put("showMsg", 1);
                    jo.put("msg", "您今天的抽奖机会已用完，欢迎明天继续参与。");
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                return setAjaxData(jo);
            }

            RewardCardListBdo rewardBdo = RewardCardListBdo.getInstance();
            Random rdm = new Random();
            // ret in 0..3 yields the losing item value (ret + 1) * 2, which is 2, 4, 6 or 8; a win
            // reports item 5, which this formula never produces.
            int ret = rdm.nextInt(4);
            Cw_userBean userBean = Cw_userBdo.getUserById(uid);
			/*
			 * 抽奖时间机会每天都不同
			 */
            Calendar cd = Calendar.getInstance();
            // Calendar.MONTH is zero-based, hence the +1 before comparing with calendar months.
            int m = cd.get(Calendar.MONTH) + 1;
            int d = cd.get(Calendar.DATE);
            int tCount = 0;
            int dis = 0;
            // On the one day checked here the quota rises to 100 cards with 8 minutes of pacing;
            // every other day allows 20 cards with 30 minutes.
            if (m == 4 && d == 17)
            {
                tCount = 100;
                dis = 8;
            }
            else
            {
                tCount = 20;
                dis = 30;
            }
			/*
			 * 在本轮活动中已经获得过奖品,则不参加抽奖
			 *
			 * 统计时间和领奖是早8点开始
			 */
            if (((m == 4 && d > 16) || m > 4)
                    && (cj.getBingoTime() == null || cj.getBingoTime().equals("2099-12-31 00:00:00") || cj
                    .getBingoTime().length() <= 0))
            {
                // The draw runs only from the configured start day onward, and only while the
                // bingo time is null, empty or the sentinel; a user who already won goes to the
                // else branch, which reports bingo 0.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat longSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try
                {
                    Date now = new Date();
                    // timeStart is 08:00:00 today, built by formatting today's date and appending
                    // the time, so pacing counts elapsed minutes from the daily start.
                    Date timeStart = longSdf.parse(sdf.format(now) + " 08:00:00");
                    // rCount is the number of cards awarded today; it drives both the quota test
                    // and the pacing test below.
                    int rCount = rewardBdo.rewardCountToday();
                    // 关注了话题的用户百分之一的抽奖机会,否则五百分之一
                    Random rnd = new Random();
                    Calendar cdr = Calendar.getInstance();
                    cdr.setTime(now);
                    int hour = cdr.get(Calendar.HOUR_OF_DAY);
                    int rndInt = 0;
                    if (folTopics)
                    {
                        rndInt = rnd.nextInt(100);
                    }
                    else
                    {
                        rndInt = rnd.nextInt(500);
                    }
                    boolean bFlag = false;
                    // A win needs all four conditions: the quota is not reached, the random number
                    // hits one fixed value, the hour is at least 8, and either no card has been
                    // awarded today or the average minutes per card exceeds dis. On a normal day
                    // at 10:00 there are 120 elapsed minutes: rCount 3 gives 40 > 30 and passes,
                    // while rCount 4 gives 30 and fails.
                    if (rCount < tCount && rndInt == 88 && hour >= 8
                            && (rCount == 0 || ((now.getTime() - timeStart.getTime()) / 60000 / rCount) > dis))
                    {
						/*
						 * 没有填写邮箱或手机号、活跃度不够的用户不能中奖
						 */
                        String email = userBean.getEmail();
                        int ttl = userBean.getAnswernum() + userBean.getFocusnum() + userBean.getFollownum()
                                + userBean.getLinkednum() + userBean.getQuestionnum() + userBean.getVotenum();
                        // The email field must contain "@" or be an 11-character value starting
                        // with "1"; anything else, including null or empty, cannot win.
                        if (email != null && !email.equals("")
                                && (email.contains("@") || (email.startsWith("1") && email.length() == 11)))
                        {
                            // ttl sums the user's activity counters, and a total of three or fewer
                            // blocks the win.
                            if (ttl <= 3)
                            {
                                bFlag = false;
                            }
                            else
                            {
                                bFlag = true;
                                // Claims the next card, puts its number and password on the
                                // request, and writes the user's id, rrid and name onto the card
                                // row; a failed update is rolled back while the draw still reports
                                // a win.
                                RewardCardListBean rewardData = rewardBdo.getReward();
                                request.setAttribute("cardNo", rewardData.getCardNo());
                                request.setAttribute("cardPwd", rewardData.getPassword());
                                rewardData.setGotTime("SYSDATE()");
                                rewardData.setUserId(uid);
                                rewardData.setRrId(userBean.getRrid());
                                rewardData.setUserName(Cw_userBdo.getUserById(uid).getUsername());
                                try
                                {
                                    rewardBdo.update(rewardData, null);
                                    rewardBdo.commit();
                                }
                                catch (SQLException e)
                                {
                                    e.printStackTrace();
                                    rewardBdo.rollback();
                                }
                                // A real bingo time and the reward id on the draw record make the
                                // eligibility check skip this user once the record is saved below.
                                cj.setBingoTime("SYSDATE()");
                                cj.setRewardId(rewardData.getId());
                                try
                                {
                                    jo.put("bingo", 1);
                                    jo.put("item", 5);
                                    jo.put("msg", "中国移动30元手机充值卡一张。\n卡号:" + rewardData.getCardNo() + "\n密码:"
                                            + rewardData.getPassword());
                                }
                                catch (JSONException e)
                                {
                                    e.printStackTrace();
                                }
                                // The return value is ignored; the JSON stays in the ajaxData
                                // attribute and the method returns "ajax" at its end.
                                setAjaxData(jo);

                                CWFeed.deployCustom(
                                        uid,
                                        "北京车展",
                                        "http://hdn.xnimg.cn/photos/hdn121/20110720/1745/h_head_gV3C_353100022c782f76.jpg",
                                        "http://www.carqa.example/asEvent2012",
                                        "<p>"+userBean.getUsername()+"在车问网中了30元电话充值卡 </p>参与北京车展车问网幸运大摇奖，可获神秘车型使用权等大奖");


                            }
                        }
                        else
                        {
                            bFlag = false;
                        }
                    }
                    // A loss resets the bingo time to the sentinel and reports 3 - timeUsed draws
                    // left: timeUsed 2 gives tLeft 1 with the keep-trying message, and timeUsed 3
                    // gives tLeft 0 with the see-you-tomorrow message.
                    if (!bFlag)
                    {
                        cj.setBingoTime("2099-12-31 00:00:00");
                        try
                        {
                            jo.put("bingo", 0);
                            jo.put("tLeft", 3 - timeUsed);
                            jo.put("item", (ret + 1) * 2);
                            if (timeUsed == 3)
                            {
                                jo.put("msg", "期待您明天继续挑战！");
                            }
                            else
                            {
                                jo.put("msg", "您还有" + (3 - timeUsed) + "次机会，请继续挑战！");
                            }
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                        setAjaxData(jo);
                        // A losing draw also posts a feed entry under the user's id.
                        CWFeed.deployCustom(
                                uid,
                                "北京车展",
                                "http://hdn.xnimg.cn/photos/hdn121/20110720/1745/h_head_gV3C_353100022c782f76.jpg",
                                "http://www.carqa.example/asEvent2012",
                                "<p>"+userBean.getUsername()+"参加了车问网幸运抽奖活动，可惜没有中奖。 </p>参与北京车展车问网幸运大摇奖，可获神秘车型使用权等大奖");
                    }
                }
                catch (ParseException e)
                {
                    // If the 08:00 timestamp fails to parse, no JSON is set for this draw, yet the
                    // record below is still saved with the new count.
                    e.printStackTrace();
                }
            }
            else
            {// 活动未开始或已经中过奖
                try
                {
                    // Gives the same losing response as above, used before the start day or after
                    // a win; here the bingo time is left unchanged.
                    jo.put("bingo", 0);
                    jo.put("tLeft", 3 - timeUsed);
                    jo.put("item", (ret + 1) * 2);
                    if (timeUsed == 3)
                    {
                        jo.put("msg", "期待您明天继续挑战！");
                    }
                    else
                    {
                        jo.put("msg", "您还有" + (3 - timeUsed) + "次机会，请继续挑战！");
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                setAjaxData(jo);
                CWFeed.deployCustom(
                        uid,
                        "北京车展",
                        "http://hdn.xnimg.cn/photos/hdn121/20110720/1745/h_head_gV3C_353100022c782f76.jpg",
                        "http://www.carqa.example/asEvent2012",
                        "<p>"+userBean.getUsername()+"参加了车问网幸运抽奖活动，可惜没有中奖。 </p>参与北京车展车问网幸运大摇奖，可获神秘车型使用权等大奖");
            }

            // Every draw that reaches this point, win or lose, stores timeUsed as times; a failed
            // update is rolled back, and the client still gets its result.
            cj.setLastTime("SYSDATE()");
            cj.setTimes(timeUsed);
            try
            {
                cjBdo.update(cj, null);
                cjBdo.commit();
            }
            catch (SQLException r)
            {
                r.printStackTrace();
                cjBdo.rollback();
            }
            return "ajax";
        }
        else if ("init".equals(fn))
        {
            /*
			 * 获得话题标签以及其他活动信息
			 */
            Cw_topicBdo tBdo = Cw_topicBdo.getInstance();
            // Loads the event's topic by its fixed id for the page.
            Cw_topicBean topic = tBdo.getSingleTopic(502);
            request.setAttribute("topic", topic);
            RewardCardListBdo rewardBdo = RewardCardListBdo.getInstance();
            /*
			 * 获得上次获奖信息
			 */
            if (uid > 0)
            {
                // Only a logged-in user's earlier prize card is shown again.
                RewardCardListBean rewardData = rewardBdo.rewardHistory(uid);
                if (rewardData != null)
                {
                    request.setAttribute("cardNo", rewardData.getCardNo());
                    request.setAttribute("cardPwd", rewardData.getPassword());
                    request.setAttribute("gotTime", rewardData.getGotTime());
                }
            }
            /*
			 * 剩余抽奖次数
			 */
            Cw_cjBdo cjBdo = Cw_cjBdo.getInstance();
            // tLeft is set only when a draw record exists, and it is computed from times alone
            // without looking at finished.
            Cw_cjBean cj = cjBdo.getCJData(uid);
            SimpleDateFormat sdf = new SimpleDateFormat();
            if (cj != null)
            {
                request.setAttribute("tLeft", 3 - cj.getTimes());
            }
            /*
			 * 奖品列表
			 */
            List<Object> rList = rewardBdo.getRewardList();
            // rList holds the prize list for the page, and returning fn ("init") names the view.
            request.setAttribute("rList", rList);
            return fn;
        }
        // Any other fn also resolves to the init view, but none of the attributes above are set.
        return "init";
    }

}
