/*
 * Asks an update server for a newer build of the application, downloads the offered jar and moves
 * it into an install directory, tracing most steps through AspectJ join points. run() waits a
 * minute and then puts periodicUpdates on a Timer. Each pass calls checkForUpdates2, which builds
 * the request with getUpdateXMLString, hands it with authToken to postSoapRequest, parses the
 * reply and keeps the offered version in the pending fields. A non-empty download path then goes
 * to checkForUpdates3, which copies the jar to new_Unity.jar in the working directory, moves it
 * under installDir and copies the pending version into major, minor, build and revision; the
 * application may then restart. The static JoinPoint.StaticPart fields are shared descriptors,
 * many filled by initJoinPoints from the static initializer, that getUpdateXMLString and
 * checkForUpdates3 pass to Factory.makeJP so TraceLogAspect and ExceptionLogAspect can record
 * entry, exit and failures.
 */
package com.dorvaren.unityclient.desktop.framework.update;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserProfileMessage;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import java.util.Timer;
import java.util.Scanner;
import java.util.TimerTask;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import javax.xml.xpath.XPathExpressionException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import javax.xml.xpath.XPathConstants;
import org.w3c.dom.Node;

/**
 * Extends ServiceBase and implements Runnable, so an instance can be handed to a Thread, an
 * executor or a Timer task. Only running is volatile. Any other field written on one thread and
 * read in run() on another needs its own happens-before edge. Starting the thread after the writes
 * provides one; later writes get no such guarantee.
 */
public class UpdateChecker extends AbstractLoggingRequester implements Runnable
{
	// ----------------------------------------------------------------------
	// Variables
	// ----------------------------------------------------------------------
	private String installDir= null;

	/**
	 * Each String field here is null until assigned. Code that reads one before it is set must
	 * handle null, not an empty string.
	 */
	private String serverUrl;

	/**
	 * Read once per getUpdateXMLString call and written as the serverHostName value of the
	 * request; a null here is passed on to setElementText as it is.
	 */
	private String serverHostName;

	/**
	 * The int version parts default to 0, so an unassigned part reads as 0 and cannot be told
	 * apart from a real 0.
	 */
	private int major;

	/**
	 * Starts at 0 and is never reset by the declaration alone. Whatever counts retries must reset
	 * it before a fresh round, or earlier failures carry over.
	 */
	private int retryCount;

	/**
	 * Third version part. It is sent as build, checkForUpdates2 uses it as the fallback when the
	 * reply's Build element is empty, and it is replaced by pendingBuild once checkForUpdates3 has
	 * moved a jar into place.
	 */
	private int build;

	/**
	 * Fourth version part, handled like build: sent as revision, kept when the Revision element is
	 * empty, and overwritten from pendingRevision after a successful install.
	 */
	private int revision;

	/**
	 * Written unchanged as the applicationName value of each request document.
	 */
	private String applicationName;

	/**
	 * Passed to postSoapRequest as its first argument, together with the request XML, on every
	 * check.
	 */
	private String authToken;

	/**
	 * Text that getUpdateXMLString parses into the request document; every later edit in that
	 * method addresses //GetUpdateForUserAndRuntime inside the document built from it.
	 */
	private String buildId;

	/**
	 * Defaults to 0 until the first check is recorded. It is a plain, non-volatile long, so a read
	 * from another thread may see a stale value. The Java memory model also does not promise that
	 * such reads and writes are atomic.
	 */
	private long lastCheckTime;

	/**
	 * Volatile makes every write visible to later reads on any thread without a lock, and each
	 * single read or write is atomic. A read followed by a write is not atomic. Two threads can
	 * both see false and both set true unless something else serialises them.
	 */
	private volatile boolean running;

	/**
	 * Text of RuntimeMinimumVersion from the last reply. checkRuntimeVersion splits it on dots; a
	 * null value is scanned as an empty string, which yields no parts and so passes the check.
	 */
	private String minimumVersion;

	/**
	 * Despite its name, holds the RuntimeDownloadPath text from the last reply;
	 * checkRuntimeVersion shows it after the runtime message in its dialog.
	 */
	private String errorMessage;

	/**
	 * A java.util.Timer runs all of its tasks one after another on a single background thread, so
	 * a task that blocks delays every task after it. Once cancel() is called the Timer accepts no
	 * new tasks, and rescheduling needs a new Timer. Its thread is not a daemon unless the Timer
	 * was created as one, so while it lives it keeps the JVM running. The field is null until a
	 * Timer is assigned.
	 */
	private Timer timer;
	/**
	 * Each of the static fields below holds the static part of one AspectJ join point: its kind,
	 * signature and source location. It carries no per-call arguments, target or this, so one
	 * value serves every instance and every thread. The fields are not final and are null until
	 * assigned. Code that reads one earlier gets null, not a descriptor. The names only label the
	 * fields; what each describes is whatever value is stored in it.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart entryGetClass;
	/**
	 * Set by initJoinPoints to the Class.getName call part at location 108, the partner of
	 * entryGetClass.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart entryGetName;
	/**
	 * The logTrace call part at location 108 that completes the statement begun by entryGetClass
	 * and entryGetName.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart entryLogTrace;
	/**
	 * getClass call part at location 109; with creatingGetName and creatingLogTrace it forms a
	 * second trace statement after the one at 108.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart creatingGetClass;
	private static org.aspectj.lang.JoinPoint.StaticPart creatingGetName;
	private static org.aspectj.lang.JoinPoint.StaticPart creatingLogTrace;
	private static org.aspectj.lang.JoinPoint.StaticPart buildDocument;
	/**
	 * Holds the replaceTag part at location 113, while setUserId holds the one at 112, so the
	 * order of these declarations does not follow location order.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart setServerHostName;
	/**
	 * replaceTag call part at location 112, the first of the eight tag edits whose parts run
	 * through location 119.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart setUserId;
	/**
	 * replaceTag call part at location 114, between setServerHostName at 113 and dialogResultPoint
	 * at 115.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart setRuntimeName;
	private static org.aspectj.lang.JoinPoint.StaticPart dialogResultPoint;
	/**
	 * Integer.toString call part at location 116, sharing that location with setMajor.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart majorIntObject;
	private static org.aspectj.lang.JoinPoint.StaticPart setMajor;
	/**
	 * Integer.toString call part at location 117; setMinor shares that location.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart minorIntObject;
	private static org.aspectj.lang.JoinPoint.StaticPart setMinor;
	/**
	 * Integer.toString call part at location 118; setBuild shares it.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart buildIntObject;
	private static org.aspectj.lang.JoinPoint.StaticPart setBuild;
	/**
	 * Integer.toString call part at location 119, the last number conversion before
	 * documentToString at 120.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart revisionIntObject;
	private static org.aspectj.lang.JoinPoint.StaticPart setRevision;
	/**
	 * convertDocToString call part at location 120, taking a Document and returning a String.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart documentToString;
	/**
	 * getClass call part at location 121; with exitGetName and exitLogTrace it forms the last
	 * trace statement inside the execution that invocation describes.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart exitGetClass;
	private static org.aspectj.lang.JoinPoint.StaticPart exitGetName;
	private static org.aspectj.lang.JoinPoint.StaticPart exitLogTrace;
	/**
	 * Holds the method-execution part for getUpdateXMLString at location 107, not a call part.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart invocation;
	private static org.aspectj.lang.JoinPoint.StaticPart panelEntryGetClass;
	private static org.aspectj.lang.JoinPoint.StaticPart panelEntryGetName;
	private static org.aspectj.lang.JoinPoint.StaticPart panelEntryLogTrace;
	private static org.aspectj.lang.JoinPoint.StaticPart panelCreatePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart panelLayoutInitPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart panelTitlePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart mainPanelPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart panelAddPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart okButtonPoint;
	/**
	 * Despite its name, holds a Class.getName call part at location 149, the partner of
	 * getClassPoint149b and logTracePoint149.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart cancelJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart dialogPackPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart dialogLocationPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart dialogShowPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart timerCreatePoint;
	/**
	 * Holds the method-execution part of run on Update at location 129, not a Timer.schedule call;
	 * the schedule call's part is schedulePoint134b.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart scheduleJoinPoint;
	/**
	 * getClass call part at location 159; getClassNameJoinPoint and initCallJoinPoint share that
	 * location and complete one logBackEndServers statement.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getClassJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getClassNameJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart initCallJoinPoint;
	/**
	 * Holds the getUpdateInterval call part at location 160; getIntervalHoursJoinPoint is the
	 * getUpdateIntervalHours call at the same location.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getUpdateSettingsJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getIntervalHoursJoinPoint;
	/**
	 * getObjProfile call part at location 161, declared to return a Profile; getUserIdJoinPoint is
	 * the getUserId call at that location.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getUserInfoJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserIdJoinPoint;
	/**
	 * One of two getBwServerAddress call parts at location 162.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getHostSettingJoinPoint;
	/**
	 * Same signature and location as getHostSettingJoinPoint, so two getBwServerAddress calls sit
	 * at 162. The two parts are still distinct objects, each with its own id.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getHostSettingRetryJoinPoint;
	/**
	 * String.split call part at location 163, recorded as returning String[].
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart splitHostJoinPoint;
	/**
	 * Despite its name, holds an Application.getVersion call part at location 164;
	 * splitDomainJoinPoint is the split at that same location.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getDomainJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart splitDomainJoinPoint;
	/**
	 * Integer.parseInt call part at location 165; the parts named for minor, build and revision
	 * follow at 166, 167 and 168, one location each.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart parseMajorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart parseMinorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart parseBuildJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart parseRevisionJoinPoint;
	/**
	 * A static part identifies its join point by source location as well as by signature. A second
	 * call to the same method at another place therefore needs its own descriptor, which is why
	 * this field exists alongside getClassJoinPoint and getClassNameJoinPoint.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getClassJoinPoint2;
	/**
	 * Class.getName call part at location 170, the partner of getClassJoinPoint2.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getClassNameJoinPoint2;
	/**
	 * First of the seven String append parts at location 172. initJoinPoints builds them in the
	 * order these fields are declared, with buildDocument built between the third and the fourth.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart appendUserIdKeyJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendEqualsJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendUserIdJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendCommaJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendHostKeyJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendEqualsHostJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendHostJoinPoint;
	/**
	 * This field and the next seven, through appendMajorJoinPoint, are the eight append parts at
	 * location 173; only appendMajorJoinPoint uses the int overload.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart appendCommaHostJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendAppNameKeyJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendEqualsAppJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendAppNameJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendCommaAppJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendMajorKeyJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendEqualsMajorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendMajorJoinPoint;
	/**
	 * The nine parts from here through appendCommaBuildJoinPoint sit at location 174;
	 * appendMinorJoinPoint and appendBuildJoinPoint are the two int appends among them.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart appendCommaMajorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendMinorKeyJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendEqualsMinorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendMinorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendCommaMinorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendBuildKeyJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendEqualsBuildJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendBuildJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendCommaBuildJoinPoint;
	/**
	 * The last five parts of that message, through toStringJoinPoint, sit at location 175;
	 * appendRevisionJoinPoint is the int append among them.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart appendRevisionKeyJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendEqualsRevisionJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendRevisionJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendCloseParenJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart reportStatusCallJoinPoint;
	/**
	 * Like every field in this block, this one names a single join point. Its number is only part
	 * of the field name and does not index or order anything.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint11;
	/**
	 * getClass call part at location 182, the first of the three parts of one logBackEndServers
	 * statement that ends with logEntryPoint.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getClassPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getNamePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart logEntryPoint;
	/**
	 * Thread.start call part at location 190, inside the execution that performUpdatePoint
	 * describes at 181.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart threadStartPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart performUpdatePoint;
	/**
	 * getServicesAndSettingsDialogGUI call part at location 196; confirmDialogPoint is the
	 * showConfirmationDialog call at the same location.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getDialogPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart confirmDialogPoint;
	/**
	 * Call part for checkForUpdates on Update at location 199, declaring IOException and
	 * XPathExpressionException.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart fetchUpdatePoint;
	/**
	 * contentEquals call part at location 201, two locations after the checkForUpdates call at
	 * 199.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart compareEmptyPoint;
	/**
	 * At location 202 this getServicesAndSettingsDialogGUI part pairs with showInfoDialogPoint.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getNoUpdateDialogPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart showInfoDialogPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart handleUpdatePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getSuccessDialogPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart confirmSuccessPoint;
	/**
	 * getUnityApplicationSuite call part at location 208; restartSuitePoint is the restartNow call
	 * at that location.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getSuitePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart restartSuitePoint;
	/**
	 * getClass call part at location 215, the first of three parts of the logException statement
	 * completed by getNameErrorPoint and logExceptionPoint.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getClassErrorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getNameErrorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart logExceptionPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart bytesPoint;
	/**
	 * getClass call part at location 220. With getNameOuter, the three append parts, toStringCheck
	 * and logEntryCall, it describes the entry message that checkForUpdates3 logs before touching
	 * any file.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getClassOuter;
	private static org.aspectj.lang.JoinPoint.StaticPart getNameOuter;
	private static org.aspectj.lang.JoinPoint.StaticPart appendPrefixCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart appendUrlCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart appendCloseCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart logEntryCall;
	/**
	 * exists call part at location 230, used for the first check on new_Unity.jar in
	 * checkForUpdates3.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart fileExistsCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart fileIsFileCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart fileDeleteCheck;
	/**
	 * createNewFile call part at location 233, used around the jar creation in checkForUpdates3.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart fileCreateCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart urlOpenStream;
	/**
	 * BufferedInputStream.read call part at location 241; checkForUpdates3 builds a fresh join
	 * point from it on every pass of its copy loop.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart streamRead;
	private static org.aspectj.lang.JoinPoint.StaticPart streamWrite;
	/**
	 * setWritable(boolean, boolean) call part at location 247, used when the downloaded jar gets
	 * its permission change.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart setWritableJar;
	/**
	 * getClass call part at location 252, the first of seven descriptors for the download-failure
	 * log in checkForUpdates3.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getClassDownloadError;
	private static org.aspectj.lang.JoinPoint.StaticPart getNameDownloadError;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDownloadPrefix;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDownloadUrl;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDownloadClose;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringDownload;
	private static org.aspectj.lang.JoinPoint.StaticPart logDownloadException;
	/**
	 * Used for the close of the buffered input on the failure path of checkForUpdates3;
	 * closeJarInput2 serves the same close on the normal path.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart closeJarInput;
	private static org.aspectj.lang.JoinPoint.StaticPart flushJarOutput;
	private static org.aspectj.lang.JoinPoint.StaticPart closeJarOutput;
	private static org.aspectj.lang.JoinPoint.StaticPart closeUrlInput;
	private static org.aspectj.lang.JoinPoint.StaticPart deleteTempJar;
	/**
	 * exists call part at location 274, used for the install-directory check on the failure path.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart existsInstallDir;
	private static org.aspectj.lang.JoinPoint.StaticPart mkdirInstallDir;
	/**
	 * getClass call part at location 276, the first of the descriptors for a directory-creation
	 * failure on the failure path of checkForUpdates3.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getClassDirError;
	private static org.aspectj.lang.JoinPoint.StaticPart getNameDirError;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirPrefix;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirUrl;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirClose;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringDirUrl;
	/**
	 * Append part at location 277 for the text "Could not create Directory" in the logged message;
	 * appendDirMessage2 at 279 serves the message of the thrown exception.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirMessage;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirPath;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringDirPath;
	private static org.aspectj.lang.JoinPoint.StaticPart logDirException;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirMessage2;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirPath2;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringDirPath2;
	/**
	 * setWritable call part at location 281, used for an install directory that was just created.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart setWritableInstallDir;
	private static org.aspectj.lang.JoinPoint.StaticPart renameJarToInstall;
	/**
	 * The retry fields have the same signatures as the streamWrite through mkdirInstallDir fields
	 * above, but they describe different call sites. Reusing one for the other would attribute
	 * events to the wrong place.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart retryStreamWrite;
	private static org.aspectj.lang.JoinPoint.StaticPart retryCloseJarInput;
	private static org.aspectj.lang.JoinPoint.StaticPart retryFlushJarOutput;
	private static org.aspectj.lang.JoinPoint.StaticPart retryCloseJarOutput;
	private static org.aspectj.lang.JoinPoint.StaticPart retryCloseUrlInput;
	private static org.aspectj.lang.JoinPoint.StaticPart retryDeleteTempJar;
	private static org.aspectj.lang.JoinPoint.StaticPart retryExistsInstallDir;
	private static org.aspectj.lang.JoinPoint.StaticPart retryMkdirInstallDir;
	/**
	 * Second set of descriptors for the same directory-error calls. It is kept apart from
	 * getClassDirError and the fields after it for the same source-location reason.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getClassDirError2;
	/**
	 * Class.getName call part at location 276, used for a directory-creation failure on the normal
	 * path of checkForUpdates3.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getNameDirError2;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirPrefix2;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirUrl2;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringDirUrl2;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirMessage3;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirPath3;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringDirPath3;
	/**
	 * logException call part at location 276, used when the normal path cannot create the install
	 * directory.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart logDirException2;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirMessage4;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirPath4;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringDirPath4;
	private static org.aspectj.lang.JoinPoint.StaticPart setWritableInstallDir2;
	private static org.aspectj.lang.JoinPoint.StaticPart renameJarToInstall2;
	/**
	 * getClass call part at location 287, the first of the seven descriptors for the exit message
	 * that checkForUpdates3 logs after a normal finish.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart getClassExit;
	private static org.aspectj.lang.JoinPoint.StaticPart getNameExit;
	private static org.aspectj.lang.JoinPoint.StaticPart appendExitPrefix;
	private static org.aspectj.lang.JoinPoint.StaticPart appendExitUrl;
	private static org.aspectj.lang.JoinPoint.StaticPart appendExitClose;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringExit;
	private static org.aspectj.lang.JoinPoint.StaticPart logExitCall;
	/**
	 * Despite its name, the method-execution part of download at location 219; checkForUpdates3
	 * builds its outer entering and leaving join point from it.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart checkEntryCall;
	private static org.aspectj.lang.JoinPoint.StaticPart checkGetClass;
	private static org.aspectj.lang.JoinPoint.StaticPart checkGetName;
	private static org.aspectj.lang.JoinPoint.StaticPart checkLogTrace;
	private static org.aspectj.lang.JoinPoint.StaticPart queryUrlBuilderPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendQueryUrlPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendUserIdKeyPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendUserIdPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendHostKeyPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendHostPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendAppNameKeyPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendAppNamePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendMajorKeyPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendMajorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendMinorKeyPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendMinorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendBuildKeyPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendBuildPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendRevisionKeyPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendRevisionPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart queryToStringPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart queryUrlCreatePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart openConnectionPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart setTimeoutPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getInputStreamPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart parseResponsePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart closeResponsePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart createXPathPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart evaluateVersionPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart evaluateUrlPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart evaluateMinimumPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart evaluateExpirationPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart evaluateMessagePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart versionSplitPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart parseLatestMajorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart parseLatestMinorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart parseLatestBuildPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart parseLatestRevisionPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart compareMajorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart compareMinorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart compareBuildPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart compareRevisionPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart minimumSplitPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart parseMinimumMajorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart parseMinimumMinorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart parseMinimumBuildPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart parseMinimumRevisionPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart dateFormatPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart parseExpirationPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart currentDatePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart expirationComparePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart expiredDialogPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart showExpiredPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart updateRequiredDialogPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart showUpdateRequiredPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart updateAvailableDialogPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart showUpdateAvailablePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart noUpdateDialogPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart showNoUpdatePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart checkTimePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart checkErrorGetClass;
	private static org.aspectj.lang.JoinPoint.StaticPart checkErrorGetName;
	private static org.aspectj.lang.JoinPoint.StaticPart checkErrorAppendPrefix;
	private static org.aspectj.lang.JoinPoint.StaticPart checkErrorAppendUrl;
	private static org.aspectj.lang.JoinPoint.StaticPart checkErrorAppendClose;
	private static org.aspectj.lang.JoinPoint.StaticPart checkErrorToString;
	private static org.aspectj.lang.JoinPoint.StaticPart checkErrorLog;
	private static org.aspectj.lang.JoinPoint.StaticPart checkExitGetClass;
	private static org.aspectj.lang.JoinPoint.StaticPart checkExitGetName;
	private static org.aspectj.lang.JoinPoint.StaticPart checkExitLogTrace;
	private static org.aspectj.lang.JoinPoint.StaticPart osNamePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart osVersionPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart vistaCheckPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart servicePackPoint;
	/**
	 * contentEquals call part at location 345, the first part listed for the checkJaveVersion
	 * body.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart versionEqualsPoint;
	/**
	 * System.getProperty call part at location 347, recorded as public static with one String
	 * parameter.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart systemVersionPoint;
	/**
	 * The A and B fields are two separate split call sites. The letters only keep the names
	 * distinct and say nothing about order.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart versionSplitPointA;
	private static org.aspectj.lang.JoinPoint.StaticPart versionSplitPointB;
	/**
	 * Scanner.nextInt call part at location 354; minorVersionPoint is a second nextInt at 355.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart majorVersionPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart minorVersionPoint;
	/**
	 * hasNextInt call part at location 353. hasNextMinorPoint has the same signature and location,
	 * so two hasNextInt calls sit at 353.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart hasNextMajorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart hasNextMinorPoint;
	/**
	 * hasNextInt call part at location 365, apart from the pair at 353.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart hasNextFallbackPoint;
	/**
	 * JPanel.setLayout call part at location 377, the first of the panel descriptors.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart panelLayoutPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getRuntimeValuePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendHeadingPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendBuilderPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendUnderlinePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getDownloadPathPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDownloadPathPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendSeparatorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendFieldPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendBuilderPoint2;
	private static org.aspectj.lang.JoinPoint.StaticPart appendClosingPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringPoint;
	/**
	 * Cursor.getPredefinedCursor call part at location 381, recorded as public static with an int
	 * parameter.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart cursorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart setCursorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart addNorthPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getRuntimeNamePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendNamePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendJreSuffixPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendNewlinePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getMinVersionPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendMinVersionPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendColonPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendMessagePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart textToStringPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart setWrapPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart setEditablePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart addCenterPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart addMouseListenerPoint;
	/**
	 * showConfirmationDialog call part on UnityBaseUI at location 422, taking a JPanel and
	 * returning an int.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart showConfirmPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart showInProgressPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart showCancelledPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart entryPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart exitJoinPoint;

/**
 * Update service that holds the identity and version values sent when asking the update server for
 * a newer build.
 */

