/*
 * Tests both relay paths over loopback sockets. One test runs Main with a cat process and checks
 * that a typed line comes back with "\r\n" turned into "\n". The other feeds Client a fake
 * server's output and checks where newlines are added.
 */
package com.zalrolio.ebochs.debugger;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.net.*;
import java.util.concurrent.*;

import org.junit.Test;

public class DebuggerTest {

	@Test(timeout = 5000)
	public void mainRelaysLinesUntilTheProcessExits() throws Exception {
		// The test binds to a free port and then releases it, so that port can be passed to Main.
		// The loop below retries until something accepts there.
		ServerSocket free = new ServerSocket(0);
		free.close();
		Thread main = new Thread(() -> Main.main(new String[] { "sh", "-c", "exec cat", "" + free.getLocalPort() }));
		main.start();
		Socket socket = null;
		while (socket == null)
			try {
				socket = new Socket(InetAddress.getLoopbackAddress(), free.getLocalPort());
			} catch (ConnectException ce) {
			}
		socket.getOutputStream().write("r\r\n".getBytes());
		InputStream in = socket.getInputStream();
		assertEquals('r', in.read());
		assertEquals('\n', in.read());
		socket.shutdownOutput();
		// After half-closing the socket, the relayed stream must end with -1.
		assertEquals(-1, in.read());
		main.join();
	}

	@Test(timeout = 5000)
	public void clientPrintsOneResultAtEachPrompt() throws Exception {
		ServerSocket server = new ServerSocket(0);
		Future<String> typed = Executors.newSingleThreadExecutor().submit(() -> {
			Socket socket = server.accept();
			byte[] line = new byte[3];
			socket.getInputStream().read(line);
			// Only "<bochs:1> " and "<bochs:22> " count as prompts, so the expected output breaks
			// after each of them and after the trailing "c".
			socket.getOutputStream().write("a\n<bochs:1> b<bochs:> x> <bochs:22> c".getBytes());
			socket.close();
			return new String(line);
		});
		// Client reads "r\n" here, but the server receives "r\r\n".
		System.setIn(new ByteArrayInputStream("r\n".getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Client.main(new String[] { "" + server.getLocalPort() });
		assertEquals("r\r\n", typed.get());
		assertEquals("a\n<bochs:1> \nb<bochs:> x> <bochs:22> \nc\n", out.toString());
	}

}
