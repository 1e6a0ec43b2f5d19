/*
 * Servlet filter that moves old page addresses to new ones by testing the full request URL against
 * three site prefixes: video share, journal and question pages. For each, the servlet path is
 * checked against a pattern, the numeric id is pulled out by splitting the path, the record is
 * looked up, and CwUrlBiz builds the new address from its id and creation time. Requests that fit
 * no pattern, and all other URLs, go on down the chain.
 */
package com.almerex.filter;

import com.almerex.bdo.almerex.Cw_questionBdo;
import com.almerex.bdo.almerex.VideoShareBdo;
import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.bean.almerex.VideoShareBean;
import com.almerex.biz.CwUrlBiz;
import com.lannonex.zixun.core.web.WebUtil;

import java.io.IOException;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RedirectFilter implements Filter {

    @Override
    public void destroy() {
    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        HttpServletResponse httpResponse = (HttpServletResponse) response;
        HttpServletRequest httpRequest = (HttpServletRequest) request;


        // Fallback target whenever a lookup finds no record, or a share or question request
        // throws.
        String redirectUrl = "/errorPage/404.html";

        String url = httpRequest.getRequestURL().toString();
        // A substring test on the full URL including scheme and host, so the same path under
        // another host or scheme reaches the final else and is passed on.
        if (url.indexOf("http://www.portal.example/share")>=0) {
            try {
                //视频分享的重定向
                String regexp = "/share/(\\d+)/(\\d+).html$";//判断ServletPath是否符合格式的正则表达式
                String servletPath = httpRequest.getServletPath();
                // Pattern.matches tests the whole path, so /share/12/345.html matches but any
                // extra segment does not.
                boolean isReTarget = Pattern.matches(regexp, servletPath);
                if (isReTarget) {
                    // Splitting /share/12/345.html on slash or dot gives "", "share", "12", "345",
                    // "html", so index 3, the second number, is taken as the video id.
                    String[] servletPathArr = httpRequest.getServletPath().split("[/.]");
                    String videoIdstr = servletPathArr[3];
                    int vid = Integer.parseInt(videoIdstr);

                    VideoShareBdo vBdo = VideoShareBdo.getInstance();
                    VideoShareBean vBean = vBdo.getSingleVShare(vid);
                    if (vBean != null) {
                        redirectUrl = CwUrlBiz.getNewShareVideoUrl(vBean.getId(), vBean.getCreateTime());
                    }
                    // Sent even when no share is found, in which case the client lands on the 404
                    // page.
                    httpResponse.sendRedirect(redirectUrl);
                } else {
                    chain.doFilter(request, response);
                }
            } catch (Exception e) {
                httpResponse.sendRedirect(redirectUrl);
            }
        }else if (url.indexOf("http://www.portal.example/pageJournal")>=0) {//日志详情的重定向
            String servletPath = httpRequest.getServletPath();
            String fn = httpRequest.getParameter("fn");//进入详情的标志
            int qId = WebUtil.getIntPara(httpRequest, "qId");
            System.out.println(servletPath+httpRequest.getParameter("qId"));
            String regexp = "/pageJournal/(\\d+)/(\\d+).html$";//判断ServletPath是否符合格式的正则表达式
            String regexp2 = "/pageJournal/(\\d+).html$";//判断ServletPath是否符合格式的正则表达式
            boolean isReTarget = Pattern.matches(regexp, servletPath);
            boolean isReTarget2 = Pattern.matches(regexp2, servletPath);
            // The query form fn=init with a positive qId enters the redirect even when the path
            // fits neither pattern.
            if ((fn != null && qId>0 && fn.equals("init")) || isReTarget || isReTarget2) {
                // The two patterns cannot both match, and a path id overrides the qId param:
                // /pageJournal/5/77.html yields 77 from index 3, /pageJournal/77.html yields 77
                // from index 2.
                if (isReTarget) {
                    String[] servletPathArr = httpRequest.getServletPath().split("[/.]");
                    String qIdstr = servletPathArr[3];
                    qId = Integer.parseInt(qIdstr);
                }
                if (isReTarget2) {
                    String[] servletPathArr = httpRequest.getServletPath().split("[/.]");
                    String qIdstr = servletPathArr[2];
                    qId = Integer.parseInt(qIdstr);
                }
                // This branch has no try, so a failed parse or lookup propagates to the container
                // rather than redirecting to the 404 page.
                Cw_questionBean qBean = Cw_questionBdo.queryByQId(qId);
                if (qBean != null) {
                    redirectUrl = CwUrlBiz.getNewPageJournalDetailUrl(qId, qBean.getCreate_time());
                }
                httpResponse.sendRedirect(redirectUrl);
            } else {
                chain.doFilter(request, response);
            }
        }else if (url.indexOf("http://www.portal.example/question")>=0) {
            try {
                //问题页面重定向到新的日志详情地址
                String regexp = "/question/(\\d+).html$";//判断ServletPath是否符合格式的正则表达式
                String servletPath = httpRequest.getServletPath();
                boolean isReTarget = Pattern.matches(regexp, servletPath);
                if (isReTarget) {
                    String[] servletPathArr = httpRequest.getServletPath().split("[/.]");
                    String questionIdstr = servletPathArr[2];
                    int qid = Integer.parseInt(questionIdstr);
                    // Looked up by id together with status 2; no match sends the request on down
                    // the chain instead of to the 404 page.
                    Cw_questionBean qBean = Cw_questionBdo.queryByQIdAndStatus(qid, 2);
                    //查不到的交给后续处理
                    if (qBean != null) {
                        redirectUrl = CwUrlBiz.getNewPageJournalDetailUrl(qBean.getId(), qBean.getCreate_time());
                        httpResponse.sendRedirect(redirectUrl);
                    } else {
                        chain.doFilter(request, response);
                    }
                } else {
                    chain.doFilter(request, response);
                }
            } catch (Exception e) {
                httpResponse.sendRedirect(redirectUrl);
            }
        } else {
            chain.doFilter(request, response);
        }
    }
}
