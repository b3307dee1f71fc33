/*
 * Wraps an XML call event and returns its fields as strings, each read by the inherited getValue
 * using an XPath held in an instance field. getRemoteAddress, getUserDnTel and getUserDnExt go
 * further: they cut that text at ':', ';' or '=', and they catch any Exception from that cutting.
 * On such a failure they send a stack-trace message through the application's XsiSession and
 * return the value reached so far. callFrom, callTo and callStatus are built on the plain getters.
 * callTo is the only method that sets the redirect flag read by isRedirect, so isRedirect gives a
 * meaningful answer only after callTo has run. Every join point descriptor the methods use is
 * created once, in the static initialiser at the end.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Answered-call event read from an event Document. Each getter passes one of the XPath fields
 * below to getValue and returns its result. Every public method, including the constructor,
 * brackets its body with TraceManager beforeExecution/enter and leave/afterExecution. Every inner
 * call that throws is reported to ExceptionTracer with its own join point and then rethrown
 * unchanged.
 */
public class CallAnsweredEvent2 extends XmlEventBase
{
   // Set by callTo() when the event carries a redirection party.
   protected boolean redirect = false;
   /**
    * local-name() tests match the element whatever namespace or prefix the document uses. The
    * leading // searches the whole document.
    */
   private String userId = "//*[local-name()='userId']/text()";
   /**
    * Matches every externalApplicationId element at any depth, by local name. If several exist,
    * getValue decides which text comes back.
    */
   private String externalAppId = "//*[local-name()='externalApplicationId']/text()";
   /**
    * Matches an attribute whose local name is "type" in any namespace on an eventData element.
    * getEventData returns this attribute, not the eventData content.
    */
   private String eventDataType = "//*[local-name()='eventData']/@*[local-name()='type']";