   private String userId;
   /**
    * The four version parts are sent as decimal strings in the order major, minor, build,
    * revision.
    */
   private int minor;
   // The version offered by the last check; it becomes the version sent once its jar is in place.
   private int pendingMajor, pendingMinor, pendingBuild, pendingRevision;
   /**
    * These static parts describe each traced call site. They are shared by all instances and stay
    * null until the static initializer below has run.
    */
   private static JoinPoint.StaticPart entryGetClassPart;
   /**
    * Static part of the entry getName join point in getUpdateXMLString, whose target is the Class
    * object rather than this.
    */
   private static JoinPoint.StaticPart entryGetNamePart;
   /**
    * Static part of the Entry logTrace join point, whose argument array holds the class name, the
    * method name and "Entry".
    */
   private static JoinPoint.StaticPart entryLogTracePart;
   /**
    * Static part for the second getClass call in getUpdateXMLString, the one before the "Creating
    * XML" trace.
    */
   private static JoinPoint.StaticPart creatingGetClassPart;
   private static JoinPoint.StaticPart creatingGetNamePart;
   private static JoinPoint.StaticPart creatingLogTracePart;
   /**
    * Static part of the parse join point, which records the false flag and the build id as its two
    * arguments.
    */
   private static JoinPoint.StaticPart createDocumentPart;
   /**
    * Static part for the serverHostName edit of the request document.
    */
   private static JoinPoint.StaticPart setServerHostNamePart;
   private static JoinPoint.StaticPart setUserIdPart;
   private static JoinPoint.StaticPart setRuntimeNamePart;
   /**
    * Static part for the applicationName edit, which comes between the runtime and major edits in
    * getUpdateXMLString.
    */
   private static JoinPoint.StaticPart setApplicationNamePart;
   /**
    * Static part of the Integer.toString join point for major, built with a null target because
    * the call is static.
    */
   private static JoinPoint.StaticPart majorToStringPart;
   private static JoinPoint.StaticPart setMajorPart;
   private static JoinPoint.StaticPart minorToStringPart;
   private static JoinPoint.StaticPart setMinorPart;
   private static JoinPoint.StaticPart buildToStringPart;
   private static JoinPoint.StaticPart setBuildPart;
   private static JoinPoint.StaticPart revisionToStringPart;
   private static JoinPoint.StaticPart setRevisionPart;
   /**
    * Static part of the join point around toXmlString, the call that serializes the finished
    * document.
    */
   private static JoinPoint.StaticPart documentToStringPart;
   /**
    * Static part for the getClass call before the Exit trace of getUpdateXMLString.
    */
   private static JoinPoint.StaticPart exitGetClassPart;
   private static JoinPoint.StaticPart exitGetNamePart;
   private static JoinPoint.StaticPart exitLogTracePart;
   /**
    * Execution part of getUpdateXMLString; the one join point built from it is passed to both
    * logEntering and logLeaving.
    */
   private static JoinPoint.StaticPart getUpdateXMLStringPart;
   private static JoinPoint.StaticPart staticPart24;
   private static JoinPoint.StaticPart staticPart25;
   private static JoinPoint.StaticPart staticPart26;
   private static JoinPoint.StaticPart staticPart27;
   private static JoinPoint.StaticPart staticPart28;
   private static JoinPoint.StaticPart staticPart29;
   private static JoinPoint.StaticPart staticPart30;
   private static JoinPoint.StaticPart staticPart31;
   private static JoinPoint.StaticPart staticPart32;
   private static JoinPoint.StaticPart staticPart33;
   private static JoinPoint.StaticPart staticPart34;
   private static JoinPoint.StaticPart staticPart35;
   private static JoinPoint.StaticPart staticPart36;
   private static JoinPoint.StaticPart staticPart37;
   private static JoinPoint.StaticPart staticPart38;
   private static JoinPoint.StaticPart staticPart39;
   private static JoinPoint.StaticPart staticPart40;
   private static JoinPoint.StaticPart staticPart41;
   private static JoinPoint.StaticPart staticPart42;
   private static JoinPoint.StaticPart staticPart43;
   private static JoinPoint.StaticPart staticPart44;
   private static JoinPoint.StaticPart staticPart45;
   private static JoinPoint.StaticPart staticPart46;
   private static JoinPoint.StaticPart staticPart47;
   private static JoinPoint.StaticPart staticPart48;
   private static JoinPoint.StaticPart staticPart49;
   private static JoinPoint.StaticPart staticPart50;
   private static JoinPoint.StaticPart staticPart51;
   private static JoinPoint.StaticPart staticPart52;
   private static JoinPoint.StaticPart staticPart53;

   // Prepares the join point descriptions used by the woven tracing calls
   static
   {
      // Runs once when the class is initialized, before any instance exists, so each descriptor
      // that initJoinPoints assigns is in place before any instance method builds a join point
      // from it.
      initJoinPoints();
   }

