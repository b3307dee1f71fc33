package com.dorvaren.unityclient.desktop.framework.contacts.retrieval;

import com.dorvaren.unityclient.desktop.framework.util.ResourceExtractor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

public class AppleScriptRunner extends ResourceExtractor {


	/**
	 * Merges stderr into stdout, so error text from the process comes back as part of the result.
	 * Returns the trimmed output. On an exception it logs and returns whatever was read so far,
	 * untrimmed.
	 */
	public String runCommand(String[] args) throws IOException,
			InterruptedException {
		String processOutput = "";
		StringBuilder value = new StringBuilder();
		try {

			ProcessBuilder builder = new ProcessBuilder(args);
			// With one merged stream, a single reader drains everything, so the child cannot block
			// on a full error pipe.
			builder.redirectErrorStream(true);
			Process process = builder.start();
			BufferedReader br = new BufferedReader(new InputStreamReader(
					process.getInputStream()));

			while ((processOutput = br.readLine()) != null) {

				value.append(processOutput + "\n");
			}

			// The output is read to the end before waiting, so the process never stalls writing to
			// an undrained pipe.
			process.waitFor();
			br.close();
			processOutput = value.toString();

			// Only output longer than one character after trimming is logged as present.
			if (processOutput.trim().length() > 1) {
				logEnvironment("processOutput is not null");
			} else {
				logEnvironment("processOutput is null");

			}
			return processOutput.trim();
		} catch (Exception e) {
			logEnvironment("Exception in getProcessOutput and the exception is :"
					+ e);
			logEvent("OSxAppleScriptRunner", "getProcessOutput", "Exception is :" + e);
		}

		return value.toString();

	}

	/**
	 * Returns each line as one attribute, in one flat list, so a value holding a comma stays whole.
	 * Empty lines are skipped, but whitespace-only lines and "missing value" become "".
	 */
	public ArrayList<String> runCommandForList(String[] args)
			throws IOException, InterruptedException {
		/*
		 * This 'version' of runCommand returns an ArrayList of strings,
		 * instead of one summary string containing all the items.
		 */
		String x = "";

		ArrayList<String> contacts = new ArrayList<String>();
		try {
			ProcessBuilder builder = new ProcessBuilder(args);
			builder.redirectErrorStream(true);
			Process process = builder.start();

			BufferedReader br = new BufferedReader(new InputStreamReader(
					process.getInputStream()));

			while ((x = br.readLine()) != null) {

				if (x.length() > 0) {
					String[] contactDetails = { x };

					// Remove space trailing and prepending and add each
					// attribute individually to the ArrayList of contacts.
					for (String attribute : contactDetails) {
						if (attribute.length() > 0) {
							String cleanedAttribute = attribute.trim();

							// convert missing value from applescript into an
							// empty string.
							if (cleanedAttribute.trim().equals("missing value")) {
								contacts.add("");
							} else {
								contacts.add(cleanedAttribute);
							}

						}
					}
				}
			}
			process.waitFor();
			br.close();
			if (contacts.isEmpty()) {
				logEnvironment("The contacts array is empty");
			} else {
				logEnvironment("The contacts array is not empty");
			}
			return contacts;
		} catch (Exception e) {
			logEnvironment("Exception in getProcessOutputArray and the exception is :"
					+ e);
			logEvent("OSxAppleScriptRunner", "getProcessOutputArray", "Exception is :" + e);
		}

		return contacts;

	}

	/**
	 * Extracts the resource to fileName and passes the whole script text to osascript -e. A
	 * failure is logged and "" is returned. The file is only scheduled for deletion when the JVM
	 * exits.
	 */
	public String runScript(String appleScript, String fileName)
			throws Exception {
		String processOutput = "";
		prepareScript(appleScript, fileName);
		try {
			String args = readScriptFile(fileName);
			processOutput = runCommand(new String[] { "osascript", "-e",
					args });
			if (appleScript == "ChkOutlook")
				logEnvironment("Output returned from the :" + appleScript
						+ " and the output is:" + processOutput);
			if (appleScript == "ChkAddressBook")
				logEnvironment("Output returned from the :" + appleScript
						+ " and the output is:" + processOutput);
		} catch (Exception e) {
			logEnvironment("Exception in run method while executing the "
					+ appleScript + "script" + " and the exception is :" + e);
			e.printStackTrace();
		}
		try {
			File script = new File(fileName);

			script.deleteOnExit();
		} catch (Exception e) {
			logEvent("OSxAppleScriptRunner", "run", "unable to delete file while cheking true or false"
					+ appleScript + " Exception is: " + e);
		}
		return processOutput;
	}

	/**
	 * The script file is used as a String.format template, so args fill its placeholders and any
	 * literal % in the script must be written as %%. Errors while reading or formatting the script
	 * propagate to the caller.
	 */
	public ArrayList<String> runScriptWithArgs(String appleScript, Object[] args)
			throws Exception {
		/*
		 * Run the selected AppleScript. The list of arguments are formatted
		 * into the applescript string. In this case, the args variable is a
		 * list of properties to be selected by the script.
		 */

		// ArrayList contains all the values returned by the script
		ArrayList<String> processOutputAttributes = new ArrayList<String>();
		// The resource name doubles as the file name, resolved relative to the working directory.
		prepareScript(appleScript, appleScript);

		String script = String.format(readScriptFile(appleScript), args);
		processOutputAttributes = runCommandForList(new String[] { "osascript",
				"-e", script });

		// applescript returns "<NSAppleEventDescriptor: 'msng'>" for fields
		// that have no data. Codes below ensures it is written as ""

		Collections.replaceAll(processOutputAttributes,
				"<NSAppleEventDescriptor: 'msng'>", "");

		// schedule the temporary file for deletion.
		try {
			// Deletion is deferred to JVM exit, so repeated calls reuse and overwrite the same
			// file.
			File script1 = new File(appleScript);

			script1.deleteOnExit();
		} catch (Exception e) {
			logEnvironment("Exception in run method with arguments, and the exception is :"
					+ e);
			logEvent("OSxAppleScriptRunner", "run", "unable to delete file while checking true or false"
					+ appleScript + " Exception is: " + e);
		}
		return processOutputAttributes;
	}

	private void prepareScript(String resource, String to) {
		try {
			unpackResource(resource, to);
		} catch (IOException e) {
			logEvent("OSxAppleScriptRunner", "prepareScript", "unable to unpack " + resource + " to "
					+ to);
		}
	}

	/**
	 * A newline is re-added after every line, so the script keeps its line structure when passed
	 * through -e.
	 */
	private String readScriptFile(String to) throws IOException {
		/* Read an AppleScript from a file. */

		BufferedReader br = new BufferedReader(new FileReader(to));
		try {
			StringBuilder sb = new StringBuilder();
			String line = br.readLine();

			while (line != null) {
				sb.append(line);
				sb.append("\n");
				line = br.readLine();
			}
			return sb.toString();
		} finally {
			br.close();
		}
	}

	/**
	 * Drops every character outside 0x00-0x7F, so "José" becomes "Jos". If anything throws,
	 * including on a null line, the input is returned unchanged.
	 */
	protected String removeNonAscii(String line) {
		String temp = line;
		String tempText;
		try {
			tempText = temp.replaceAll("[^\\x00-\\x7F]", "");
		} catch (Exception e) {
			logException("Exception in replaceSpecialCharacter method, the exception is :"
					+ e);
			tempText = line;
		}
		return tempText;
	}

}