   /**
    * The call paths require a direct child of a call element, but the call element itself may sit
    * at any depth.
    */
   private String callId = "//*[local-name()='call']/*[local-name()='callId']/text()";
   /**
    * Like callId, this needs personality to be a direct child of a call element. A personality
    * element nested one level deeper under call is not matched.
    */
   private String personality = "//*[local-name()='call']/*[local-name()='personality']/text()";
   /**
    * getState reads this path, and callStatus returns the same text through getState.
    */
   private String state = "//*[local-name()='call']/*[local-name()='state']/text()";
   /**
    * This path and the two after it need remoteParty to be a direct child of call, and the leaf to
    * be a direct child of remoteParty.
    */
   private String remoteName = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='name']/text()";
   /**
    * getRemoteAddress returns this text only after cutting it at ':'. fallbackRemoteAddress
    * repeats the same expression.
    */
   private String remoteAddress = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";
   /**
    * This is the remote party's userId. It is distinct from the top-level userId path, which also
    * matches userId elements anywhere in the document.
    */
   private String remoteUserId = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userId']/text()";
   /**
    * An attribute test without a prefix matches only a countryCode attribute that is in no
    * namespace.
    */
   private String userDnCountryCode = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/@countryCode";
   /**
    * text() selects only the text children of userDN. The countryCode attribute above is never
    * part of this value.
    */
   private String userDnTel = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
   /**
    * This is the same path as userDnTel. getUserDnExt parses the ';' parameters out of the full
    * userDN text.
    */
   private String userDnExt = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
   /**
    * The text is read by getCallType and returned unparsed.
    */
   private String callType = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='callType']/text()";
   /**
    * startTime is a direct child of call, unlike the remoteParty leaves above.
    */
   private String startTime = "//*[local-name()='call']/*[local-name()='startTime']/text()";
   /**
    * This is the same expression as remoteAddress. getUserDnTel reads it only when the userDN text
    * is absent.
    */
   private String fallbackRemoteAddress = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";
   /**
    * The redirection element is found anywhere in the document. callTo and isRedirect depend on
    * whether this path yields text.
    */
   private String redirectPartyName = "//*[local-name()='redirection']/*[local-name()='party']/*[local-name()='name']/text()";
   /**
    * Only getRedirectionPartyUserId reads this path. The redirect decision in callTo never
    * consults it.
    */
   private String redirectPartyUserId = "//*[local-name()='redirection']/*[local-name()='party']/*[local-name()='userId']/text()";
   /**
    * Any targetId element at any depth, matched by local name whatever its namespace.
    */
   private String targetId = "//*[local-name()='targetId']/text()";
   /**
    * Unprefixed name tests match only elements in no namespace under XPath 1.0. Unlike the
    * local-name() paths above, these return nothing if the document puts the elements in a default
    * namespace.
    */
   private String callCenterUserId = "//callCenterUserId/text()";
   /**
    * Matches the unprefixed id attribute of a callCenter element in no namespace, anywhere in the
    * document.
    */
   private String callCenterId = "//callCenter/@id";
   /**
    * Element names are case-sensitive in XPath, so only DNISName with this exact capitalisation is
    * found; dnisName or DnisName is not.
    */
   private String dnisName = "//DNISName/text()";
   /**
    * This is the same case-sensitive, namespace-sensitive match as DNISName.
    */
   private String dnisNumber = "//DNISNumber/text()";

   /**
    * These are also plain name tests, and they are namespace-sensitive in the same way as the
    * call-center paths above.
    */
   private String callWaitTime = "//callWaitTime/text()";
   /**
    * The text is returned as a string; nothing in this class turns it into a number.
    */
   private String longestWaitTime = "//longestWaitTime/text()";
   /**
    * This has the same name-test rules as callWaitTime, and the count stays text.
    */
   private String numCallsInQueue = "//numCallsInQueue/text()";

   /**
    * This field is assigned in the static initialiser, so it is set before the first constructor
    * call builds a join point from it.
    */
   private static JoinPoint.StaticPart constructorJp;

   /**
    * Passes the document and ver to XmlEventBase. This class keeps no copy of its own, so every
    * getter reads through the inherited getValue.
    */
   public CallAnsweredEvent2(Document eventDocument,
                             String ver) throws Throwable {
      // super runs before any join point is built. A failure in the superclass constructor is
      // therefore not seen by this constructor's beforeExecution or afterExecution.
      super(eventDocument, ver);
      // The nested finally blocks guarantee that leave runs before afterExecution, and that
      // afterExecution runs even when an inner step throws.
      JoinPoint jp = Factory.makeJP(constructorJp, this, this, eventDocument, ver);
      // logEntering sits outside the inner try. If it throws, logLeaving still runs, but
      // increaseIndent and decreaseIndent do not.
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            // The body is empty, so enter is immediately followed by leave.
            TraceLogAspect.aspectOf().increaseIndent();
         } finally {
            // decreaseIndent runs before logLeaving, so the indent is undone before the leave is
            // logged, on both normal and exceptional exit.
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         // logLeaving is the last step and runs even when an inner trace call throws.
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }

   /**
    * Returns the callCenterUserId text. Because the path uses a plain name test, this is null or
    * empty if the element is namespaced, depending on getValue.
    */
   public String getCallCenterUserId() throws Throwable {
      // The outer join point describes this getter's execution. It reaches afterExecution whether
      // the getter returns or throws.
      JoinPoint jp = Factory.makeJP(getCallCenterUserIdJp, this, this);
      // The same two-level try and finally layout repeats in every public method below. Only the
      // descriptors and the inner call differ.
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         // increaseIndent is the first statement of the try whose finally calls decreaseIndent, so
         // the pair stays matched on every exit, including a throw from increaseIndent.
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            // This join point carries the XPath as its argument and is passed to ExceptionTracer
            // only if getValue throws. On success it is discarded.
            JoinPoint valueJp = Factory.makeJP(callCenterUserIdValueJp, this, this, callCenterUserId);
            try {
               result = getValue(callCenterUserId);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               // The Throwable is rethrown unchanged after being reported. The method declares
               // Throwable, so checked exceptions from getValue pass through as well.
               throw t;
            }
            // This getter does no trimming, conversion or null handling of its own. The caller
            // gets exactly what getValue returned.
            return result;

         } finally {
            // decreaseIndent runs after the return value is computed but before control reaches
            // the caller.
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         // logLeaving runs for both a normal return and a rethrown Throwable from getValue.
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }

   /**
    * Each plain getter uses two descriptors: a ...ValueJp for its getValue call and a get...Jp for
    * its own execution. All of them stay null until the static block assigns them.
    */
   private static JoinPoint.StaticPart callCenterUserIdValueJp;
   private static JoinPoint.StaticPart getCallCenterUserIdJp;
   private static JoinPoint.StaticPart callCenterIdValueJp;
   private static JoinPoint.StaticPart getCallCenterIdJp;
   private static JoinPoint.StaticPart dnisNameValueJp;
   private static JoinPoint.StaticPart getDnisNameJp;

   /**
    * These two serve getDnisNumber in the same pairing.
    */
   private static JoinPoint.StaticPart dnisNumberValueJp;
   private static JoinPoint.StaticPart getDnisNumberJp;

   /**
    * These are the call-center queue getters' descriptors, one value and one execution descriptor
    * per getter.
    */
   private static JoinPoint.StaticPart callWaitTimeValueJp;
   private static JoinPoint.StaticPart getCallWaitTimeJp;
   private static JoinPoint.StaticPart longestWaitTimeValueJp;
   private static JoinPoint.StaticPart getLongestWaitTimeJp;
   private static JoinPoint.StaticPart numCallsInQueueValueJp;
   private static JoinPoint.StaticPart getNumCallsInQueueJp;

   /**
    * These are the targetId getter's value and execution descriptors.
    */
   private static JoinPoint.StaticPart targetIdValueJp;
   private static JoinPoint.StaticPart getTargetIdJp;

   /**
    * getUserId uses these two for its own read. callTo's call to getUserId uses a separate
    * descriptor, userIdCallJp.
    */
   private static JoinPoint.StaticPart userIdValueJp;
   private static JoinPoint.StaticPart getUserIdJp;

   private static JoinPoint.StaticPart externalAppIdValueJp;
   private static JoinPoint.StaticPart getExternalAppIdJp;

   /**
    * getEventData's value descriptor is built with eventDataType as the argument, not an element
    * path.
    */
   private static JoinPoint.StaticPart eventDataValueJp;
   private static JoinPoint.StaticPart getEventDataJp;

   /**
    * These are the call id getter's pair.
    */
   private static JoinPoint.StaticPart callIdValueJp;
   private static JoinPoint.StaticPart getCallIdJp;

   /**
    * These are the personality getter's pair.
    */
   private static JoinPoint.StaticPart personalityValueJp;
   private static JoinPoint.StaticPart getPersonalityJp;

   /**
    * getState's pair. callStatus's call into getState has its own descriptor, stateCallJp.
    */
   private static JoinPoint.StaticPart stateValueJp;
   private static JoinPoint.StaticPart getStateJp;

   /**
    * getRemoteName's pair. callFrom's call into it uses getRemoteNameCallJp.
    */
   private static JoinPoint.StaticPart remoteNameValueJp;
   private static JoinPoint.StaticPart getRemoteNameJp;

   /**
    * getRemoteAddress uses its value descriptor and then one descriptor per call on its parse and
    * error-trace path, from splitColonJp through logTraceJp.
    */
   private static JoinPoint.StaticPart remoteAddressValueJp;
   private static JoinPoint.StaticPart splitColonJp;
   private static JoinPoint.StaticPart applicationActionJp;
   private static JoinPoint.StaticPart getClassJp;
   private static JoinPoint.StaticPart getClassNameJp;
   private static JoinPoint.StaticPart getStackTraceJp;
   private static JoinPoint.StaticPart arraysToStringJp;
   private static JoinPoint.StaticPart appendJp;
   private static JoinPoint.StaticPart toStringJp;
   /**
    * This is the execution descriptor for getRemoteAddress. It wraps the whole parse, including
    * the error branch.
    */
   private static JoinPoint.StaticPart getRemoteAddressJp;
   private static JoinPoint.StaticPart logTraceJp;

   /**
    * These are the remote userId getter's pair.
    */
   private static JoinPoint.StaticPart remoteUserIdValueJp;
   private static JoinPoint.StaticPart getRemoteUserIdJp;

   /**
    * These are the countryCode getter's pair.
    */
   private static JoinPoint.StaticPart userDnCountryCodeValueJp;
   private static JoinPoint.StaticPart getUserDnCountryCodeJp;

   /**
    * getUserDnTel has one descriptor per split or read in each branch, so an exception report
    * shows which branch and step failed.
    */
   private static JoinPoint.StaticPart userDnTelValueJp;
   /**
    * This describes the String.contains call that chooses between the ';' branch and the plain ':'
    * branch.
    */
   private static JoinPoint.StaticPart containsJp;
   /**
    * This describes the second read of the userDN path inside the ';' branch, kept apart from the
    * first read's descriptor.
    */
   private static JoinPoint.StaticPart userDnTelValueAltJp;
   private static JoinPoint.StaticPart splitSemicolonJp;
   private static JoinPoint.StaticPart splitColonAltJp;
   /**
    * This describes the ':' split used when the userDN has no ';'.
    */
   private static JoinPoint.StaticPart splitColonElseJp;

   /**
    * These describe the remote-address read and split used when userDN text is absent.
    */
   private static JoinPoint.StaticPart fallbackRemoteAddressValueJp;
   private static JoinPoint.StaticPart splitFallbackColonJp;

   /**
    * This is getUserDnTel's own set for its error-trace path. The suffix 2 keeps them apart from
    * getRemoteAddress's set.
    */
   private static JoinPoint.StaticPart applicationActionJp2;
   private static JoinPoint.StaticPart getClassJp2;
   private static JoinPoint.StaticPart getClassNameJp2;
   private static JoinPoint.StaticPart getStackTraceJp2;
   private static JoinPoint.StaticPart arraysToStringJp2;
   private static JoinPoint.StaticPart appendJp2;
   private static JoinPoint.StaticPart toStringJp2;

   private static JoinPoint.StaticPart logTraceJp2;
   /**
    * This is the execution descriptor for getUserDnTel as a whole.
    */
   private static JoinPoint.StaticPart getUserDnTelJp;

   /**
    * getUserDnExt's read, ';' split and '=' split descriptors, followed by its error-trace set
    * with suffix 3.
    */
   private static JoinPoint.StaticPart userDnExtValueJp;
   private static JoinPoint.StaticPart splitSemicolonExtJp;
   private static JoinPoint.StaticPart splitEqualsJp;
   private static JoinPoint.StaticPart applicationActionJp3;

   private static JoinPoint.StaticPart getClassJp3;
   private static JoinPoint.StaticPart getClassNameJp3;
   private static JoinPoint.StaticPart getStackTraceJp3;

   private static JoinPoint.StaticPart arraysToStringJp3;
   private static JoinPoint.StaticPart appendJp3;
   private static JoinPoint.StaticPart toStringJp3;

   private static JoinPoint.StaticPart logTraceJp3;
   /**
    * This is the execution descriptor for getUserDnExt.
    */
   private static JoinPoint.StaticPart getUserDnExtJp;

   /**
    * These are the call type getter's pair.
    */
   private static JoinPoint.StaticPart callTypeValueJp;
   private static JoinPoint.StaticPart getCallTypeJp;

   /**
    * These are the start time getter's pair.
    */
   private static JoinPoint.StaticPart startTimeValueJp;
   private static JoinPoint.StaticPart getStartTimeJp;

   /**
    * getRedirectionPartyName's pair. callTo's two calls into it have their own call descriptors
    * below.
    */
   private static JoinPoint.StaticPart redirectionPartyNameValueJp;
   private static JoinPoint.StaticPart getRedirectionPartyNameJp;

   /**
    * These are the redirection party userId getter's pair.
    */
   private static JoinPoint.StaticPart redirectionPartyUserIdValueJp;
   private static JoinPoint.StaticPart getRedirectionPartyUserIdJp;

   /**
    * Call descriptors for getters invoked from callFrom, callTo and callStatus are separate from
    * those getters' execution descriptors. One call therefore yields two join points.
    */
   private static JoinPoint.StaticPart getRemoteNameCallJp;
   private static JoinPoint.StaticPart callFromJp;

   private static JoinPoint.StaticPart redirectionPartyNameCallJp;
   /**
    * The second getRedirectionPartyName call in callTo has its own descriptor, distinct from the
    * first call's.
    */
   private static JoinPoint.StaticPart redirectionPartyNameCallAgainJp;
   private static JoinPoint.StaticPart userIdCallJp;
   private static JoinPoint.StaticPart callToJp;
   private static JoinPoint.StaticPart stateCallJp;
   /**
    * This is callStatus's execution descriptor. stateCallJp above describes its inner call to
    * getState.
    */
   private static JoinPoint.StaticPart callStatusJp;

   /**
    * isRedirect and getAnswerTime read no XPath, so each has only an execution descriptor.
    */
   private static JoinPoint.StaticPart isRedirectJp;
   private static JoinPoint.StaticPart getAnswerTimeJp;


   /**
    * Returns the id attribute of the callCenter element, read through a namespace-sensitive path.
    */
   public String getCallCenterId() throws Throwable {
      // The execution join point has this instance as both this and target, as for every getter
      // here.
      JoinPoint jp = Factory.makeJP(getCallCenterIdJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            // The value join point carries callCenterId as its argument, so an exception report
            // shows the exact XPath whose evaluation failed.
            JoinPoint valueJp = Factory.makeJP(callCenterIdValueJp, this, this, callCenterId);
            try {
               // An id attribute with a namespace prefix is not matched by the unprefixed @id
               // test, and neither is a callCenter element in a default namespace.
               result = getValue(callCenterId);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }

   /**
    * Returns the DNISName text. The path has no namespace test.
    */
   public String getDnisName() throws Throwable {
      // The DNISName element's text is read with the same trace and exception wrapping as the
      // other plain getters.
      JoinPoint jp = Factory.makeJP(getDnisNameJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(dnisNameValueJp, this, this, dnisName);
            try {
               // The lookup is case-sensitive, so only an element named exactly DNISName
               // contributes text.
               result = getValue(dnisName);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }

   /**
    * Returns the DNISNumber text. The path has no namespace test.
    */
   public String getDnisNumber() throws Throwable {
      JoinPoint jp = Factory.makeJP(getDnisNumberJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(dnisNumberValueJp, this, this, dnisNumber);
            try {
               // The digits come back as text. Nothing here strips a leading '+' or zeros, because
               // no numeric conversion takes place.
               result = getValue(dnisNumber);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }

   /**
    * Returns the callWaitTime text as a string. No numeric parsing is done here.
    */
   public String getCallWaitTime() throws Throwable {
      JoinPoint jp = Factory.makeJP(getCallWaitTimeJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(callWaitTimeValueJp, this, this, callWaitTime);
            try {
               // Callers that need a number must parse this themselves and handle whatever
               // getValue returns for an absent element.
               result = getValue(callWaitTime);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }

   /**
    * Returns the longestWaitTime text as a string. No numeric parsing is done here.
    */
   public String getLongestWaitTime() throws Throwable {
      // The longestWaitTime text is read with the same wrapping as getCallWaitTime, and only the
      // XPath differs.
      JoinPoint jp = Factory.makeJP(getLongestWaitTimeJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(longestWaitTimeValueJp, this, this, longestWaitTime);
            try {
               // The path is a plain name test, so a namespaced longestWaitTime element is not
               // matched.
               result = getValue(longestWaitTime);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }

   /**
    * Returns the numCallsInQueue text as a string. No numeric parsing is done here.
    */
   public String getNumCallsInQueue() throws Throwable {
      // The numCallsInQueue text is returned unparsed. A count of 0 arrives as the string "0", not
      // as an int.
      JoinPoint jp = Factory.makeJP(getNumCallsInQueueJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(numCallsInQueueValueJp, this, this, numCallsInQueue);
            try {
               result = getValue(numCallsInQueue);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * Returns the text of a targetId element at any depth, matched by local name.
    */
   public String getTargetId() throws Throwable {
      JoinPoint jp = Factory.makeJP(getTargetIdJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(targetIdValueJp, this, this, targetId);
            try {
               // The // at the start means a targetId anywhere in the event document qualifies,
               // not only one under call.
               result = getValue(targetId);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * The result is also what callTo returns when the event has no redirection party name.
    */
   public String getUserId() throws Throwable {
      JoinPoint jp = Factory.makeJP(getUserIdJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(userIdValueJp, this, this, userId);
            try {
               // The top-level userId path matches by local name at any depth, so a remoteParty
               // userId element can also match it. Which match comes back is up to getValue.
               result = getValue(userId);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * Returns the externalApplicationId text, with the usual trace and exception wrapping.
    */
   public String getExternalAppId() throws Throwable {
      JoinPoint jp = Factory.makeJP(getExternalAppIdJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(externalAppIdValueJp, this, this, externalAppId);
            try {
               result = getValue(externalAppId);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * Returns the type attribute of eventData, as selected by eventDataType.
    */
   public String getEventData() throws Throwable {
      // The result is an attribute value, so it is at most a short string such as a type name,
      // never the eventData subtree.
      JoinPoint jp = Factory.makeJP(getEventDataJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            // The XPath passed here is eventDataType, the attribute path, not an element-content
            // path.
            JoinPoint valueJp = Factory.makeJP(eventDataValueJp, this, this, eventDataType);
            try {
               result = getValue(eventDataType);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * Returns the callId text of a call element, unchanged.
    */
   public String getCallId() throws Throwable {
      JoinPoint jp = Factory.makeJP(getCallIdJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(callIdValueJp, this, this, callId);
            try {
               // Only a callId that is a direct child of a call element is found. A top-level
               // callId is ignored.
               result = getValue(callId);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * Returns the personality text of the call, unparsed.
    */
   public String getPersonality() throws Throwable {
      JoinPoint jp = Factory.makeJP(getPersonalityJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(personalityValueJp, this, this, personality);
            try {
               result = getValue(personality);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * Returns the call's state text. callStatus delegates here, so a change to this getter also
    * changes callStatus.
    */
   public String getState() throws Throwable {
      JoinPoint jp = Factory.makeJP(getStateJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(stateValueJp, this, this, state);
            try {
               // No mapping to a fixed set of states is done here. The raw element text flows
               // straight to the caller.
               result = getValue(state);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * Returns the remote party name. callFrom returns the same value.
    */
   public String getRemoteName() throws Throwable {
      JoinPoint jp = Factory.makeJP(getRemoteNameJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(remoteNameValueJp, this, this, remoteName);
            try {
               // The remoteParty name text is read unchanged. callFrom relies on this getter for
               // its result.
               result = getValue(remoteName);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }

   // Returns the part of the remote address after the first ':'; on failure the raw value is returned.
   public String getRemoteAddress() throws Throwable {
      // The execution join point wraps the whole parse, including the error-logging branch.
      JoinPoint jp = Factory.makeJP(getRemoteAddressJp, this, this);
      // Entering and indenting happen before the read, so a getValue failure is still bracketed by
      // the trace calls.
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String remoteAddress2;
            // The value join point is built with the remoteAddress field as its argument, even
            // though the local result variable has a similar name.
            JoinPoint valueJp = Factory.makeJP(remoteAddressValueJp, this, this, remoteAddress);
            try {
               // The read sits outside the parse try below, so a getValue failure leaves the
               // method instead of being turned into a trace message.
               remoteAddress2 = getValue(remoteAddress);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }

            // The try covers only the split and the index step. Only an Exception from them
            // reaches the catch.
            try {
               // When the address is absent, null is returned with no split and no trace.
               if(remoteAddress2 != null){
                  String[] split;
                  // The split join point has the address string as its target and ":" as its
                  // argument, describing a call to String.split on that string.
                  JoinPoint splitJp = Factory.makeJP(splitColonJp, this, remoteAddress2, ":");
                  try {
                     // String.split takes a regular expression, but ':' has no special meaning in
                     // one, so this splits on the literal character.
                     split = remoteAddress2.split(":");
                  } catch (Throwable t) {
                     // A RuntimeException from split is reported here, rethrown, caught again by
                     // the catch below, and traced there as well.
                     ExceptionLogAspect.aspectOf().logException(splitJp, t);
                     throw t;
                  }
                  // Only the second ':' segment is kept, so "sip:a@b" gives "a@b" and
                  // "sip:a@b:5060" also gives "a@b". A value with no ':', or one ending in ':'
                  // such as "sip:", splits to a single element because String.split drops trailing
                  // empty strings. Reading index 1 then throws ArrayIndexOutOfBoundsException,
                  // which the catch below logs, and the unsplit value is returned.
                  remoteAddress2 = split[1];
               }
            } catch (Exception ex) {
               // This catch runs for any Exception from the try, including the
               // ArrayIndexOutOfBoundsException from the index step. An Error is not caught and
               // leaves the method.
               UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
               JoinPoint actionJp = Factory.makeJP(applicationActionJp, this, application);
               XsiSession action;
               try {
                  // The session returned here receives the trace message. If it is null, the later
                  // logTrace call throws NullPointerException, which is reported and rethrown.
                  action = application.getXsiServerConfig();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(actionJp, t);
                  throw t;
               }
               JoinPoint classJp = Factory.makeJP(getClassJp, this, this);
               Class<?> type;
               try {
                  // getClass gives the runtime class, so an instance of a subclass reports the
                  // subclass's name in the trace.
                  type = getClass();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(classJp, t);
                  throw t;
               }
               JoinPoint nameJp = Factory.makeJP(getClassNameJp, this, type);
               String className;
               try {
                  // The fully qualified class name becomes the first logTrace argument.
                  className = type.getName();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(nameJp, t);
                  throw t;
               }
               // The message carries only the stack frames, via Arrays.toString, formatted as
               // "[frame, frame, ...]". The exception's type and message are not included.
               StringBuilder builder = new StringBuilder(" Problem while getting remote address ");
               // The frames come from the caught exception, so they start where split or the index
               // step threw.
               JoinPoint stackTraceJp = Factory.makeJP(getStackTraceJp, this, ex);
               StackTraceElement[] stackTrace;
               try {
                  stackTrace = ex.getStackTrace();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(stackTraceJp, t);
                  throw t;
               }
               // Arrays.toString is static, so the join point has no target and null is passed.
               // The (Object) cast makes makeJP record the array as one argument instead of
               // spreading it.
               JoinPoint traceTextJp = Factory.makeJP(arraysToStringJp, this, null, (Object) stackTrace);
               String traceText;
               try {
                  // A stack trace with no frames would give "[]", and the message would then be
                  // the prefix followed by "[]".
                  traceText = Arrays.toString(stackTrace);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(traceTextJp, t);
                  throw t;
               }
               JoinPoint appendCallJp = Factory.makeJP(appendJp, this, builder, traceText);
               StringBuilder appended;
               try {
                  // append returns the same builder, so appended and builder refer to one object.
                  appended = builder.append(traceText);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(appendCallJp, t);
                  throw t;
               }
               JoinPoint contentJp = Factory.makeJP(toStringJp, this, appended);
               String content;
               try {
                  // The text is fixed here, before logTrace is called.
                  content = appended.toString();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(contentJp, t);
                  throw t;
               }
               // The method name is a literal, so a rename of the method has to be copied here by
               // hand.
               String methodName = "getRemoteAddress()";
               // The three logTrace arguments are wrapped in an Object[] so the join point records
               // them in call order.
               JoinPoint logJp = Factory.makeJP(logTraceJp, this, action, new Object[] {className, methodName, content});
               try {
                  // A failure in logTrace, or in any step of building the message, rethrows out of
                  // getRemoteAddress, and the address read above is lost.
                  action.logTrace(className, methodName, content);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(logJp, t);
                  throw t;
               }
            }

            // After a caught failure this is still the unsplit getValue text, because the
            // assignment from split[1] never completed.
            return remoteAddress2;

         } finally {
            // The indent is undone on every exit, including a throw from the error-trace path.
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         // logLeaving runs even when the error branch itself rethrows.
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }

   /**
    * Returns the remote party's userId text. getRedirectionPartyUserId reads the redirection
    * party's userId instead.
    */
   public String getRemoteUserId() throws Throwable {
      JoinPoint jp = Factory.makeJP(getRemoteUserIdJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(remoteUserIdValueJp, this, this, remoteUserId);
            try {
               // The path requires call, remoteParty and userId to be nested directly, each one a
               // child of the one before.
               result = getValue(remoteUserId);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * Returns the countryCode attribute of the remote party's userDN, unparsed.
    */
   public String getUserDnCountryCode() throws Throwable {
      // Returns the countryCode attribute of the remote party's userDN element as text.
      JoinPoint jp = Factory.makeJP(getUserDnCountryCodeJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(userDnCountryCodeValueJp, this, this, userDnCountryCode);
            try {
               // This read is independent of getUserDnTel. The attribute is never included in the
               // tel value.
               result = getValue(userDnCountryCode);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }

   // Returns the userDN (or, when it is missing, the remote address) without its ";" parameters
   // and without the part up to the first ':'; on failure the last value read is returned.
   public String getUserDnTel() throws Throwable {
      // The split array starts as null, so the index-0 step below is skipped when the userDN text
      // could not be read.
      JoinPoint jp = Factory.makeJP(getUserDnTelJp, this, this);
      // Entering and indenting are logged before the first read, so every outcome is bracketed by
      // the trace calls.
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();


            String[] split = null;
            String tel;
            // This first read decides the branch. A null result sends control to the
            // remote-address fallback.
            JoinPoint valueJp = Factory.makeJP(userDnTelValueJp, this, this, userDnTel);
            try {
               // A failure of this first read is outside the parse try, so it propagates rather
               // than being traced.
               tel = getValue(userDnTel);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            // Any Exception from here on is traced, and tel is returned as it stood when the
            // failure hit.
            try {
               // This branch runs when userDN text exists. The else branch falls back to the
               // remote address.
               if(tel != null){
                  // Holds whether the userDN text contains any ';'. It is computed once and
                  // chooses between the two parse paths.
                  boolean hasParameters;
                  JoinPoint containsCallJp = Factory.makeJP(containsJp, this, tel, ";");
                  try {
                     // Parameters are detected by any ';' in the userDN. Only then is the ';'
                     // split done before the ':' split.
                     hasParameters = tel.contains(";");
                  } catch (Throwable t) {
                     ExceptionLogAspect.aspectOf().logException(containsCallJp, t);
                     throw t;
                  }
                  // Both paths end with a ':' split and an index-1 step. They differ only in
                  // whether ';' parameters are removed first.
                  if(hasParameters){
                     // This join point is built with the same userDnTel field as the first read
                     // but with its own descriptor, userDnTelValueAltJp.
                     JoinPoint altValueJp = Factory.makeJP(userDnTelValueAltJp, this, this, userDnTel);
                     try {
                        // The same path is read a second time. Any failure here is reported under
                        // its own join point, userDnTelValueAltJp.
                        tel = getValue(userDnTel);
                     } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(altValueJp, t);
                        throw t;
                     }
                     // If the second read gives null, split stays null, both steps below are
                     // skipped, and null is returned.
                     if(tel != null){
                        JoinPoint splitJp = Factory.makeJP(splitSemicolonJp, this, tel, ";");
                        try {
                           // Trailing empty segments are dropped, so "tel:+1234;" gives
                           // ["tel:+1234"], and the index-0 step below still succeeds.
                           split = tel.split(";");
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(splitJp, t);
                           throw t;
                        }
                     }
                     // A userDN that starts with ';', such as ";ext=5", leaves an empty string
                     // here.
                     if(split != null){
                        // Keeps the segment before the first ';'. For example "tel:+1234;ext=56"
                        // becomes "tel:+1234".
                        tel = split[0];
                     }
                     // With an empty first segment, "".split(":") gives [""], index 1 throws, and
                     // "" is returned after the trace.
                     if(tel != null){
                        String[] telSplit;
                        JoinPoint splitJp = Factory.makeJP(splitColonAltJp, this, tel, ":");
                        try {
                           // The ':' split here always runs on the ';'-free part, so a ':' inside
                           // a parameter value cannot affect the result.
                           telSplit = tel.split(":");
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(splitJp, t);
                           throw t;
                        }
                        if(telSplit != null){
                           // With parameters present, the value here is already the part before
                           // the first ';'. "tel:+1234;ext=56" becomes "tel:+1234" and then
                           // "+1234". "+1234;ext=56" has no ':', so index 1 throws, and the catch
                           // returns "+1234": the ';' stripping survives a failed ':' step.
                           tel = telSplit[1];
                        }
                     }
                  }
                  else{
                     // This is the path for a userDN with no ';'. The whole text is split at ':'.
                     String[] split2;
                     JoinPoint splitJp = Factory.makeJP(splitColonElseJp, this, tel, ":");
                     try {
                        // "tel:+1234" gives ["tel", "+1234"]. "sip:a:b" also gives "a" at index 1,
                        // because later segments are dropped.
                        split2 = tel.split(":");
                     } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(splitJp, t);
                        throw t;
                     }
                     // String.split never returns null, so index 1 is always attempted on this
                     // path.
                     if(split2 != null){
                        // Without parameters a value lacking ':' makes index 1 throw, so the raw
                        // userDN is returned as is and a trace is logged. For example "+1234"
                        // comes back as "+1234".
                        tel = split2[1];
                     }
                  }
               }
               else{
                  // This branch runs only when there is no userDN text. The remote address is
                  // stripped the same way: "sip:a@b" gives "a@b". If the remote address is absent
                  // too, null is returned and nothing is logged.
                  JoinPoint fallbackJp = Factory.makeJP(fallbackRemoteAddressValueJp, this, this, fallbackRemoteAddress);
                  // This path runs only after a null userDN read, so the contains check and the
                  // ';' split never apply to the fallback.
                  try {
                     // ';' parameters are not removed on this path, so "sip:a@b;user=phone" comes
                     // back as "a@b;user=phone".
                     tel = getValue(fallbackRemoteAddress);
                  } catch (Throwable t) {
                     ExceptionLogAspect.aspectOf().logException(fallbackJp, t);
                     throw t;
                  }

                  // A null fallback address skips the split, and the method returns null without
                  // tracing anything.
                  if(tel != null){
                     String[] split2;
                     JoinPoint splitJp = Factory.makeJP(splitFallbackColonJp, this, tel, ":");
                     try {
                        // A fallback address with no ':' splits to one element, so index 1 throws
                        // below and the raw address is returned after the trace.
                        split2 = tel.split(":");
                     } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(splitJp, t);
                        throw t;
                     }
                     if(split2 != null){
                        // "sip:a@b:5060" gives "a@b", because only the second segment is kept.
                        tel = split2[1];
                     }
                  }
               }
            } catch (Exception ex) {
               // This catch has the same structure as the one in getRemoteAddress. Only its
               // descriptors, message prefix and method literal differ.
               UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
               JoinPoint actionJp = Factory.makeJP(applicationActionJp2, this, application);
               XsiSession action;
               try {
                  // A failure to get the session is reported under applicationActionJp2 and
                  // rethrown, and the parsed tel is then lost.
                  action = application.getXsiServerConfig();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(actionJp, t);
                  throw t;
               }
               JoinPoint classJp = Factory.makeJP(getClassJp2, this, this);
               Class<?> type;
               try {
                  // The runtime class name is traced, not the name of this class.
                  type = getClass();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(classJp, t);
                  throw t;
               }
               JoinPoint nameJp = Factory.makeJP(getClassNameJp2, this, type);
               String className;
               try {
                  // The class name goes into the logTrace call as its first argument.
                  className = type.getName();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(nameJp, t);
                  throw t;
               }
               // This message text is what appears in the trace for failures in this method.
               StringBuilder builder = new StringBuilder(" Problem while gettinguser dn tel ");
               // The stack is taken from the caught Exception, whichever split or index step threw
               // it.
               JoinPoint stackTraceJp = Factory.makeJP(getStackTraceJp2, this, ex);
               StackTraceElement[] stackTrace;
               try {
                  stackTrace = ex.getStackTrace();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(stackTraceJp, t);
                  throw t;
               }
               // As in getRemoteAddress, Arrays.toString has no target, and the cast keeps the
               // array as one argument.
               JoinPoint traceTextJp = Factory.makeJP(arraysToStringJp2, this, null, (Object) stackTrace);
               String traceText;
               try {
                  // The frames are joined as "[frame, frame, ...]". The exception's type and
                  // message are not part of the text.
                  traceText = Arrays.toString(stackTrace);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(traceTextJp, t);
                  throw t;
               }
               JoinPoint appendCallJp = Factory.makeJP(appendJp2, this, builder, traceText);
               StringBuilder appended;
               try {
                  // The stack text is appended after the fixed prefix.
                  appended = builder.append(traceText);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(appendCallJp, t);
                  throw t;
               }
               JoinPoint contentJp = Factory.makeJP(toStringJp2, this, appended);
               String content;
               try {
                  // The message string is complete before it is logged.
                  content = appended.toString();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(contentJp, t);
                  throw t;
               }
               // The method name in the trace is this literal, not a name taken from the stack.
               String methodName = "getUserDnTel()";
               // The join point arguments mirror the three logTrace arguments in order.
               JoinPoint logJp = Factory.makeJP(logTraceJp2, this, action, new Object[] {className, methodName, content});
               try {
                  // If logTrace itself throws, the Throwable is reported and rethrown, so the
                  // method fails instead of returning the value read.
                  action.logTrace(className, methodName, content);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(logJp, t);
                  throw t;
               }
            }

            // Returns whatever tel held when parsing stopped: the first read, the second read, the
            // ';' segment, or the final ':' segment.
            return tel;

         } finally {
            // The indent is undone whether tel is returned or the error trace throws.
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         // logLeaving closes the execution join point opened at entry.
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }

   // Returns the value after '=' of the first ';' parameter of the userDN, or null.
   public String getUserDnExt() throws Throwable {
      // Entering and indenting come first, as in the other parse methods.
      JoinPoint jp = Factory.makeJP(getUserDnExtJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            // split stays null when the userDN is absent, and the index-1 step below is then
            // skipped.
            String[] split = null;
            String userDnExt2;
            // The value join point carries the userDnExt path, the same expression as userDnTel.
            JoinPoint valueJp = Factory.makeJP(userDnExtValueJp, this, this, userDnExt);
            try {
               // This reads the full userDN text, scheme and parameters included. A failure here
               // propagates and is not traced.
               userDnExt2 = getValue(userDnExt);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            // Null is returned when the userDN is absent or when any split step fails; a caller
            // cannot tell these cases apart.
            String ext = null;
            // Only the ';' and '=' parsing is inside this try. Any Exception from it is traced and
            // ext is returned.
            try {
               // With no userDN text, both parse steps are skipped and the method returns null
               // without a trace.
               if(userDnExt2 != null){
                  JoinPoint splitJp = Factory.makeJP(splitSemicolonExtJp, this, userDnExt2, ";");
                  try {
                     // The ';' split is literal, since ';' is not a regex metacharacter.
                     // "tel:+1234;ext=56" gives ["tel:+1234", "ext=56"].
                     split = userDnExt2.split(";");
                  } catch (Throwable t) {
                     ExceptionLogAspect.aspectOf().logException(splitJp, t);
                     throw t;
                  }
               }
               // A userDN of ";ext=5" splits to ["", "ext=5"], so index 1 still yields the
               // parameter.
               if(split != null){
                  // Only the second ';' segment is used: "tel:+1234;ext=56;x=1" gives "ext=56",
                  // and later parameters are ignored. A userDN with no ';' splits to one element,
                  // so index 1 throws, ext stays null and a trace is logged.
                  userDnExt2 = split[1];
               }
               // After a successful index-1 step this holds the parameter, not the whole userDN.
               // If the userDN was absent it is still null and the '=' step is skipped.
               if(userDnExt2 != null){
                  String[] split2;
                  JoinPoint splitJp = Factory.makeJP(splitEqualsJp, this, userDnExt2, "=");
                  try {
                     // '=' is not a regex metacharacter, so the split is literal. "=56" gives ["",
                     // "56"], and index 1 yields "56".
                     split2 = userDnExt2.split("=");
                  } catch (Throwable t) {
                     ExceptionLogAspect.aspectOf().logException(splitJp, t);
                     throw t;
                  }
                  // String.split never returns null, so index 1 is always attempted here.
                  if(split2 != null){
                     // "ext=56" gives "56". "k=a=b" gives "a". A parameter with no '=', or ending
                     // in '=' such as "ext=", leaves a single element after split, so index 1
                     // throws and ext stays null.
                     ext = split2[1];
                  }
               }


            } catch (Exception ex) {
               // ext is assigned only by the last statement of the try, so it is still null
               // whenever this catch runs. The method returns null after the trace.
               UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
               JoinPoint actionJp = Factory.makeJP(applicationActionJp3, this, application);
               XsiSession action;
               try {
                  // The session is fetched from the application's static instance, as in the two
                  // other parse methods.
                  action = application.getXsiServerConfig();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(actionJp, t);
                  throw t;
               }
               JoinPoint classJp = Factory.makeJP(getClassJp3, this, this);
               Class<?> type;
               try {
                  // The trace uses the runtime class, so subclasses report their own name.
                  type = getClass();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(classJp, t);
                  throw t;
               }
               JoinPoint nameJp = Factory.makeJP(getClassNameJp3, this, type);
               String className;
               try {
                  // The class name is the first argument to logTrace.
                  className = type.getName();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(nameJp, t);
                  throw t;
               }
               // Each parse method has its own message prefix, so the trace text shows which one
               // failed alongside the method-name argument.
               StringBuilder builder = new StringBuilder(" Problem while gettinguser dn ext ");
               JoinPoint stackTraceJp = Factory.makeJP(getStackTraceJp3, this, ex);
               StackTraceElement[] stackTrace;
               try {
                  // The frames start where split or the index step threw inside the try.
                  stackTrace = ex.getStackTrace();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(stackTraceJp, t);
                  throw t;
               }
               JoinPoint traceTextJp = Factory.makeJP(arraysToStringJp3, this, null, (Object) stackTrace);
               String traceText;
               try {
                  // The stack array is turned into one bracketed, comma-separated string.
                  traceText = Arrays.toString(stackTrace);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(traceTextJp, t);
                  throw t;
               }
               JoinPoint appendCallJp = Factory.makeJP(appendJp3, this, builder, traceText);
               StringBuilder appended;
               try {
                  // append returns the same builder instance, so appended and builder are one
                  // object.
                  appended = builder.append(traceText);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(appendCallJp, t);
                  throw t;
               }
               JoinPoint contentJp = Factory.makeJP(toStringJp3, this, appended);
               String content;
               try {
                  // This is the final message passed to logTrace.
                  content = appended.toString();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(contentJp, t);
                  throw t;
               }
               // The method name is a literal and must follow any rename of the method.
               String methodName = "getUserDnExt()";
               // The join point records the three logTrace arguments in order, for the exception
               // report if logTrace fails.
               JoinPoint logJp = Factory.makeJP(logTraceJp3, this, action, new Object[] {className, methodName, content});
               try {
                  // If logTrace throws, the Throwable is reported and rethrown, so the caller sees
                  // that failure instead of null.
                  action.logTrace(className, methodName, content);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(logJp, t);
                  throw t;
               }
            }

            // The result is either the parameter value or null. Null covers an absent userDN, no
            // ';', no '=', and an empty value after '='.
            return ext;

         } finally {
            // The indent is undone on every exit, including a throw from the error path.
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         // logLeaving closes the execution join point for getUserDnExt.
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * Returns the remote party's callType text.
    */
   public String getCallType() throws Throwable {
      JoinPoint jp = Factory.makeJP(getCallTypeJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(callTypeValueJp, this, this, callType);
            try {
               // The callType element must be a direct child of remoteParty, which in turn must be
               // a direct child of call.
               result = getValue(callType);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            // The call type text is returned unparsed.
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * Returns the call's startTime text.
    */
   public String getStartTime() throws Throwable {
      JoinPoint jp = Factory.makeJP(getStartTimeJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(startTimeValueJp, this, this, startTime);
            try {
               // The element is read as text, and any format it has is passed through.
               result = getValue(startTime);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            // The start time text is returned as a string. No date parsing is done here.
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * callTo calls this getter up to twice. A non-null result here decides the redirect case.
    */
   public String getRedirectionPartyName() throws Throwable {
      JoinPoint jp = Factory.makeJP(getRedirectionPartyNameJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(redirectionPartyNameValueJp, this, this, redirectPartyName);
            try {
               // redirectPartyName needs party to be a direct child of redirection and name to be
               // a direct child of party.
               result = getValue(redirectPartyName);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * Returns the redirection party's userId. callTo uses the name, not this value, to decide on
    * redirection.
    */
   public String getRedirectionPartyUserId() throws Throwable {
      JoinPoint jp = Factory.makeJP(getRedirectionPartyUserIdJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint valueJp = Factory.makeJP(redirectionPartyUserIdValueJp, this, this, redirectPartyUserId);
            try {
               // The userId comes from the same redirection party element path as the name, but
               // this value is read independently.
               result = getValue(redirectPartyUserId);
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(valueJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * Returns the remote party name via getRemoteName, so the call is traced both as a call and as
    * that getter's execution.
    */
   public String callFrom() throws Throwable {
      // callFrom has its own execution join point, nested around getRemoteName's.
      JoinPoint jp = Factory.makeJP(callFromJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint nameJp = Factory.makeJP(getRemoteNameCallJp, this, this);
            try {
               // A failure inside getRemoteName is reported by that getter under its value join
               // point, then again here under getRemoteNameCallJp.
               result = getRemoteName();
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(nameJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * Returns the redirection party name if there is one, otherwise the userId. It also records
    * which case applied in the redirect flag.
    */
   public String callTo() throws Throwable {
      // callTo's execution join point wraps both of its getter calls.
      JoinPoint jp = Factory.makeJP(callToJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            // Both branches below overwrite this initial value, so callTo never returns the empty
            // string from this assignment.
            String result = "";
            String redirectionPartyName;
            JoinPoint nameJp = Factory.makeJP(redirectionPartyNameCallJp, this, this);
            try {
               // This first call decides the branch. Only a null result counts as no redirection,
               // so an empty name from getValue still takes the redirect branch.
               redirectionPartyName = getRedirectionPartyName();
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(nameJp, t);
               throw t;
            }
            // A redirection party name, when present, takes priority over the userId, and the
            // redirect flag is set.
            if(redirectionPartyName != null){
               JoinPoint againJp = Factory.makeJP(redirectionPartyNameCallAgainJp, this, this);
               try {
                  // The same getter is called a second time. Both calls are traced, so a
                  // redirected callTo produces two getRedirectionPartyName join points.
                  result = getRedirectionPartyName();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(againJp, t);
                  throw t;
               }
               // Nothing in this class resets the flag to false. Once a callTo has seen a
               // redirection party, isRedirect keeps returning true for this instance.
               redirect = true;
            }
            else{
               JoinPoint userIdJp = Factory.makeJP(userIdCallJp, this, this);
               try {
                  // With no redirection, the result is the userId text, which may be null if the
                  // element is absent.
                  result = getUserId();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(userIdJp, t);
                  throw t;
               }
            }

            // The result is the second redirection name read or the userId text. Either may be
            // null or empty, depending on getValue.
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * Returns the call state text via getState. No mapping or validation is done.
    */
   public String callStatus() throws Throwable {
      // callStatus has its own execution join point around the traced call to getState.
      JoinPoint jp = Factory.makeJP(callStatusJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            String result;
            JoinPoint stateJp = Factory.makeJP(stateCallJp, this, this);
            try {
               // A failure in getState is reported there and again here under stateCallJp before
               // it is rethrown.
               result = getState();
            } catch (Throwable t) {
               ExceptionLogAspect.aspectOf().logException(stateJp, t);
               throw t;
            }
            return result;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }


   /**
    * Returns false until callTo has run on this instance, whatever the document contains. Callers
    * must call callTo first.
    */
   public boolean isRedirect() throws Throwable {
      // This method is traced like the getters, although it only reads the redirect field.
      JoinPoint jp = Factory.makeJP(isRedirectJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            // The value returned is the flag exactly as the last callTo left it, or the initial
            // false if callTo has not run.
            return redirect;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }

   /**
    * Reads nothing from the document. Every call returns null and is traced like the other
    * getters.
    */
   public String getAnswerTime() throws Throwable {
      JoinPoint jp = Factory.makeJP(getAnswerTimeJp, this, this);
      try {
         TraceLogAspect.aspectOf().logEntering(jp);
         try {
            TraceLogAspect.aspectOf().increaseIndent();

            // The result is null whatever the event contains.
            return null;

         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(jp);
      }
   }

   // Join point descriptors, created in this order from one factory.
   static{
      // Every StaticPart field used by the methods above is assigned here, during class
      // initialisation, before any instance exists. A new traced method or call needs both a new
      // field and a matching assignment here.
      Factory factory = new Factory("CallAnsweredEvent3.java", CallAnsweredEvent2.class);
      // Every descriptor is built from this one Factory. Trace and exception output built from
      // them shows the file and type names written in these string literals.
      constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 24);
      // Every getValue call descriptor repeats the same one-String signature with parameter name
      // xpath. Reports tell them apart by the descriptor instance and the XPath argument.
      callCenterUserIdValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 64);
      // Assignments are not in member order. Each one sets a separate field, and every field is
      // set before any method can run.
      getCallWaitTimeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallWaitTime", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 103);
      longestWaitTimeValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 114);
      getLongestWaitTimeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLongestWaitTime", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 113);
      numCallsInQueueValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 124);
      getNumCallsInQueueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNumCallsInQueue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 123);
      targetIdValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 134);
      getTargetIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTargetId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 132);
      userIdValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 145);
      getUserIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 143);
      externalAppIdValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 156);
      // This is the descriptor for the first getter's execution, assigned here among the others.
      getCallCenterUserIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallCenterUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 63);
      getExternalAppIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalAppId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 154);
      eventDataValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 167);
      getEventDataJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventData", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 165);
      callIdValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 178);
      getCallIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 176);
      personalityValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 189);
      getPersonalityJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPersonality", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 187);
      stateValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 200);
      getStateJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getState", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 198);
      remoteNameValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 211);
      callCenterIdValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 74);
      getRemoteNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 209);
      remoteAddressValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 223);
      // All String.split descriptors share one signature. The return type is in JVM array form,
      // [Ljava.lang.String;.
      splitColonJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 226);
      // The names in this literal are what exception reports show for the session lookup in
      // getRemoteAddress's error path.
      applicationActionJp = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession"), 230);
      getClassJp = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 230);
      getClassNameJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 230);
      getStackTraceJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 231);
      // Arrays.toString is described with an Object[] parameter, the overload that accepts the
      // StackTraceElement array.
      arraysToStringJp = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 231);
      appendJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 231);
      toStringJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 231);
      getCallCenterIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallCenterId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 73);
      // The logTrace descriptor lists its three String parameter types and names as
      // colon-separated lists.
      logTraceJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 230);
      getRemoteAddressJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteAddress", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 220);
      remoteUserIdValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 245);
      getRemoteUserIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 243);
      userDnCountryCodeValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 256);
      getUserDnCountryCodeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserDnCountryCode", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 254);
      userDnTelValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 268);
      // contains is described with a CharSequence parameter, the declared parameter type of
      // String.contains.
      containsJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 273);
      userDnTelValueAltJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 275);
      splitSemicolonJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 278);
      dnisNameValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 84);
      splitColonAltJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 284);
      splitColonElseJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 294);
      fallbackRemoteAddressValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 300);
      splitFallbackColonJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 302);
      // getUserDnTel's error-trace descriptors repeat getRemoteAddress's signatures under separate
      // fields.
      applicationActionJp2 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession"), 309);
      getClassJp2 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 309);
      getClassNameJp2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 309);
      getStackTraceJp2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 310);
      arraysToStringJp2 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 310);
      appendJp2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 310);
      getDnisNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDnisName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 83);
      toStringJp2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 310);
      logTraceJp2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 309);
      getUserDnTelJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserDnTel", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 265);
      userDnExtValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 327);
      splitSemicolonExtJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 330);
      splitEqualsJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 337);
      // getUserDnExt's error-trace descriptors are a third copy of the same signatures.
      applicationActionJp3 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession"), 343);
      getClassJp3 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 343);
      getClassNameJp3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 343);
      getStackTraceJp3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 344);
      dnisNumberValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 94);
      arraysToStringJp3 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 344);
      appendJp3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 344);
      toStringJp3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 344);
      logTraceJp3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 343);
      getUserDnExtJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserDnExt", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 322);
      callTypeValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 358);
      getCallTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallType", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 356);
      startTimeValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 369);
      getStartTimeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStartTime", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 367);
      redirectionPartyNameValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 380);
      getDnisNumberJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDnisNumber", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 93);
      getRedirectionPartyNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRedirectionPartyName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 378);
      redirectionPartyUserIdValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 391);
      getRedirectionPartyUserIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRedirectionPartyUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 389);
      getRemoteNameCallJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getRemoteName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 400);
      callFromJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callFrom", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 399);
      redirectionPartyNameCallJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getRedirectionPartyName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 411);
      // callTo's two getRedirectionPartyName calls get two separate call descriptors, so each call
      // is reported apart.
      redirectionPartyNameCallAgainJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getRedirectionPartyName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 412);
      userIdCallJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 415);
      callToJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callTo", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 409);
      stateCallJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getState", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 428);
      callWaitTimeValueJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 104);
      callStatusJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callStatus", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 427);
      // isRedirect's descriptor records a boolean return, unlike the getter descriptors, which
      // return java.lang.String.
      isRedirectJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRedirect", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "boolean"), 438);
      // getAnswerTime's execution descriptor is the last one assigned, completing the set before
      // any instance is built.
      getAnswerTimeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAnswerTime", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent3", "", "", "", "java.lang.String"), 447);
   }

}
