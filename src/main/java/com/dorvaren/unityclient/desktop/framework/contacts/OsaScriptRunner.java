/*
 * Launches osascript as a child process and reads its merged stdout and stderr, either as one
 * trimmed string or as a list of lines. prepareScript unpacks the script resource to a file
 * through the inherited unpackResource. That file is read back and its text passed inline with -e,
 * then marked for deletion at JVM exit. runScriptWithArgs also fills format arguments into the
 * script text before running it.
 */
package com.dorvaren.unityclient.desktop.framework.contacts;

import com.dorvaren.unityclient.desktop.framework.util.ResourceExtractor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class OsaScriptRunner extends ResourceExtractor
{    	
		
	public String runCommand(String[] args) throws IOException, InterruptedException {
		StringBuilder processOutput = new StringBuilder();
		try {
			ProcessBuilder scriptbldr = new ProcessBuilder(args);
			// Merging stderr into stdout returns error text as output. It also lets one reader
			// drain everything, so the child cannot stall on a full stderr pipe.
			scriptbldr.redirectErrorStream(true);
			Process osaProc = scriptbldr.start();
			BufferedReader procRead = new BufferedReader(new InputStreamReader(osaProc.getInputStream()));
			String read;
			while ((read = procRead.readLine()) != null) {
				processOutput.append(read + "\n");
			}
			// Output is read to the end before waiting, so the child is never blocked writing
			// while this thread waits.
			osaProc.waitFor();
			procRead.close();
			if (processOutput.toString().trim().length() > 1) {
				this.logEnvironment("processOutput is not null");
			} else {
				this.logEnvironment("processOutput is null");
			}
			return processOutput.toString().trim();
		} catch (Exception e) {
			this.logEnvironment("Exception in getProcessOutput and the exception is :" + e);
			this.logEvent("OSxAppleScriptRunner", "getProcessOutput", "Exception is :" + e);
			// On failure, whatever was read so far is returned untrimmed.
			return processOutput.toString();
		}
	}

	
	/**
	 * Each output line is one entry, so a value holding a comma stays whole. "missing value"
	 * becomes "", while empty lines are dropped.
	 */
	public ArrayList<String> runCommandLines(String[] args) throws IOException, InterruptedException {
		ArrayList<String> dataContainer = new ArrayList<String>();
		try {
			ProcessBuilder scriptbldr = new ProcessBuilder(args);
			scriptbldr.redirectErrorStream(true);
			Process osaProc = scriptbldr.start();
			BufferedReader procRead = new BufferedReader(new InputStreamReader(osaProc.getInputStream()));
			String read;
			while ((read = procRead.readLine()) != null) {
				if (read.length() > 0) {
					// This loops over a one-element array, so each line is handled exactly once.
					for (String aLine : new String[] { read }) {
						if (aLine.length() > 0) {
							aLine = aLine.trim();
							// The line is trimmed first, so "  missing value " also becomes "".
							if (aLine.trim().equals("missing value")) {
								dataContainer.add("");
							} else {
								dataContainer.add(aLine);
							}
						}
					}
				}
			}
			osaProc.waitFor();
			procRead.close();
			if (dataContainer.isEmpty() == true) {
				this.logEnvironment("The contacts array is empty");
			} else{
				this.logEnvironment("The contacts array is not empty");
			}
		} catch (Exception e) {
			this.logEnvironment("Exception in getProcessOutputArray and the exception is :" + e);
			this.logEvent("OSxAppleScriptRunner", "getProcessOutputArray", "Exception is :" + e);
		}
		// Returns an empty list, not null, when the process cannot start or reading fails.
		return dataContainer;
	}

	public String runScriptFile(String source, String name) throws Exception {
		String results = "";
		this.prepareScript(source, name);
		try {
			String script = readFileText(name);
			// The script goes in as a single -e argument, so no shell quoting is involved.
			results = runCommand(new String[] { "osascript", "-e", script });
			if (source == "ChkOutlook" || source == "ChkAddressBook") {
				this.logEnvironment("Output returned from the :" + source + " and the output is:" + results);
			}
		} catch (Exception e) {
			this.logEnvironment("Exception in run method while executing the " + source + "script" + " and the exception is :" + e);
			e.printStackTrace();
		}
		try {
			File theScriptfile = new File(name);
			// deleteOnExit only schedules removal at normal JVM exit; the file remains while the
			// program runs.
			theScriptfile.deleteOnExit();
		} catch (Exception e) {
			this.logEvent("OSxAppleScriptRunner", "run", "unable to delete file while cheking true or false" + source + " Exception is: " + e);
		}
		return results;
	}
	
	public ArrayList<String> runScriptWithArgs(String scriptFullPath, Object[] arguments) throws Exception {
		ArrayList<String> resultString = new ArrayList<String>();
		this.prepareScript(scriptFullPath, scriptFullPath);
		String lines = readFileText(scriptFullPath);
		// Any literal % in the script text must be written as %%, or String.format throws and the
		// exception reaches the caller.
		String script = String.format(lines, arguments);
		resultString = runCommandLines(new String[] { "osascript", "-e", script });
		// Collections.replaceAll swaps only whole elements equal to this text, not substrings
		// inside a line.
		java.util.Collections.replaceAll(resultString, "<NSAppleEventDescriptor: 'msng'>", "");
		try {
			File theScriptfile = new File(scriptFullPath);
			theScriptfile.deleteOnExit();
		} catch (Exception e) {
			this.logEnvironment("Exception in run method with arguments, and the exception is :" + e);
			this.logEvent("OSxAppleScriptRunner", "run", "unable to delete file while checking true or false" + scriptFullPath + " Exception is: " + e);
		}
		return resultString;
	}
	/**
	 * An IOException is only logged. If no file results, the read that follows throws
	 * FileNotFoundException, which runScriptFile catches and runScriptWithArgs passes on.
	 */
	private void prepareScript(String sourceString,String file) {
		try {
			this.unpackResource(sourceString,file);
		} 
		catch(IOException ioEx)
		{
			this.logEvent("OSxAppleScriptRunner","prepareScript", "unable to unpack "+ sourceString+" to "+ file);
		}
	}
	/**
	 * A "\n" is appended after every line, so the text always ends with a newline and CRLF line
	 * ends become LF.
	 */
	private String readFileText(String name) throws IOException {
		BufferedReader br = new BufferedReader(new FileReader(name));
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
}
