/*
 * Front controller servlet. A request with ajax header "1" first goes through CommonLogic.
 * Otherwise the servlet path is looked up in actionmap.xml, which names the Blogic class to run
 * and the ActionForm class to fill from the request. The forward name returned by doBusiness
 * selects the response: text for "ajax" and ajax errors, a redirect for "pageRedirct", or the path
 * of the matching forward child, which is then redirected to or dispatched.
 */
package com.almerex.web.servlet;

import com.almerex.logic.Blogic;
import com.almerex.logic.CommonLogic;
import com.almerex.web.form.ActionForm;
import com.lannonex.zixun.core.web.WebUtil;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Iterator;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class ActionSrv extends HttpServlet {
	private static final long serialVersionUID = 1278867812469728781L;
	private static final Logger log = Logger.getLogger(AskServlet.class);
	
	private static final String COM_MODE_AJAX = "1";
	/**
	 * Shared by all requests to this servlet instance. doPost assigns it before getAction, and
	 * getActions and parseXml read it, so it must be set before any map lookup.
	 */
	private ServletContext application;
	public ActionSrv() {
		super();
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response) {
		doPost(request, response);
	}

	@SuppressWarnings("unchecked")
	public void doPost(HttpServletRequest request, HttpServletResponse response) {
		try {
			String forward = null;
			ActionForm af = null;
			Element action = null;
			boolean ajaxMode = false;
			
			// Only the exact header value "1" selects the ajax path. Any other value, or no
			// header, goes straight to the action map.
			if(COM_MODE_AJAX.equals(request.getHeader("ajax"))){
				ajaxMode = true;
				CommonLogic  loc = new CommonLogic();
				loc.setContext(request, response);
				// A plain ActionForm is used here, and putFormData looks fields up with
				// getDeclaredField, so only fields declared on ActionForm itself get filled.
				af = new ActionForm();
				putFormData(af, request);
				forward = loc.doBusiness(af);
			}
			// Reached when the ajax path was skipped or CommonLogic returned null. In the second
			// case putFormData runs again on the same request.
			if(null == forward){
				application = request.getSession().getServletContext();
			    String path = request.getServletPath();
			    action = getAction(path);
			    // The exception is caught at the end of doPost and only logged, so no response
			    // body is written.
			    if(action == null) throw new Exception("Path not found error! Check actionmap.xml![" + path + "]");
			    String cls = action.attributeValue("type");
			    Class biz = Class.forName(cls);
			    Blogic bizCls = (Blogic) biz.newInstance();
			    bizCls.setContext(request, response);
			    cls = action.attributeValue("form");
			    Class form = Class.forName(cls);
			    af = (ActionForm) form.newInstance();
			    putFormData(af, request);
			    bizCls.setFn(af.getFn());//直接Set FN
			    forward = bizCls.doBusiness(af);
			}	
			if(null == forward){
				throw new Exception("Forward not found : -> query:" + request.getQueryString() + ", servlet path:" + request.getServletPath());
			}else if("ajax".equals(forward)){
				if(request.getAttribute("errorMsg")!=null){
					outputResult(request,response, (String)request.getAttribute("errorMsg"));
				}else{
					outputResult(request,response, (String)request.getAttribute("ajaxData"));
				}
				
			}else if(forward.equals("error") && ajaxMode){
				if(request.getAttribute("errorMsg")!=null){
					outputResult(request,response, (String)request.getAttribute("errorMsg"));
				}else{
					outputResult(request,response, (String)request.getAttribute("sysError"));
				}
				
			}else if(forward.equals("pageRedirct")){
				String url = (String) request.getAttribute("redirParms");
				if(null != url){
					response.sendRedirect(url);
				}else{
					throw new Exception("REDIR_PARM not set error!");
				}
			}else{
				String nextPath = getForward(action, forward);
				if(null != request.getAttribute("redirParms")){
					String[] parms = (String[]) (String[]) request.getAttribute("redirParms");
					for(int i = 0; i < parms.length; i++){
						// Each {i} in the path is replaced by parms[i]. For example,
						// "/t.do?id={0}&p={1}" with {"12","3"} becomes "/t.do?id=12&p=3". Because
						// replaceAll is used, a $ or backslash in a value is read as replacement
						// syntax.
						nextPath = nextPath.replaceAll("\\{" + String.valueOf(i) + "}", parms[i]);
					}
					response.sendRedirect(nextPath);
				}else if(nextPath.equals("/newTopic/three/sanlie2.jsp")){
					if(Integer.parseInt(request.getAttribute("topicTag").toString())!=1){
						request.getRequestDispatcher("/newTopic/newTopic.jsp").forward(request, response);
					}else{
						request.getRequestDispatcher(nextPath).forward(request, response);
					}
				}else{
					request.getRequestDispatcher(nextPath).forward(request, response);
				}
			}
		}catch(Exception e) { 
			log.error("", e);
			e.printStackTrace();
		}
	}
	
	private void outputResult(HttpServletRequest request, HttpServletResponse response,String outString){
		response.setContentType("text/html;charset=UTF-8");   
		try {
			PrintWriter pw = response.getWriter();
			pw.print(outString);
			pw.flush();
			pw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}     
	}
	
	/**
	 * Fills af from the request by reflection. If an fn attribute already exists, request
	 * attributes are the source. Otherwise parameters are the source, and an empty fn attribute is
	 * set, so any later call on the same request, such as the second call in doPost, reads
	 * attributes instead.
	 */
	private void putFormData(ActionForm af, HttpServletRequest request) throws Exception {
		Enumeration parms = null;
		boolean attr = false;
		if(null != request.getAttribute("fn")){
			parms = request.getAttributeNames();
			attr = true;
		}else{
			parms = request.getParameterNames();
			request.setAttribute("fn", "");
		}
		while(parms.hasMoreElements()){
			String key = (String) parms.nextElement();
			// fn is read from the request directly and stored through setFn, rather than found by
			// field reflection.
			if(key.equals("fn")){
				if(attr){
					af.setFn((String) request.getAttribute("fn"));
				}else{
					af.setFn(request.getParameter("fn"));
				}
			}else{
				Field f = null;
				try{
					// Only fields declared on the concrete form class match. Inherited fields and
					// unknown keys are skipped without error.
					f = af.getClass().getDeclaredField(key);
				}catch(NoSuchFieldException e){
					continue;
				}
				// The generic type string decides the conversion: an int field gives "int", a
				// String field gives "class java.lang.String", and a String[] field gives "class
				// [Ljava.lang.String;".
				String tp = f.getGenericType().toString();
				Method setMethod = null;
				if(tp.equals("class [Ljava.lang.String;")){
					// getMethod needs a public setter named set plus the capitalised key; for
					// example, key ids needs setIds(String[]). A missing setter throws and stops
					// filling the form.
					setMethod = af.getClass().getMethod("set" + firstLetterUpperCase(key), String[].class);
					if(attr){
						setMethod.invoke(af, new Object[]{(String[]) (String[]) request.getAttribute(key)});
					}else{
						setMethod.invoke(af, new Object[]{request.getParameterValues(key)});
					}
				}else if(tp.equals("class java.lang.String")){
					setMethod = af.getClass().getMethod("set" + firstLetterUpperCase(key), String.class);
					if(attr){
						setMethod.invoke(af, (String) WebUtil.getStringAttr(request, key));
					}else{
						setMethod.invoke(af, (String) WebUtil.getStringPara(request, key));
					}
				}else if(tp.equals("class java.lang.Integer") || tp.equals("int")){
					// Integer and int fields alike need a setter that takes a primitive int.
					setMethod = af.getClass().getMethod("set" + firstLetterUpperCase(key), int.class);
					if(attr){
						setMethod.invoke(af, (Integer) WebUtil.getIntAttr(request, key));
					}else{
						setMethod.invoke(af, (Integer) WebUtil.getIntPara(request, key));
					}
				}
				else if(tp.equals("class java.lang.Double") || tp.equals("double")){
					setMethod = af.getClass().getMethod("set" + firstLetterUpperCase(key), double.class);
					if(attr){
						setMethod.invoke(af, (Double) request.getAttribute(key));
					}else{
						setMethod.invoke(af, (Double) Double.valueOf(request.getParameter(key)));
					}
				}
				else if(tp.equals("class java.lang.Boolean") || tp.equals("boolean")){
					setMethod = af.getClass().getMethod("set" + firstLetterUpperCase(key), boolean.class);
					String value = null;
					if(attr){
						value = (String) request.getAttribute(key);
					}else{
						value = (String) request.getParameter(key);
					}
					// Only "0" means false; "1", "false" or any other text sets true.
					setMethod.invoke(af, ( (value.equals("0")) ? false : true ) );
				}
				
				else if(tp.equals("class java.lang.Long") || tp.equals("long")){
					setMethod = af.getClass().getMethod("set" + firstLetterUpperCase(key), long.class);
					if(attr){
						setMethod.invoke(af, (Long) WebUtil.getLongAttr(request, key));
					}else{
						setMethod.invoke(af, (Long) WebUtil.getLongPara(request, key));
					}
				}else{
					// Any other field type, such as a Date, aborts filling with this exception,
					// which doPost then logs.
					throw new Exception("Data type not found.");
				}
			}
		}
	}
	
	/**
	 * Returns the path attribute of the first child of action whose name attribute equals name, or
	 * null when none matches.
	 */
	@SuppressWarnings("unchecked")
	private String getForward(Element action, String name){
		Iterator i = action.elementIterator();
		while(i.hasNext()){
			Element forward = (Element) i.next();
			if(forward.attributeValue("name").equals(name)){
				return forward.attributeValue("path");
			}
		}
		return null;
	}
	
	/**
	 * Returns the first child of the root whose path attribute equals the servlet path exactly, or
	 * null if there is none.
	 */
	@SuppressWarnings("unchecked")
	private Element getAction(String path) throws DocumentException{
		Element actions = getActions();
		Iterator i = actions.elementIterator();
		while(i.hasNext()){
			Element action = (Element) i.next();
			if(action.attributeValue("path").equals(path)){
				return action;
			}
		}
		return null;
	}
	
	private Element getActions() throws DocumentException{
		// The root element is parsed once and cached under the context attribute actionmap. Later
		// calls reuse it, so changes to the file are not seen while the attribute is set.
		if(application.getAttribute("actionmap") == null){
			return parseXml();
		}else{
			return (Element) application.getAttribute("actionmap");
		}
	}
	
	private Element parseXml() throws DocumentException{
		SAXReader reader = new SAXReader();
		String p = getServletContext().getRealPath("/");
		Document doc = reader.read(getClass().getResource("/XmlConfig/sys/actionmap.xml")); // classes dir may lie outside the web root (jetty:run)
		application.setAttribute("actionmap", doc.getRootElement());
		return doc.getRootElement();
	}
	
	/**  
	 * 将字符串的首字母转大写  
	 *   
	 * @param s 需要转换的字符串  
	 * @return 首字母大写后的字符串
	 */  
	private  String firstLetterUpperCase(String s)
	{
		// For example, "pageNum" becomes "PageNum", which gives the setter name setPageNum.
		return s.substring(0, 1).toUpperCase() + s.substring(1);
	}
}
