package com.dorvaren.unityclient.desktop.framework.util;

import com.dorvaren.unityclient.desktop.framework.LoggingException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Copies a resource at the root of the class path (an AppleScript, IM.wav) to a file, relative
 * to the working directory, so that outside programs can read it.
 */
public class ResourceExtractor extends LoggingException {

	public void unpackResource(String resource, String to) throws IOException {
		InputStream in = getClass().getResourceAsStream("/" + resource);
		if (in == null) {
			throw new FileNotFoundException(resource);
		}
		try {
			Files.copy(in, Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
		} finally {
			in.close();
		}
	}
}
