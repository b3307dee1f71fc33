/*
 * Wraps a parsed XML event document for a retrieved call and exposes its fields as strings, each
 * read by passing an XPath expression to the inherited getValue. The constructor hands the
 * document and version to the base class, then fills the per-instance XPath strings that the
 * getters read. Most getters return the looked-up text as is. getRemoteAddress, getUserDnTel and
 * getUserDnExt also split the text on ':', ';' or '=' to pull out one piece, and on an Exception
 * they log the stack trace through the application's XsiSession and return their partial result
 * instead of throwing. The constructor and every public getter are bracketed by TraceLogAspect
 * entry, exit and indent calls, and most inner calls report any Throwable to ExceptionLogAspect
 * before rethrowing it; the join point descriptors they use are static fields built once by
 * initJoinPoints.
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
 * Extends XmlEventBase, which takes the document and version through its constructor and supplies
 * the getValue(String) lookup that every getter here calls; this class adds no lookup logic of its
 * own beyond the string splitting in three getters.
 */
public class CallRetrievedEvent3 extends XmlEventBase {
  /**
   * XPath expressions, one per getter, assigned once in the constructor and never reassigned
   * afterwards. Because they are set only after super(...) returns, they are still null while the
   * base-class constructor is running.
   */
  private String userIdXPath;
  private String externalAppIdXPath;
  private String eventDataTypeXPath;
  private String callIdXPath;
  private String personalityXPath;
  private String stateXPath;
  private String remoteNameXPath;
  private String remoteAddressXPath;
  private String remoteUserIdXPath;
  private String userDnCountryCodeXPath;
  private String userDnTelXPath;

  /**
   * Holds the same expression as userDnTelXPath, so getUserDnTel and getUserDnExt read the same
   * userDN text and differ only in how they split it.
   */
  private String userDnExtXPath;
  private String callTypeXPath;
  private String startTimeXPath;
  private String answerTimeXPath;
  private String totalHeldTimeXPath;

  /**
   * Static join point descriptors, each naming one constructor execution, method execution or
   * individual call site. Factory.makeJP pairs a descriptor with the live this, target and
   * arguments to build the JoinPoint handed to the aspects. Many descriptors carry identical
   * signatures, such as the repeated getValue calls, but each call site keeps its own field so the
   * aspects can tell them apart.
   */
  private static JoinPoint.StaticPart constructorJp;
  private static JoinPoint.StaticPart userIdExecution;
  private static JoinPoint.StaticPart userIdValueCall;
  private static JoinPoint.StaticPart externalAppIdExecution;
  private static JoinPoint.StaticPart externalAppIdValueCall;
  private static JoinPoint.StaticPart eventDataValueCall;
  private static JoinPoint.StaticPart eventDataExecution;
  private static JoinPoint.StaticPart callIdValueCall;
  private static JoinPoint.StaticPart callIdExecution;
  private static JoinPoint.StaticPart personalityValueCall;
  private static JoinPoint.StaticPart personalityExecution;
  private static JoinPoint.StaticPart stateValueCall;
  private static JoinPoint.StaticPart stateExecution;
  private static JoinPoint.StaticPart remoteNameValueCall;
  private static JoinPoint.StaticPart remoteNameExecution;
  private static JoinPoint.StaticPart remoteUserIdValueCall;
  private static JoinPoint.StaticPart remoteUserIdExecution;
  private static JoinPoint.StaticPart countryCodeValueCall;
  private static JoinPoint.StaticPart countryCodeExecution;
  private static JoinPoint.StaticPart callTypeValueCall;
  private static JoinPoint.StaticPart callTypeExecution;
  private static JoinPoint.StaticPart startTimeValueCall;
  private static JoinPoint.StaticPart startTimeExecution;
  private static JoinPoint.StaticPart answerTimeValueCall;
  private static JoinPoint.StaticPart answerTimeExecution;
  private static JoinPoint.StaticPart totalHeldTimeValueCall;
  private static JoinPoint.StaticPart totalHeldTimeExecution;
  /**
   * Used for the getValue call inside getRemoteAddress; the descriptors that follow, up to
   * logTraceCall, serve only that method's split and its Exception logging path.
   */
  private static JoinPoint.StaticPart remoteAddressValueCall;
  private static JoinPoint.StaticPart splitColonCall;
  private static JoinPoint.StaticPart getBwxsiActionCall;
  private static JoinPoint.StaticPart getClassCall;
  private static JoinPoint.StaticPart getNameCall;
  private static JoinPoint.StaticPart getStackTraceCall;
  private static JoinPoint.StaticPart arraysToStringCall;
  private static JoinPoint.StaticPart appendCall;
  private static JoinPoint.StaticPart builderToStringCall;
  private static JoinPoint.StaticPart logTraceCall;
  private static JoinPoint.StaticPart remoteAddressExecution;
  /**
   * Descriptors from here through userDnTelExecution belong to getUserDnTel: its first and
   * repeated userDN reads, its three colon splits, its address fallback, and its own copy of the
   * logging-path calls.
   */
  private static JoinPoint.StaticPart userDnTelValueCall;
  private static JoinPoint.StaticPart containsSemicolonCall;
  private static JoinPoint.StaticPart userDnTelSecondValueCall;
  private static JoinPoint.StaticPart splitSemicolonCall;
  private static JoinPoint.StaticPart splitColonCall2;
  private static JoinPoint.StaticPart splitColonElseCall;
  private static JoinPoint.StaticPart remoteAddressFallbackValueCall;
  private static JoinPoint.StaticPart splitColonFallbackCall;
  private static JoinPoint.StaticPart getBwxsiActionCall2;
  private static JoinPoint.StaticPart getClassCall2;
  private static JoinPoint.StaticPart getNameCall2;
  private static JoinPoint.StaticPart getStackTraceCall2;
  private static JoinPoint.StaticPart arraysToStringCall2;
  private static JoinPoint.StaticPart appendCall2;
  private static JoinPoint.StaticPart builderToStringCall2;
  private static JoinPoint.StaticPart logTraceCall2;
  private static JoinPoint.StaticPart userDnTelExecution;
  /**
   * Descriptors from here to the end of the list belong to getUserDnExt: its userDN read, the
   * semicolon and equals checks and splits, and its logging path.
   */
  private static JoinPoint.StaticPart userDnExtValueCall;
  private static JoinPoint.StaticPart containsSemicolonCall2;
  private static JoinPoint.StaticPart splitSemicolonCall2;
  private static JoinPoint.StaticPart containsEqualsCall;
  private static JoinPoint.StaticPart splitEqualsCall;
  private static JoinPoint.StaticPart getBwxsiActionCall3;
  private static JoinPoint.StaticPart getClassCall3;
  private static JoinPoint.StaticPart getNameCall3;
  private static JoinPoint.StaticPart getStackTraceCall3;
  private static JoinPoint.StaticPart arraysToStringCall3;
  private static JoinPoint.StaticPart appendCall3;
  private static JoinPoint.StaticPart builderToStringCall3;
  private static JoinPoint.StaticPart logTraceCall3;
  private static JoinPoint.StaticPart userDnExtExecution;

