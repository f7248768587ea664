/*
 * Forwards a process's output stream to a socket in chunks of up to 4096 bytes until end of
 * stream. A subclass can change the in field to forward another stream.
 */
package com.zalrolio.ebochs.debugger;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

class RecNormalProcess implements Runnable {

	Socket socket;
	InputStream in;

	public RecNormalProcess(Socket socket, Process process) {
		this.socket = socket;
		in = process.getInputStream();
	}

	@Override
	public void run() {
		try {
			byte[] buf = new byte[4096];
			// Only n bytes of each read are written. Any read or write error ends the relay
			// silently.
			for (int n = in.read(buf); n >= 0; n = in.read(buf))
				socket.getOutputStream().write(buf, 0, n);
		} catch (IOException ie) {
		}
	}

}
