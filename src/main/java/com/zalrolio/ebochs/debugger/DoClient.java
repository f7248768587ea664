/*
 * Copies text lines from a socket into a process's standard input one at a time, ending each with
 * "\n" and flushing so the process gets every line at once.
 */
package com.zalrolio.ebochs.debugger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

class DoClient implements Runnable {

	Socket socket;
	Process process;

	public DoClient(Socket socket, Process process) {
		this.socket = socket;
		this.process = process;
	}

	@Override
	public void run() {
		// Try-with-resources closes the process input at end of stream or on an IOException, so
		// the process then sees end of input. Errors are dropped silently.
		try (OutputStream out = process.getOutputStream()) {
			BufferedReader br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			// readLine also strips "\r", so "r\r\n" reaches the process as "r\n".
			for (String line = br.readLine(); line != null; line = br.readLine()) {
				out.write((line + "\n").getBytes());
				out.flush();
			}
		} catch (IOException ie) {
		}
	}

}