  static {
    // Runs once when the class is initialised, which the language guarantees happens before any
    // constructor or method of this class runs, so every descriptor is non-null by the time makeJP
    // reads it.
    initJoinPoints();
  }

  public CallRetrievedEvent3(Document eventDocument, String ver) throws Throwable {
    // The language requires super(...) first, so the base class processes the document before the
    // entry trace is written; the constructor's entry log therefore follows base construction.
    super(eventDocument, ver);
    // The new object is passed as both this and target, with the document and version as
    // arguments, so the trace shows what the event was built from.
    JoinPoint jp = Factory.makeJP(constructorJp, this, this, eventDocument, ver);
    try {
      // Entry is logged before the indent grows and the indent shrinks before exit is logged; with
      // the two nested finally blocks the leaving line lands at the entry's indent even when the
      // body throws.
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        // local-name() matches elements by name whatever their namespace prefix, and the leading
        // // searches the whole document rather than a fixed path from the root.
        this.userIdXPath = "//*[local-name()='userId']/text()";
        this.externalAppIdXPath = "//*[local-name()='externalApplicationId']/text()";
        // Selects an attribute, not element text: any attribute whose local name is type on an
        // eventData element, so a namespace-prefixed type attribute matches as well.
        this.eventDataTypeXPath = "//*[local-name()='eventData']/@*[local-name()='type']";

        // Paths from here on require the element to sit directly under a call element, so a callId
        // or state elsewhere in the document is not matched.
        this.callIdXPath = "//*[local-name()='call']/*[local-name()='callId']/text()";
        this.personalityXPath = "//*[local-name()='call']/*[local-name()='personality']/text()";
        this.stateXPath = "//*[local-name()='call']/*[local-name()='state']/text()";
        // These remote-party paths descend call, then remoteParty, then the named child; name,
        // address, userId and callType are read from that one branch.
        this.remoteNameXPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='name']/text()";
        this.remoteAddressXPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";
        this.remoteUserIdXPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userId']/text()";
        // Unlike the element steps, the attribute is matched by exact name, so only a countryCode
        // attribute without a namespace on userDN is selected.
        this.userDnCountryCodeXPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/@countryCode";
        // Reads the userDN element's text; getUserDnTel parses the number out of it, and the
        // identical next path is parsed by getUserDnExt for the extension.
        this.userDnTelXPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
        this.userDnExtXPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
        this.callTypeXPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='callType']/text()";

