// Replaces the remote command library: answers each line of a connection.
package ej.rcommand;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.HashMap;
import java.util.Scanner;
import java.util.function.Supplier;

public class RemoteCommandManager extends HashMap<String, Supplier<String>> {

	private volatile PrintWriter connection;

	public void registerListener(String command, Supplier<String> answer) {
		put(command, answer);
	}

	public void serve(Socket socket) throws IOException {
		Scanner in = new Scanner(socket.getInputStream());
		this.connection = new PrintWriter(socket.getOutputStream(), true);
		while (in.hasNextLine()) {
			this.connection.println(getOrDefault(in.nextLine(), () -> "unknown command").get()); //$NON-NLS-1$
		}
	}

	public void stopAll() {
		if (this.connection != null) {
			this.connection.close();
		}
	}
}
