package com.dorvaren.unityclient.desktop.framework.update;
import com.dorvaren.unityclient.desktop.common.servicesandsettings.MainFrame;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import java.util.Timer;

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

	private int build;

	private int revision;

	private String applicationName;

	private String authToken;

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

	private String minimumVersion;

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
	private static org.aspectj.lang.JoinPoint.StaticPart entryGetName;
	private static org.aspectj.lang.JoinPoint.StaticPart entryLogTrace;
	private static org.aspectj.lang.JoinPoint.StaticPart creatingGetClass;
	private static org.aspectj.lang.JoinPoint.StaticPart creatingGetName;
	private static org.aspectj.lang.JoinPoint.StaticPart creatingLogTrace;
	private static org.aspectj.lang.JoinPoint.StaticPart buildDocument;
	private static org.aspectj.lang.JoinPoint.StaticPart setServerHostName;
	private static org.aspectj.lang.JoinPoint.StaticPart setUserId;
	private static org.aspectj.lang.JoinPoint.StaticPart setRuntimeName;
	private static org.aspectj.lang.JoinPoint.StaticPart dialogResultPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart majorIntObject;
	private static org.aspectj.lang.JoinPoint.StaticPart setMajor;
	private static org.aspectj.lang.JoinPoint.StaticPart minorIntObject;
	private static org.aspectj.lang.JoinPoint.StaticPart setMinor;
	private static org.aspectj.lang.JoinPoint.StaticPart buildIntObject;
	private static org.aspectj.lang.JoinPoint.StaticPart setBuild;
	private static org.aspectj.lang.JoinPoint.StaticPart revisionIntObject;
	private static org.aspectj.lang.JoinPoint.StaticPart setRevision;
	private static org.aspectj.lang.JoinPoint.StaticPart documentToString;
	private static org.aspectj.lang.JoinPoint.StaticPart exitGetClass;
	private static org.aspectj.lang.JoinPoint.StaticPart exitGetName;
	private static org.aspectj.lang.JoinPoint.StaticPart exitLogTrace;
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
	private static org.aspectj.lang.JoinPoint.StaticPart cancelJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart dialogPackPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart dialogLocationPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart dialogShowPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart timerCreatePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart scheduleJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getClassJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getClassNameJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart initCallJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getUpdateSettingsJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getIntervalHoursJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserInfoJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserIdJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getHostSettingJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getHostSettingRetryJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart splitHostJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getDomainJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart splitDomainJoinPoint;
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
	private static org.aspectj.lang.JoinPoint.StaticPart getClassNameJoinPoint2;
	private static org.aspectj.lang.JoinPoint.StaticPart appendUserIdKeyJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendEqualsJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendUserIdJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendCommaJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendHostKeyJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendEqualsHostJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendHostJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendCommaHostJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendAppNameKeyJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendEqualsAppJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendAppNameJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendCommaAppJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendMajorKeyJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendEqualsMajorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendMajorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendCommaMajorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendMinorKeyJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendEqualsMinorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendMinorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendCommaMinorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendBuildKeyJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendEqualsBuildJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendBuildJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart appendCommaBuildJoinPoint;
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
	private static org.aspectj.lang.JoinPoint.StaticPart getClassPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getNamePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart logEntryPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart threadStartPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart performUpdatePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getDialogPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart confirmDialogPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart fetchUpdatePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart compareEmptyPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getNoUpdateDialogPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart showInfoDialogPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart handleUpdatePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getSuccessDialogPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart confirmSuccessPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getSuitePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart restartSuitePoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getClassErrorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getNameErrorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart logExceptionPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart bytesPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart getClassOuter;
	private static org.aspectj.lang.JoinPoint.StaticPart getNameOuter;
	private static org.aspectj.lang.JoinPoint.StaticPart appendPrefixCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart appendUrlCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart appendCloseCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart logEntryCall;
	private static org.aspectj.lang.JoinPoint.StaticPart fileExistsCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart fileIsFileCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart fileDeleteCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart fileCreateCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart urlOpenStream;
	private static org.aspectj.lang.JoinPoint.StaticPart streamRead;
	private static org.aspectj.lang.JoinPoint.StaticPart streamWrite;
	private static org.aspectj.lang.JoinPoint.StaticPart setWritableJar;
	private static org.aspectj.lang.JoinPoint.StaticPart getClassDownloadError;
	private static org.aspectj.lang.JoinPoint.StaticPart getNameDownloadError;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDownloadPrefix;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDownloadUrl;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDownloadClose;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringDownload;
	private static org.aspectj.lang.JoinPoint.StaticPart logDownloadException;
	private static org.aspectj.lang.JoinPoint.StaticPart closeJarInput;
	private static org.aspectj.lang.JoinPoint.StaticPart flushJarOutput;
	private static org.aspectj.lang.JoinPoint.StaticPart closeJarOutput;
	private static org.aspectj.lang.JoinPoint.StaticPart closeUrlInput;
	private static org.aspectj.lang.JoinPoint.StaticPart deleteTempJar;
	private static org.aspectj.lang.JoinPoint.StaticPart existsInstallDir;
	private static org.aspectj.lang.JoinPoint.StaticPart mkdirInstallDir;
	private static org.aspectj.lang.JoinPoint.StaticPart getClassDirError;
	private static org.aspectj.lang.JoinPoint.StaticPart getNameDirError;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirPrefix;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirUrl;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirClose;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringDirUrl;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirMessage;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirPath;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringDirPath;
	private static org.aspectj.lang.JoinPoint.StaticPart logDirException;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirMessage2;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirPath2;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringDirPath2;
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
	private static org.aspectj.lang.JoinPoint.StaticPart getNameDirError2;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirPrefix2;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirUrl2;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringDirUrl2;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirMessage3;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirPath3;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringDirPath3;
	private static org.aspectj.lang.JoinPoint.StaticPart logDirException2;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirMessage4;
	private static org.aspectj.lang.JoinPoint.StaticPart appendDirPath4;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringDirPath4;
	private static org.aspectj.lang.JoinPoint.StaticPart setWritableInstallDir2;
	private static org.aspectj.lang.JoinPoint.StaticPart renameJarToInstall2;
	private static org.aspectj.lang.JoinPoint.StaticPart getClassExit;
	private static org.aspectj.lang.JoinPoint.StaticPart getNameExit;
	private static org.aspectj.lang.JoinPoint.StaticPart appendExitPrefix;
	private static org.aspectj.lang.JoinPoint.StaticPart appendExitUrl;
	private static org.aspectj.lang.JoinPoint.StaticPart appendExitClose;
	private static org.aspectj.lang.JoinPoint.StaticPart toStringExit;
	private static org.aspectj.lang.JoinPoint.StaticPart logExitCall;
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
	private static org.aspectj.lang.JoinPoint.StaticPart versionEqualsPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart systemVersionPoint;
	/**
	 * The A and B fields are two separate split call sites. The letters only keep the names
	 * distinct and say nothing about order.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart versionSplitPointA;
	private static org.aspectj.lang.JoinPoint.StaticPart versionSplitPointB;
	private static org.aspectj.lang.JoinPoint.StaticPart majorVersionPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart minorVersionPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart hasNextMajorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart hasNextMinorPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart hasNextFallbackPoint;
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
	private static org.aspectj.lang.JoinPoint.StaticPart showConfirmPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart showInProgressPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart showCancelledPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart entryPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart exitJoinPoint;
}
