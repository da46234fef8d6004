/*
 * Starts the socket command-server feature, then checks over a local socket that the services
 * command lists the admin service while it runs. It also checks that connections are refused after
 * the service is told the network was lost, that the service answers again once the network is
 * available, and that connections are refused after the feature stops. The helper retries because
 * each change may not show at once.
 */
package obriTec.generated;

import static org.junit.Assert.assertEquals;

import com.bravetor.app.wadapps.commandserver.socket.AdminService;

import ej.components.dependencyinjection.ServiceLoaderFactory;
import ej.wadapps.management.BackgroundServicesList;

import java.net.ConnectException;
import java.net.Socket;
import java.util.Objects;
import java.util.Scanner;

import org.junit.Test;

public class WADAPPScommandserversocketEntryPointTest {

	@Test
	public void servesCommandsWhileStartedAndConnected() throws Exception {
		WADAPPScommandserversocketEntryPoint feature = new WADAPPScommandserversocketEntryPoint();
		feature.start();
		assertServices(AdminService.class.getName());
		// The cast assumes the first background service is the admin service, which the assertion
		// just above implies when it is the only one.
		AdminService service = (AdminService) ServiceLoaderFactory.getServiceLoader().getService(BackgroundServicesList.class).get(0);
		service.onLost(null);
		assertServices(null);
		service.onAvailable(null);
		assertServices(AdminService.class.getName());
		feature.stop();
		assertServices(null);
	}

	// Sends services until answered expected, or refused if null
	private static void assertServices(String expected) throws Exception {
		String answer = ""; //$NON-NLS-1$
		// At most 50 tries, 100 ms apart, so about five seconds before failing; the loop stops
		// early once the answer matches.
		for (int tries = 0; tries < 50 && !Objects.equals(expected, answer); tries++) {
			Thread.sleep(100);
			try (Socket socket = new Socket("localhost", 4000)) { //$NON-NLS-1$
				socket.getOutputStream().write("services\n".getBytes()); //$NON-NLS-1$
				answer = new Scanner(socket.getInputStream()).nextLine();
			} catch (ConnectException e) {
				// A refused connection counts as null, the value expected while disconnected or
				// stopped.
				answer = null;
			}
		}
		assertEquals(expected, answer);
	}
}
