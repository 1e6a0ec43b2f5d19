/*
 * Servlet filter that, when the ref param is hotnewsfeed or hotnews, writes one line to the
 * XceLogger under the category path almerex/feed/feedState; every request, logged or not, then
 * continues down the chain.
 */
package com.almerex.filter;

import com.almerex.biz.AlmerexBiz;
import com.almerex.om.CwUser;
import com.almerex.util.CommonUtil;
import com.almerex.util.CookieUtil;
import com.xiaonei.xce.log.XceLogger;
import com.xiaonei.xce.log.XceLoggerAdapter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class XNLoggerFilter implements Filter {
    private String encode;

    @Override
    public void destroy() {
    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        System.out.println("XNLoggerFilter init----------------");
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        String ref = request.getParameter("ref");
        System.out.println("XNLoggerFilter ref----------------"+ref);
        if (ref!=null && (ref.equals("hotnewsfeed") || ref.equals("hotnews"))){
            XceLogger logger = XceLoggerAdapter.getLogger();
            String time = System.currentTimeMillis()+"";
            String ip = CommonUtil.getRemoteIP((HttpServletRequest) request);
            // Keeps only the part before the first comma, so a list such as "a, b" logs as "a"; a
            // comma at position 0 is left as is.
            if (ip.indexOf(",")>0){
                ip = ip.substring(0,ip.indexOf(","));
            }
            int uid = CookieUtil.getCwUserId((HttpServletRequest) request);
            // Rebuilt as the request URL plus "?" and the raw query string, so the logged address
            // keeps ref and any other params.
            String url = ((HttpServletRequest)request).getRequestURL().toString()+"?"+((HttpServletRequest)request).getQueryString();
            System.out.println("XNLoggerFilter url----------------"+url);
            String rrid = request.getParameter("cwrrid");
            // rrid comes from the cwrrid param when non-blank, else from the user found by the
            // cookie's uid, else "0".
            if (rrid == null || rrid.trim().isEmpty()){
                CwUser user = AlmerexBiz.getCwUser(uid);
                if (user != null)
                    rrid = user.getRrid()+"";
                else
                    rrid = "0";
            }
            String[] p1 = {"almerex","feed","feedState"};
            // Space-separated fields in the order millisecond time, rrid, ip, url.
            String p2 = time+" "+rrid+" "+ip+" "+url;
            logger.addLog(p1, p2);
            System.out.println("XNLoggerFilter addLog----------------");
        }

        chain.doFilter(request, response);
    }
}