        // The three timing values are read as raw text; no parsing or unit conversion is done in
        // this class.
        this.startTimeXPath = "//*[local-name()='call']/*[local-name()='startTime']/text()";
        this.answerTimeXPath = "//*[local-name()='call']/*[local-name()='answerTime']/text()";
        this.totalHeldTimeXPath = "//*[local-name()='call']/*[local-name()='totalHeldTime']/text()";
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return The user id for the just received event.
   * @throws Throwable
   */
  public String getUserId() throws Throwable {
    // Getters follow one pattern: execution join point, traced entry and indent, one getValue call
    // with its own call join point, then indent and exit restored in finally blocks.
    JoinPoint jp = Factory.makeJP(userIdExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        // The path and receiver are copied into locals so the call join point records exactly the
        // target and argument that getValue receives.
        String xpath = this.userIdXPath;
        CallRetrievedEvent3 self = this;
        JoinPoint jp1 = Factory.makeJP(userIdValueCall, this, self, xpath);
        try {
          // The looked-up string is returned unchanged; any null or empty result from getValue
          // passes straight to the caller.
          return self.getValue(xpath);
        }
        catch (Throwable exception) {
          // The Throwable is reported with the call-site join point, then rethrown unchanged, so
          // callers see the original exception after the outer finally blocks have logged the
          // exit.
          ExceptionLogAspect.aspectOf().logException(jp1, exception);
          throw exception;
        }
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return The external application id for the just received event.
   * @throws Throwable
   */
  public String getExternalAppId() throws Throwable {
    // Same pattern as getUserId, reading the externalApplicationId text anywhere in the document
    // with no further processing.
    JoinPoint jp = Factory.makeJP(externalAppIdExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.externalAppIdXPath;
        CallRetrievedEvent3 self = this;
        JoinPoint jp1 = Factory.makeJP(externalAppIdValueCall, this, self, xpath);
        try {
          return self.getValue(xpath);
        }
        catch (Throwable exception) {
          ExceptionLogAspect.aspectOf().logException(jp1, exception);
          throw exception;
        }
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return The event data type for the just received event.
   * @throws Throwable
   */
  public String getEventData() throws Throwable {
    // Unlike the element getters, this returns the value of eventData's type attribute, so the
    // result is an attribute string rather than text content.
    JoinPoint jp = Factory.makeJP(eventDataExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.eventDataTypeXPath;
        CallRetrievedEvent3 self = this;
        JoinPoint jp1 = Factory.makeJP(eventDataValueCall, this, self, xpath);
        try {
          return self.getValue(xpath);
        }
        catch (Throwable exception) {
          ExceptionLogAspect.aspectOf().logException(jp1, exception);
          throw exception;
        }
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return The callId.
   * @throws Throwable
   */
  public String getCallId() throws Throwable {
    // Reads callId under a call element; the text is returned as is, so callers comparing
    // identifiers get exactly what the document holds.
    JoinPoint jp = Factory.makeJP(callIdExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.callIdXPath;
        CallRetrievedEvent3 self = this;
        JoinPoint jp1 = Factory.makeJP(callIdValueCall, this, self, xpath);
        try {
          return self.getValue(xpath);
        }
        catch (Throwable exception) {
          ExceptionLogAspect.aspectOf().logException(jp1, exception);
          throw exception;
        }
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return personality
   * @throws Throwable
   */
  public String getPersonality() throws Throwable {
    // Reads the personality text under call; no mapping to other values happens here.
    JoinPoint jp = Factory.makeJP(personalityExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.personalityXPath;
        CallRetrievedEvent3 self = this;
        JoinPoint jp1 = Factory.makeJP(personalityValueCall, this, self, xpath);
        try {
          return self.getValue(xpath);
        }
        catch (Throwable exception) {
          ExceptionLogAspect.aspectOf().logException(jp1, exception);
          throw exception;
        }
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return state
   * @throws Throwable
   */
  public String getState() throws Throwable {
    // Reads the state text under call and returns it raw; exceptions from getValue are logged and
    // rethrown, not swallowed as in the parsing getters.
    JoinPoint jp = Factory.makeJP(stateExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.stateXPath;
        CallRetrievedEvent3 self = this;
        JoinPoint jp1 = Factory.makeJP(stateValueCall, this, self, xpath);
        try {
          return self.getValue(xpath);
        }
        catch (Throwable exception) {
          ExceptionLogAspect.aspectOf().logException(jp1, exception);
          throw exception;
        }
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return remote name
   * @throws Throwable
   */
  public String getRemoteName() throws Throwable {
    // Reads the remote party's name element text under call and remoteParty.
    JoinPoint jp = Factory.makeJP(remoteNameExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.remoteNameXPath;
        CallRetrievedEvent3 self = this;
        JoinPoint jp1 = Factory.makeJP(remoteNameValueCall, this, self, xpath);
        try {
          return self.getValue(xpath);
        }
        catch (Throwable exception) {
          ExceptionLogAspect.aspectOf().logException(jp1, exception);
          throw exception;
        }
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return remote userId
   * @throws Throwable
   */
  public String getRemoteUserId() throws Throwable {
    // Reads the remote party's userId, which differs from getUserId: that one matches any userId
    // element in the document, this one only the one under remoteParty.
    JoinPoint jp = Factory.makeJP(remoteUserIdExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.remoteUserIdXPath;
        CallRetrievedEvent3 self = this;
        JoinPoint jp1 = Factory.makeJP(remoteUserIdValueCall, this, self, xpath);
        try {
          return self.getValue(xpath);
        }
        catch (Throwable exception) {
          ExceptionLogAspect.aspectOf().logException(jp1, exception);
          throw exception;
        }
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return user DN country code
   * @throws Throwable
   */
  public String getUserDnCountryCode() throws Throwable {
    // Returns the countryCode attribute of userDN, not its text; getUserDnTel and getUserDnExt
    // read the text of the same element.
    JoinPoint jp = Factory.makeJP(countryCodeExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.userDnCountryCodeXPath;
        CallRetrievedEvent3 self = this;
        JoinPoint jp1 = Factory.makeJP(countryCodeValueCall, this, self, xpath);
        try {
          return self.getValue(xpath);
        }
        catch (Throwable exception) {
          ExceptionLogAspect.aspectOf().logException(jp1, exception);
          throw exception;
        }
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return call type
   * @throws Throwable
   */
  public String getCallType() throws Throwable {
    // Reads callType under remoteParty rather than directly under call.
    JoinPoint jp = Factory.makeJP(callTypeExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.callTypeXPath;
        CallRetrievedEvent3 self = this;
        JoinPoint jp1 = Factory.makeJP(callTypeValueCall, this, self, xpath);
        try {
          return self.getValue(xpath);
        }
        catch (Throwable exception) {
          ExceptionLogAspect.aspectOf().logException(jp1, exception);
          throw exception;
        }
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return startTime
   * @throws Throwable
   */
  public String getStartTime() throws Throwable {
    // Returns the startTime text under call unparsed.
    JoinPoint jp = Factory.makeJP(startTimeExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.startTimeXPath;
        CallRetrievedEvent3 self = this;
        JoinPoint jp1 = Factory.makeJP(startTimeValueCall, this, self, xpath);
        try {
          return self.getValue(xpath);
        }
        catch (Throwable exception) {
          ExceptionLogAspect.aspectOf().logException(jp1, exception);
          throw exception;
        }
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return answerTime
   * @throws Throwable
   */
  public String getAnswerTime() throws Throwable {
    // Returns the answerTime text under call unparsed.
    JoinPoint jp = Factory.makeJP(answerTimeExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.answerTimeXPath;
        CallRetrievedEvent3 self = this;
        JoinPoint jp1 = Factory.makeJP(answerTimeValueCall, this, self, xpath);
        try {
          return self.getValue(xpath);
        }
        catch (Throwable exception) {
          ExceptionLogAspect.aspectOf().logException(jp1, exception);
          throw exception;
        }
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return totalHeldTime
   * @throws Throwable
   */
  public String getTotalHeldTime() throws Throwable {
    // Returns the totalHeldTime text under call unparsed.
    JoinPoint jp = Factory.makeJP(totalHeldTimeExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.totalHeldTimeXPath;
        CallRetrievedEvent3 self = this;
        JoinPoint jp1 = Factory.makeJP(totalHeldTimeValueCall, this, self, xpath);
        try {
          return self.getValue(xpath);
        }
        catch (Throwable exception) {
          ExceptionLogAspect.aspectOf().logException(jp1, exception);
          throw exception;
        }
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return remote address
   * @throws Throwable
   */
  public String getRemoteAddress() throws Throwable {
    // Unlike the plain getters, this one post-processes the address and catches Exception, so an
    // index or lookup failure produces a logged message and a returned value instead of a thrown
    // exception.
    JoinPoint jp = Factory.makeJP(remoteAddressExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        String[] parts = (String[])null;
        // Starts as null, so if getValue itself fails with an Exception, null is what the method
        // returns after logging.
        String result = (String)null;
        try {
          String xpath = this.remoteAddressXPath;
          CallRetrievedEvent3 self = this;
          JoinPoint jp1 = Factory.makeJP(remoteAddressValueCall, this, self, xpath);
          try {
            // A Throwable from getValue is reported and rethrown here; if it is an Exception, the
            // outer catch below then logs it and the method continues to return.
            result = self.getValue(xpath);
          }
          catch (Throwable exception) {
            ExceptionLogAspect.aspectOf().logException(jp1, exception);
            throw exception;
          }
          // A null address skips the split entirely and the method returns null without logging
          // anything.
          if (result != null) {
            String endValue = ":";
            String target = result;
            JoinPoint jp2 = Factory.makeJP(splitColonCall, this, target, endValue);
            String[] pieces = null;
            try {
              // String.split takes a regular expression, but ':' has no special meaning there, so
              // this splits on each literal colon; trailing empty pieces are dropped.
              pieces = target.split(endValue);
            }
            catch (Throwable exception) {
              ExceptionLogAspect.aspectOf().logException(jp2, exception);
              throw exception;
            }
            // Takes the text after the first colon and before any second one. For example
            // "tel:5551234" splits into ["tel", "5551234"] and returns "5551234", and "a:b:c"
            // returns "b". With no colon, or only a trailing one, the array has one element,
            // reading index 1 throws, and result still holds the whole unsplit address.
            result = pieces[1];
          }
        }
        catch (Exception exception) {
          // Any Exception from reading or splitting the address ends up here. It is logged through
          // the application's XsiSession and not rethrown, so the caller gets whatever result
          // held at the time it was thrown. A Throwable that is not an Exception is not caught
          // here and leaves the method.
          UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
          // getXsiServerConfig supplies the XsiSession whose logTrace records the problem. Any
          // Throwable on this logging path is reported and rethrown, so it leaves the method in
          // place of the original exception.
          JoinPoint jp2 = Factory.makeJP(getBwxsiActionCall, this, application);
          XsiSession action = null;
          try {
            action = application.getXsiServerConfig();
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp2, throwable);
            throw throwable;
          }
          CallRetrievedEvent3 owner = this;
          JoinPoint jp3 = Factory.makeJP(getClassCall, this, owner);
          Class ownerClass = null;
          try {
            // The runtime class name is logged, so an instance of a subclass would report its own
            // name rather than this class's.
            ownerClass = owner.getClass();
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp3, throwable);
            throw throwable;
          }
          Class ownerClassRef = ownerClass;
          JoinPoint jp4 = Factory.makeJP(getNameCall, this, ownerClassRef);
          String className = null;
          try {
            className = ownerClassRef.getName();
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp4, throwable);
            throw throwable;
          }
          // The message is this fixed text followed immediately by Arrays.toString of the caught
          // exception's stack trace, for example " Problem while getting Remote Address [frame1,
          // frame2]".
          StringBuilder messageBuilder = new StringBuilder(" Problem while getting Remote Address ");
          JoinPoint jp5 = Factory.makeJP(getStackTraceCall, this, exception);
          StackTraceElement[] stackTrace = null;
          try {
            stackTrace = exception.getStackTrace();
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp5, throwable);
            throw throwable;
          }
          StackTraceElement[] stackTraceRef = stackTrace;
          // Arrays.toString is static, so the call join point records null as its target with the
          // stack trace array as its argument.
          JoinPoint jp6 = Factory.makeJP(arraysToStringCall, (Object)this, (Object)null, (Object)stackTraceRef);
          String stackTraceText = null;
          try {
            stackTraceText = Arrays.toString(stackTraceRef);
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp6, throwable);
            throw throwable;
          }
          String stackTraceTextRef = stackTraceText;
          StringBuilder messageBuilderRef = messageBuilder;
          JoinPoint jp7 = Factory.makeJP(appendCall, this, messageBuilderRef, stackTraceTextRef);
          StringBuilder appended = null;
          try {
            appended = messageBuilderRef.append(stackTraceTextRef);
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp7, throwable);
            throw throwable;
          }
          StringBuilder appendedRef = appended;
          JoinPoint jp8 = Factory.makeJP(builderToStringCall, this, appendedRef);
          String message = null;
          try {
            message = appendedRef.toString();
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp8, throwable);
            throw throwable;
          }
          String messageRef = message;
          String methodName = "getForwardToPhoneNumber()";
          String classNameRef = className;
          XsiSession actionRef = action;
          JoinPoint.StaticPart logTracePart = logTraceCall;
          Object[] logTraceArgs = new Object[3];
          logTraceArgs[0] = classNameRef;
          logTraceArgs[1] = methodName;
          logTraceArgs[2] = messageRef;
          JoinPoint jp9 = Factory.makeJP(logTracePart, this, actionRef, logTraceArgs);
          try {
            // logTrace receives the class name, a method label and the composed message; the
            // original exception object itself is not passed on.
            actionRef.logTrace(classNameRef, methodName, messageRef);
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp9, throwable);
            throw throwable;
          }
        }
        // Returns whatever result held when control left the try: the part after the colon on
        // success, the full address if the split index failed, or null.
        String value = result;
        return value;
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return userDnTel
   * @throws Throwable
   */
  public String getUserDnTel() throws Throwable {
    // Extracts a telephone number from the userDN text, falling back to the remote party's address
    // when userDN is absent; like getRemoteAddress it catches Exception, logs it, and returns the
    // partial result.
    JoinPoint jp = Factory.makeJP(userDnTelExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        String[] parts = (String[])null;
        // Null until the first lookup succeeds; if that lookup fails with an Exception the method
        // logs and returns null.
        String result = (String)null;
        try {
          String xpath = this.userDnTelXPath;
          CallRetrievedEvent3 self = this;
          JoinPoint jp1 = Factory.makeJP(userDnTelValueCall, this, self, xpath);
          try {
            result = self.getValue(xpath);
          }
          catch (Throwable exception) {
            ExceptionLogAspect.aspectOf().logException(jp1, exception);
            throw exception;
          }
          // A non-null userDN is parsed below; a null one takes the else branch at the end, which
          // reads the remote address instead.
          if (result != null) {
            String endValue = ";";
            String target = result;
            JoinPoint jp2 = Factory.makeJP(containsSemicolonCall, this, target, endValue);
            boolean hasSemicolon = false;
            try {
              // The presence of ';' decides the format: with it, the number is the segment before
              // the first semicolon; without it, the whole value is split on ':' directly.
              hasSemicolon = target.contains(endValue);
            }
            catch (Throwable exception) {
              ExceptionLogAspect.aspectOf().logException(jp2, exception);
              throw exception;
            }
            if (hasSemicolon) {
              String xpath2 = this.userDnTelXPath;
              self = this;
              JoinPoint jp3 = Factory.makeJP(userDnTelSecondValueCall, this, self, xpath2);
              try {
                // Reads the same userDN path again and replaces result with that second read. If
                // it returns null, parts stays null, both later steps are skipped, and null is
                // returned.
                result = self.getValue(xpath2);
              }
              catch (Throwable exception) {
                ExceptionLogAspect.aspectOf().logException(jp3, exception);
                throw exception;
              }
              if (result != null) {
                endValue = ";";
                target = result;
                JoinPoint jp4 = Factory.makeJP(splitSemicolonCall, this, target, endValue);
                try {
                  // Splits the value at each literal ';'; ';' has no special regex meaning, so it
                  // is matched as is.
                  parts = target.split(endValue);
                }
                catch (Throwable exception) {
                  ExceptionLogAspect.aspectOf().logException(jp4, exception);
                  throw exception;
                }
              }
              if (parts != null) {
                // Keeps only the text before the first semicolon. For example
                // "tel:5551234;ext=100" gives "tel:5551234".
                result = parts[0];
              }
              if (result != null) {
                endValue = ":";
                target = result;
                JoinPoint jp5 = Factory.makeJP(splitColonCall2, this, target, endValue);
                try {
                  parts = target.split(endValue);
                }
                catch (Throwable exception) {
                  ExceptionLogAspect.aspectOf().logException(jp5, exception);
                  throw exception;
                }
                if (parts != null) {
                  // Continuing the example, "tel:5551234" splits into ["tel", "5551234"] and
                  // result becomes "5551234". If that segment has no colon, index 1 throws, the
                  // catch below logs it, and result keeps the pre-split segment such as "tel".
                  result = parts[1];
                }
              }
            } else {
              endValue = ":";
              target = result;
              JoinPoint jp6 = Factory.makeJP(splitColonElseCall, this, target, endValue);
              try {
                // Without a semicolon the whole userDN is split on ':'. For example "tel:5551234"
                // gives "5551234"; a value with no colon throws at index 1, the catch logs it, and
                // the unsplit value is returned.
                parts = target.split(endValue);
              }
              catch (Throwable exception) {
                ExceptionLogAspect.aspectOf().logException(jp6, exception);
                throw exception;
              }
              if (parts != null) {
                result = parts[1];
              }
            }
          } else {
            // The fallback uses a literal path identical to remoteAddressXPath, so it reads the
            // same remoteParty address text that getRemoteAddress does.
            String xpath3 = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";
            CallRetrievedEvent3 self2 = this;
            JoinPoint jp7 = Factory.makeJP(remoteAddressFallbackValueCall, this, self2, xpath3);
            try {
              result = self2.getValue(xpath3);
            }
            catch (Throwable exception) {
              ExceptionLogAspect.aspectOf().logException(jp7, exception);
              throw exception;
            }
            if (result != null) {
              String endValue2 = ":";
              String fallbackTarget = result;
              JoinPoint jp8 = Factory.makeJP(splitColonFallbackCall, this, fallbackTarget, endValue2);
              try {
                parts = fallbackTarget.split(endValue2);
              }
              catch (Throwable exception) {
                ExceptionLogAspect.aspectOf().logException(jp8, exception);
                throw exception;
              }
              if (parts != null) {
                // Same extraction as getRemoteAddress: the text between the first and second
                // colon, or the whole address if index 1 is out of range and the catch logs it.
                result = parts[1];
              }
            }
          }
        }
        catch (Exception exception) {
          // Reached only by an Exception from the parsing above; the steps mirror
          // getRemoteAddress's catch block, differing only in the message text, the method label
          // and which descriptors are used.
          UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
          JoinPoint jp9 = Factory.makeJP(getBwxsiActionCall2, this, application);
          XsiSession action = null;
          try {
            action = application.getXsiServerConfig();
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp9, throwable);
            throw throwable;
          }
          CallRetrievedEvent3 owner = this;
          JoinPoint jp10 = Factory.makeJP(getClassCall2, this, owner);
          Class ownerClass = null;
          try {
            ownerClass = owner.getClass();
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp10, throwable);
            throw throwable;
          }
          Class ownerClassRef = ownerClass;
          JoinPoint jp11 = Factory.makeJP(getNameCall2, this, ownerClassRef);
          String className = null;
          try {
            className = ownerClassRef.getName();
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp11, throwable);
            throw throwable;
          }
          // The fixed message text is followed by the stack trace string, as in getRemoteAddress.
          StringBuilder messageBuilder = new StringBuilder(" Problem while getting user Tel ");
          JoinPoint jp12 = Factory.makeJP(getStackTraceCall2, this, exception);
          StackTraceElement[] stackTrace = null;
          try {
            stackTrace = exception.getStackTrace();
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp12, throwable);
            throw throwable;
          }
          StackTraceElement[] stackTraceRef = stackTrace;
          JoinPoint jp13 = Factory.makeJP(arraysToStringCall2, (Object)this, (Object)null, (Object)stackTraceRef);
          String stackTraceText = null;
          try {
            stackTraceText = Arrays.toString(stackTraceRef);
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp13, throwable);
            throw throwable;
          }
          String stackTraceTextRef = stackTraceText;
          StringBuilder messageBuilderRef = messageBuilder;
          JoinPoint jp14 = Factory.makeJP(appendCall2, this, messageBuilderRef, stackTraceTextRef);
          StringBuilder appended = null;
          try {
            appended = messageBuilderRef.append(stackTraceTextRef);
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp14, throwable);
            throw throwable;
          }
          StringBuilder appendedRef = appended;
          JoinPoint jp15 = Factory.makeJP(builderToStringCall2, this, appendedRef);
          String message = null;
          try {
            message = appendedRef.toString();
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp15, throwable);
            throw throwable;
          }
          String messageRef = message;
          String methodName = "getUserDnTel()";
          String classNameRef = className;
          XsiSession actionRef = action;
          JoinPoint.StaticPart logTracePart = logTraceCall2;
          Object[] logTraceArgs = new Object[3];
          logTraceArgs[0] = classNameRef;
          logTraceArgs[1] = methodName;
          logTraceArgs[2] = messageRef;
          JoinPoint jp16 = Factory.makeJP(logTracePart, this, actionRef, logTraceArgs);
          try {
            actionRef.logTrace(classNameRef, methodName, messageRef);
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp16, throwable);
            throw throwable;
          }
        }
        // Returns the extracted number, a pre-split string if an index step failed, or null if
        // nothing could be read.
        String value = result;
        return value;
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }
  
  /*
   * Calls the getValue method with a previously defined additional specification.
   * @return userDnExt
   * @throws Throwable
   */
  public String getUserDnExt() throws Throwable {
    // Pulls an extension out of userDN text of the form "number;key=value". It returns early on
    // success; on every other path it falls through and returns null, logging only when an
    // Exception occurred.
    JoinPoint jp = Factory.makeJP(userDnExtExecution, this, this);
    try {
      TraceLogAspect.aspectOf().logEntering(jp);
      try {
        TraceLogAspect.aspectOf().increaseIndent();
        String[] parts = (String[])null;
        String result = (String)null;
        try {
          // The value is read into a separate local, and result is assigned only on the success
          // path, so every fall-through path ends with result null.
          String fetched = (String)null;
          String xpath = this.userDnExtXPath;
          CallRetrievedEvent3 self = this;
          JoinPoint jp1 = Factory.makeJP(userDnExtValueCall, this, self, xpath);
          try {
            fetched = self.getValue(xpath);
          }
          catch (Throwable exception) {
            ExceptionLogAspect.aspectOf().logException(jp1, exception);
            throw exception;
          }
          String dnValue = fetched;
          // A null userDN skips all parsing and the method returns null without logging.
          if (dnValue != null) {
            String semicolon = ";";
            String containsTarget = dnValue;
            JoinPoint jp2 = Factory.makeJP(containsSemicolonCall2, this, containsTarget, semicolon);
            boolean hasSemicolon = false;
            try {
              // Without a ';' there is no extension segment, so the value is ignored and null is
              // returned without logging.
              hasSemicolon = containsTarget.contains(semicolon);
            }
            catch (Throwable throwable) {
              ExceptionLogAspect.aspectOf().logException(jp2, throwable);
              throw throwable;
            }
            if (hasSemicolon) {
              String splitSemicolon = ";";
              String splitTarget = dnValue;
              JoinPoint jp3 = Factory.makeJP(splitSemicolonCall2, this, splitTarget, splitSemicolon);
              try {
                parts = splitTarget.split(splitSemicolon);
              }
              catch (Throwable throwable) {
                ExceptionLogAspect.aspectOf().logException(jp3, throwable);
                throw throwable;
              }
              // Takes the segment after the first semicolon; later segments are ignored. For
              // example "tel:5551234;ext=100" gives ["tel:5551234", "ext=100"], so this is
              // "ext=100". A value such as "x;" splits to a single element because trailing
              // empties are dropped, so index 1 throws and the catch logs it.
              String extensionPart = parts[1];
              if (extensionPart != null) {
                String equalsSign = "=";
                String extensionTarget = extensionPart;
                JoinPoint jp4 = Factory.makeJP(containsEqualsCall, this, extensionTarget, equalsSign);
                boolean hasEquals = false;
                try {
                  // A segment without '=' has no value to pull out, so the method falls through
                  // and returns null.
                  hasEquals = extensionTarget.contains(equalsSign);
                }
                catch (Throwable throwable) {
                  ExceptionLogAspect.aspectOf().logException(jp4, throwable);
                  throw throwable;
                }
                if (hasEquals) {
                  String splitEquals = "=";
                  String extensionSplitTarget = extensionPart;
                  JoinPoint jp5 = Factory.makeJP(splitEqualsCall, this, extensionSplitTarget, splitEquals);
                  try {
                    parts = extensionSplitTarget.split(splitEquals);
                  }
                  catch (Throwable throwable) {
                    ExceptionLogAspect.aspectOf().logException(jp5, throwable);
                    throw throwable;
                  }
                  if (parts != null) {
                    // Takes the text after the first '=' and before any second one. Continuing the
                    // example, "ext=100" gives ["ext", "100"] and "100" is returned. A segment
                    // such as "ext=" splits to one element, so index 1 throws and the catch logs
                    // it.
                    result = parts[1];
                    String extension = result;
                    // Returning from inside the try still runs both outer finally blocks, so the
                    // indent is restored and the exit is logged on this early return too.
                    return extension;
                  }
                }
              }
            }
          }
        }
        catch (Exception exception) {
          // Handles any Exception from the parsing, including out-of-range indexes, by logging
          // through the XsiSession the same way as the other two parsing getters, then falls
          // through to return null.
          UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
          JoinPoint jp6 = Factory.makeJP(getBwxsiActionCall3, this, application);
          XsiSession action = null;
          try {
            action = application.getXsiServerConfig();
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp6, throwable);
            throw throwable;
          }
          CallRetrievedEvent3 owner = this;
          JoinPoint jp7 = Factory.makeJP(getClassCall3, this, owner);
          Class ownerClass = null;
          try {
            ownerClass = owner.getClass();
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp7, throwable);
            throw throwable;
          }
          Class ownerClassRef = ownerClass;
          JoinPoint jp8 = Factory.makeJP(getNameCall3, this, ownerClassRef);
          String className = null;
          try {
            className = ownerClassRef.getName();
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp8, throwable);
            throw throwable;
          }
          // The message for this method is this fixed text followed by the stack trace string.
          StringBuilder messageBuilder = new StringBuilder(" Problem while getting user dn Ext ");
          JoinPoint jp9 = Factory.makeJP(getStackTraceCall3, this, exception);
          StackTraceElement[] stackTrace = null;
          try {
            stackTrace = exception.getStackTrace();
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp9, throwable);
            throw throwable;
          }
          StackTraceElement[] stackTraceRef = stackTrace;
          JoinPoint jp10 = Factory.makeJP(arraysToStringCall3, (Object)this, (Object)null, (Object)stackTraceRef);
          String stackTraceText = null;
          try {
            stackTraceText = Arrays.toString(stackTraceRef);
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp10, throwable);
            throw throwable;
          }
          String stackTraceTextRef = stackTraceText;
          StringBuilder messageBuilderRef = messageBuilder;
          JoinPoint jp11 = Factory.makeJP(appendCall3, this, messageBuilderRef, stackTraceTextRef);
          StringBuilder appended = null;
          try {
            appended = messageBuilderRef.append(stackTraceTextRef);
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp11, throwable);
            throw throwable;
          }
          StringBuilder appendedRef = appended;
          JoinPoint jp12 = Factory.makeJP(builderToStringCall3, this, appendedRef);
          String message = null;
          try {
            message = appendedRef.toString();
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp12, throwable);
            throw throwable;
          }
          String messageRef = message;
          String methodName = "getUserDnExt()";
          String classNameRef = className;
          XsiSession actionRef = action;
          JoinPoint.StaticPart logTracePart = logTraceCall3;
          Object[] logTraceArgs = new Object[3];
          logTraceArgs[0] = classNameRef;
          logTraceArgs[1] = methodName;
          logTraceArgs[2] = messageRef;
          JoinPoint jp13 = Factory.makeJP(logTracePart, this, actionRef, logTraceArgs);
          try {
            actionRef.logTrace(classNameRef, methodName, messageRef);
          }
          catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(jp13, throwable);
            throw throwable;
          }
        }
        // result is assigned only immediately before the early return, so the value returned here
        // is always null.
        String value = result;
        return value;
      }
      finally {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally {
      TraceLogAspect.aspectOf().logLeaving(jp);
    }
  }

  /**
   * Builds every static descriptor from a Factory bound to this class. Each makeSJP call pairs a
   * join point kind with a signature giving modifiers, name, declaring type, parameter types and
   * names, and return type. Assignment order does not matter, because all of them complete inside
   * the static initializer before any descriptor is read.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("CallRetrievedEvent3.java", CallRetrievedEvent3.class);
    // The constructor signature lists its parameter types and names as colon-separated strings,
    // matching Document and String in that order.
    constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 23);
    // Every getValue call site gets the same method-call signature, a String parameter named xpath
    // returning String, in its own descriptor.
    userIdValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 53);
    personalityExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPersonality", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 95);
    stateValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 108);
    stateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getState", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 106);
    remoteNameValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 119);
    remoteNameExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 117);
    remoteUserIdValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 130);
    remoteUserIdExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 128);
    countryCodeValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 141);
    countryCodeExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserDnCountryCode", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 139);
    callTypeValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 152);
    userIdExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 51);
    callTypeExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallType", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 150);
    startTimeValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 163);
    startTimeExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStartTime", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 161);
    answerTimeValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 174);
    answerTimeExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAnswerTime", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 172);
    totalHeldTimeValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 185);
    totalHeldTimeExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalHeldTime", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 183);
    remoteAddressValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 199);
    // Signatures for JDK calls name the JDK class as declaring type; array types use the JVM
    // descriptor form, so "[Ljava.lang.String;" means String[].
    splitColonCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 201);
    getBwxsiActionCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession"), 205);
    externalAppIdValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 64);
    getClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 205);
    getNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 205);
    getStackTraceCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 206);
    // Describes the static Arrays.toString(Object[]) overload, which is the one chosen for the
    // StackTraceElement[] argument.
    arraysToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 206);
    appendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 206);
    builderToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 206);
    // The logTrace signature declares three String parameters, className, methodName and content,
    // matching the argument array built before each logTrace call.
    logTraceCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 205);
    remoteAddressExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteAddress", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 194);
    userDnTelValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 222);
    // String.contains is declared with a CharSequence parameter, which is why this signature
    // differs from the split signatures even though a String is passed.
    containsSemicolonCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 226);
    externalAppIdExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalAppId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 62);
    userDnTelSecondValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 228);
    splitSemicolonCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 231);
    splitColonCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 237);
    splitColonElseCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 247);
    remoteAddressFallbackValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 254);
    splitColonFallbackCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 256);
    getBwxsiActionCall2 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession"), 264);
    getClassCall2 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 264);
    getNameCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 264);
    getStackTraceCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 265);
    eventDataValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 75);
    arraysToStringCall2 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 265);
    appendCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 265);
    builderToStringCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 265);
    logTraceCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 264);
    userDnTelExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserDnTel", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 217);
    // Descriptors from here to userDnExtExecution cover getUserDnExt's calls, while
    // getBwxsiActionCall3 through logTraceCall3 cover its Exception logging path.
    userDnExtValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 282);
    containsSemicolonCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 284);
    splitSemicolonCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 285);
    containsEqualsCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 289);
    splitEqualsCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 291);
    eventDataExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventData", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 73);
    getBwxsiActionCall3 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession"), 300);
    getClassCall3 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 300);
    getNameCall3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 300);
    getStackTraceCall3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 301);
    arraysToStringCall3 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 301);
    appendCall3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 301);
    builderToStringCall3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 301);
    logTraceCall3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 300);
    userDnExtExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserDnExt", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 276);
    // The callId and personality descriptors are assigned last, but because the static block
    // finishes before any instance exists, their position in the list does not matter.
    callIdValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 86);
    callIdExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "", "", "", "java.lang.String"), 84);
    personalityValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 97);
  }
}
