/*
 * Prints each result read from the socket through BochsReader until an empty result arrives, then
 * closes the stream.
 */
package com.zalrolio.ebochs.debugger;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

class ResultReader implements Runnable {
	Socket socket;

	public ResultReader(Socket socket) {
		this.socket = socket;
	}

	@Override
	public void run() {
		try {
			InputStream in = socket.getInputStream();
			BochsReader br = new BochsReader(in);
			
			String result = "";
			// An empty string ends the loop, so it is never printed.
			while (!(result = br.readResult()).isEmpty())
				System.out.println(result);
			in.close();
		} catch (IOException ie) {
		}
	}

}