   /**
    * Builds the update request as an XML string. It fills the GetUpdateForUserAndRuntime node with
    * server host, user id, runtime, application name and the four version numbers, tracing entry
    * and exit around the work. Any failure is logged at its call site and then passed to rethrow.
    */
   private String getUpdateXMLString()
      throws XPathExpressionException
   {
      try
      {
         // The execution join point is built once and shared by enter and exit, so both trace
         // records describe the same call.
         JoinPoint executionPoint = Factory.makeJP(getUpdateXMLStringPart, this, this);
         try
         {
            // Entry is logged before increaseIndent, and logLeaving runs after decreaseIndent, so
            // both records sit outside the indented body. If logEntering throws, increaseIndent
            // never runs, but logLeaving in the outer finally still does.
            TraceLogAspect.aspectOf().logEntering(executionPoint);
            // Declared without a value. The return below compiles only because every path that
            // reaches it passes through the assignment at the end of the inner try.
            String result;
            try
            {
               TraceLogAspect.aspectOf().increaseIndent();

               // Both this and the target are the instance itself, because getClass is called on
               // it; a subclass instance yields the subclass name here.
               JoinPoint entryClassPoint = Factory.makeJP(entryGetClassPart, this, this);
               Class<?> entryClass;
               try
               {
                  entryClass = this.getClass();
               }
               catch (Throwable e)
               {
                  // The exception is logged against the join point built just before the call and
                  // then rethrown unchanged. This shape repeats for every call in the method, so a
                  // failure is logged once at its own call site and then handled by the outer
                  // catch.
                  ExceptionLogAspect.aspectOf().logException(entryClassPoint, e);
                  throw e;
               }
               // The target is the Class object just obtained, since getName is invoked on it
               // rather than on this.
               JoinPoint entryNamePoint = Factory.makeJP(entryGetNamePart, this, entryClass);
               String entryClassName;
               try
               {
                  entryClassName = entryClass.getName();
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(entryNamePoint, e);
                  throw e;
               }
               // The argument array must match the logTrace arguments below, so the logged join
               // point shows what was actually passed.
               JoinPoint entryTracePoint = Factory.makeJP(entryLogTracePart, this, this,
                       new Object[] { entryClassName, "getUpdateXMLString", "Entry" });
               try
               {
                  this.logTrace(entryClassName, "getUpdateXMLString", "Entry");
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(entryTracePoint, e);
                  throw e;
               }

               // A second getClass and getName pair comes before the next trace, each call with
               // its own join point. Both pairs give the same class name because they ask the same
               // object.
               JoinPoint creatingClassPoint = Factory.makeJP(creatingGetClassPart, this, this);
               Class<?> creatingClass;
               try
               {
                  creatingClass = this.getClass();
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(creatingClassPoint, e);
                  throw e;
               }
               JoinPoint creatingNamePoint = Factory.makeJP(creatingGetNamePart, this, creatingClass);
               String creatingClassName;
               try
               {
                  creatingClassName = creatingClass.getName();
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(creatingNamePoint, e);
                  throw e;
               }
               JoinPoint creatingTracePoint = Factory.makeJP(creatingLogTracePart, this, this,
                       new Object[] { creatingClassName, "getUpdateXMLString", "Creating XML for sending to update server" });
               try
               {
                  // The second trace goes out before any parsing, so it is logged even when the
                  // parse below fails.
                  this.logTrace(creatingClassName, "getUpdateXMLString", "Creating XML for sending to update server");
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(creatingTracePoint, e);
                  throw e;
               }

               // A new parser for each call, so nothing from an earlier request document is
               // reused.
               XmlParser parser = new XmlParser();
               // The field is copied into a local first, so the join point argument and the actual
               // call see the same value even if the field changes in between.
               String buildId = this.buildId;
               JoinPoint createPoint = Factory.makeJP(createDocumentPart, this, parser,
                       Conversions.booleanObject(false), buildId);
               Document updateXMLDocument;
               try
               {
                  // The build id is passed straight through from the field, and the flag is always
                  // false here.
                  updateXMLDocument = parser.parse(false, buildId);
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(createPoint, e);
                  throw e;
               }

               // One evaluator performs all seven edits. Each addresses the same
               // //GetUpdateForUserAndRuntime path with a different element name, and each takes
               // the document the previous edit returned.
               XPathEvaluator analyzer = new XPathEvaluator();
               String serverHostName = this.serverHostName;
               // The argument array mirrors the setValue call exactly: document, node path,
               // attribute name and value. Keep the two in step if either one changes.
               JoinPoint hostPoint = Factory.makeJP(setServerHostNamePart, this, analyzer,
                       new Object[] { updateXMLDocument, "//GetUpdateForUserAndRuntime", "serverHostName", serverHostName });
               try
               {
                  // Each setValue call takes the document returned by the previous call and
                  // replaces the local reference. Later calls must keep using this reassigned
                  // value, or earlier edits are lost.
                  updateXMLDocument = analyzer.setElementText(updateXMLDocument,
                          "//GetUpdateForUserAndRuntime",
                          "serverHostName", serverHostName);
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(hostPoint, e);
                  throw e;
               }

               String userId = this.userId;
               JoinPoint userPoint = Factory.makeJP(setUserIdPart, this, analyzer,
                       new Object[] { updateXMLDocument, "//GetUpdateForUserAndRuntime", "userId", userId });
               try
               {
                  updateXMLDocument = analyzer.setElementText(updateXMLDocument,
                          "//GetUpdateForUserAndRuntime", "userId",
                          userId);
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(userPoint, e);
                  throw e;
               }

               JoinPoint runtimePoint = Factory.makeJP(setRuntimeNamePart, this, analyzer,
                       new Object[] { updateXMLDocument, "//GetUpdateForUserAndRuntime", "runtimeName", "Java" });
               try
               {
                  // The runtime name is a fixed literal rather than a field, so every request
                  // sends "Java".
                  updateXMLDocument = analyzer.setElementText(updateXMLDocument,
                          "//GetUpdateForUserAndRuntime", "runtimeName",
                          "Java");
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(runtimePoint, e);
                  throw e;
               }

               String applicationName = this.applicationName;
               JoinPoint applicationPoint = Factory.makeJP(setApplicationNamePart, this, analyzer,
                       new Object[] { updateXMLDocument, "//GetUpdateForUserAndRuntime", "applicationName", applicationName });
               try
               {
                  updateXMLDocument = analyzer.setElementText(updateXMLDocument,
                          "//GetUpdateForUserAndRuntime", "applicationName",
                          applicationName);
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(applicationPoint, e);
                  throw e;
               }

               // checkForUpdates3 replaces major with pendingMajor when it installs a jar, so a
               // request built after that sends the installed version rather than the earlier one.
               int major = this.major;
               // The target is null because Integer.toString is static. For example, a major of 3
               // becomes "3" and a major of -1 becomes "-1".
               JoinPoint majorStringPoint = Factory.makeJP(majorToStringPart, this, null, Conversions.intObject(major));
               String majorString;
               try
               {
                  majorString = Integer.toString(major);
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(majorStringPoint, e);
                  throw e;
               }
               JoinPoint majorPoint = Factory.makeJP(setMajorPart, this, analyzer,
                       new Object[] { updateXMLDocument, "//GetUpdateForUserAndRuntime", "major", majorString });
               try
               {
                  updateXMLDocument = analyzer.setElementText(updateXMLDocument,
                          "//GetUpdateForUserAndRuntime", "major",
                          majorString);
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(majorPoint, e);
                  throw e;
               }

               // For example, minor 12 becomes "12" and 0 becomes "0"; Integer.toString adds no
               // padding and no plus sign.
               int minor = this.minor;
               JoinPoint minorStringPoint = Factory.makeJP(minorToStringPart, this, null, Conversions.intObject(minor));
               String minorString;
               try
               {
                  minorString = Integer.toString(minor);
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(minorStringPoint, e);
                  throw e;
               }
               JoinPoint minorPoint = Factory.makeJP(setMinorPart, this, analyzer,
                       new Object[] { updateXMLDocument, "//GetUpdateForUserAndRuntime", "minor", minorString });
               try
               {
                  updateXMLDocument = analyzer.setElementText(updateXMLDocument,
                          "//GetUpdateForUserAndRuntime", "minor",
                          minorString);
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(minorPoint, e);
                  throw e;
               }

               int build = this.build;
               JoinPoint buildStringPoint = Factory.makeJP(buildToStringPart, this, null, Conversions.intObject(build));
               String buildString;
               try
               {
                  // Zero is sent as "0", not left out, so an unset build number still appears in
                  // the request.
                  buildString = Integer.toString(build);
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(buildStringPoint, e);
                  throw e;
               }
               JoinPoint buildPoint = Factory.makeJP(setBuildPart, this, analyzer,
                       new Object[] { updateXMLDocument, "//GetUpdateForUserAndRuntime", "build", buildString });
               try
               {
                  updateXMLDocument = analyzer.setElementText(updateXMLDocument,
                          "//GetUpdateForUserAndRuntime", "build",
                          buildString);
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(buildPoint, e);
                  throw e;
               }

               // revision follows the same path as the other three parts and is the last value
               // written before the document is serialized.
               int revision = this.revision;
               JoinPoint revisionStringPoint = Factory.makeJP(revisionToStringPart, this, null, Conversions.intObject(revision));
               String revisionString;
               try
               {
                  revisionString = Integer.toString(revision);
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(revisionStringPoint, e);
                  throw e;
               }
               JoinPoint revisionPoint = Factory.makeJP(setRevisionPart, this, analyzer,
                       new Object[] { updateXMLDocument, "//GetUpdateForUserAndRuntime", "revision", revisionString });
               try
               {
                  updateXMLDocument = analyzer.setElementText(updateXMLDocument,
                          "//GetUpdateForUserAndRuntime", "revision",
                          revisionString);
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(revisionPoint, e);
                  throw e;
               }

               // Serialization goes through a second XmlParser instance. It receives the document
               // returned by the revision edit, the last of the seven.
               XmlParser parser2 = new XmlParser();
               JoinPoint toStringPoint = Factory.makeJP(documentToStringPart, this, parser2, updateXMLDocument);
               String updateXMLString;
               try
               {
                  // The document is serialized only after all seven values have been set. Moving
                  // this earlier would send an incomplete request.
                  updateXMLString = parser2.toXmlString(updateXMLDocument);
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(toStringPoint, e);
                  throw e;
               }

               // The exit trace gets its own getClass and getName pair, like the entry and
               // creating traces above it.
               JoinPoint exitClassPoint = Factory.makeJP(exitGetClassPart, this, this);
               Class<?> exitClass;
               try
               {
                  exitClass = this.getClass();
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(exitClassPoint, e);
                  throw e;
               }
               JoinPoint exitNamePoint = Factory.makeJP(exitGetNamePart, this, exitClass);
               String exitClassName;
               try
               {
                  exitClassName = exitClass.getName();
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(exitNamePoint, e);
                  throw e;
               }
               JoinPoint exitTracePoint = Factory.makeJP(exitLogTracePart, this, this,
                       new Object[] { exitClassName, "getUpdateXMLString", "Exit" });
               try
               {
                  this.logTrace(exitClassName, "getUpdateXMLString", "Exit");
                  // The result is assigned only after the exit trace succeeds. If logTrace throws
                  // here, the built string is discarded and the exception propagates.
                  result = updateXMLString;
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(exitTracePoint, e);
                  throw e;
               }
            }
            finally
            {
               // This pairs with increaseDepth. Because it runs in a finally block, the trace
               // depth is restored after a failure in any step. It also runs if increaseDepth
               // itself throws.
               TraceLogAspect.aspectOf().decreaseIndent();
            }
            // Reached only after decreaseIndent in the inner finally has run; logLeaving in the
            // outer finally then runs before the caller receives the string.
            return result;
         }
         finally
         {
            // This runs even when enter throws, because enter sits inside this try. The exit call
            // receives the same join point object that enter received.
            TraceLogAspect.aspectOf().logLeaving(executionPoint);
         }
      }
      catch (Throwable undeclared)
      {
         // Every throwable from the body reaches this handler, including those already logged and
         // rethrown by the inner catch blocks. The value returned by rethrow is what gets thrown,
         // so this path never returns normally and the compiler sees no missing return.
         throw rethrow(undeclared);
      }
   }

// Checks for a new version, downloads the new jar into place and logs each step.

    private static JoinPoint.StaticPart outerCallPoint;
    private static JoinPoint.StaticPart innerCallPoint;
    /**
     * Static part used for the close of the buffered input on the normal path of checkForUpdates3,
     * apart from closeJarInput, which the failure path uses.
     */
    private static JoinPoint.StaticPart closeJarInput2;
    private static JoinPoint.StaticPart flushJarOutput2;
    private static JoinPoint.StaticPart closeJarOutput2;
    private static JoinPoint.StaticPart closeUrlInput2;
    private static JoinPoint.StaticPart deleteTempJar2;
    /**
     * Static part used for the install-directory exists check on the normal path; existsInstallDir
     * serves the same check on the failure path.
     */
    private static JoinPoint.StaticPart existsInstallDir2;
    private static JoinPoint.StaticPart mkdirInstallDir2;
    private static JoinPoint.StaticPart appendDirClose2;

    /**
     * Copies downloadUrl to new_Unity.jar in the working directory and, once the whole stream is
     * written, moves the file into installDir and adopts the pending version numbers. Two clean-up
     * blocks with the same steps follow the download. One runs only when the download throws and
     * ends by rethrowing. The other runs after a normal finish and ends with an Exit log. Any
     * throwable leaves through rethrow after the finally blocks have restored the trace indent and
     * written the leaving record.
     */
    private void checkForUpdates3(final String downloadUrl) throws IOException {
        try {
            // this under another name; it is the target of the logAtLevel and logException calls
            // below and of the join points built for them.
            UpdateChecker entryChecker = this;
            // Built from checkEntryCall, the execution part of download, with downloadUrl as its
            // one argument; the same object goes to logEntering here and to logLeaving at the end.
            JoinPoint ptEntry = Factory.makeJP(checkEntryCall, this, entryChecker, downloadUrl);
            try {
                TraceLogAspect.aspectOf().logEntering(ptEntry);
                try {
                    // Paired with decreaseIndent in the finally block near the end, which also
                    // runs on every failure path.
                    TraceLogAspect.aspectOf().increaseIndent();

                    UpdateChecker ptThis = this;
                    JoinPoint ptGetClass = Factory.makeJP(getClassOuter, this, ptThis);
                    Class getClass;
                    try {
                        getClass = ptThis.getClass();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptGetClass, throwable);
                        throw throwable;
                    }

                    Class clazz= getClass;
                    JoinPoint ptGetName = Factory.makeJP(getNameOuter, this, clazz);
                    String getName;
                    try {
                        getName = clazz.getName();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptGetName, throwable);
                        throw throwable;
                    }

                    // Builds the entry text. For downloadUrl "u" it is
                    // "checkForUpdates(downloadUrl=u)", and a null URL gives
                    // "checkForUpdates(downloadUrl=null)", because StringBuilder.append writes
                    // "null" for a null String.
                    StringBuilder ptAppend = new StringBuilder();
                    String ptString = "checkForUpdates(downloadUrl=";
                    JoinPoint ptAppendFirst = Factory.makeJP(appendPrefixCheck, this, ptAppend, ptString);
                    try {
                        ptAppend = ptAppend.append(ptString);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptAppendFirst, throwable);
                        throw throwable;
                    }

                    String ptArg2 = downloadUrl;
                    JoinPoint ptAppendSecond = Factory.makeJP(appendUrlCheck, this, ptAppend, ptArg2);
                    try {
                        ptAppend = ptAppend.append(ptArg2);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptAppendSecond, throwable);
                        throw throwable;
                    }

