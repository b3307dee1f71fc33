package com.dorvaren.unityclient.desktop.launcher;

import java.awt.Desktop;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * UnityClient entry point. Launcher executes all functions to both 
 * check for update availability and updates the unity.jar
 */
public class Launcher {

	/**
	 * FileHandler to log the all of the log messages from Launcher
	 */
	private FileHandler fileHandler;

	/**
	 * Constants for the operating systems that Launcher is currently 
	 * supports
	 */
	private static enum OperatingSystem {
		WINDOWS, MAC, UNIX, SOLARIS
	};

	/**
	 * Logger instance used to log all messages in Launcher
	 */
	private final Logger logger = Logger.getLogger(Launcher.class.getName());

	/**
	 * Class initialization method, sets up the log and logs Launcher 
	 * execution messages
	 */
	public Launcher()
	{		
		try 
		{
			File logsDir = new File("logs");
			// Create Directory if not created
			if(!logsDir.exists())
			{
				// Create the directory and provide appropriate messages if failed
				if(!logsDir.mkdir())
				{
					logger.log(Level.SEVERE, "Could not create logs Directory");
				}

				// Set Write Permission to File
				logsDir.setWritable(true);
			}

			// By default FileHandler overwrites logs/Launcher.log on each run. If the directory
			// could not be created this throws, and logging stays with the default handlers.
			fileHandler = new FileHandler("logs/Launcher.log");
			logger.addHandler(fileHandler);

			SimpleFormatter formatter = new SimpleFormatter();
			fileHandler.setFormatter(formatter);
		}
		catch (Exception e) 
		{
			logger.log(Level.SEVERE, "Could intantiate Launcher()" + Arrays.toString(e.getStackTrace()));
		}
	}

	/**
	 * Reads the jar manifest file and find the version number 
	 * of the existing jar
	 * 
	 * @return	The version number of the existing Unity.jar file
	 * @throws	IOException
	 */
	private String readJarVersion() throws IOException
	{
		try 
		{
			JarFile jar = new JarFile(new File("Unity.jar"));
			Manifest manifest = jar.getManifest();

			Attributes mainAttributes = manifest.getMainAttributes();

			// This value becomes the backup file name, e.g. "2.1.0" gives 2.1.0.jar in the working
			// directory.
			String version = mainAttributes.getValue("Bundle-Version");

			jar.close();
			logger.log(Level.INFO, "The version number of existing Unity.jar file is " + version);
			return version;
		} 
		catch (IOException e) 
		{
			logger.log(Level.SEVERE, "Could not read the version number from existing Unity.jar" + Arrays.toString(e.getStackTrace()));
			// The exception is wrapped so the caller's catch handles it and skips the update.
			throw new IOException(e);
		}	
	}

	/**
	 * Check if an update is available and if an Update is available then 
	 * start the update process, which would be performed by renaming the
	 * existing Unity.jar to &lt;version&gt;.jar and Update/new_Unity.jar to Unity.jar
	 */
	private void updateUnity()
	{
		logger.log(Level.INFO, "Updating Unity Entry");
		try 
		{
			File Update = new File("Update");

			// Create Directory if not created
			if(!Update.exists())
			{
				// Create the directory and provide appropriate messages if failed
				if(!Update.mkdir())
				{
					logger.log(Level.SEVERE, "Could not create logs Directory");
				}

				// Set Write Permission to File
				Update.setWritable(true);
			}

			if(Update.isDirectory())
			{
				// Filter the hidden files in checking if updates are available
				FilenameFilter filter = new FilenameFilter() {
					@Override
					public boolean accept(File dir, String name) {
						return !name.startsWith("."); 
					}
				};

				// The length of an array of filtered files indicates whether 
				// update is available or not
				int fileCnt = Update.list(filter).length;

				// Update available
				if(fileCnt > 0)
				{
					logger.log(Level.INFO, "Updates available");
					// If this throws, the catch below logs it and neither rename runs, so the
					// existing Unity.jar stays in place.
					String version = readJarVersion();
					logger.log(Level.INFO, "A new update is available. Rename the " +
							"existing Unity.jar to " + version + ".jar" + " and rename the " +
							"new_Unity.jar to Unity.jar");
					// Unity.jar is moved aside to a version-named backup first, so the name is
					// free before the new jar is moved into it.
					File file = new File("Update/new_Unity.jar");
					if(file.exists() && new File("Unity.jar").renameTo(new File(version + ".jar")))
					{
						if(file.renameTo(new File("Unity.jar")))
						{
							// When the rename above succeeds, nothing remains at this path, so this delete
							// has no effect.
							file.delete();
						}
						else
						{
							logger.log(Level.SEVERE, "Could not rename new_Unity.jar to Unity.jar");
							new File(version + ".jar").renameTo(new File("Unity.jar"));
						}
					}
					else
					{
						logger.log(Level.SEVERE, "No Update/new_Unity.jar, or could not move the existing Unity.jar aside for the update");
					}
				}
				else 
				{
					logger.log(Level.INFO, "No Updates available");
				}
			}
			logger.log(Level.INFO, "Updating Unity Exit");
		} 
		catch (Exception e) 
		{
			logger.log(Level.SEVERE, "Could not update Unity" + Arrays.toString(e.getStackTrace()));
		}
	}

