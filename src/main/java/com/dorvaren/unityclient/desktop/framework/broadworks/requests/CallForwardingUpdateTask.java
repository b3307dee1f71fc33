/*
 * Applies a call-forwarding-always change for one user, and traces each step through
 * TraceLogAspect and ExceptionLogAspect. When active is true, run fills five format arguments: the
 * escaped subscription name, the escaped user id, the active flag, the escaped phone number and
 * the ring-splash flag. It formats them into the client's template, parses the result and stores
 * it in the application as a CallForwardingAlways, then sends the same XML and checks the returned
 * id. When active is false, run only asks the client to disable the feature by its request name.
 * Each traced call builds a JoinPoint from a static part that initJoinPoints sets once at class
 * load, logs any failure and rethrows it.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.requests;

import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.register.MessageTemplates;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingAlways;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Holds the four values captured at construction in final fields, so an instance sends the same
 * request each time it is run.
 */
final class CallForwardingUpdateTask implements Runnable {

  /**
   * Client used for user lookups, XML escaping, templates, the parser, sending and disabling;
   * unlike the other fields it is package-visible.
   */
  final BroadWorksUserClient ociCapService;
  /**
   * Chooses the branch in run: true builds and sends a modify request, false calls disableFeature;
   * it is also written into the XML as text, which in that branch is always "true".
   */
  private final boolean active;
  private final String phoneNumber;
  /**
   * Written into the request as "true" or "false" at format position 4.
   */
  private final boolean ringSplash;

