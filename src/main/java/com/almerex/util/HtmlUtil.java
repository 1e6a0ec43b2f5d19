/*
 * Rebuilds an HTML string from the nodes an htmlparser Parser extracts, filling in the alt
 * attribute of images that lack one. Each helper creates a fresh quiet parser over the input, sets
 * the given encoding and extracts nodes through a filter; on ParserException the helpers print the
 * trace and return null. generateImageHtml walks the full node list and concatenates each node's
 * text through getNodeText.
 */
package com.almerex.util;

import org.apache.commons.lang.StringUtils;
import org.htmlparser.Node;
import org.htmlparser.NodeFilter;
import org.htmlparser.Parser;
import org.htmlparser.filters.AndFilter;
import org.htmlparser.filters.HasAttributeFilter;
import org.htmlparser.filters.TagNameFilter;
import org.htmlparser.lexer.Lexer;
import org.htmlparser.lexer.Page;
import org.htmlparser.nodes.TextNode;
import org.htmlparser.tags.ImageTag;
import org.htmlparser.util.DefaultParserFeedback;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;

public class HtmlUtil {

  private static NodeList getNodeListByAttr(String html, String endCode, String attrName, String attrValue) {
    try {
      Parser parser = createParser(html);
      parser.setEncoding(endCode);
      NodeFilter filterClassInfo = new HasAttributeFilter(attrName, attrValue);
      return parser.extractAllNodesThatMatch(filterClassInfo);
    } catch (ParserException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Wraps the string in a Page and Lexer; QUIET feedback keeps the parser from reporting its own
   * messages.
   */
  private static Parser createParser(String inputHTML) {
    Lexer mLexer = new Lexer(new Page(inputHTML));
    return new Parser(mLexer, new DefaultParserFeedback(DefaultParserFeedback.QUIET));
  }

  @SuppressWarnings("unused")
  private static NodeList getNodeListByAtrrAndTag(String html, String endCode, String attrName, String attrValue,
      String tagName) {
    try {
      NodeFilter filterTag = new TagNameFilter(tagName);
      NodeFilter filterClassInfo = new HasAttributeFilter(attrName, attrValue);
      NodeFilter filterArticleInfo = new AndFilter(filterClassInfo, filterTag);
      Parser parser = createParser(html);
      parser.setEncoding(endCode);
      return parser.extractAllNodesThatMatch(filterArticleInfo);
    } catch (ParserException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 根据标签获取nodelist
   * 
   * @param html
   * @param endCode
   * @param tagName
   * @return
   */
  private static NodeList getNodeListByTag(String html, String endCode, String tagName) {
    try {
      Parser parser = createParser(html);
      parser.setEncoding(endCode);

      NodeFilter filterDiv = new TagNameFilter(tagName);

      return parser.extractAllNodesThatMatch(filterDiv);
    } catch (ParserException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * The anonymous filter accepts every node, so the result is everything the parser extracts
   * rather than a subset of tags.
   */
  private static NodeList getAllNodeList(String html, String endCode) {
    try {
      Parser parser = createParser(html);
      parser.setEncoding(endCode);
      return parser.extractAllNodesThatMatch(new NodeFilter() {
        public boolean accept(Node node) {
          return true;
        }
      });
    } catch (ParserException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 生成HTML, 为没有alt的图片补上alt
   * 
   * @param html
   * @param endCode
   * @param alt
   * @return
   */
  public static String generateImageHtml(String html, String endCode, String alt) {
    // A null list from a parse failure and an empty list both give an empty string.
    NodeList nodeList = getAllNodeList(html, endCode);
    if (null != nodeList && nodeList.size() > 0) {
      StringBuffer s = new StringBuffer();
      for (int i = 0; i < nodeList.size(); i++) {
        Node node = nodeList.elementAt(i);
        s.append(getNodeText(node, alt));
      }
      return s.toString();
    }
    return "";
  }

  /**
   * 获取节点String
   * 
   * @param node
   * @param altstr
   * @return
   */
  private static String getNodeText(Node node, String altstr) {
    // Each node's getText is wrapped by kind: images get a leading < and a trailing />, so they
    // come out self-closing; text nodes are copied as they are; any other node is wrapped in < and
    // >.
    StringBuffer s = new StringBuffer();
    if (node instanceof ImageTag) {
      String alt = ((ImageTag) node).getAttribute("alt");
      // trimToEmpty turns null and whitespace-only values into an empty string, so an img with no
      // alt or an alt of spaces gets altstr, while a non-blank alt is kept.
      if ("".equals(StringUtils.trimToEmpty(alt))) {
        ((ImageTag) node).setAttribute("alt", altstr);
      }
      s.append("<").append(node.getText()).append("/>");
    } else if (node instanceof TextNode) {
      s.append(node.getText());
    } else {
      s.append('<');
      s.append(node.getText());
      s.append('>');
    }

    return s.toString();
  }

}
