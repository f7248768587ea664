/*
 * Opens a loopback socket on the port given in the first argument. It then runs an InputWriter on
 * a daemon thread and a ResultReader on the main thread, and both share that socket.
 */
package com.zalrolio.ebochs.debugger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

public class Client {

	public static void main(String[] args) throws IOException {
		Socket socket = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0]));
		Thread writer = new Thread(new InputWriter(socket));
		// As a daemon, this thread cannot keep the JVM running once the ResultReader returns.
		writer.setDaemon(true);
		writer.start();
		new ResultReader(socket).run();
	}

}