  CallForwardingUpdateTask(
      final BroadWorksUserClient conduitExecutor,
      final boolean active,
      final String number,
      final boolean ringSplash) throws Throwable {
    this.ociCapService = conduitExecutor;
    this.active = active;
    this.phoneNumber = number;
    this.ringSplash = ringSplash;
    // The arguments are boxed into an array for the construction JoinPoint, and each boolean
    // becomes a Boolean through Conversions.booleanObject.
    final Object[] constructorArguments = new Object[4];
    constructorArguments[0] = conduitExecutor;
    constructorArguments[1] = Conversions.booleanObject(active);
    constructorArguments[2] = number;
    constructorArguments[3] = Conversions.booleanObject(ringSplash);
    // Fields are already assigned before any tracing starts, so a failure in the trace calls below
    // still leaves the fields set, though the exception escapes the constructor.
    final JoinPoint joinPoint = Factory.makeJP(constructionPoint, this, this, constructorArguments);
    try {
      // Entry is logged, then the indent is raised and at once lowered in a finally, so the trace
      // depth after the constructor matches the depth before it; logLeaving runs even if the
      // indent calls throw.
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
      } finally {
        final TraceLogAspect traceManager = TraceLogAspect.aspectOf();
        traceManager.decreaseIndent();
      }
    } finally {
      final TraceLogAspect traceManager = TraceLogAspect.aspectOf();
      traceManager.logLeaving(joinPoint);
    }
  }

  @Override
  public void run() {
    // The outer try hands any Throwable that escapes the traced body, checked or not, to
    // rethrowUnchecked, because Runnable.run declares no exceptions.
    try {
      final JoinPoint runJoinPoint = Factory.makeJP(runPoint, this, this);
      try {
        TraceLogAspect.aspectOf().logEntering(runJoinPoint);
        try {
          // The indent raised here is lowered in the finally below on every path, so a throw
          // inside either branch cannot leave later trace lines shifted.
          TraceLogAspect.aspectOf().increaseIndent();

          if (this.active) {
            // Every Exception thrown in this block, whether logged or not, ends at the empty catch
            // at its close, so run returns normally and the remaining steps are skipped; a parse
            // failure, for example, means neither setCallForwardingAlways nor sendRequest is
            // called. Errors are not caught there and reach rethrowUnchecked.
            try {
              // Index order matters: String.format fills the template's specifiers from positions
              // 0 to 4 in turn, ignores extra arguments, and throws if the template needs more
              // than five.
              final Object[] formatParameters = new Object[5];

              // Each traced step follows one pattern: build a JoinPoint from its static part and
              // the call's target and arguments, make the call, and on failure log through
              // ExceptionLogAspect before rethrowing, so the exception still reaches the block's
              // catch.
              final JoinPoint userId2JoinPoint = Factory.makeJP(accessFirstPoint, this, null, this.ociCapService);
              String userId2;
              try {
                userId2 = this.ociCapService.getSubscriptionName();
              } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(userId2JoinPoint, e);
                throw e;
              }
              final JoinPoint escapeUserId2JoinPoint = Factory.makeJP(protectFirstPoint, this, this.ociCapService, userId2);
              try {
                formatParameters[0] = this.ociCapService.escapeXml(userId2);
              } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(escapeUserId2JoinPoint, e);
                throw e;
              }

              final JoinPoint userId3JoinPoint = Factory.makeJP(accessSecondPoint, this, null, this.ociCapService);
              String userId3;
              try {
                userId3 = this.ociCapService.getUserId();
              } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(userId3JoinPoint, e);
                throw e;
              }
              final JoinPoint escapeUserId3JoinPoint = Factory.makeJP(protectSecondPoint, this, this.ociCapService, userId3);
              try {
                formatParameters[1] = this.ociCapService.escapeXml(userId3);
              } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(escapeUserId3JoinPoint, e);
                throw e;
              }

              final JoinPoint activeValueOfJoinPoint = Factory.makeJP(valueOfFirstPoint, this, null, Conversions.booleanObject(this.active));
              String activeText;
              try {
                // Only reached when active is true, so activeText is always "true"; the
                // StringBuilder round trip leaves the text unchanged.
                activeText = String.valueOf(this.active);
              } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(activeValueOfJoinPoint, e);
                throw e;
              }
              final StringBuilder activeBuilder = new StringBuilder(activeText);
              final JoinPoint activeToStringJoinPoint = Factory.makeJP(toStringFirstPoint, this, activeBuilder);
              try {
                formatParameters[2] = activeBuilder.toString();
              } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(activeToStringJoinPoint, e);
                throw e;
              }

              // Unlike the neighbouring steps this call has no JoinPoint, so a failure here is not
              // logged by ExceptionLogAspect before the block's catch ends it.
              formatParameters[3] = this.ociCapService.escapeXml(this.phoneNumber);

              final JoinPoint ringSplashValueOfJoinPoint = Factory.makeJP(valueOfSecondPoint, this, null, Conversions.booleanObject(this.ringSplash));
              String ringSplashText;
              try {
                // For ringSplash false this yields "false", which lands at index 4 after the same
                // StringBuilder round trip.
                ringSplashText = String.valueOf(this.ringSplash);
              } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(ringSplashValueOfJoinPoint, e);
                throw e;
              }
              final StringBuilder ringSplashBuilder = new StringBuilder(ringSplashText);
              final JoinPoint ringSplashToStringJoinPoint = Factory.makeJP(toStringSecondPoint, this, ringSplashBuilder);
              try {
                formatParameters[4] = ringSplashBuilder.toString();
              } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(ringSplashToStringJoinPoint, e);
                throw e;
              }

              final JoinPoint bwVersionJoinPoint = Factory.makeJP(accessBwVersionPoint, this, null, this.ociCapService);
              MessageTemplates bwVersion;
              try {
                // The templates are fetched from the client on each run, so whatever getTemplates
                // returns at that moment decides the layout of the XML.
                bwVersion = this.ociCapService.getTemplates();
              } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(bwVersionJoinPoint, e);
                throw e;
              }
              final JoinPoint cfaConfigureXmlJoinPoint = Factory.makeJP(cfaConfigureXmlPoint, this, bwVersion);
              String xmlTemplate;
              try {
                xmlTemplate = bwVersion.callForwardingAlwaysModifyTemplate();
              } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(cfaConfigureXmlJoinPoint, e);
                throw e;
              }
              final JoinPoint formatJoinPoint = Factory.makeJP(formatPoint, this, null, xmlTemplate, formatParameters);
              String xml;
              try {
                // With a template holding five %s specifiers and ringSplash true, the result
                // carries the two escaped ids, "true", the escaped number and "true" in that
                // order.
                xml = String.format(xmlTemplate, formatParameters);
              } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(formatJoinPoint, e);
                throw e;
              }

              // The application singleton is read before parsing and receives the parsed settings
              // below.
              final UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
              final XmlParser parser = this.ociCapService.xmlParser2;
              final JoinPoint readStringJoinPoint = Factory.makeJP(readStringPoint, this, parser, Conversions.booleanObject(false), xml);
              Document document;
              try {
                // The request just formatted is parsed back into a DOM Document, so
                // CallForwardingAlways is built from the same XML that will be sent.
                document = parser.parse(false, xml);
              } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(readStringJoinPoint, e);
                throw e;
              }
              // The application is updated from the outgoing request before it is sent, so if
              // sendRequest or showErrorIfAny then fails, the stored setting already holds the new
              // values.
              final CallForwardingAlways cfa = new CallForwardingAlways(document);
              final JoinPoint setCfaJoinPoint = Factory.makeJP(setCallForwardingAlwaysPoint, this, application, cfa);
              try {
                application.setCallForwardingAlways(cfa);
              } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(setCfaJoinPoint, e);
                throw e;
              }

              final JoinPoint sendJoinPoint = Factory.makeJP(sendPoint, this, this.ociCapService, xml, "UserCallForwardingAlwaysModifyRequest");
              String requestId;
              try {
                // The second argument names the request type; the returned id goes straight to
                // showErrorIfAny.
                requestId = this.ociCapService.sendRequest(xml, "UserCallForwardingAlwaysModifyRequest");
              } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(sendJoinPoint, e);
                throw e;
              }
              final JoinPoint sendRequestJoinPoint = Factory.makeJP(accessSendCheckPoint, this, null, this.ociCapService, requestId);
              try {
                this.ociCapService.showErrorIfAny(requestId);
              } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(sendRequestJoinPoint, e);
                throw e;
              }
            } catch (final Exception e) {
            }
          } else {
            // The disable path has no enclosing catch: an Exception from disableFeature is logged,
            // rethrown, passes both finally blocks and leaves run through rethrowUnchecked.
            final JoinPoint sendVoidJoinPoint = Factory.makeJP(accessSendVoidPoint, this, null, this.ociCapService, "UserCallForwardingAlwaysModifyRequest");
            try {
              this.ociCapService.disableFeature("UserCallForwardingAlwaysModifyRequest");
            } catch (final Throwable e) {
              ExceptionLogAspect.aspectOf().logException(sendVoidJoinPoint, e);
              throw e;
            }
          }
        } finally {
          // Runs on every exit from the traced body and pairs with the increaseIndent call above.
          final TraceLogAspect traceManager = TraceLogAspect.aspectOf();
          traceManager.decreaseIndent();
        }
      } finally {
        final TraceLogAspect traceManager = TraceLogAspect.aspectOf();
        traceManager.logLeaving(runJoinPoint);
      }
    } catch (final Throwable undeclared) {
      // rethrowUnchecked never returns; the throw keyword only makes this path end under Java's
      // reachability rules.
      throw rethrowUnchecked(undeclared);
    }
  }

  static {
    // Must run before any constructor or run call builds a JoinPoint. The static fields below have
    // no initializers, so class initialization does not overwrite these assignments when it
    // reaches their declarations; adding "= null" to them would reset them after this block.
    initJoinPoints();
  }

  // Builds the static join point descriptors used by the traced calls above.
  private static void initJoinPoints() {
    // The static parts are built once here and shared by every instance; each pairs an event kind
    // ("constructor-execution", "method-execution" or "method-call") with a signature made from
    // strings.
    Factory factory = new Factory("OciCapService.java", CallForwardingUpdateTask.class);
    constructionPoint = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService$3",
            "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService:boolean:java.lang.String:boolean",
            "arg0:arg1:arg2:arg3", ""), 1298);

    // Each static part is matched to one call site in run by the field name used there, not by its
    // position in this method.
    accessFirstPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008",
        "access$1", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
        "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "arg0", "", "java.lang.String"), 1305);
    cfaConfigureXmlPoint = factory.makeSJP("method-call", factory.makeMethodSig("1000401",
        "cfaConfigureXml", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.BWVersionXML", "", "", "", "java.lang.String"), 1307);
    formatPoint = factory.makeSJP("method-call", factory.makeMethodSig("89",
        "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"), 1307);
    readStringPoint = factory.makeSJP("method-call", factory.makeMethodSig("1",
        "readString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String", "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 1308);
    setCallForwardingAlwaysPoint = factory.makeSJP("method-call",
        factory.makeMethodSig("21", "setCallForwardingAlways", "com.dorvaren.unityclient.desktop.framework.Application",
            "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallForwardingAlways", "callForwardingAlways", "", "void"), 1308);
    sendPoint = factory.makeSJP("method-call",
        factory.makeMethodSig("1",
            "send",
            "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
            "java.lang.String:java.lang.String",
            "xml:id",
            "java.lang.Exception",
            "java.lang.String"), 1309);

    accessSendCheckPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008",
        "access$4", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
        "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService:java.lang.String", "arg0:arg1", "", "boolean"), 1310);

    accessSendVoidPoint = factory.makeSJP("method-call",
        factory.makeMethodSig("1008", "access$5", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
            "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService:java.lang.String", "arg0:arg1", "", "void"), 1315);

    // runPoint describes the execution of run itself and backs its entering and leaving trace
    // lines rather than any single call.
    runPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1",
            "run", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService$3", "", "", "", "void"),
        1301);

    // protectFirstPoint and protectSecondPoint carry identical signatures, yet each escape call in
    // run gets its own static part.
    protectFirstPoint = factory.makeSJP("method-call", factory.makeMethodSig("1",
        "protectSpecialCharacters", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "java.lang.String", "originalUnprotectedString", "", "java.lang.String"), 1305);

    accessSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008",
        "access$2", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
        "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "arg0", "", "java.lang.String"), 1305);
    protectSecondPoint = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "protectSpecialCharacters", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
            "java.lang.String", "originalUnprotectedString", "", "java.lang.String"), 1305);

    // The valueOf and toString pairs are likewise duplicated, one pair for the active flag and one
    // for ringSplash.
    valueOfFirstPoint = factory.makeSJP("method-call", factory.makeMethodSig("9",
        "valueOf", "java.lang.String", "boolean", "arg0", "", "java.lang.String"), 1305);
    toStringFirstPoint = factory.makeSJP("method-call", factory.makeMethodSig("1",
        "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 1305);
    valueOfSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("9",
        "valueOf", "java.lang.String", "boolean", "arg0", "", "java.lang.String"), 1305);
    toStringSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1",
        "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 1305);

    accessBwVersionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$3",
        "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
        "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "arg0", "",
        "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.BWVersionXML"), 1307);
  }

  /**
   * Assigned only in initJoinPoints and only read afterwards.
   */
  private static JoinPoint.StaticPart constructionPoint;
  private static JoinPoint.StaticPart accessFirstPoint;
  private static JoinPoint.StaticPart protectFirstPoint;
  private static JoinPoint.StaticPart accessSecondPoint;
  private static JoinPoint.StaticPart protectSecondPoint;
  private static JoinPoint.StaticPart valueOfFirstPoint;
  private static JoinPoint.StaticPart toStringFirstPoint;
  private static JoinPoint.StaticPart valueOfSecondPoint;
  private static JoinPoint.StaticPart toStringSecondPoint;
  private static JoinPoint.StaticPart accessBwVersionPoint;
  private static JoinPoint.StaticPart cfaConfigureXmlPoint;
  private static JoinPoint.StaticPart formatPoint;
  private static JoinPoint.StaticPart readStringPoint;
  private static JoinPoint.StaticPart setCallForwardingAlwaysPoint;
  private static JoinPoint.StaticPart sendPoint;
  private static JoinPoint.StaticPart accessSendCheckPoint;
  private static JoinPoint.StaticPart accessSendVoidPoint;
  private static JoinPoint.StaticPart runPoint;

  // Rethrows any throwable without declaring it, so run() keeps the Runnable signature.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown unchanged
    // whatever its type; T is inferred as RuntimeException at the call in run, which lets checked
    // exceptions pass without a throws clause.
    throw (T) thrown;
  }

}
