package com.almerex.web.servlet;

import javax.servlet.http.HttpServlet;

/**
 * Servlet implementation class TopicServlet
 */
public class TopicServlet extends HttpServlet {

}
