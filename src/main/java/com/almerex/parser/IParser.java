/*
 * Contract for a parse job that runs in one call and may throw ParserException.
 */
package com.almerex.parser;

import org.htmlparser.util.ParserException;

public interface IParser {

    public void parser()throws ParserException;
	
}
