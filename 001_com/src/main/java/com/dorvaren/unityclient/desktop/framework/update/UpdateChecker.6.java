package com.dorvaren.unityclient.desktop.framework.update;

import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the static join point descriptors for the update service, which initJoinPoints fills once,
 * and a helper that rethrows checked exceptions unchanged.
 */
public class UpdateChecker extends AbstractLoggingRequester implements Runnable {

	/**
	 * Each field is one description of a single call or execution site: its kind, signature and
	 * location. All of them stay null until initJoinPoints runs, and nothing in this class writes
	 * them a second time. A trailing number in a field name is the location that part was built
	 * with.
	 */
	private static JoinPoint.StaticPart entryGetClass;
	private static JoinPoint.StaticPart entryGetName;
	private static JoinPoint.StaticPart entryLogTrace;
	private static JoinPoint.StaticPart creatingGetClass;
	private static JoinPoint.StaticPart creatingGetName;
	private static JoinPoint.StaticPart creatingLogTrace;
	private static JoinPoint.StaticPart buildDocument;
	private static JoinPoint.StaticPart setUserId;
	private static JoinPoint.StaticPart setServerHostName;
	private static JoinPoint.StaticPart setRuntimeName;
	private static JoinPoint.StaticPart dialogResultPoint;
	private static JoinPoint.StaticPart majorIntObject;
	private static JoinPoint.StaticPart setMajor;
	private static JoinPoint.StaticPart minorIntObject;
	private static JoinPoint.StaticPart setMinor;
	private static JoinPoint.StaticPart buildIntObject;
	private static JoinPoint.StaticPart setBuild;
	private static JoinPoint.StaticPart revisionIntObject;
	private static JoinPoint.StaticPart setRevision;
	private static JoinPoint.StaticPart documentToString;
	private static JoinPoint.StaticPart exitGetClass;
	private static JoinPoint.StaticPart exitGetName;
	private static JoinPoint.StaticPart exitLogTrace;
	private static JoinPoint.StaticPart invocation;
	private static JoinPoint.StaticPart getClassPoint131b;
	private static JoinPoint.StaticPart getNamePoint131b;
	private static JoinPoint.StaticPart logTracePoint131;
	private static JoinPoint.StaticPart getClassPoint132b;
	private static JoinPoint.StaticPart getNamePoint132b;
	private static JoinPoint.StaticPart logBackEndServersPoint132;
	private static JoinPoint.StaticPart mainPanelSleepPoint;
	private static JoinPoint.StaticPart schedulePoint134b;
	private static JoinPoint.StaticPart getClassPoint149b;
	private static JoinPoint.StaticPart cancelJoinPoint;
	private static JoinPoint.StaticPart logTracePoint149;
	private static JoinPoint.StaticPart getClassPoint151;
	private static JoinPoint.StaticPart getNamePoint151;
	private static JoinPoint.StaticPart logExceptionPoint151;
	private static JoinPoint.StaticPart scheduleJoinPoint;
	private static JoinPoint.StaticPart getClassJoinPoint;
	private static JoinPoint.StaticPart getClassNameJoinPoint;
	private static JoinPoint.StaticPart initCallJoinPoint;
	private static JoinPoint.StaticPart getUpdateSettingsJoinPoint;
	private static JoinPoint.StaticPart getIntervalHoursJoinPoint;
	private static JoinPoint.StaticPart getUserInfoJoinPoint;
	private static JoinPoint.StaticPart getUserIdJoinPoint;
	private static JoinPoint.StaticPart getHostSettingJoinPoint;
	private static JoinPoint.StaticPart getHostSettingRetryJoinPoint;
	private static JoinPoint.StaticPart splitHostJoinPoint;
	private static JoinPoint.StaticPart getDomainJoinPoint;
	private static JoinPoint.StaticPart splitDomainJoinPoint;
	private static JoinPoint.StaticPart parseMajorJoinPoint;
	private static JoinPoint.StaticPart parseMinorJoinPoint;
	private static JoinPoint.StaticPart parseBuildJoinPoint;
	private static JoinPoint.StaticPart parseRevisionJoinPoint;
	private static JoinPoint.StaticPart getClassJoinPoint2;
	private static JoinPoint.StaticPart getClassNameJoinPoint2;
	private static JoinPoint.StaticPart appendUserIdKeyJoinPoint;
	private static JoinPoint.StaticPart appendEqualsJoinPoint;
	private static JoinPoint.StaticPart appendUserIdJoinPoint;
	private static JoinPoint.StaticPart appendCommaJoinPoint;
	private static JoinPoint.StaticPart appendHostKeyJoinPoint;
	private static JoinPoint.StaticPart appendEqualsHostJoinPoint;
	private static JoinPoint.StaticPart appendHostJoinPoint;
	private static JoinPoint.StaticPart appendCommaHostJoinPoint;
	private static JoinPoint.StaticPart appendAppNameKeyJoinPoint;
	private static JoinPoint.StaticPart appendEqualsAppJoinPoint;
	private static JoinPoint.StaticPart appendAppNameJoinPoint;
	private static JoinPoint.StaticPart appendCommaAppJoinPoint;
	private static JoinPoint.StaticPart appendMajorKeyJoinPoint;
	private static JoinPoint.StaticPart appendEqualsMajorJoinPoint;
	private static JoinPoint.StaticPart appendMajorJoinPoint;
	private static JoinPoint.StaticPart appendCommaMajorJoinPoint;
	private static JoinPoint.StaticPart appendMinorKeyJoinPoint;
	private static JoinPoint.StaticPart appendEqualsMinorJoinPoint;
	private static JoinPoint.StaticPart appendMinorJoinPoint;
	private static JoinPoint.StaticPart appendCommaMinorJoinPoint;
	private static JoinPoint.StaticPart appendBuildKeyJoinPoint;
	private static JoinPoint.StaticPart appendEqualsBuildJoinPoint;
	private static JoinPoint.StaticPart appendBuildJoinPoint;
	private static JoinPoint.StaticPart appendCommaBuildJoinPoint;
	private static JoinPoint.StaticPart appendRevisionKeyJoinPoint;
	private static JoinPoint.StaticPart appendEqualsRevisionJoinPoint;
	private static JoinPoint.StaticPart appendRevisionJoinPoint;
	private static JoinPoint.StaticPart appendCloseParenJoinPoint;
	private static JoinPoint.StaticPart toStringJoinPoint;
	private static JoinPoint.StaticPart reportStatusCallJoinPoint;
	private static JoinPoint.StaticPart constructorJoinPoint11;
	private static JoinPoint.StaticPart getClassPoint;
	private static JoinPoint.StaticPart getNamePoint;
	private static JoinPoint.StaticPart logEntryPoint;
	private static JoinPoint.StaticPart threadStartPoint;
	private static JoinPoint.StaticPart performUpdatePoint;
	private static JoinPoint.StaticPart getDialogPoint;
	private static JoinPoint.StaticPart confirmDialogPoint;
	private static JoinPoint.StaticPart fetchUpdatePoint;
	private static JoinPoint.StaticPart compareEmptyPoint;
	private static JoinPoint.StaticPart getNoUpdateDialogPoint;
	private static JoinPoint.StaticPart showInfoDialogPoint;
	private static JoinPoint.StaticPart handleUpdatePoint;
	private static JoinPoint.StaticPart getSuccessDialogPoint;
	private static JoinPoint.StaticPart confirmSuccessPoint;
	private static JoinPoint.StaticPart getSuitePoint;
	private static JoinPoint.StaticPart restartSuitePoint;
	private static JoinPoint.StaticPart getClassErrorPoint;
	private static JoinPoint.StaticPart getNameErrorPoint;
	private static JoinPoint.StaticPart logExceptionPoint;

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
		confirmSuccessPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "showConfirmationDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "java.lang.String", "confirmationMessageTag", "", "int"), 206);
		getSuitePoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getUnityApplicationSuite", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 208);
		restartSuitePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "restartNow", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "", "", "", "void"), 208);
		getClassErrorPoint = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 215);
		getNameErrorPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 215);
		logExceptionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 215);
		// A "method-execution" part describes a method body while it runs, and a "method-call"
		// part describes one call site. This one is the execution of private ("2") updateManualy
		// at location 193; encodeJoin below is the call to it at the same location.
		bytesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateManualy", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "", "void"), 193);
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
		fileIsFileCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isFile", "java.io.File", "", "", "", "boolean"), 230);
		fileDeleteCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "delete", "java.io.File", "", "", "", "boolean"), 231);
		fileCreateCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "createNewFile", "java.io.File", "", "", "java.io.IOException", "boolean"), 233);
		urlOpenStream = factory.makeSJP("method-call", factory.makeMethodSig("11", "openStream", "java.net.URL", "", "", "java.io.IOException", "java.io.InputStream"), 235);
		setMajor = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 116);
		// "[B" is the JVM name for byte[], the spelling Class.getName uses for array types.
		// read(byte[],int,int) returns -1 at end of stream. Any other return value is the number
		// of bytes actually read, which may be fewer than requested.
		streamRead = factory.makeSJP("method-call", factory.makeMethodSig("21", "read", "java.io.BufferedInputStream", "[B:int:int", "arg0:arg1:arg2", "java.io.IOException", "int"), 241);
		streamWrite = factory.makeSJP("method-call", factory.makeMethodSig("21", "write", "java.io.BufferedOutputStream", "[B:int:int", "arg0:arg1:arg2", "java.io.IOException", "void"), 245);
		setWritableJar = factory.makeSJP("method-call", factory.makeMethodSig("1", "setWritable", "java.io.File", "boolean:boolean", "arg0:arg1", "", "boolean"), 247);
		getClassDownloadError = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 252);
		getNameDownloadError = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 252);
		appendDownloadPrefix = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 252);
		appendDownloadUrl = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 252);
		appendDownloadClose = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 252);
		toStringDownload = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 252);
		logDownloadException = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 252);
		minorIntObject = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.lang.Integer", "int", "arg0", "", "java.lang.String"), 117);
		// Closing steps for download appear at locations 258, 261, 264 and 267, with a delete at
		// 270. Each close and flush signature lists IOException.
		closeJarInput = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.BufferedInputStream", "", "", "java.io.IOException", "void"), 258);
		flushJarOutput = factory.makeSJP("method-call", factory.makeMethodSig("21", "flush", "java.io.BufferedOutputStream", "", "", "java.io.IOException", "void"), 261);
		closeJarOutput = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.OutputStream", "", "", "java.io.IOException", "void"), 264);
		closeUrlInput = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.InputStream", "", "", "java.io.IOException", "void"), 267);
		deleteTempJar = factory.makeSJP("method-call", factory.makeMethodSig("1", "delete", "java.io.File", "", "", "", "boolean"), 270);
		// These are the install-directory steps: exists at location 274, mkdir at 275, a
		// logException statement at 276, setWritable at 281 and renameTo at 283. File.mkdir
		// creates only the last path element and returns false if its parent does not exist.
		existsInstallDir = factory.makeSJP("method-call", factory.makeMethodSig("1", "exists", "java.io.File", "", "", "", "boolean"), 274);
		mkdirInstallDir = factory.makeSJP("method-call", factory.makeMethodSig("1", "mkdir", "java.io.File", "", "", "", "boolean"), 275);
		getClassDirError = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 276);
		getNameDirError = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 276);
		appendDirPrefix = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 276);
		setMinor = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 117);
		appendDirUrl = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 276);
		appendDirClose = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 276);
		toStringDirUrl = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 276);
		appendDirMessage = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 277);
		appendDirPath = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 277);
		toStringDirPath = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 277);
		logDirException = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 276);
		appendDirMessage2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 279);
		appendDirPath2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 279);
		toStringDirPath2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 279);
		buildIntObject = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.lang.Integer", "int", "arg0", "", "java.lang.String"), 118);
		setWritableInstallDir = factory.makeSJP("method-call", factory.makeMethodSig("1", "setWritable", "java.io.File", "boolean:boolean", "arg0:arg1", "", "boolean"), 281);
		renameJarToInstall = factory.makeSJP("method-call", factory.makeMethodSig("1", "renameTo", "java.io.File", "java.io.File", "arg0", "", "boolean"), 283);
		closeJarInputCall258 = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.BufferedInputStream", "", "", "java.io.IOException", "void"), 258);
		flushJarOutputCall261 = factory.makeSJP("method-call", factory.makeMethodSig("21", "flush", "java.io.BufferedOutputStream", "", "", "java.io.IOException", "void"), 261);
		closeJarOutputCall264 = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.OutputStream", "", "", "java.io.IOException", "void"), 264);
		closeUrlInputCall267 = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.InputStream", "", "", "java.io.IOException", "void"), 267);
		deleteTempJarCall270 = factory.makeSJP("method-call", factory.makeMethodSig("1", "delete", "java.io.File", "", "", "", "boolean"), 270);
		existsInstallDirCall274 = factory.makeSJP("method-call", factory.makeMethodSig("1", "exists", "java.io.File", "", "", "", "boolean"), 274);
		mkdirInstallDirCall275 = factory.makeSJP("method-call", factory.makeMethodSig("1", "mkdir", "java.io.File", "", "", "", "boolean"), 275);
		getClassDirPoint276 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 276);
		setBuild = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 118);
		getNameDirPoint276 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 276);
		appendDirPoint276a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 276);
		appendDirPoint276b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 276);
		appendDirUrl2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 276);
		toStringDirUrl2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 276);
		appendDirMessage3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 277);
		appendDirPath3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 277);
		toStringDirPath3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 277);
		logDirException2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 276);
		appendDirMessage4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 279);
		revisionIntObject = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.lang.Integer", "int", "arg0", "", "java.lang.String"), 119);
		appendDirPath4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 279);
		toStringDirPath4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 279);
		setWritableInstallDir2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setWritable", "java.io.File", "boolean:boolean", "arg0:arg1", "", "boolean"), 281);
		renameJarToInstall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "renameTo", "java.io.File", "java.io.File", "arg0", "", "boolean"), 283);
		getClassExit = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 287);
		getNameExit = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 287);
		appendExitPrefix = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 287);
		appendExitUrl = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 287);
		appendExitClose = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 287);
		toStringExit = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 287);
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
		getClassPoint295 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 295);
		getNamePoint295 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 295);
		appendPoint297 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 297);
		getVersionPoint298 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getVersion", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 298);
		appendPoint298 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 298);
		documentToString = factory.makeSJP("method-call", factory.makeMethodSig("1", "convertDocToString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "org.w3c.dom.Document", "doc", "", "java.lang.String"), 120);
		toStringPoint298 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 298);
		logBackEndServersPoint294 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 294);
		getClassPoint299 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 299);
		getNamePoint299 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 299);
		logTracePoint299 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 299);
		getUpdateXMLStringPoint301 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getUpdateXMLString", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "javax.xml.xpath.XPathExpressionException", "java.lang.String"), 301);
		getClassPoint302 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 302);
		getNamePoint302 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 302);
		logBackEndServersPoint302 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 302);
		// "4" is protected. processBackendWebservice takes webserviceURL and xml2post and declares
		// IOException.
		processBackendWebservicePoint304 = factory.makeSJP("method-call", factory.makeMethodSig("4", "processBackendWebservice", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String", "webserviceURL:xml2post", "java.io.IOException", "java.lang.String"), 304);
		entryLogTrace = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 108);
		exitGetClass = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 121);
		getClassPoint305 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 305);
		getNamePoint305 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 305);
		logBackEndServersPoint305 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 305);
		readStringPoint307 = factory.makeSJP("method-call", factory.makeMethodSig("1", "readString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String", "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 307);
		// Each getXpathEvaluationResult call, at locations 310, 313, 316, 326, 329, 332 and 335,
		// declares XPathExpressionException. The getTextContent calls at the following locations
		// declare DOMException.
		getXpathEvaluationResultPoint310 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 310);
		getTextContentPoint311 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 311);
		getXpathEvaluationResultPoint313 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 313);
		getTextContentPoint314 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 314);
		getXpathEvaluationResultPoint316 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 316);
		getTextContentPoint317a = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 317);
		exitGetName = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 121);
		getTextContentPoint317b = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 317);
		// Locations 317, 327, 330, 333 and 336 each hold two or three getTextContent calls and one
		// contentEquals. From 327 on, there is also an Integer.parseInt, which throws
		// NumberFormatException on text that is not an integer.
		contentEqualsPoint317 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 317);
		// checkJaveVersion, spelled as declared, is private, takes no parameters and returns
		// boolean. It is called at location 318, and its execution part is entryPoint at 343.
		checkJaveVersionPoint318 = factory.makeSJP("method-call", factory.makeMethodSig("2", "checkJaveVersion", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "", "boolean"), 318);
		getClassPoint321 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 321);
		getNamePoint321 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 321);
		// The five String appends and four int appends at location 322 are one concatenation that
		// ends in toString there. The logBackEndServers call that receives the result is located
		// at 321.
		appendPoint322a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 322);
		appendIntPoint322a = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 322);
		appendPoint322b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 322);
		appendIntPoint322b = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 322);
		appendPoint322c = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 322);
		exitLogTrace = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 121);
		appendIntPoint322c = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 322);
		appendPoint322d = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 322);
		appendIntPoint322d = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 322);
		appendPoint322e = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 322);
		toStringPoint322 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 322);
		logBackEndServersPoint321 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 321);
		getTextContentPoint324 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 324);
		getXpathEvaluationResultPoint326 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 326);
		getTextContentPoint327a = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 327);
		getTextContentPoint327b = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 327);
		// This part is the execution of private getUpdateXMLString at location 107, which declares
		// XPathExpressionException. The calls at locations 108 to 121 fall inside its body.
		invocation = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getUpdateXMLString", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "javax.xml.xpath.XPathExpressionException", "java.lang.String"), 107);
		contentEqualsPoint327 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 327);
		getTextContentPoint327c = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 327);
		parseIntPoint327 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 327);
		getXpathEvaluationResultPoint329 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 329);
		getTextContentPoint330a = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 330);
		getTextContentPoint330b = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 330);
		contentEqualsPoint330 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 330);
		getTextContentPoint330c = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 330);
		parseIntPoint330 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 330);
		getXpathEvaluationResultPoint332 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 332);
		getClassPoint131b = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 131);
		getTextContentPoint333a = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 333);
		getTextContentPoint333b = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 333);
		contentEqualsPoint333 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 333);
		getTextContentPoint333c = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 333);
		parseIntPoint333 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 333);
		getXpathEvaluationResultPoint335 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 335);
		getTextContentPoint336a = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 336);
		getTextContentPoint336b = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 336);
		contentEqualsPoint336 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 336);
		getTextContentPoint336c = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 336);
		getNamePoint131b = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 131);
		parseIntPoint336 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 336);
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
		versionSplitPointA = factory.makeSJP("method-call", factory.makeMethodSig("1", "useDelimiter", "java.util.Scanner", "java.lang.String", "arg0", "", "java.util.Scanner"), 349);
		versionSplitPointB = factory.makeSJP("method-call", factory.makeMethodSig("1", "useDelimiter", "java.util.Scanner", "java.lang.String", "arg0", "", "java.util.Scanner"), 350);
		majorVersionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "nextInt", "java.util.Scanner", "", "", "", "int"), 354);
		logTracePoint131 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 131);
		minorVersionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "nextInt", "java.util.Scanner", "", "", "", "int"), 355);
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
		appendBuilderPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 378);
		appendUnderlinePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 379);
		getDownloadPathPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String", "tag", "", "java.lang.String"), 379);
		getClassPoint132b = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 132);
		appendDownloadPathPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 379);
		appendSeparatorPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 379);
		appendFieldPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 379);
		appendBuilderPoint2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 379);
		appendClosingPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 380);
		toStringPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 380);
		cursorPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "getPredefinedCursor", "java.awt.Cursor", "int", "arg0", "", "java.awt.Cursor"), 381);
		setCursorPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setCursor", "javax.swing.JLabel", "java.awt.Cursor", "arg0", "", "void"), 381);
		addNorthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component:java.lang.Object", "arg0:arg1", "", "void"), 382);
		getRuntimeNamePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String", "tag", "", "java.lang.String"), 384);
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
		setEditablePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEditable", "javax.swing.JTextArea", "boolean", "arg0", "", "void"), 386);
		logBackEndServersPoint132 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 132);
		addCenterPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component:java.lang.Object", "arg0:arg1", "", "void"), 387);
		addMouseListenerPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "addMouseListener", "javax.swing.JLabel", "java.awt.event.MouseListener", "arg0", "", "void"), 388);
		// The confirmation at location 422 takes a JPanel, unlike the ServicesAndSettingsDialogGUI
		// overload, which takes a message tag. The info dialogs at 424 and 427 take a message tag.
		showConfirmPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "showConfirmationDialog", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "javax.swing.JPanel", "panel", "", "int"), 422);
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
		checkUpdateJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 437);
		downloadJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 437);
		installJoin = factory.makeSJP("method-call", factory.makeMethodSig("21", "isAutoUpdatePermitted", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 439);
		creatingGetClass = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 109);
		// "109" is 0x100|0x8|0x1, native static public, as Thread.sleep is declared. sleep throws
		// InterruptedException and clears the thread's interrupt flag when it does.
		mainPanelSleepPoint = factory.makeSJP("method-call", factory.makeMethodSig("109", "sleep", "java.lang.Thread", "long", "arg0", "java.lang.InterruptedException", "void"), 133);
		restartJoin = factory.makeSJP("method-call", factory.makeMethodSig("2", "checkForUpdates", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "java.io.IOException:javax.xml.xpath.XPathExpressionException", "java.lang.String"), 441);
		verifyJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 442);
		cleanupJoin = factory.makeSJP("method-call", factory.makeMethodSig("2", "download", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String", "downloadUrl", "java.io.IOException", "void"), 443);
		logJoin = factory.makeSJP("method-call", factory.makeMethodSig("21", "isAutoRestartOnUpdatePermitted", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 444);
		retryJoin = factory.makeSJP("method-call", factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 445);
		cancelJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "showConfirmationDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "java.lang.String", "confirmationMessageTag", "", "int"), 445);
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
		waitJoin = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 453);
		notifyJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 453);
		queueJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 453);
		dequeueJoin = factory.makeSJP("method-call", factory.makeMethodSig("21", "getUpdateInterval", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.updateservice.UpdateInterval"), 455);
		parseJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUpdateIntervalHours", "com.dorvaren.unityclient.desktop.framework.updateservice.UpdateInterval", "", "", "", "int"), 455);
		// Thread.sleep takes milliseconds, so an interval in hours has to be multiplied by 3 600
		// 000 before it reaches these calls. For example, 24 h is 86 400 000 ms. If that product
		// is formed in int arithmetic, it overflows above 596 hours: 597 h gives 2 149 200 000,
		// which is past Integer.MAX_VALUE.
		buildRequestJoin = factory.makeSJP("method-call", factory.makeMethodSig("109", "sleep", "java.lang.Thread", "long", "arg0", "java.lang.InterruptedException", "void"), 456);
		sendRequestJoin = factory.makeSJP("method-call", factory.makeMethodSig("109", "sleep", "java.lang.Thread", "long", "arg0", "java.lang.InterruptedException", "void"), 458);
		receiveResponseJoin = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 460);
		handleErrorJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 460);
		closeJoin = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 460);
		getClassPoint149b = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 149);
		openJoin = factory.makeSJP("method-call", factory.makeMethodSig("109", "sleep", "java.lang.Thread", "long", "arg0", "java.lang.InterruptedException", "void"), 462);
		readJoin = factory.makeSJP("method-execution", factory.makeMethodSig("2", "periodicUpdates", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "javax.xml.xpath.XPathExpressionException:java.io.IOException:java.lang.InterruptedException", "void"), 435);
		writeJoin = factory.makeSJP("method-call", factory.makeMethodSig("2", "periodicUpdates", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "javax.xml.xpath.XPathExpressionException:java.io.IOException:java.lang.InterruptedException", "void"), 435);
		// access$0, access$1 and access$2 carry "1008": static (0x8) plus the synthetic bit
		// (0x1000). Each takes an Update instance as arg0. access$0 declares the same three
		// exceptions as periodicUpdates, access$1 sits at updateManualy's location 193, and
		// access$2 returns a String at location 103.
		flushJoin = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "arg0", "javax.xml.xpath.XPathExpressionException:java.io.IOException:java.lang.InterruptedException", "void"), 435);
		encodeJoin = factory.makeSJP("method-call", factory.makeMethodSig("2", "updateManualy", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "", "void"), 193);
		decodeJoin = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "arg0", "", "void"), 193);
		validateJoin = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "arg0", "", "java.lang.String"), 103);
		cancelJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 149);
		logTracePoint149 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 149);
		getClassPoint151 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 151);
		getNamePoint151 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 151);
		logExceptionPoint151 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 151);
		// This part is the execution of Update.run at location 129, whose body holds the calls at
		// 131 to 151.
		scheduleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "", "void"), 129);
		getClassJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 159);
		creatingGetName = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 109);
		getClassNameJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 159);
		initCallJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 159);
		getUpdateSettingsJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getUpdateInterval", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.updateservice.UpdateInterval"), 160);
		getIntervalHoursJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUpdateIntervalHours", "com.dorvaren.unityclient.desktop.framework.updateservice.UpdateInterval", "", "", "", "int"), 160);
		getUserInfoJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"), 161);
		getUserIdJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "", "java.lang.String"), 161);
		getHostSettingJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getBwServerAddress", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 162);
		getHostSettingRetryJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getBwServerAddress", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 162);
		// "[Ljava.lang.String;" is String[] in the spelling Class.getName uses for arrays.
		splitHostJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 163);
		getDomainJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getVersion", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 164);
		creatingLogTrace = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 109);
		splitDomainJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 164);
		parseMajorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 165);
		parseMinorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 166);
		parseBuildJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 167);
		parseRevisionJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 168);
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
		setUserId = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 112);
		appendEqualsMajorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 173);
		appendMajorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 173);
		appendCommaMajorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 174);
		appendMinorKeyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 174);
		appendEqualsMinorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 174);
		appendMinorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 174);
		appendCommaMinorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 174);
		appendBuildKeyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 174);
		appendEqualsBuildJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 174);
		appendBuildJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 174);
		setServerHostName = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 113);
		appendCommaBuildJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 174);
		appendRevisionKeyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 175);
		appendEqualsRevisionJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 175);
		appendRevisionJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 175);
		appendCloseParenJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 175);
		toStringJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 175);
		reportStatusCallJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "logBackEndServers", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "java.lang.String:java.lang.String:java.lang.String:int", "className:methodName:content:backEndServerType", "", "void"), 169);
		// makeConstructorSig takes modifiers, declaring type, parameter types, parameter names and
		// exceptions, with no name or return type. This part is the public no-argument Update
		// constructor at location 158.
		constructorJoinPoint11 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", ""), 158);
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
		performUpdatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "performManualUpdate", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "", "void"), 181);
		getDialogPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 196);
		confirmDialogPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "showConfirmationDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "java.lang.String", "confirmationMessageTag", "", "int"), 196);
		fetchUpdatePoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "checkForUpdates", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "", "", "java.io.IOException:javax.xml.xpath.XPathExpressionException", "java.lang.String"), 199);
		// contentEquals compares exact characters against any CharSequence. A null receiver throws
		// NullPointerException before any comparison takes place.
		compareEmptyPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 201);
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
