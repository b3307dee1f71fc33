package com.dorvaren.unityclient.desktop.framework.update;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import javax.xml.xpath.XPathExpressionException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Update service that holds the identity and version values sent when asking the update server for
 * a newer build.
 */
public class UpdateChecker extends AbstractLoggingRequester implements Runnable {

   private String userId;
   private String serverHostName;
   /**
    * The four version parts are sent as decimal strings in the order major, minor, build,
    * revision.
    */
   private int major;
   private int minor;
   private int build;
   private int revision;
   private String applicationName;
   private String buildId;
   /**
    * These static parts describe each traced call site. They are shared by all instances and stay
    * null until the static initializer below has run.
    */
   private static JoinPoint.StaticPart entryGetClassPart;
   private static JoinPoint.StaticPart entryGetNamePart;
   private static JoinPoint.StaticPart entryLogTracePart;
   private static JoinPoint.StaticPart creatingGetClassPart;
   private static JoinPoint.StaticPart creatingGetNamePart;
   private static JoinPoint.StaticPart creatingLogTracePart;
   private static JoinPoint.StaticPart createDocumentPart;
   private static JoinPoint.StaticPart setServerHostNamePart;
   private static JoinPoint.StaticPart setUserIdPart;
   private static JoinPoint.StaticPart setRuntimeNamePart;
   private static JoinPoint.StaticPart setApplicationNamePart;
   private static JoinPoint.StaticPart majorToStringPart;
   private static JoinPoint.StaticPart setMajorPart;
   private static JoinPoint.StaticPart minorToStringPart;
   private static JoinPoint.StaticPart setMinorPart;
   private static JoinPoint.StaticPart buildToStringPart;
   private static JoinPoint.StaticPart setBuildPart;
   private static JoinPoint.StaticPart revisionToStringPart;
   private static JoinPoint.StaticPart setRevisionPart;
   private static JoinPoint.StaticPart documentToStringPart;
   private static JoinPoint.StaticPart exitGetClassPart;
   private static JoinPoint.StaticPart exitGetNamePart;
   private static JoinPoint.StaticPart exitLogTracePart;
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
            TraceLogAspect.aspectOf().logEntering(executionPoint);
            String result;
            try
            {
               TraceLogAspect.aspectOf().increaseIndent();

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
                  this.logTrace(creatingClassName, "getUpdateXMLString", "Creating XML for sending to update server");
               }
               catch (Throwable e)
               {
                  ExceptionLogAspect.aspectOf().logException(creatingTracePoint, e);
                  throw e;
               }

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
}
