/*
 * Reads characters from a stream until the text read so far ends with a prompt like "<bochs:5> ",
 * or until the stream ends, and returns that text.
 */
package com.zalrolio.ebochs.debugger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

class BochsReader extends InputStreamReader {

	public BochsReader(InputStream in) {
		super(in);
	}

	public String readResult() throws IOException {
		StringBuilder sb = new StringBuilder();
		for (int c = read(); c >= 0; c = read()) {
			sb.append((char) c);
			// The regex runs only after a space and only on the last 20 characters, so long output
			// is not rescanned. For example, "x<bochs:12> " matches, while "<bochs:> " does not
			// because it has no digits.
			if (c == ' ' && sb.substring(Math.max(0, sb.length() - 20)).matches("(?s).*<bochs:\\d+> "))
				break;
		}
		return sb.toString();
	}

}