	/**
	 * Restart the Unity client if a Restart.txt file is present
	 */
	private void restartUnity()
	{
		try 
		{ 
			File restartFile = new File("Restart.txt");

			if(restartFile.exists())
			{
				logger.log(Level.INFO, "Restarting Unity Client");

				// Get Unity.app Location
				String unityAppLoc = restartFile.getAbsolutePath().toString();
				unityAppLoc = unityAppLoc.replace("/Contents/Resources/Java/Restart.txt", "");

				// Delete the Restart File before restarting the client
				try 
				{
					// The marker is removed so that a later launcher run does not restart the
					// client again.
					restartFile.delete();
				} 
				catch (Exception e) 
				{
					logger.log(Level.SEVERE, "Could not delete Restart.txt" + Arrays.toString(e.getStackTrace()));
				}
				OperatingSystem os = detectOperatingSystem();

				if(os == OperatingSystem.WINDOWS)
				{
					logger.log(Level.INFO, "Underlying OS is WINDOWS");
					// The child process is started but not waited for; the launcher exits right
					// after.
					new ProcessBuilder("java", "-jar", "Unity.jar").start();
				}
				else if(os == OperatingSystem.MAC)
				{
					logger.log(Level.INFO, "Underlying OS is MAC");
					// On Mac the Unity.app bundle containing the working directory is opened, not
					// the Unity.jar in the working directory.
					Desktop desktop = Desktop.getDesktop();
					File file = new File(unityAppLoc);
					desktop.open(file);
				}
				else if (os == OperatingSystem.UNIX)
				{
					logger.log(Level.INFO, "Underlying OS is UNIX");
					new ProcessBuilder("java", "-jar", "Unity.jar").start();
				}
				else
				{
					logger.log(Level.INFO, "Underlying OS is UNKNOWN");
					new ProcessBuilder("java", "-jar", "Unity.jar").start();
				}
			}
		} 
		catch (IOException e) 
		{
			logger.log(Level.SEVERE, "Could not launch Unity.jar " + Arrays.toString(e.getStackTrace()));
		}
	}

	/**
	 * Exit the launcher instance
	 */
	private void exitLauncher()
	{
		logger.log(Level.INFO, "Launcher is exiting");
		// The exit code is 0 even when updating or restarting failed, because those failures are
		// only logged.
		System.exit(0);
	}

	/**
	 * Process to execute all of the above functions:
	 * 1. updateUnity()
	 * 2. restartUnity()
	 * 3. exitLauncher()
	 */
	private void runLauncher()
	{
		try 
		{			
			// Wait two seconds before starting
			Thread.sleep(2000);
			logger.log(Level.INFO, "Launcher is Starting");
			updateUnity();
			restartUnity();
			exitLauncher();
		} 
		catch (Exception e) 
		{
			logger.log(Level.SEVERE, "Could not launch Unity.jar " + Arrays.toString(e.getStackTrace()));
		}
	}

	/**
	 * Main method to call the Launcher instance and execute the actual process defined
	 * for the Launcher
	 * 
	 * @param args	Non-constant string arguments passed to the Launcher
	 */
	public static void main(String[] args)
	{
		new Launcher().runLauncher();
	}

	/**
	 * Returns Operating System running the desktop client
	 */
	private OperatingSystem detectOperatingSystem() {
		String os = System.getProperty("os.name").toLowerCase(); 
		if(os.indexOf("win") >= 0) 
		{
			return OperatingSystem.WINDOWS;
		} 
		else if(os.indexOf("mac") >= 0) 
		{
			return OperatingSystem.MAC;
		} 
		else if(os.indexOf("nix") >= 0 || os.indexOf("nux") >= 0 || os.indexOf("aix") >= 0) 
		{
			return OperatingSystem.UNIX;
		}
		else 
		{
			// Any name not matched above is treated as Windows, which launches through java -jar
			// like the Unix branch.
			return OperatingSystem.WINDOWS;
		}
	}

}
