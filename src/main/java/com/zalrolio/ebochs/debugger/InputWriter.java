/*
 * Copies lines from standard input to the socket, flushing after each one, until input ends or an
 * IOException silently stops the loop.
 */
package com.zalrolio.ebochs.debugger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

class InputWriter implements Runnable {

	Socket socket;

	public InputWriter(Socket socket) {
		this.socket = socket;
	}

	@Override
	public void run() {
		try {
			OutputStream out = socket.getOutputStream();
			BufferedReader br = new BufferedReader(new InputStreamReader(
					System.in));
			for (String line = br.readLine(); line != null; line = br.readLine()) {
				// readLine strips the line terminator, so CRLF is appended again before writing.
				out.write((line + "\r\n").getBytes());
				out.flush();
			}
		} catch (IOException ie) {
		}
	}

}
