/*
 * Serves a per-user verification code, either drawn as a JPEG or checked against input. With an
 * act parameter it takes a code from FeedBiz.getRandCode and draws it. Without act it takes the
 * user's code from FeedBiz.getUserCode and answers success or fail when a code parameter is
 * present; otherwise it draws that code.
 */
package com.almerex.web.servlet;

import com.almerex.biz.FeedBiz;
import com.almerex.util.CookieUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 验证码
 */
public class ValidateCodeServlet extends HttpServlet {
	private static final long serialVersionUID = 428630211464831825L;
	
	static final int width = 90;//图片宽度
	static final int height = 35;//图片高度
	static final int fontSize = 30;//字体大小
	static final int fontSpacing = 13;//上一个字符右下角的x坐标值和下一个字符左下角的x坐标值之间的差
	
	@Override
	protected void service(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
	
		
		String clientCode = null;
		String act = req.getParameter("act");
		int userId = CookieUtil.getCwUserId(req);
		String svrCode = null;
		if (act != null) {
			svrCode = FeedBiz.getRandCode(userId);
		} else {
			svrCode = FeedBiz.getUserCode(userId);
			clientCode = req.getParameter("code");
		}
		
		if (clientCode == null) {//如果是显示验证码
			//在内存中创建图象
			BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
			//获取图形上下文
			Graphics2D g = img.createGraphics();
			//设置背景色
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, width, height);
			g.setColor(Color.CYAN);
			//随机产生干扰线，使图象中的认证码不易被其它程序探测到
			Random rand = new Random();
			for (int i = 0; i < 20; i++) {
				g.setColor(getColor());
				int x = rand.nextInt(width); // 随机生成起始点的x坐标值
				int y = rand.nextInt(height);	// 随机生成起始点的y坐标值
				// Each noise line starts inside the image and ends up to 40 pixels away in each
				// direction, so it may run past the edge.
				g.drawLine(x, y, x + rand.nextInt(80) - 40, y + rand.nextInt(80) - 40);
			}

			Font font = new Font("Fixedsys", Font.PLAIN, fontSize);
			g.setFont(font);
			int pos = 0;
			for (int i = 0; i < svrCode.length(); i ++) {
				String c = svrCode.substring(i, i + 1);
				// Each character starts 13 to 25 pixels after the previous one's start. Four
				// characters therefore start no later than x = 87, inside the 90-pixel width.
				int x = rand.nextInt(fontSpacing) + pos;
				pos = x + fontSpacing;
				// Baselines fall between y = 21 and y = 35.
				int y =  height - rand.nextInt(15);	// 随机生成起始点的y坐标值
				g.setColor(getColor());
				g.drawString(c, x, y);
			}
			
			//禁止图象缓存
			resp.setHeader("Pragma", "no-cache");
			resp.setHeader("Cache-Control", "no-cache");
			resp.setDateHeader("Expires", 0);
			resp.setContentType("image/jpeg");
			//将图象输出到Servlet输出流中
			ServletOutputStream sos = resp.getOutputStream();
			ImageIO.write(img, "jpeg", sos);
			sos.close();
		} else {
			// 检查用户输入是否正确
			if (clientCode.equalsIgnoreCase(svrCode)) {
				resp.getWriter().write("success");
			} else {
				resp.getWriter().write("fail");
			}
		}
		
	}

	private Color getColor() {
		Random rand = new Random();
		// nextInt(255) yields 0 to 254 per channel, so a component never reaches 255.
		Color color = new Color(rand.nextInt(255), rand.nextInt(255), rand.nextInt(255));
		return color;
	}

}