                    String ptRightBracket = ")";
                    JoinPoint ptAppendthird = Factory.makeJP(appendCloseCheck, this, ptAppend, ptRightBracket);
                    try {
                        ptAppend = ptAppend.append(ptRightBracket);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptAppendthird, throwable);
                        throw throwable;
                    }

                    JoinPoint ptToString = Factory.makeJP(toStringCheck, this, ptAppend);
                    String ptSecondArg;
                    try {
                        ptSecondArg = ptAppend.toString();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptToString, throwable);
                        throw throwable;
                    }

                    String ptFirstArg = getName;
                    String ptThirdArg = "Entry";
                    // Level argument passed to logAtLevel; the Exit log at the end passes the same
                    // value.
                    int ptIntFourth = 1;
                    JoinPoint ptLogBackEnd = Factory.makeJP(logEntryCall, this, entryChecker, new Object[]{ptFirstArg, ptSecondArg, ptThirdArg, Conversions.intObject(ptIntFourth)});
                    try {
                        // Entry is logged before any file is touched, so a download that fails
                        // still leaves this record.
                        entryChecker.logAtLevel(ptFirstArg, ptSecondArg, ptThirdArg, ptIntFourth);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptLogBackEnd, throwable);
                        throw throwable;
                    }

                    // Each stream reference starts null so the clean-up blocks can tell which
                    // streams were opened; a null check guards every close and flush.
                    OutputStream outputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;

                    InputStream inputStream = null;
                    BufferedInputStream bufferedInputStream = null;

                    // Stays null until the inner block's first statement. jarFileWritten turns
                    // true only after the full copy and the permission change, so it tells the
                    // clean-up whether the file is complete.
                    File jarFile = null;
                    boolean jarFileWritten = false;

                    // The outer try exists so that a failed download still gets clean-up: its
                    // catch closes what was opened, handles the jar file and rethrows.
                    try {
                        // The inner try holds the whole download; its catch handles only
                        // IOException.
                        try {

                            // If the downloaded jar file already exists, delete it
                            jarFile = new File("new_Unity.jar");
                            JoinPoint ptExists = Factory.makeJP(fileExistsCheck, this, jarFile);
                            boolean exists;
                            try {
                                exists = jarFile.exists();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptExists, throwable);
                                throw throwable;
                            }
                            // If new_Unity.jar exists but is a directory, it is left alone here;
                            // createNewFile then returns false and nothing is downloaded.
                            if (exists) {
                                JoinPoint ptIsFile = Factory.makeJP(fileIsFileCheck, this, jarFile);
                                boolean isFile;
                                try {
                                    isFile = jarFile.isFile();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptIsFile, throwable);
                                    throw throwable;
                                }
                                if (isFile) {
                                    JoinPoint ptDelete = Factory.makeJP(fileDeleteCheck, this, jarFile);
                                    try {
                                        // The boolean result is not checked. If the delete fails,
                                        // createNewFile below returns false and the download is
                                        // skipped.
                                        jarFile.delete();
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptDelete, throwable);
                                        throw throwable;
                                    }
                                }

                            }

                            JoinPoint ptCreateNew = Factory.makeJP(fileCreateCheck, this, jarFile);
                            boolean createNew;
                            try {
                                // Returns false when the name is still taken, which skips the
                                // download; an I/O error throws IOException into the catch below.
                                createNew = jarFile.createNewFile();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptCreateNew, throwable);
                                throw throwable;
                            }
                            // On false, the block ends with every stream null and jarFileWritten
                            // false, so the clean-up that follows deletes whatever sits at
                            // new_Unity.jar; File.delete fails on a directory that is not empty.
                            if (createNew) {

                                // A malformed URL throws MalformedURLException, a subclass of
                                // IOException, so it is logged and wrapped by the catch below like
                                // any other download failure.
                                URL url = new URL(downloadUrl);
                                JoinPoint ptOpenStream = Factory.makeJP(urlOpenStream, this, url);
                                try {
                                    // URL.openStream is openConnection().getInputStream(). If it
                                    // throws, both input references stay null, and the clean-up
                                    // only removes the empty new_Unity.jar.
                                    inputStream = url.openStream();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptOpenStream, throwable);
                                    throw throwable;
                                }
                                // Wrapped only after openStream succeeds, so the clean-up finds
                                // bufferedInputStream non-null exactly when inputStream is open as
                                // well.
                                bufferedInputStream = new BufferedInputStream(inputStream);

                                // Opens the empty file just created. A failure here throws
                                // FileNotFoundException, an IOException, while the input stream is
                                // already open, and the clean-up then closes that stream.
                                outputStream = new FileOutputStream(jarFile);
                                bufferedOutputStream = new BufferedOutputStream(outputStream);

                                // 512 bytes per read. For a 1300-byte download the reads might
                                // return 512, 512 and 276 and then -1, though any read may return
                                // fewer bytes than requested.
                                byte[] data = new byte[512];
                                while (true) {
                                    // A new join point on every pass. It refers to the same array,
                                    // whose content changes with each read.
                                    JoinPoint ptRead = Factory.makeJP(streamRead, this, bufferedInputStream, new Object[]{data, Conversions.intObject(0), Conversions.intObject(data.length)});
                                    int read;
                                    try {
                                        read = bufferedInputStream.read(data, 0, data.length);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptRead, throwable);
                                        throw throwable;
                                    }
                                    int numBytes = read;
                                    // With a 512-byte request, read returns at least one byte or
                                    // -1, so this ends the loop only at the end of the stream.
                                    if (numBytes <= 0) {
                                        break;
                                    }
                                    JoinPoint ptWrite = Factory.makeJP(streamWrite, this, bufferedOutputStream, new Object[]{data, Conversions.intObject(0), Conversions.intObject(numBytes)});
                                    try {
                                        // Writes numBytes, not data.length, so a short last read
                                        // adds only the bytes it got; with 276 bytes in that read,
                                        // the file grows by 276.
                                        bufferedOutputStream.write(data, 0, numBytes);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptWrite, throwable);
                                        throw throwable;
                                    }
                                }

                                // Make the jar writable for its owner
                                JoinPoint ptAddExe = Factory.makeJP(setWritableJar, this, jarFile, Conversions.booleanObject(true), Conversions.booleanObject(true));
                                try {
                                    // The boolean result is not checked, so a refused permission
                                    // change does not stop the install.
                                    jarFile.setWritable(true, true);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptAddExe, throwable);
                                    throw throwable;
                                }
                                // Set only after the full copy and the permission call. Both
                                // clean-up blocks use it to choose between deleting new_Unity.jar
                                // and installing it.
                                jarFileWritten = true;
                            }
                        } catch (IOException ioException) {
                            // Only IOException reaches this handler; a RuntimeException or Error
                            // from the download goes straight to the outer catch without this log.
                            UpdateChecker ptThisDwnldErr = this;
                            JoinPoint ptGetClassDwnldErr = Factory.makeJP(getClassDownloadError, this, ptThisDwnldErr);
                            Class getClassDwnldErr;
                            try {
                                getClassDwnldErr = ptThisDwnldErr.getClass();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptGetClassDwnldErr, throwable);
                                throw throwable;
                            }

                            // clazz, getName and the builder variables are reused from the entry
                            // log, so each holds the value from whichever log statement set it
                            // last.
                            clazz= getClassDwnldErr;
                            ptGetName = Factory.makeJP(getNameDownloadError, this, clazz);
                            try {
                                getName = clazz.getName();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptGetName, throwable);
                                throw throwable;
                            }


                            ptAppend = new StringBuilder();
                            // The failure log names the step "download" rather than
                            // "checkForUpdates"; for downloadUrl "u" the text is
                            // "download(downloadUrl=u)".
                            ptString = "download(downloadUrl=";
                            ptAppendFirst = Factory.makeJP(appendDownloadPrefix, this, ptAppend, ptString);
                            try {
                                ptAppend = ptAppend.append(ptString);
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptAppendFirst, throwable);
                                throw throwable;
                            }

                            ptArg2 = downloadUrl;
                            ptAppendSecond = Factory.makeJP(appendDownloadUrl, this, ptAppend, ptArg2);
                            try {
                                ptAppend = ptAppend.append(ptArg2);
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptAppendSecond, throwable);
                                throw throwable;
                            }

                            ptRightBracket = ")";
                            ptAppendthird = Factory.makeJP(appendDownloadClose, this, ptAppend, ptRightBracket);
                            try {
                                ptAppend = ptAppend.append(ptRightBracket);
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptAppendthird, throwable);
                                throw throwable;
                            }

                            ptToString = Factory.makeJP(toStringDownload, this, ptAppend);
                            try {
                                ptSecondArg = ptAppend.toString();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptToString, throwable);
                                throw throwable;
                            }

                            ptThirdArg = "Problem during downloading jar file";
                            JoinPoint ptLogExWrong = Factory.makeJP(logDownloadException, this, entryChecker, new Object[]{getName, ptSecondArg, ioException, ptThirdArg});
                            try {
                                // Logs the original exception, before wrapping, with the fixed
                                // text "Problem during downloading jar file".
                                entryChecker.logException(getName, ptSecondArg, ioException, ptThirdArg);
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptLogExWrong, throwable);
                                throw throwable;
                            }
                            // The wrapper takes ioException as its cause and the cause's toString
                            // as its message, so a FileNotFoundException with message "x" gives
                            // "java.io.FileNotFoundException: x". The outer catch below receives
                            // this wrapper, or any other throwable from the inner block.
                            throw new IOException(ioException);
                        }
                    } catch (Throwable failure) {
                        // Same clean-up as below, on the failure path
                        if (bufferedInputStream != null) {
                            BufferedInputStream ptCloseJarIn = bufferedInputStream;
                            JoinPoint ptClose = Factory.makeJP(closeJarInput, this, ptCloseJarIn);
                            try {
                                // Closing the BufferedInputStream also closes the stream it wraps.
                                // If a close here throws, the steps after it are skipped and that
                                // exception replaces failure.
                                ptCloseJarIn.close();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptClose, throwable);
                                throw throwable;
                            }
                        }
                        if (bufferedOutputStream != null) {
                            BufferedOutputStream ptFlushJarOut = bufferedOutputStream;
                            JoinPoint ptFlush = Factory.makeJP(flushJarOutput, this, ptFlushJarOut);
                            try {
                                // The flush is needed because the close below is called on the raw
                                // FileOutputStream, not on the buffered wrapper. Without it, bytes
                                // still in the wrapper's buffer would never reach the file.
                                ptFlushJarOut.flush();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptFlush, throwable);
                                throw throwable;
                            }
                        }
                        if (outputStream != null) {
                            OutputStream ptCloseJarOut = outputStream;
                            JoinPoint ptClose = Factory.makeJP(closeJarOutput, this, ptCloseJarOut);
                            try {
                                // Closes the FileOutputStream under the buffered wrapper; the
                                // wrapper itself is not closed in this method.
                                ptCloseJarOut.close();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptClose, throwable);
                                throw throwable;
                            }
                        }
                        if (inputStream != null) {
                            InputStream ptCloseUrlIn = inputStream;
                            JoinPoint ptClose = Factory.makeJP(closeUrlInput, this, ptCloseUrlIn);
                            try {
                                // inputStream is the stream the BufferedInputStream wraps, so when
                                // both were opened, the close above has already closed it.
                                ptCloseUrlIn.close();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptClose, throwable);
                                throw throwable;
                            }
                        }
                        // Removes a partly written or empty new_Unity.jar from the working
                        // directory; the result of delete is not checked.
                        if (!jarFileWritten && jarFile != null) {
                            File ptDeleteTemp = jarFile;
                            JoinPoint ptDelete = Factory.makeJP(deleteTempJar, this, ptDeleteTemp);
                            try {
                                ptDeleteTemp.delete();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptDelete, throwable);
                                throw throwable;
                            }
                        }
                        if (jarFileWritten && jarFile != null) {
                            // new File throws NullPointerException when installDir is null.
                            File ptMkDir = new File(this.installDir);
                            JoinPoint ptExists = Factory.makeJP(existsInstallDir, this, ptMkDir);
                            boolean exists;
                            try {
                                exists = ptMkDir.exists();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptExists, throwable);
                                throw throwable;
                            }
                            // An existing directory is used as it is; only a directory created
                            // here gets the setWritable call.
                            if (!exists) {
                                JoinPoint ptMakeDir = Factory.makeJP(mkdirInstallDir, this, ptMkDir);
                                boolean mkDir;
                                try {
                                    // mkdir returns false when the directory cannot be made, for
                                    // example installDir "a/b" while "a" does not exist.
                                    mkDir = ptMkDir.mkdir();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptMakeDir, throwable);
                                    throw throwable;
                                }
                                // On a failed mkdir the steps below log one IOException and throw
                                // another, and the move is not attempted.
                                if (!mkDir) {
                                    UpdateChecker ptThisDir = this;
                                    JoinPoint ptGetClassDir = Factory.makeJP(getClassDirError, this, ptThisDir);
                                    Class getClassDir;
                                    try {
                                        getClassDir = ptThisDir.getClass();
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptGetClassDir, throwable);
                                        throw throwable;
                                    }

                                    clazz= getClassDir;
                                    ptGetName = Factory.makeJP(getNameDirError, this, clazz);
                                    try {
                                        getName = clazz.getName();
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptGetName, throwable);
                                        throw throwable;
                                    }

                                    ptAppend = new StringBuilder();
                                    ptString = "download(downloadUrl=";
                                    ptAppendFirst = Factory.makeJP(appendDirPrefix, this, ptAppend, ptString);
                                    try {
                                        ptAppend = ptAppend.append(ptString);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptAppendFirst, throwable);
                                        throw throwable;
                                    }

                                    ptArg2 = downloadUrl;
                                    ptAppendSecond = Factory.makeJP(appendDirUrl, this, ptAppend, ptArg2);
                                    try {
                                        ptAppend = ptAppend.append(ptArg2);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptAppendSecond, throwable);
                                        throw throwable;
                                    }

                                    ptRightBracket = ")";
                                    ptAppendthird = Factory.makeJP(appendDirClose, this, ptAppend, ptRightBracket);
                                    try {
                                        ptAppend = ptAppend.append(ptRightBracket);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptAppendthird, throwable);
                                        throw throwable;
                                    }

                                    ptToString = Factory.makeJP(toStringDirUrl, this, ptAppend);
                                    try {
                                        ptSecondArg = ptAppend.toString();
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptToString, throwable);
                                        throw throwable;
                                    }

                                    // The logged message joins the text and the path with no
                                    // space, so installDir "upd" gives "Could not create
                                    // Directoryupd".
                                    StringBuilder builder2 = new StringBuilder();
                                    ptThirdArg = "Could not create Directory";
                                    JoinPoint ptAppendDirMsg = Factory.makeJP(appendDirMessage, this, builder2, ptThirdArg);
                                    try {
                                        builder2 = builder2.append(ptThirdArg);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptAppendDirMsg, throwable);
                                        throw throwable;
                                    }

                                    String dirMessage = this.installDir;
                                    JoinPoint ptDirPath = Factory.makeJP(appendDirPath, this, builder2, dirMessage);
                                    try {
                                        builder2 = builder2.append(dirMessage);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptDirPath, throwable);
                                        throw throwable;
                                    }

                                    JoinPoint ptToStringDirPath = Factory.makeJP(toStringDirPath, this, builder2);
                                    try {
                                        dirMessage = builder2.toString();
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptToStringDirPath, throwable);
                                        throw throwable;
                                    }

                                    // This exception is built only to be logged; the one thrown
                                    // below carries a separately built message.
                                    IOException dirException = new IOException(dirMessage);
                                    String str2 = "Problem during downloading jar file";

                                    JoinPoint ptLogDirErr = Factory.makeJP(logDirException, this, entryChecker, new Object[]{getName, ptSecondArg, dirException, str2});
                                    try {
                                        entryChecker.logException(getName, ptSecondArg, dirException, str2);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptLogDirErr, throwable);
                                        throw throwable;
                                    }

                                    StringBuilder builder22 = new StringBuilder();
                                    // The thrown message has a space before the path: "Could not
                                    // create Directory upd" for installDir "upd".
                                    String str3 = "Could not create Directory ";
                                    JoinPoint ptAppendDirMsg2 = Factory.makeJP(appendDirMessage2, this, builder22, str3);
                                    try {
                                        builder22 = builder22.append(str3);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptAppendDirMsg2, throwable);
                                        throw throwable;
                                    }

                                    dirMessage = this.installDir;
                                    JoinPoint ptDirPath2 = Factory.makeJP(appendDirPath2, this, builder22, dirMessage);
                                    try {
                                        builder22 = builder22.append(dirMessage);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptDirPath2, throwable);
                                        throw throwable;
                                    }

                                    JoinPoint ptToStringDirPath2 = Factory.makeJP(toStringDirPath2, this, builder22);
                                    try {
                                        dirMessage = builder22.toString();
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptToStringDirPath2, throwable);
                                        throw throwable;
                                    }

                                    // Thrown from inside the catch block, so it replaces failure
                                    // and the remaining install steps are skipped.
                                    throw new IOException(dirMessage);
                                }

                                // Make the installation directory writable for its owner
                                JoinPoint ptSysUpdate = Factory.makeJP(setWritableInstallDir, this, ptMkDir, Conversions.booleanObject(true), Conversions.booleanObject(true));
                                try {
                                    ptMkDir.setWritable(true, true);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptSysUpdate, throwable);
                                    throw throwable;
                                }
                            }

                            // Move the jar file to its new home
                            File installedJar = new File(ptMkDir, "new_Unity.jar");
                            // The target keeps the name new_Unity.jar, now inside installDir.
                            File ptMoveFile = jarFile;
                            JoinPoint ptRename = Factory.makeJP(renameJarToInstall, this, ptMoveFile, installedJar);
                            try {
                                // REPLACE_EXISTING lets a jar left by an earlier install be
                                // replaced; without it, an existing target makes Files.move throw
                                // FileAlreadyExistsException.
                                Files.move(ptMoveFile.toPath(), installedJar.toPath(), StandardCopyOption.REPLACE_EXISTING);
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptRename, throwable);
                                throw throwable;
                            }
                            // The installed version becomes the one sent in the next request, and
                            // only after the move has succeeded.
                            major = pendingMajor; minor = pendingMinor; build = pendingBuild; revision = pendingRevision;
                        }
                        // Rethrows the caught object itself, so the caller sees the wrapped
                        // IOException from the download catch, or the original throwable when
                        // something else failed.
                        throw failure;
                    }

                    // Close the streams and move the downloaded jar into the install directory
                    if (bufferedInputStream != null) {
                        // Reached only after the inner block finished without throwing: either the
                        // jar was copied, or createNewFile returned false and every stream
                        // reference is still null.
                        BufferedInputStream ptCloseJarIn = bufferedInputStream;
                        JoinPoint ptClose = Factory.makeJP(closeJarInput2, this, ptCloseJarIn);
                        try {
                            ptCloseJarIn.close();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(ptClose, throwable);
                            throw throwable;
                        }
                    }
                    // Same flush-before-close order as on the failure path, for the same reason:
                    // the close below goes to the raw FileOutputStream.
                    if (bufferedOutputStream != null) {
                        BufferedOutputStream ptFlushJarOut = bufferedOutputStream;
                        JoinPoint ptFlush = Factory.makeJP(flushJarOutput2, this, ptFlushJarOut);
                        try {
                            ptFlushJarOut.flush();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(ptFlush, throwable);
                            throw throwable;
                        }
                    }
                    if (outputStream != null) {
                        OutputStream ptCloseJarOut = outputStream;
                        JoinPoint ptClose = Factory.makeJP(closeJarOutput2, this, ptCloseJarOut);
                        try {
                            ptCloseJarOut.close();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(ptClose, throwable);
                            throw throwable;
                        }
                    }
                    if (inputStream != null) {
                        InputStream ptCloseUrlIn = inputStream;
                        JoinPoint ptClose = Factory.makeJP(closeUrlInput2, this, ptCloseUrlIn);
                        try {
                            ptCloseUrlIn.close();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(ptClose, throwable);
                            throw throwable;
                        }
                    }
                    // On this path the condition holds only when createNewFile returned false, and
                    // what gets deleted is whatever occupied new_Unity.jar.
                    if (!jarFileWritten && jarFile != null) {
                        File ptDeleteTemp = jarFile;
                        JoinPoint ptDelete = Factory.makeJP(deleteTempJar2, this, ptDeleteTemp);
                        try {
                            ptDeleteTemp.delete();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(ptDelete, throwable);
                            throw throwable;
                        }
                    }
                    // The normal-path install: the copied jar goes into installDir, and the
                    // directory is created first when it is missing.
                    if (jarFileWritten && jarFile != null) {
                        // As on the failure path, a null installDir makes this constructor throw
                        // NullPointerException, which leaves the method through rethrow.
                        File ptMkDir = new File(this.installDir);
                        JoinPoint ptExists = Factory.makeJP(existsInstallDir2, this, ptMkDir);
                        boolean exists;
                        try {
                            exists = ptMkDir.exists();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(ptExists, throwable);
                            throw throwable;
                        }
                        if (!exists) {
                            JoinPoint ptMakeDir = Factory.makeJP(mkdirInstallDir2, this, ptMkDir);
                            boolean mkDir;
                            try {
                                mkDir = ptMkDir.mkdir();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptMakeDir, throwable);
                                throw throwable;
                            }
                            // If mkdir fails, the IOException thrown below leaves the method. The
                            // jar stays at new_Unity.jar in the working directory, and major
                            // through revision keep their old values.
                            if (!mkDir) {
                                UpdateChecker ptThisDir = this;
                                JoinPoint ptGetClassDir = Factory.makeJP(getClassDirError2, this, ptThisDir);
                                Class getClassDir;
                                try {
                                    getClassDir = ptThisDir.getClass();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptGetClassDir, throwable);
                                    throw throwable;
                                }

                                clazz= getClassDir;
                                ptGetName = Factory.makeJP(getNameDirError2, this, clazz);
                                try {
                                    getName = clazz.getName();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptGetName, throwable);
                                    throw throwable;
                                }

                                ptAppend = new StringBuilder();
                                ptString = "download(downloadUrl=";
                                ptAppendFirst = Factory.makeJP(appendDirPrefix2, this, ptAppend, ptString);
                                try {
                                    ptAppend = ptAppend.append(ptString);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptAppendFirst, throwable);
                                    throw throwable;
                                }

                                ptArg2 = downloadUrl;
                                ptAppendSecond = Factory.makeJP(appendDirUrl2, this, ptAppend, ptArg2);
                                try {
                                    ptAppend = ptAppend.append(ptArg2);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptAppendSecond, throwable);
                                    throw throwable;
                                }

                                ptRightBracket = ")";
                                ptAppendthird = Factory.makeJP(appendDirClose2, this, ptAppend, ptRightBracket);
                                try {
                                    ptAppend = ptAppend.append(ptRightBracket);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptAppendthird, throwable);
                                    throw throwable;
                                }

                                ptToString = Factory.makeJP(toStringDirUrl2, this, ptAppend);
                                try {
                                    ptSecondArg = ptAppend.toString();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptToString, throwable);
                                    throw throwable;
                                }

                                StringBuilder builder2 = new StringBuilder();
                                ptThirdArg = "Could not create Directory";
                                JoinPoint ptAppendDirMsg = Factory.makeJP(appendDirMessage3, this, builder2, ptThirdArg);
                                try {
                                    builder2 = builder2.append(ptThirdArg);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptAppendDirMsg, throwable);
                                    throw throwable;
                                }

                                String dirMessage = this.installDir;
                                JoinPoint ptDirPath = Factory.makeJP(appendDirPath3, this, builder2, dirMessage);
                                try {
                                    builder2 = builder2.append(dirMessage);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptDirPath, throwable);
                                    throw throwable;
                                }

                                JoinPoint ptToStringDirPath = Factory.makeJP(toStringDirPath3, this, builder2);
                                try {
                                    dirMessage = builder2.toString();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptToStringDirPath, throwable);
                                    throw throwable;
                                }

                                IOException dirException = new IOException(dirMessage);
                                String str2 = "Problem during downloading jar file";

                                JoinPoint ptLogDirErr = Factory.makeJP(logDirException2, this, entryChecker, new Object[]{getName, ptSecondArg, dirException, str2});
                                try {
                                    entryChecker.logException(getName, ptSecondArg, dirException, str2);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptLogDirErr, throwable);
                                    throw throwable;
                                }

                                StringBuilder builder22 = new StringBuilder();
                                String str3 = "Could not create Directory ";
                                JoinPoint ptAppendDirMsg2 = Factory.makeJP(appendDirMessage4, this, builder22, str3);
                                try {
                                    builder22 = builder22.append(str3);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptAppendDirMsg2, throwable);
                                    throw throwable;
                                }

                                dirMessage = this.installDir;
                                JoinPoint ptDirPath2 = Factory.makeJP(appendDirPath4, this, builder22, dirMessage);
                                try {
                                    builder22 = builder22.append(dirMessage);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptDirPath2, throwable);
                                    throw throwable;
                                }

                                JoinPoint ptToStringDirPath2 = Factory.makeJP(toStringDirPath4, this, builder22);
                                try {
                                    dirMessage = builder22.toString();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptToStringDirPath2, throwable);
                                    throw throwable;
                                }

                                // Unlike on the failure path, this exception is not caught inside
                                // the method; it passes the finally blocks and reaches rethrow.
                                throw new IOException(dirMessage);
                            }

                            // Make the installation directory writable for its owner
                            JoinPoint ptSysUpdate = Factory.makeJP(setWritableInstallDir2, this, ptMkDir, Conversions.booleanObject(true), Conversions.booleanObject(true));
                            try {
                                ptMkDir.setWritable(true, true);
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptSysUpdate, throwable);
                                throw throwable;
                            }
                        }

                        // Move the jar file to its new home
                        File installedJar = new File(ptMkDir, "new_Unity.jar");
                        // jarFile is the copied file in the working directory; after the move it
                        // no longer exists there.
                        File ptMoveFile = jarFile;
                        JoinPoint ptRename = Factory.makeJP(renameJarToInstall2, this, ptMoveFile, installedJar);
                        try {
                            // If the move throws, the exception is logged at this call and leaves
                            // the method before the version fields change.
                            Files.move(ptMoveFile.toPath(), installedJar.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(ptRename, throwable);
                            throw throwable;
                        }
                        // From here on, getUpdateXMLString sends the new version, and
                        // checkForUpdates2 falls back to it when a reply leaves a version element
                        // empty.
                        major = pendingMajor; minor = pendingMinor; build = pendingBuild; revision = pendingRevision;
                    }


                    // The Exit log is written only on this normal path. A throw anywhere above
                    // skips it, though logLeaving in the finally still runs.
                    UpdateChecker ptThis1 = this;
                    JoinPoint ptGetClass1 = Factory.makeJP(getClassExit, this, ptThis1);
                    Class getClass1;
                    try {
                        getClass1 = ptThis1.getClass();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptGetClass1, throwable);
                        throw throwable;
                    }

                    clazz= getClass1;
                    ptGetName = Factory.makeJP(getNameExit, this, clazz);
                    try {
                        getName = clazz.getName();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptGetName, throwable);
                        throw throwable;
                    }

                    // Same text as the entry message, for example
                    // "checkForUpdates(downloadUrl=u)", so entry and exit records can be matched.
                    StringBuilder builder3 = new StringBuilder();
                    String ptString1 = "checkForUpdates(downloadUrl=";
                    JoinPoint ptAppendFirst1 = Factory.makeJP(appendExitPrefix, this, builder3, ptString1);
                    try {
                        builder3 = builder3.append(ptString1);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptAppendFirst1, throwable);
                        throw throwable;
                    }

                    String downloadUrlText = downloadUrl;
                    JoinPoint ptAppendSecond1 = Factory.makeJP(appendExitUrl, this, builder3, downloadUrlText);
                    try {
                        builder3 = builder3.append(downloadUrlText);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptAppendSecond1, throwable);
                        throw throwable;
                    }

                    String string3 = ")";
                    JoinPoint ptAppendThird1 = Factory.makeJP(appendExitClose, this, builder3, string3);
                    try {
                        builder3 = builder3.append(string3);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptAppendThird1, throwable);
                        throw throwable;
                    }

                    JoinPoint ptToString1 = Factory.makeJP(toStringExit, this, builder3);
                    String exitMessage;
                    try {
                        exitMessage = builder3.toString();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptToString1, throwable);
                        throw throwable;
                    }

                    // Reset to 1, the value it already holds.
                    ptIntFourth = 1;
                    String string4 = "Exit";
                    JoinPoint ptLogBackEnd1 = Factory.makeJP(logExitCall, this, entryChecker, new Object[]{getName, exitMessage, string4, Conversions.intObject(ptIntFourth)});
                    try {
                        // Logged with the same class name, text shape and level as the entry log;
                        // only the third argument differs, "Exit" instead of "Entry".
                        entryChecker.logAtLevel(getName, exitMessage, string4, ptIntFourth);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptLogBackEnd1, throwable);
                        throw throwable;
                    }

                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                // Passes the same join point that logEntering received, on normal and failing
                // exits alike.
                TraceLogAspect.aspectOf().logLeaving(ptEntry);
            }
        } catch (Throwable undeclared) {
            // Every throwable from the body leaves through rethrow unchanged, whether or not it is
            // an IOException.
            throw rethrow(undeclared);
        }
    }


