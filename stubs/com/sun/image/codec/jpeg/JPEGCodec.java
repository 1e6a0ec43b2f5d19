// Stand-in for com.sun.image.codec.jpeg.JPEGCodec (removed from the JDK): hands out an encoder over ImageIO.
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec {
	public static JPEGImageEncoder createJPEGEncoder(OutputStream out) {
		return new JPEGImageEncoder(out);
	}
}
