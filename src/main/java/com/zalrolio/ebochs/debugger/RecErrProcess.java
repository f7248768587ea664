/*
 * Uses the same relay as RecNormalProcess, but sends the process's error stream to the socket.
 */
package com.zalrolio.ebochs.debugger;

import java.net.Socket;

class RecErrProcess extends RecNormalProcess {

	public RecErrProcess(Socket socket, Process process) {
		super(socket, process);
		in = process.getErrorStream();
	}

}