/**
 * A runnable service that polls the update server for application updates
 *
 */




  /**
   * Returns the DownloadPath text, or null when the runtime check fails; an empty path is returned
   * as it is.
   */
  private String checkForUpdates2() throws IOException, XPathExpressionException {
    // The trace records use "checkForUpdates", while two log lines below use "checkForUpdates()"
    // with parentheses, so a search for one spelling misses the other.
    String methodName = "checkForUpdates";
    // Each log call below fetches the class name again; all of these calls ask the same object, so
    // the name does not change.
    String className1 = this.getClass().getName();
    logTrace(className1, methodName, "Entry");
    String className = this.getClass().getName();
    // Joined without a separator, so if getSpecificationVersion returns "5.1", the message ends in
    // "update to version5.1".
    String message = "Preparing to  poll the update server for an update to version"
            + UnityClientApplication.UNITY_CLIENT_APPLICATION.getSpecificationVersion();
    logAtLevel(className, methodName, message, 1);

    className = this.getClass().getName();
    String traceText = "checking any updates are available";
    logTrace(className, methodName, traceText);
    // Builds the request from the current fields, so the version sent is the installed one, not
    // the pending one.
    String updates = getUpdateXMLString();
    className = this.getClass().getName();
    // The whole request XML is logged at level 1 before it is sent.
    logAtLevel(className, "checkForUpdates()", updates, 1);

    // the update response is prepared with the auth token before it is parsed
    String xmlString = postSoapRequest(authToken, updates);
    // The raw reply is logged before parsing, so a reply that fails to parse still appears in the
    // log.
    className = this.getClass().getName();
    logAtLevel(className, "checkForUpdates()", xmlString, 1);

    XmlParser parser = new XmlParser();
    // Parsed with the same false flag that getUpdateXMLString uses. If parse throws, none of the
    // fields set below changes.
    Document document = parser.parse(false, xmlString);
    XPathEvaluator evaluate = new XPathEvaluator();
    // A reply without DownloadPath (e.g. a fault reply) is refused first; each other queried
    // element must be present, because getTextContent is called on it without a null check.
    Node nodeDownloadPath = (Node) evaluate.evaluate(document, "//DownloadPath",
        XPathConstants.NODE);
    // Checked before the other lookups, so a reply without DownloadPath changes neither
    // errorMessage, minimumVersion nor the pending fields.
    if (nodeDownloadPath == null) {
      // Propagates out of periodicUpdates to the timer task, which logs it; that pass skips its
      // interval sleep.
      throw new IOException("Update server reply contains no DownloadPath");
    }
    Node node = (Node) evaluate.evaluate(document, "//RuntimeDownloadPath",
        XPathConstants.NODE);
    // Read before the runtime check, which shows this text to the user when the running Java is
    // too old.
    this.errorMessage = node.getTextContent();

    node = (Node) evaluate.evaluate(document, "//RuntimeMinimumVersion",
        XPathConstants.NODE);
    // Stored before the runtime check below reads it. When that check fails, the method returns
    // null before any pending field changes, and periodicUpdates treats null as no upgrade.
    this.minimumVersion = node.getTextContent();

    // The runtime check and the log line only run when DownloadPath has text.
    if (nodeDownloadPath.getTextContent() != null && !nodeDownloadPath.getTextContent().contentEquals("")) {
      // run the check fo the runtime version
      if (!checkRuntimeVersion()) return null;

      // Reached only when DownloadPath has text and the runtime check has passed.
      className = this.getClass().getName();
      // These fields still hold the values from before this response.
      message = "Updates available version=" + major + "." + minor
              + "." + build + "." + revision + ".";
      logAtLevel(className, methodName, message, 1);
    }
    // May be an empty string; it is returned as it is, and periodicUpdates treats it as no
    // upgrade.
    String downloadPath = nodeDownloadPath.getTextContent();

    // An empty or missing text keeps the stored value; text that is not an integer throws
    // NumberFormatException. For example, <Major>3</Major> sets pendingMajor to 3, and <Major/> keeps
    // the current major.
    node = (Node) evaluate.evaluate(document, "//Major", XPathConstants.NODE);
    // Starts from the installed major, so <Major/> yields the current value rather than 0.
    int iMajor = major;
    // For an element node, DOM returns an empty string rather than null when there is no text, so
    // the empty test decides. Integer.parseInt does not trim, so " 3" with a leading space throws
    // NumberFormatException out of this method.
    if(!(node.getTextContent()== null || node.getTextContent().contentEquals("")))
      iMajor=Integer.parseInt(node.getTextContent());
    // Set even when DownloadPath was empty, but only checkForUpdates3 copies it into major, so an
    // empty path leaves the installed version unchanged.
    pendingMajor = iMajor;

    // pendingMinor holds the minor number read from the Minor element.
    node = (Node) evaluate.evaluate(document, "//Minor", XPathConstants.NODE);
    // Starts from the installed minor, so <Minor/> yields the current value rather than 0.
    int iMinor = minor;
    if(!(node.getTextContent()== null || node.getTextContent().contentEquals("")))
      iMinor=Integer.parseInt(node.getTextContent());
    // If a later element throws NumberFormatException, pendingMajor and pendingMinor keep the
    // values just set.
    pendingMinor = iMinor;

    node = (Node) evaluate.evaluate(document, "//Build", XPathConstants.NODE);
    // Same rule for Build: empty text keeps build, digits replace it, anything else throws.
    int iBuild = build;
    if(!(node.getTextContent()== null || node.getTextContent().contentEquals("")))
      iBuild=Integer.parseInt(node.getTextContent());
    pendingBuild = iBuild;

    node = (Node) evaluate.evaluate(document, "//Revision", XPathConstants.NODE);
    // Same fallback for Revision; with <Revision>12</Revision>, pendingRevision becomes 12.
    int iRevision = revision;
    if(!(node.getTextContent()== null || node.getTextContent().contentEquals("")))
      iRevision=Integer.parseInt(node.getTextContent());
    pendingRevision = iRevision;

    className = this.getClass().getName();
    String traceMethodName = "download";
    String exitMethod = "Exit";
    // The exit trace names the step "download", although it closes the checkForUpdates trace
    // opened at the start.
    logTrace(className, traceMethodName, exitMethod);
    return downloadPath;
  }



    // One pass of the periodic update loop: fetch an upgrade path, apply it when one is
    // returned, optionally restart, then sleep until the next check.
    private void periodicUpdates() throws XPathExpressionException, IOException, InterruptedException {
        // Entry is logged on every timer run, even when automatic updates are off; the matching
        // Exit below is written only when they are on.
        logAtLevel(getClass().getName(), "periodicUpdates", "Entry", 1);
        // Read on every pass, so a change to the setting takes effect on the next timer run.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isAutoUpdatePermitted()) {
            // While running is set, no check is made; the loop polls again after 10 seconds.
            if (!running) {
                // An exception here leaves periodicUpdates before the interval sleep, so the
                // timer's 30-second period governs the retry.
                String upgradePath = checkForUpdates2();
                // A null and an empty path both mean no upgrade.
                if (upgradePath != null && !upgradePath.contentEquals("")) {
                    // Runs on the timer thread. A failed download throws past the restart logic
                    // and the sleep below.
                    checkForUpdates3(upgradePath);
                    // When restart on update is off, the user is asked first; when it is on, the
                    // restart happens without asking.
                    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestartOnUpdate()) {
                        // Restarts only when the dialog returns 0; any other result leaves the
                        // process running without a restart.
                        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().showConfirmationDialog("Settings.Update.Success") == 0) {
                            // Restarts after the user confirms the Settings.Update.Success dialog.
                            UnityClientApplication.UNITY_CLIENT_APPLICATION.getStartupSuite().restartApplication();
                        }
                    } else {
                        // Restart without a confirmation dialog.
                        UnityClientApplication.UNITY_CLIENT_APPLICATION.getStartupSuite().restartApplication();
                    }
                } else {
                    // A null path from a failed runtime check and an empty path both end up here.
                    logAtLevel(getClass().getName(), "periodicUpdates", "No upgrade path was returned.", 1);
                }
                // Stores the wait in milliseconds, not a clock time: 24 hours gives 24 * 60 * 60 *
                // 1000 = 86,400,000 ms.
                lastCheckTime = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUpdateInterval().getUpdateIntervalHours() * 60 * 60 * 1000L;
                // A negative interval makes sleep throw IllegalArgumentException, and 0 returns at
                // once. The Timer's single thread is held for the whole wait, so the next pass
                // cannot start before it ends; once this pass returns, its 30 seconds have long
                // passed and the next run starts.
                Thread.sleep(lastCheckTime);
            } else {
                // While running is set, the 30-second timer period sets the pace, because this
                // 10-second sleep ends before the next run is due.
                Thread.sleep(10000L);
            }
            // Logged only after the sleep, so this Exit record trails its Entry by the whole wait.
            logAtLevel(getClass().getName(), "periodicUpdates", "Exit", 1);
        } else {
            // Without automatic updates nothing is fetched and no exit is logged.
            Thread.sleep(60000L);
        }
    }

    // Waits a minute, then runs periodicUpdates on the "Update Listener" timer every 30 seconds.
    public void run() {
        try {
            // Called on whichever thread runs this Runnable; the class name here is that of this
            // instance.
            logAtLevel(getClass().getName(), "run", "Automatic update thread initiated.", 1);
            // Delays the first check by a minute on the calling thread. An interrupt here lands in
            // the catch below, is logged, and no Timer is created.
            Thread.sleep(60000L);
            // Every run() call that gets past the sleep creates a Timer whose thread is named
            // "Update Listener". A second call replaces the field, and the earlier Timer keeps its
            // own schedule.
            timer = new Timer("Update Listener");
            // The task only forwards to periodicUpdates and logs what it throws; the blocking work
            // all happens on the Timer's thread.
            timer.schedule(new TimerTask() {
                public void run() {
                    try {
                        // Inside this anonymous TimerTask, getClass() refers to the task, so the
                        // log below names the anonymous class rather than UpdateChecker;
                        // periodicUpdates and logException resolve to the outer instance.
                        periodicUpdates();
                    } catch (Exception e) {
                        // Checked and runtime exceptions, and an InterruptedException from a
                        // sleep, are logged here and the timer goes on. An Error escapes run,
                        // which ends the Timer's thread, and no further pass runs.
                        logException(getClass().getName(), "run", e, "Problem during performing periodic updates.");
                    }
                }
            }, 30L, 30000L);
        } catch (Exception e) {
            // Only the start-up sleep, Timer creation and scheduling can throw into here; failures
            // inside the task are caught by the task's own handler.
            logException(getClass().getName(), "run", e, "Problem during performing periodic updates.");
        }
    }

    // True unless the running Java is older than RuntimeMinimumVersion; then it tells the user
    // where to get a newer runtime (errorMessage holds RuntimeDownloadPath) and returns false.
    private boolean checkRuntimeVersion() {
        // Splits java.version on dots: "17.0.2" gives 17, 0 and 2, while "1.8.0_292" gives 1 and
        // 8, because "0_292" is not an int token.
        Scanner jre = new Scanner(System.getProperty("java.version")).useDelimiter("\\.");
        // A null minimum becomes an empty string, which has no int token, so the loop does not run
        // and the method returns true.
        Scanner minimum = new Scanner(minimumVersion == null ? "" : minimumVersion).useDelimiter("\\.");
        // Stops as soon as either side lacks an int token, so only the common numeric prefix is
        // compared; "21" against "17.0.1" is decided on the first part.
        while (jre.hasNextInt() && minimum.hasNextInt()) {
            // Numbers are compared, not strings: 10 against 9 gives 1, so 10 counts as newer.
            int difference = jre.nextInt() - minimum.nextInt();
            // The first differing part decides: Java "17.0.2" against minimum "1.8" returns true
            // at once with a difference of 16.
            if (difference > 0) {
                return true;
            } else if (difference < 0) {
                // A new UnityBaseUI instance is made just to show this dialog; the call runs on
                // whichever thread invoked the check.
                UnityBaseUI baseUI = new UnityBaseUI();
                // The text is the Settings.Update.Runtime value, a space and errorMessage; a null
                // errorMessage appears as "null".
                baseUI.showInfoDialog(baseUI.getValue("Settings.Update.Runtime") + " " + errorMessage);
                return false;
            }
        }
        // Reached when every compared part was equal or one side ran out, so "1.8.0_292" against
        // "1.8.0_300" passes: only 1 and 8 are compared.
        return true;
    }

