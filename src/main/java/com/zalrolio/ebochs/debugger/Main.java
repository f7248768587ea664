/*
 * Starts an external command and pairs it with one client connecting on a loopback port; the
 * command runs only after that client connects, and then three threads sharing the socket and
 * process start.
 */
package com.zalrolio.ebochs.debugger;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class Main {

	public static void main(String[] args) {
		// all arguments but the last form the command line, the last one is the port
		String[] exe = new String[args.length-1];
		// Example: arguments prog -x 9000 give command [prog, -x] and port 9000.
		for (int i=0; i<args.length-1; i++)
			exe[i] = args[i];
		int port = Integer.parseInt(args[args.length-1]);
		try {
			ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
			Socket client = server.accept();	
			Process process = Runtime.getRuntime().exec(exe);
			Thread err = new Thread(new RecErrProcess(client, process));
			Thread out = new Thread(new RecNormalProcess(client, process));
			err.start();
			out.start();
			(new Thread(new DoClient(client, process))).start();
			process.waitFor();
			// Only two of the three threads are joined before the socket is closed.
			err.join();
			out.join();
			client.close();
			server.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
