/*
 * Registers a remote command named services whose answer is the class names of the current
 * background services, joined by single spaces.
 */
package com.bravetor.wadapps.rcommand;

import ej.components.dependencyinjection.ServiceLoaderFactory;
import ej.rcommand.RemoteCommandManager;
import ej.wadapps.management.BackgroundServicesList;

import java.util.stream.Collectors;

/** The WADAPPS remote commands. */
public class WadappsCommands {

	/** Registers <code>services</code>: the background services. */
	public static void registerCommands(RemoteCommandManager commandManager) {
		// The supplier runs on each request, so the answer lists the services present at that
		// moment; with no services it is an empty string.
		commandManager.registerListener("services", () -> ServiceLoaderFactory.getServiceLoader() //$NON-NLS-1$
				.getService(BackgroundServicesList.class).stream().map(service -> service.getClass().getName())
				.collect(Collectors.joining(" "))); //$NON-NLS-1$
	}
}