/**
 * Holds the static join point descriptors for the update service, which initJoinPoints fills once,
 * and a helper that rethrows checked exceptions unchanged.
 */

	/**
	 * Each field is one description of a single call or execution site: its kind, signature and
	 * location. All of them stay null until initJoinPoints runs, and nothing in this class writes
	 * them a second time. A trailing number in a field name is the location that part was built
	 * with.
	 */
	private static JoinPoint.StaticPart getClassPoint131b;
	/**
	 * Class.getName part at location 131; its getClass partner is built just before it, and its
	 * logTrace partner later.
	 */
	private static JoinPoint.StaticPart getNamePoint131b;
	private static JoinPoint.StaticPart logTracePoint131;
	private static JoinPoint.StaticPart getClassPoint132b;
	private static JoinPoint.StaticPart getNamePoint132b;
	/**
	 * logBackEndServers part at location 132, closing the statement whose getClass and getName
	 * parts share that location.
	 */
	private static JoinPoint.StaticPart logBackEndServersPoint132;
	/**
	 * Despite its name, a Thread.sleep call part at location 133.
	 */
	private static JoinPoint.StaticPart mainPanelSleepPoint;
	/**
	 * Timer.schedule(TimerTask, long, long) call part at location 134.
	 */
	private static JoinPoint.StaticPart schedulePoint134b;
	private static JoinPoint.StaticPart getClassPoint149b;
	private static JoinPoint.StaticPart logTracePoint149;
	/**
	 * getClass part at location 151; with getNamePoint151 and logExceptionPoint151 it forms one
	 * logException statement.
	 */
	private static JoinPoint.StaticPart getClassPoint151;
	private static JoinPoint.StaticPart getNamePoint151;
	private static JoinPoint.StaticPart logExceptionPoint151;

	// Static parts of call sites in methods this class does not hold; the method below builds them.
	private static JoinPoint.StaticPart closeJarInputCall258, flushJarOutputCall261,
	        closeJarOutputCall264, closeUrlInputCall267, deleteTempJarCall270,
	        existsInstallDirCall274, mkdirInstallDirCall275, getClassDirPoint276, getNameDirPoint276,
	        appendDirPoint276a, appendDirPoint276b, getClassPoint293, getNamePoint293,
	        logTracePoint293, getClassPoint295, getNamePoint295, appendPoint297, getVersionPoint298,
	        appendPoint298, toStringPoint298, logBackEndServersPoint294, getClassPoint299,
	        getNamePoint299, logTracePoint299, getUpdateXMLStringPoint301, getClassPoint302,
	        getNamePoint302, logBackEndServersPoint302, processBackendWebservicePoint304,
	        getClassPoint305, getNamePoint305, logBackEndServersPoint305, readStringPoint307,
	        getXpathEvaluationResultPoint310, getTextContentPoint311,
	        getXpathEvaluationResultPoint313, getTextContentPoint314,
	        getXpathEvaluationResultPoint316, getTextContentPoint317a, getTextContentPoint317b,
	        contentEqualsPoint317, checkJaveVersionPoint318, getClassPoint321, getNamePoint321,
	        appendPoint322a, appendIntPoint322a, appendPoint322b, appendIntPoint322b, appendPoint322c,
	        appendIntPoint322c, appendPoint322d, appendIntPoint322d, appendPoint322e,
	        toStringPoint322, logBackEndServersPoint321, getTextContentPoint324,
	        getXpathEvaluationResultPoint326, getTextContentPoint327a, getTextContentPoint327b,
	        contentEqualsPoint327, getTextContentPoint327c, parseIntPoint327,
	        getXpathEvaluationResultPoint329, getTextContentPoint330a, getTextContentPoint330b,
	        contentEqualsPoint330, getTextContentPoint330c, parseIntPoint330,
	        getXpathEvaluationResultPoint332, getTextContentPoint333a, getTextContentPoint333b,
	        contentEqualsPoint333, getTextContentPoint333c, parseIntPoint333,
	        getXpathEvaluationResultPoint335, getTextContentPoint336a, getTextContentPoint336b,
	        contentEqualsPoint336, getTextContentPoint336c, parseIntPoint336, getClassPoint338,
	        getNamePoint338, logTracePoint338, checkForUpdatesExecution291, getClassPoint437,
	        checkUpdateJoin, downloadJoin, installJoin, restartJoin, verifyJoin, cleanupJoin, logJoin,
	        retryJoin, cancelJoin, pauseJoin, resumeJoin, stopJoin, startJoin, waitJoin, notifyJoin,
	        queueJoin, dequeueJoin, parseJoin, buildRequestJoin, sendRequestJoin, receiveResponseJoin,
	        handleErrorJoin, closeJoin, openJoin, readJoin, writeJoin, flushJoin, encodeJoin,
	        decodeJoin, validateJoin;

	// Builds the static join point descriptors for the woven calls and executions.
	private static void initJoinPoints()
	{
		// The factory records "Update.java" as the file name and UpdateChecker.class as the
		// lexical type for every part built here. So getSourceLocation() on any of these parts
		// reports that file and the last makeSJP argument, never a position in this class. Each
		// makeSJP call also takes the next sequential id from this one factory. The order of the
		// statements below therefore decides each part's id, whatever the field names say.
		Factory factory = new Factory("Update.java", UpdateChecker.class);

		// makeMethodSig takes, in order: modifiers, name, declaring type, parameter types,
		// parameter names, exception types and return type. Lists are colon-separated, and an
		// empty string means none. The modifier string is read as a hexadecimal
		// java.lang.reflect.Modifier mask. For example, "111" is 0x100|0x10|0x1, native final
		// public, which is how Object.getClass is declared. The getClass, getName and logTrace
		// parts at location 108 belong to one logging statement, but its logTrace part is assigned
		// much further down. Group parts by their location argument, not by where they sit in this
		// method.
		entryGetClass = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 108);
		entryGetName = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 108);
		// Despite its name, this field describes the XPathAnalyzer.replaceTag call at location
		// 115, which has the same signature as setUserId through setRevision. replaceTag declares
		// XPathExpressionException, and the exception list here has to match the real declaration
		// for the reported signature to stay accurate.
		dialogResultPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 115);
		// These parts cover the end of the manual update path: the confirmation at location 206,
		// restartNow at 208 and the logException statement at 215. "21" on the Application getters
		// is 0x20|0x1, public synchronized.
		getSuccessDialogPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 206);
		// The showConfirmationDialog part at location 206, called on the dialog that
		// getSuccessDialogPoint's getter returns at the same location; it returns an int.
		confirmSuccessPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "showConfirmationDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "java.lang.String", "confirmationMessageTag", "", "int"), 206);
		// getUnityApplicationSuite and restartNow at 208 form one chained call: a getter followed
		// by a void restart.
		getSuitePoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getUnityApplicationSuite", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 208);
		restartSuitePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "restartNow", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "", "", "", "void"), 208);
		// getClass and getName at 215 begin the logException statement whose last part is
		// logExceptionPoint.
		getClassErrorPoint = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 215);
		getNameErrorPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 215);
		// logException takes a class name, a method name, an Exception and a content string, in
		// that order.
		logExceptionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 215);
		// A "method-execution" part describes a method body while it runs, and a "method-call"
		// part describes one call site. This one is the execution of private ("2") updateManualy
		// at location 193; encodeJoin below is the call to it at the same location.
		bytesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateManualy", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "", "void"), 193);
		// getClass and getName at location 220 begin the entry log that checkForUpdates3 writes
		// using these same fields.
		getClassOuter = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 220);
		getNameOuter = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 220);
		// "9" is 0x8|0x1, public static, as Integer.toString(int) is declared. Each of the four
		// toString calls at locations 116 to 119 shares its location with a replaceTag call there.
		majorIntObject = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.lang.Integer", "int", "arg0", "", "java.lang.String"), 116);
		// The three String appends and the toString at location 220 build one message for
		// logBackEndServers. Each append is its own call site, so each gets its own part even
		// though the signatures are identical.
		appendPrefixCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 220);
		appendUrlCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 220);
		appendCloseCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 220);
		toStringCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 220);
		logEntryCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 220);
		// These are the file calls inside download, whose execution is at location 219. The exists
		// and isFile checks are at 230, delete at 231, createNewFile at 233 (which declares
		// IOException) and URL.openStream at 235.
		fileExistsCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "exists", "java.io.File", "", "", "", "boolean"), 230);
		// isFile shares location 230 with exists, so both checks sit at one location.
		fileIsFileCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isFile", "java.io.File", "", "", "", "boolean"), 230);
		// delete at 231 is recorded with a boolean return, the success flag of File.delete.
		fileDeleteCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "delete", "java.io.File", "", "", "", "boolean"), 231);
		fileCreateCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "createNewFile", "java.io.File", "", "", "java.io.IOException", "boolean"), 233);
		// "11" is 0x10|0x1, final public.
		urlOpenStream = factory.makeSJP("method-call", factory.makeMethodSig("11", "openStream", "java.net.URL", "", "", "java.io.IOException", "java.io.InputStream"), 235);
		setMajor = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 116);
		// "[B" is the JVM name for byte[], the spelling Class.getName uses for array types.
		// read(byte[],int,int) returns -1 at end of stream. Any other return value is the number
		// of bytes actually read, which may be fewer than requested.
		streamRead = factory.makeSJP("method-call", factory.makeMethodSig("21", "read", "java.io.BufferedInputStream", "[B:int:int", "arg0:arg1:arg2", "java.io.IOException", "int"), 241);
		// The write part carries "21", public synchronized, and like read it declares IOException.
		streamWrite = factory.makeSJP("method-call", factory.makeMethodSig("21", "write", "java.io.BufferedOutputStream", "[B:int:int", "arg0:arg1:arg2", "java.io.IOException", "void"), 245);
		// setWritable(writable, ownerOnly): true, true asks for write permission for the owner
		// only, and it returns false when the change cannot be made.
		setWritableJar = factory.makeSJP("method-call", factory.makeMethodSig("1", "setWritable", "java.io.File", "boolean:boolean", "arg0:arg1", "", "boolean"), 247);
		// Seven parts at location 252, from getClass through logException, describe one log
		// statement in the download failure handler.
		getClassDownloadError = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 252);
		getNameDownloadError = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 252);
		appendDownloadPrefix = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 252);
		appendDownloadUrl = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 252);
		appendDownloadClose = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 252);
		toStringDownload = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 252);
		logDownloadException = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 252);
		// Integer.toString at 117, built between the download parts, so its id falls among theirs.
		minorIntObject = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.lang.Integer", "int", "arg0", "", "java.lang.String"), 117);
		// Closing steps for download appear at locations 258, 261, 264 and 267, with a delete at
		// 270. Each close and flush signature lists IOException.
		closeJarInput = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.BufferedInputStream", "", "", "java.io.IOException", "void"), 258);
		// flush on BufferedOutputStream is recorded as public synchronized.
		flushJarOutput = factory.makeSJP("method-call", factory.makeMethodSig("21", "flush", "java.io.BufferedOutputStream", "", "", "java.io.IOException", "void"), 261);
		// The declaring type is java.io.OutputStream, matching the declared type of outputStream
		// in checkForUpdates3.
		closeJarOutput = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.OutputStream", "", "", "java.io.IOException", "void"), 264);
		// close on java.io.InputStream, matching how inputStream is declared in checkForUpdates3.
		closeUrlInput = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.InputStream", "", "", "java.io.IOException", "void"), 267);
		deleteTempJar = factory.makeSJP("method-call", factory.makeMethodSig("1", "delete", "java.io.File", "", "", "", "boolean"), 270);
		// These are the install-directory steps: exists at location 274, mkdir at 275, a
		// logException statement at 276, setWritable at 281 and renameTo at 283. File.mkdir
		// creates only the last path element and returns false if its parent does not exist.
		existsInstallDir = factory.makeSJP("method-call", factory.makeMethodSig("1", "exists", "java.io.File", "", "", "", "boolean"), 274);
		mkdirInstallDir = factory.makeSJP("method-call", factory.makeMethodSig("1", "mkdir", "java.io.File", "", "", "", "boolean"), 275);
		// The directory-error statement at 276 takes seven parts: getClass, getName, three
		// appends, toString and logException, with the message text itself built at 277.
		getClassDirError = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 276);
		getNameDirError = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 276);
		appendDirPrefix = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 276);
		// replaceTag at 117, placed among the directory parts; statement order, not location,
		// fixes its id.
		setMinor = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 117);
		appendDirUrl = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 276);
		appendDirClose = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 276);
		toStringDirUrl = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 276);
		// At 277, two appends and a toString build the logged "Could not create Directory" text.
		appendDirMessage = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 277);
		appendDirPath = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 277);
		toStringDirPath = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 277);
		// Located at 276 with the rest of its statement, though built after the parts for 277.
		logDirException = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 276);
		// The parts at 279 build the message of the thrown IOException.
		appendDirMessage2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 279);
		appendDirPath2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 279);
		toStringDirPath2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 279);
		// Integer.toString at 118, sharing that location with setBuild.
		buildIntObject = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.lang.Integer", "int", "arg0", "", "java.lang.String"), 118);
		// setWritable at 281 follows a successful mkdir.
		setWritableInstallDir = factory.makeSJP("method-call", factory.makeMethodSig("1", "setWritable", "java.io.File", "boolean:boolean", "arg0:arg1", "", "boolean"), 281);
		renameJarToInstall = factory.makeSJP("method-call", factory.makeMethodSig("1", "renameTo", "java.io.File", "java.io.File", "arg0", "", "boolean"), 283);
		// Same signature and location as closeJarInput, yet a distinct object with a later id, so
		// code that compares parts by reference tells the two apart.
		closeJarInputCall258 = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.BufferedInputStream", "", "", "java.io.IOException", "void"), 258);
		flushJarOutputCall261 = factory.makeSJP("method-call", factory.makeMethodSig("21", "flush", "java.io.BufferedOutputStream", "", "", "java.io.IOException", "void"), 261);
		closeJarOutputCall264 = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.OutputStream", "", "", "java.io.IOException", "void"), 264);
		closeUrlInputCall267 = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.InputStream", "", "", "java.io.IOException", "void"), 267);
		deleteTempJarCall270 = factory.makeSJP("method-call", factory.makeMethodSig("1", "delete", "java.io.File", "", "", "", "boolean"), 270);
		existsInstallDirCall274 = factory.makeSJP("method-call", factory.makeMethodSig("1", "exists", "java.io.File", "", "", "", "boolean"), 274);
		mkdirInstallDirCall275 = factory.makeSJP("method-call", factory.makeMethodSig("1", "mkdir", "java.io.File", "", "", "", "boolean"), 275);
		// getClass at 276 again: a second part with this signature and location, built after
		// getClassDirError.
		getClassDirPoint276 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 276);
		setBuild = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 118);
		getNameDirPoint276 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 276);
		appendDirPoint276a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 276);
		appendDirPoint276b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 276);
		// appendDirUrl2 and toStringDirUrl2 at 276 serve the normal-path directory error in
		// checkForUpdates3.
		appendDirUrl2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 276);
		toStringDirUrl2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 276);
		// The 277 parts for the logged message on the normal path.
		appendDirMessage3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 277);
		appendDirPath3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 277);
		toStringDirPath3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 277);
		// logException at 276 for the normal-path directory error.
		logDirException2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 276);
		// The first of the 279 parts for the thrown message on the normal path.
		appendDirMessage4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 279);
		revisionIntObject = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.lang.Integer", "int", "arg0", "", "java.lang.String"), 119);
		appendDirPath4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 279);
		toStringDirPath4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 279);
		// setWritable and renameJarToInstall2 are used on the normal path, with the same
		// signatures and locations as the failure-path pair.
		setWritableInstallDir2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setWritable", "java.io.File", "boolean:boolean", "arg0:arg1", "", "boolean"), 281);
		renameJarToInstall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "renameTo", "java.io.File", "java.io.File", "arg0", "", "boolean"), 283);
		// Location 287 holds the seven parts of the exit log in checkForUpdates3, ending with
		// logExitCall.
		getClassExit = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 287);
		getNameExit = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 287);
		appendExitPrefix = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 287);
		appendExitUrl = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 287);
		appendExitClose = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 287);
		toStringExit = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 287);
		// replaceTag at 119, the last of the eight tag edits.
		setRevision = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 119);
		logExitCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 287);
		// This part is the execution of private download(String downloadUrl) at location 219,
		// which declares IOException.
		checkEntryCall = factory.makeSJP("method-execution", factory.makeMethodSig("2", "download", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String", "downloadUrl", "java.io.IOException", "void"), 219);
		// These parts belong to checkForUpdates, whose execution is at location 291. Trace and
		// backend logging run from 293 to 305, getVersion is appended at 298, getUpdateXMLString
		// is called at 301 and processBackendWebservice at 304.
		getClassPoint293 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 293);
		getNamePoint293 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 293);
		logTracePoint293 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 293);
		// getClass and getName at 295 begin the message that is logged through the part at 294.
		getClassPoint295 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 295);
		getNamePoint295 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 295);
		appendPoint297 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 297);
		getVersionPoint298 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getVersion", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 298);
		appendPoint298 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 298);
		// Built among the 298 parts, though it belongs to location 120.
		documentToString = factory.makeSJP("method-call", factory.makeMethodSig("1", "convertDocToString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "org.w3c.dom.Document", "doc", "", "java.lang.String"), 120);
		toStringPoint298 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 298);
		// Located at 294, while its message is assembled from 295 to 298.
		logBackEndServersPoint294 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 294);
		getClassPoint299 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 299);
		getNamePoint299 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 299);
		logTracePoint299 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 299);
		// Call part for the private getUpdateXMLString; its execution counterpart is invocation at
		// 107.
		getUpdateXMLStringPoint301 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getUpdateXMLString", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "javax.xml.xpath.XPathExpressionException", "java.lang.String"), 301);
		getClassPoint302 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 302);
		getNamePoint302 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 302);
		logBackEndServersPoint302 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 302);
		// "4" is protected. processBackendWebservice takes webserviceURL and xml2post and declares
		// IOException.
		processBackendWebservicePoint304 = factory.makeSJP("method-call", factory.makeMethodSig("4", "processBackendWebservice", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String", "webserviceURL:xml2post", "java.io.IOException", "java.lang.String"), 304);
		// Completes the statement at location 108; built after the parts for 304.
		entryLogTrace = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 108);
		// getClass at 121, the start of the exit trace in getUpdateXMLString.
		exitGetClass = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 121);
		getClassPoint305 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 305);
		getNamePoint305 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 305);
		logBackEndServersPoint305 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 305);
		// A second readString part, at 307, with the same signature as buildDocument at 110.
		readStringPoint307 = factory.makeSJP("method-call", factory.makeMethodSig("1", "readString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String", "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 307);
		// Each getXpathEvaluationResult call, at locations 310, 313, 316, 326, 329, 332 and 335,
		// declares XPathExpressionException. The getTextContent calls at the following locations
		// declare DOMException.
		getXpathEvaluationResultPoint310 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 310);
		// "601" is 0x400|0x200|0x1, the bits Modifier names ABSTRACT, INTERFACE and PUBLIC;
		// getTextContent is declared on the Node interface.
		getTextContentPoint311 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 311);
		getXpathEvaluationResultPoint313 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 313);
		getTextContentPoint314 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 314);
		getXpathEvaluationResultPoint316 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 316);
		// Location 317 has two getTextContent parts and one contentEquals, but no parseInt.
		getTextContentPoint317a = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 317);
		// getName at 121, built in the middle of the 317 group.
		exitGetName = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 121);
		getTextContentPoint317b = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 317);
		// Locations 317, 327, 330, 333 and 336 each hold two or three getTextContent calls and one
		// contentEquals. From 327 on, there is also an Integer.parseInt, which throws
		// NumberFormatException on text that is not an integer.
		contentEqualsPoint317 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 317);
		// checkJaveVersion, spelled as declared, is private, takes no parameters and returns
		// boolean. It is called at location 318, and its execution part is entryPoint at 343.
		checkJaveVersionPoint318 = factory.makeSJP("method-call", factory.makeMethodSig("2", "checkJaveVersion", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "", "boolean"), 318);
		// getClass and getName at 321 begin the version log statement.
		getClassPoint321 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 321);
		getNamePoint321 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 321);
		// The five String appends and four int appends at location 322 are one concatenation that
		// ends in toString there. The logBackEndServers call that receives the result is located
		// at 321.
		appendPoint322a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 322);
		// The int overload of append; with major 5 it appends "5".
		appendIntPoint322a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 322);
		appendPoint322b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 322);
		appendIntPoint322b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 322);
		appendPoint322c = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 322);
		// logTrace at 121, ending the exit trace of getUpdateXMLString.
		exitLogTrace = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 121);
		appendIntPoint322c = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 322);
		appendPoint322d = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 322);
		appendIntPoint322d = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 322);
		appendPoint322e = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 322);
		toStringPoint322 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 322);
		logBackEndServersPoint321 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 321);
		// A single getTextContent part at 324.
		getTextContentPoint324 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 324);
		getXpathEvaluationResultPoint326 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 326);
		getTextContentPoint327a = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 327);
		getTextContentPoint327b = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 327);
		// This part is the execution of private getUpdateXMLString at location 107, which declares
		// XPathExpressionException. The calls at locations 108 to 121 fall inside its body.
		invocation = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getUpdateXMLString", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "javax.xml.xpath.XPathExpressionException", "java.lang.String"), 107);
		// contentEquals at 327, between the two getTextContent parts and the third, which feeds
		// parseInt.
		contentEqualsPoint327 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 327);
		getTextContentPoint327c = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 327);
		// "9" is public static. Integer.parseInt lists NumberFormatException because it declares
		// it, even though that exception is unchecked.
		parseIntPoint327 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 327);
		getXpathEvaluationResultPoint329 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 329);
		getTextContentPoint330a = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 330);
		getTextContentPoint330b = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 330);
		contentEqualsPoint330 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 330);
		getTextContentPoint330c = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 330);
		parseIntPoint330 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 330);
		getXpathEvaluationResultPoint332 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 332);
		// getClass at 131, built among the 333 parts.
		getClassPoint131b = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 131);
		getTextContentPoint333a = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 333);
		getTextContentPoint333b = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 333);
		contentEqualsPoint333 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 333);
		getTextContentPoint333c = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 333);
		parseIntPoint333 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 333);
		// The last getXpathEvaluationResult part, at 335.
		getXpathEvaluationResultPoint335 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 335);
		getTextContentPoint336a = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 336);
		getTextContentPoint336b = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 336);
		contentEqualsPoint336 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 336);
		getTextContentPoint336c = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 336);
		// getName at 131, built between the 336 parts.
		getNamePoint131b = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 131);
		parseIntPoint336 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 336);
		// The parts at 338 are the getClass, getName and logTrace of one statement.
		getClassPoint338 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 338);
		getNamePoint338 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 338);
		logTracePoint338 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 338);
		// When a method declares more than one checked exception, they are listed colon-separated
		// in declaration order.
		checkForUpdatesExecution291 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkForUpdates", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "java.io.IOException:javax.xml.xpath.XPathExpressionException", "java.lang.String"), 291);
		// This part and the ones after it belong to the checkJaveVersion body. contentEquals is at
		// location 345, System.getProperty at 347 and Scanner.useDelimiter at 349 and 350.
		// hasNextInt is at 353, nextInt at 354 and 355, and another hasNextInt at 365. nextInt
		// throws InputMismatchException or NoSuchElementException when no int token is next.
		// hasNextInt answers the same question without consuming any input.
		versionEqualsPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 345);
		// System.getProperty returns null when the key is unset.
		systemVersionPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "getProperty", "java.lang.System", "java.lang.String", "arg0", "", "java.lang.String"), 347);
		// Two useDelimiter calls, at 349 and 350; each returns the Scanner it was called on.
		versionSplitPointA = factory.makeSJP("method-call", factory.makeMethodSig("1", "useDelimiter", "java.util.Scanner", "java.lang.String", "arg0", "", "java.util.Scanner"), 349);
		versionSplitPointB = factory.makeSJP("method-call", factory.makeMethodSig("1", "useDelimiter", "java.util.Scanner", "java.lang.String", "arg0", "", "java.util.Scanner"), 350);
		// nextInt at 354 and 355; each consumes one token.
		majorVersionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "nextInt", "java.util.Scanner", "", "", "", "int"), 354);
		// logTrace at 131, completing the statement begun with getClassPoint131b.
		logTracePoint131 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 131);
		minorVersionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "nextInt", "java.util.Scanner", "", "", "", "int"), 355);
		// Two hasNextInt parts share location 353, so two calls sit there.
		hasNextMajorPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "hasNextInt", "java.util.Scanner", "", "", "", "boolean"), 353);
		hasNextMinorPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "hasNextInt", "java.util.Scanner", "", "", "", "boolean"), 353);
		hasNextFallbackPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "hasNextInt", "java.util.Scanner", "", "", "", "boolean"), 365);
		// These parts describe the dialog panel built from location 377 onward. Its text comes
		// from UnityBaseUI.getValue at 378, 379 and 384, and a JLabel gets a cursor at 381 and a
		// mouse listener at 388. setWrapStyleWord at 385 only affects layout when line wrapping is
		// turned on for that text area.
		panelLayoutPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setLayout", "javax.swing.JPanel", "java.awt.LayoutManager", "arg0", "", "void"), 377);
		getRuntimeValuePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String", "tag", "", "java.lang.String"), 378);
		appendHeadingPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 378);
		// append(Object) at 378 differs from append(String) only in its parameter type, and each
		// overload has its own signature.
		appendBuilderPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 378);
		appendUnderlinePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 379);
		getDownloadPathPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String", "tag", "", "java.lang.String"), 379);
		// getClass at 132, built among the panel parts.
		getClassPoint132b = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 132);
		appendDownloadPathPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 379);
		appendSeparatorPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 379);
		appendFieldPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 379);
		appendBuilderPoint2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 379);
		appendClosingPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 380);
		toStringPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 380);
		// getPredefinedCursor throws IllegalArgumentException for a cursor type outside the
		// defined range.
		cursorPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "getPredefinedCursor", "java.awt.Cursor", "int", "arg0", "", "java.awt.Cursor"), 381);
		setCursorPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setCursor", "javax.swing.JLabel", "java.awt.Cursor", "arg0", "", "void"), 381);
		// JPanel.add(Component, Object) takes a constraints object as its second argument.
		addNorthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component:java.lang.Object", "arg0:arg1", "", "void"), 382);
		getRuntimeNamePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String", "tag", "", "java.lang.String"), 384);
		// getName at 132.
		getNamePoint132b = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 132);
		appendNamePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 384);
		appendJreSuffixPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 384);
		appendNewlinePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 384);
		getMinVersionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String", "tag", "", "java.lang.String"), 384);
		appendMinVersionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 384);
		appendColonPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 384);
		appendMessagePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 384);
		textToStringPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 384);
		setWrapPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setWrapStyleWord", "javax.swing.JTextArea", "boolean", "arg0", "", "void"), 385);
		// setEditable at 386 on the same JTextArea type.
		setEditablePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEditable", "javax.swing.JTextArea", "boolean", "arg0", "", "void"), 386);
		// logBackEndServers at 132, the third part of that statement.
		logBackEndServersPoint132 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 132);
		// A second JPanel.add, at 387.
		addCenterPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component:java.lang.Object", "arg0:arg1", "", "void"), 387);
		// addMouseListener recorded as public synchronized at 388.
		addMouseListenerPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "addMouseListener", "javax.swing.JLabel", "java.awt.event.MouseListener", "arg0", "", "void"), 388);
		// The confirmation at location 422 takes a JPanel, unlike the ServicesAndSettingsDialogGUI
		// overload, which takes a message tag. The info dialogs at 424 and 427 take a message tag.
		showConfirmPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "showConfirmationDialog", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "javax.swing.JPanel", "panel", "", "int"), 422);
		// The info dialogs at 424 and 427 share one signature and differ only in location.
		showInProgressPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String", "infoMessageTag", "", "void"), 424);
		showCancelledPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String", "infoMessageTag", "", "void"), 427);
		// Despite its name, entryPoint is the execution of checkJaveVersion at location 343.
		entryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkJaveVersion", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "", "boolean"), 343);
		// The field names in this group, checkUpdateJoin through openJoin, do not describe their
		// calls, so go by each signature. The group covers the periodicUpdates body, whose
		// execution is at 435. It logs at 437, calls isAutoUpdatePermitted at 439, checkForUpdates
		// at 441, contentEquals at 442, download at 443 and isAutoRestartOnUpdatePermitted at 444.
		// A confirmation comes at 445 and restartNow at 447 and 450. The interval hours are read
		// at 455, and sleep is called at 456, 458 and 462.
		getClassPoint437 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 437);
		// checkUpdateJoin is a Class.getName call part at 437.
		checkUpdateJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 437);
		// downloadJoin is the logBackEndServers part at 437.
		downloadJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 437);
		// installJoin is the isAutoUpdatePermitted call at 439.
		installJoin = factory.makeSJP("method-call", factory.makeMethodSig("21", "isAutoUpdatePermitted", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 439);
		// getClass at 109, start of the creating trace in getUpdateXMLString.
		creatingGetClass = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 109);
		// "109" is 0x100|0x8|0x1, native static public, as Thread.sleep is declared. sleep throws
		// InterruptedException and clears the thread's interrupt flag when it does.
		mainPanelSleepPoint = factory.makeSJP("method-call", factory.makeMethodSig("109", "sleep", "java.lang.Thread", "long", "arg0", "java.lang.InterruptedException", "void"), 133);
		// restartJoin is the checkForUpdates call at 441.
		restartJoin = factory.makeSJP("method-call", factory.makeMethodSig("2", "checkForUpdates", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "java.io.IOException:javax.xml.xpath.XPathExpressionException", "java.lang.String"), 441);
		// verifyJoin is the contentEquals at 442.
		verifyJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 442);
		// cleanupJoin is the download call at 443.
		cleanupJoin = factory.makeSJP("method-call", factory.makeMethodSig("2", "download", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String", "downloadUrl", "java.io.IOException", "void"), 443);
		// logJoin is isAutoRestartOnUpdatePermitted at 444.
		logJoin = factory.makeSJP("method-call", factory.makeMethodSig("21", "isAutoRestartOnUpdatePermitted", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 444);
		// retryJoin and cancelJoin form the confirmation at 445: a getter for the dialog, then
		// showConfirmationDialog on it.
		retryJoin = factory.makeSJP("method-call", factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 445);
		cancelJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "showConfirmationDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "java.lang.String", "confirmationMessageTag", "", "int"), 445);
		// pauseJoin and resumeJoin are the getUnityApplicationSuite and restartNow pair at 447;
		// stopJoin and startJoin repeat the pair at 450.
		pauseJoin = factory.makeSJP("method-call", factory.makeMethodSig("21", "getUnityApplicationSuite", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 447);
		resumeJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "restartNow", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "", "", "", "void"), 447);
		stopJoin = factory.makeSJP("method-call", factory.makeMethodSig("21", "getUnityApplicationSuite", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 450);
		startJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "restartNow", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "", "", "", "void"), 450);
		// Timer.schedule(TimerTask, long, long) at location 134 is the fixed-delay form. Its two
		// longs are the delay before the first run and the period between runs, both in
		// milliseconds. A negative delay or a period of zero or less throws
		// IllegalArgumentException, and scheduling on a cancelled timer throws
		// IllegalStateException.
		schedulePoint134b = factory.makeSJP("method-call", factory.makeMethodSig("1", "schedule", "java.util.Timer", "java.util.TimerTask:long:long", "arg0:arg1:arg2", "", "void"), 134);
		// waitJoin, notifyJoin and queueJoin are getClass, getName and logBackEndServers at 453.
		waitJoin = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 453);
		notifyJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 453);
		queueJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 453);
		// dequeueJoin and parseJoin are the interval getters at 455.
		dequeueJoin = factory.makeSJP("method-call", factory.makeMethodSig("21", "getUpdateInterval", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.updateservice.UpdateInterval"), 455);
		parseJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUpdateIntervalHours", "com.dorvaren.unityclient.desktop.framework.updateservice.UpdateInterval", "", "", "", "int"), 455);
		// Thread.sleep takes milliseconds, so an interval in hours has to be multiplied by 3 600
		// 000 before it reaches these calls. For example, 24 h is 86 400 000 ms. If that product
		// is formed in int arithmetic, it overflows above 596 hours: 597 h gives 2 149 200 000,
		// which is past Integer.MAX_VALUE.
		buildRequestJoin = factory.makeSJP("method-call", factory.makeMethodSig("109", "sleep", "java.lang.Thread", "long", "arg0", "java.lang.InterruptedException", "void"), 456);
		sendRequestJoin = factory.makeSJP("method-call", factory.makeMethodSig("109", "sleep", "java.lang.Thread", "long", "arg0", "java.lang.InterruptedException", "void"), 458);
		// receiveResponseJoin, handleErrorJoin and closeJoin are the getClass, getName and
		// logBackEndServers of a statement at 460.
		receiveResponseJoin = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 460);
		handleErrorJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 460);
		closeJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 460);
		// getClass at 149.
		getClassPoint149b = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 149);
		openJoin = factory.makeSJP("method-call", factory.makeMethodSig("109", "sleep", "java.lang.Thread", "long", "arg0", "java.lang.InterruptedException", "void"), 462);
		// readJoin is the method-execution part of periodicUpdates at 435; writeJoin is a call
		// part with the same signature and location.
		readJoin = factory.makeSJP("method-execution", factory.makeMethodSig("2", "periodicUpdates", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "javax.xml.xpath.XPathExpressionException:java.io.IOException:java.lang.InterruptedException", "void"), 435);
		writeJoin = factory.makeSJP("method-call", factory.makeMethodSig("2", "periodicUpdates", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "javax.xml.xpath.XPathExpressionException:java.io.IOException:java.lang.InterruptedException", "void"), 435);
		// access$0, access$1 and access$2 carry "1008": static (0x8) plus the synthetic bit
		// (0x1000). Each takes an Update instance as arg0. access$0 declares the same three
		// exceptions as periodicUpdates, access$1 sits at updateManualy's location 193, and
		// access$2 returns a String at location 103.
		flushJoin = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "arg0", "javax.xml.xpath.XPathExpressionException:java.io.IOException:java.lang.InterruptedException", "void"), 435);
		// encodeJoin is the updateManualy call at 193.
		encodeJoin = factory.makeSJP("method-call", factory.makeMethodSig("2", "updateManualy", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "", "void"), 193);
		decodeJoin = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "arg0", "", "void"), 193);
		validateJoin = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "arg0", "", "java.lang.String"), 103);
		cancelJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 149);
		logTracePoint149 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 149);
		// The three parts at 151: getClass, getName and logException.
		getClassPoint151 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 151);
		getNamePoint151 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 151);
		logExceptionPoint151 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 151);
		// This part is the execution of Update.run at location 129, whose body holds the calls at
		// 131 to 151.
		scheduleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "", "void"), 129);
		// The parts at 159 to 175 follow the constructor execution part at 158.
		getClassJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 159);
		creatingGetName = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 109);
		getClassNameJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 159);
		initCallJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 159);
		// getUpdateInterval and getUpdateIntervalHours at 160.
		getUpdateSettingsJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getUpdateInterval", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.updateservice.UpdateInterval"), 160);
		getIntervalHoursJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUpdateIntervalHours", "com.dorvaren.unityclient.desktop.framework.updateservice.UpdateInterval", "", "", "", "int"), 160);
		// getObjProfile returns a Profile, and getUserId is called on it at 161.
		getUserInfoJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"), 161);
		getUserIdJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "", "java.lang.String"), 161);
		// Two getBwServerAddress parts at 162, built one after the other.
		getHostSettingJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getBwServerAddress", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 162);
		getHostSettingRetryJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getBwServerAddress", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 162);
		// "[Ljava.lang.String;" is String[] in the spelling Class.getName uses for arrays.
		splitHostJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 163);
		// getVersion and split share location 164, and one parseInt follows at each of 165 to 168.
		getDomainJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getVersion", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 164);
		// logTrace at 109, completing the creating trace.
		creatingLogTrace = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 109);
		splitDomainJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 164);
		parseMajorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 165);
		parseMinorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 166);
		parseBuildJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 167);
		parseRevisionJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 168);
		// getClass and getName at 170.
		getClassJoinPoint2 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 170);
		getClassNameJoinPoint2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 170);
		// Appends at locations 172 to 175 use two overloads: append(String) for keys, "=" and
		// separators, and append(int) for the four version parts. Each overload is a separate
		// signature, so changing an argument between int and String changes which part describes
		// that call. The logBackEndServers call is located at 169, even though the message it
		// receives is built at 172 to 175.
		appendUserIdKeyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 172);
		appendEqualsJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 172);
		appendUserIdJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 172);
		// readString at location 110 returns the Document that starts this sequence. replaceTag at
		// 112 to 119 takes and returns a Document, and convertDocToString at 120 turns a Document
		// back into a String.
		buildDocument = factory.makeSJP("method-call", factory.makeMethodSig("1", "readString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String", "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 110);
		appendCommaJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 172);
		appendHostKeyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 172);
		appendEqualsHostJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 172);
		appendHostJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 172);
		appendCommaHostJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 173);
		appendAppNameKeyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 173);
		appendEqualsAppJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 173);
		appendAppNameJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 173);
		appendCommaAppJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 173);
		appendMajorKeyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 173);
		// replaceTag at 112, the first of the eight tag edits.
		setUserId = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 112);
		appendEqualsMajorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 173);
		// append(int) at 173, the major value.
		appendMajorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 173);
		appendCommaMajorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 174);
		appendMinorKeyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 174);
		appendEqualsMinorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 174);
		appendMinorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 174);
		appendCommaMinorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 174);
		appendBuildKeyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 174);
		appendEqualsBuildJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 174);
		appendBuildJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 174);
		// replaceTag at 113.
		setServerHostName = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 113);
		appendCommaBuildJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 174);
		appendRevisionKeyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 175);
		appendEqualsRevisionJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 175);
		appendRevisionJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 175);
		appendCloseParenJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 175);
		toStringJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 175);
		// logBackEndServers at 169.
		reportStatusCallJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 169);
		// makeConstructorSig takes modifiers, declaring type, parameter types, parameter names and
		// exceptions, with no name or return type. This part is the public no-argument Update
		// constructor at location 158.
		constructorJoinPoint11 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", ""), 158);
		// getClass, getName and logBackEndServers at 182, inside the performManualUpdate execution
		// at 181.
		getClassPoint = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 182);
		getNamePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 182);
		setRuntimeName = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 114);
		logEntryPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 182);
		// Thread.start at location 190 belongs to performManualUpdate, whose execution is at 181.
		// Starting the same Thread object twice throws IllegalThreadStateException, so every start
		// needs a fresh Thread. "21" is 0x20|0x1, public synchronized, as Thread.start is
		// declared.
		threadStartPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "start", "java.lang.Thread", "", "", "", "void"), 190);
		// Execution part of the public performManualUpdate, which takes no arguments and returns
		// void.
		performUpdatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "performManualUpdate", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "", "void"), 181);
		// The dialog getter and showConfirmationDialog at 196.
		getDialogPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 196);
		confirmDialogPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "showConfirmationDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "java.lang.String", "confirmationMessageTag", "", "int"), 196);
		// checkForUpdates call at 199, with the same signature as restartJoin at 441.
		fetchUpdatePoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "checkForUpdates", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "java.io.IOException:javax.xml.xpath.XPathExpressionException", "java.lang.String"), 199);
		// contentEquals compares exact characters against any CharSequence. A null receiver throws
		// NullPointerException before any comparison takes place.
		compareEmptyPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 201);
		// The dialog getter and showInfoDialog at 202.
		getNoUpdateDialogPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 202);
		showInfoDialogPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "java.lang.String", "infoMessageTag", "", "void"), 202);
		// This is only the call site of download at location 205. Its execution part is
		// checkEntryCall.
		handleUpdatePoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "download", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String", "downloadUrl", "java.io.IOException", "void"), 205);
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T is inferred at the call site, in practice as an unchecked type, so a checked exception
		// can leave a method that has no throws clause for it. The cast is erased and never fails;
		// the throwable keeps its real class and stack trace. The RuntimeException return type
		// lets a caller write throw rethrow(e), so the compiler treats that path as ending. The
		// method itself never returns normally. A null argument makes the throw statement raise
		// NullPointerException instead.
		throw (T) thrown;
	}
}
