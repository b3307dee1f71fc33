/*
 * Converts a DOM document of CommPilot Express settings into call-forwarding objects and hands
 * them to the running application. The constructor stores one XPath expression per setting in
 * instance fields and then runs loadStatus. loadStatus reads values through the public getters,
 * and each getter evaluates its own XPath with the inherited getValue. loadStatus groups the
 * results into AvailableInOffice, OutOfOffice, BusyForwarding and UnavailableForwarding objects
 * and passes them to the UnityClientApplication singleton. Methods and most calls are wrapped in
 * AspectJ join points built with Factory.makeJP, so TraceLogAspect logs entry, exit and nesting
 * depth and ExceptionLogAspect logs failures before they are rethrown.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.AvailableInOffice;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.OutOfOffice;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.BusyForwarding;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.UnavailableForwarding;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Silences every compiler warning for the class, including the raw List types that loadStatus uses
 * for the excluded-number lists.
 */
@SuppressWarnings("all")
public class CommPilotExpress20
  extends ServiceSetting
{
  /**
   * XPath expressions, one per setting, assigned once in the constructor before loadStatus runs.
   * Each public getter reads exactly one of these fields, so editing a path here changes what that
   * getter returns and what loadStatus publishes.
   */
  private String availableInOfficeAdditionalPhone;
  private String busyAction;
  private String busyForwardingPhoneNumber;
  private String noAnswerAction;
  private String noAnswerForwardingPhoneNumber;
  /**
   * The out-of-office paths sit under availableOutOfOffice rather than availableInOffice, so they
   * are read from a separate element of the document.
   */
  private String outOfOfficeIncomingCallsAction;
  private String outOfOfficeForwardingPhoneNumber;
  private String outOfOfficeSendEmail;
  private String outOfOfficeEmailAddress;
  /**
   * Each section has three numbered excluded-number paths. loadStatus keeps the results in order
   * 01, 02, 03 and drops any that are null or empty.
   */
  private String busySendCallsToVoiceMail;
  private String busyExcludedPhoneNumber01;
  private String busyExcludedPhoneNumber02;
  private String busyExcludedPhoneNumber03;
  private String busyForwardExcludedNumbersTo;
  private String busyVoiceMailSendEmail;
  private String busyVoiceMailEmailAddress;
  /**
   * The unavailable section has the same layout as the busy section, except that it has a greeting
   * path in place of the voice-mail email paths.
   */
  private String unavailableSendCallsToVoiceMail;
  private String unavailableExcludedPhoneNumber01;
  private String unavailableExcludedPhoneNumber02;
  private String unavailableExcludedPhoneNumber03;
  private String unavailableForwardExcludedNumbersTo;
  /**
   * The greeting is the only setting that loadStatus reduces to a boolean rather than passing on
   * as text.
   */
  private String unavailableVoiceMailGreeting;
  /**
   * Static join point parts describe each call or execution site. They are filled in once by
   * initStaticParts and shared by all instances. Factory.makeJP combines one of them with the
   * current this, target and arguments into a JoinPoint for a single call, and the aspects log
   * that JoinPoint.
   */
  private static JoinPoint.StaticPart loadStatusCall;
  private static JoinPoint.StaticPart constructorExecution;
  /**
   * Fields come in pairs: getValueX describes the getValue call inside a getter, and the matching
   * ...Execution field describes the execution of that getter itself.
   */
  private static JoinPoint.StaticPart getValueAdditionalPhone;
  private static JoinPoint.StaticPart getBusyAdditionalPhoneNumberExecution;
  private static JoinPoint.StaticPart getValueBusyAction;
  private static JoinPoint.StaticPart getBusyActionExecution;
  private static JoinPoint.StaticPart getValueBusyForwarding;
  private static JoinPoint.StaticPart getBusyForwardingPhoneNumberExecution;
  private static JoinPoint.StaticPart getValueNoAnswerAction;
  private static JoinPoint.StaticPart getNoAnswerActionExecution;
  private static JoinPoint.StaticPart getValueNoAnswerForwarding;
  private static JoinPoint.StaticPart getNoAnswerForwardingPhoneNumberExecution;
  private static JoinPoint.StaticPart getValueOutOfOfficeAction;
  private static JoinPoint.StaticPart getOutOfOfficeActionExecution;
  private static JoinPoint.StaticPart getValueOutOfOfficeForwarding;
  private static JoinPoint.StaticPart getOutOfOfficeForwardingPhoneNumberExecution;
  private static JoinPoint.StaticPart getValueOutOfOfficeSendEmail;
  private static JoinPoint.StaticPart getOutOfOfficeSendEmailExecution;
  private static JoinPoint.StaticPart getValueOutOfOfficeEmail;
  private static JoinPoint.StaticPart getOutOfOfficeEmailAddressExecution;
  private static JoinPoint.StaticPart getValueBusySendCallsToVoiceMail;
  private static JoinPoint.StaticPart getBusySendCallsToVoiceMailExecution;
  private static JoinPoint.StaticPart getValueBusyExcluded01;
  private static JoinPoint.StaticPart getBusyExcluded01Execution;
  private static JoinPoint.StaticPart getValueBusyExcluded02;
  private static JoinPoint.StaticPart getBusyExcluded02Execution;
  private static JoinPoint.StaticPart getValueBusyExcluded03;
  private static JoinPoint.StaticPart getBusyExcluded03Execution;
  private static JoinPoint.StaticPart getValueBusyForwardExcluded;
  private static JoinPoint.StaticPart getBusyForwardExcludedExecution;
  private static JoinPoint.StaticPart getValueBusyVoiceMailSendEmail;
  private static JoinPoint.StaticPart getBusyVoiceMailSendEmailExecution;
  private static JoinPoint.StaticPart getValueBusyVoiceMailEmail;
  private static JoinPoint.StaticPart getBusyVoiceMailEmailAddressExecution;
  private static JoinPoint.StaticPart getValueUnavailableSendCallsToVoiceMail;
  private static JoinPoint.StaticPart getUnavailableSendCallsToVoiceMailExecution;
  private static JoinPoint.StaticPart getValueUnavailableExcluded01;
  private static JoinPoint.StaticPart getUnavailableExcluded01Execution;
  private static JoinPoint.StaticPart getValueUnavailableExcluded02;
  private static JoinPoint.StaticPart getUnavailableExcluded02Execution;
  private static JoinPoint.StaticPart getValueUnavailableExcluded03;
  private static JoinPoint.StaticPart getUnavailableExcluded03Execution;
  private static JoinPoint.StaticPart getValueUnavailableForwardExcluded;
  private static JoinPoint.StaticPart getUnavailableForwardExcludedExecution;
  private static JoinPoint.StaticPart getValueUnavailableVoiceMailGreeting;
  private static JoinPoint.StaticPart getUnavailableVoiceMailGreetingExecution;
  /**
   * The load...Call parts describe loadStatus's calls to the getters. One getter invocation from
   * loadStatus therefore produces both a call join point here and an execution join point inside
   * the getter.
   */
  private static JoinPoint.StaticPart loadBusyAdditionalPhoneCall;
  private static JoinPoint.StaticPart loadBusyForwardingPhoneCall;
  private static JoinPoint.StaticPart loadNoAnswerForwardingPhoneCall;
  private static JoinPoint.StaticPart loadOutOfOfficeForwardingPhoneCall;
  private static JoinPoint.StaticPart loadOutOfOfficeEmailCall;
  private static JoinPoint.StaticPart loadBusyExcluded01Call;
  private static JoinPoint.StaticPart loadBusyExcluded02Call;
  private static JoinPoint.StaticPart loadBusyExcluded03Call;
  /**
   * Length and add parts for the first to third busy excluded numbers, used in the same order as
   * the three null-and-empty checks in loadStatus.
   */
  private static JoinPoint.StaticPart lengthOfFirstValue;
  private static JoinPoint.StaticPart addFirstValue;
  private static JoinPoint.StaticPart lengthOfSecondValue;
  private static JoinPoint.StaticPart addSecondValue;
  private static JoinPoint.StaticPart lengthOfThirdValue;
  private static JoinPoint.StaticPart addThirdValue;
  private static JoinPoint.StaticPart loadBusyForwardExcludedCall;
  private static JoinPoint.StaticPart loadBusyEmailCall;
  /**
   * Size and toArray parts for turning the busy excluded list into the String array that
   * BusyForwarding receives.
   */
  private static JoinPoint.StaticPart busyListSizeCall;
  private static JoinPoint.StaticPart busyListToArrayCall;
  private static JoinPoint.StaticPart loadUnavailableExcluded01Call;
  private static JoinPoint.StaticPart loadUnavailableExcluded02Call;
  private static JoinPoint.StaticPart loadUnavailableExcluded03Call;
  /**
   * Length and add parts for the three unavailable excluded numbers. The fourth-to-sixth naming
   * continues the count from the busy list.
   */
  private static JoinPoint.StaticPart lengthOfFourthValue;
  private static JoinPoint.StaticPart addFourthValue;
  private static JoinPoint.StaticPart lengthOfFifthValue;
  private static JoinPoint.StaticPart addFifthValue;
  private static JoinPoint.StaticPart lengthOfSixthValue;
  private static JoinPoint.StaticPart addSixthValue;
  private static JoinPoint.StaticPart loadUnavailableForwardCall;
  private static JoinPoint.StaticPart loadUnavailableVoiceMailGreetingCall;
  /**
   * Describes the second greeting read, the one whose result is compared against the literal
   * Unavailable.
   */
  private static JoinPoint.StaticPart loadUnavailableVoiceMailGreetingCheck;
  private static JoinPoint.StaticPart contentEqualsUnavailable;
  private static JoinPoint.StaticPart unavailableListSizeCall;
  private static JoinPoint.StaticPart unavailableListToArrayCall;
  /**
   * Call parts for the four application setters, which loadStatus invokes in this field order.
   */
  private static JoinPoint.StaticPart setAvailableInOfficeCall;
  private static JoinPoint.StaticPart setAvailableOutOfOfficeCall;
  private static JoinPoint.StaticPart setUnAvailableCall;
  private static JoinPoint.StaticPart setBusyCall;
  /**
   * Execution part for loadStatus's own body, kept separate from loadStatusCall, which is the
   * constructor's call site.
   */
  private static JoinPoint.StaticPart loadStatusExecution;

  static
  {
    // Runs once when the class is initialized. This happens before any constructor or getter can
    // pass one of these parts to Factory.makeJP.
    initStaticParts();
  }
  
  /**
   * Builds the settings view over doc and immediately loads it into the application. super(doc)
   * must run first, as Java requires. The XPath fields are then assigned before loadStatus because
   * every getter reads them, and at this point they still hold null. The constructor is protected,
   * so instances come from subclasses or code in this package.
   */
  protected CommPilotExpress20(Document doc, String ver)
    throws Throwable
  {
    super(doc);
    // Records doc and ver as the constructor's arguments, so the trace entry line shows what the
    // object was built from.
    JoinPoint executionJoinPoint = Factory.makeJP(constructorExecution, this, this, doc, ver);
    try
    {
      // logEntering runs before increaseIndent. The entry line therefore prints at the caller's
      // depth, and everything nested inside this body prints one level deeper.
      TraceLogAspect.aspectOf().logEntering(executionJoinPoint);
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        // Each path starts with //, so the element is matched at any depth of doc. Each ends in
        // text(), so getValue works on the element's text node rather than the element.
        this.availableInOfficeAdditionalPhone = "//availableInOffice/additionalPhoneNumberToRing/text()";
        this.busyAction = "//availableInOffice/busySetting/action/text()";
        this.busyForwardingPhoneNumber = "//availableInOffice/busySetting/forwardingPhoneNumber/text()";
        this.noAnswerAction = "//availableInOffice/noAnswerSetting/action/text()";
        this.noAnswerForwardingPhoneNumber = "//availableInOffice/noAnswerSetting/forwardingPhoneNumber/text()";
        this.outOfOfficeIncomingCallsAction = "//availableOutOfOffice/incomingCalls/action/text()";
        this.outOfOfficeForwardingPhoneNumber = "//availableOutOfOffice/incomingCalls/forwardingPhoneNumber/text()";
        this.outOfOfficeSendEmail = "//availableOutOfOffice/incomingCallNotify/sendEmail/text()";
        this.outOfOfficeEmailAddress = "//availableOutOfOffice/incomingCallNotify/emailAddress/text()";
        // Busy-section paths live under a top-level busy element. The numbered excluded-number
        // paths differ only in their 01, 02 or 03 suffix.
        this.busySendCallsToVoiceMail = "//busy/incomingCalls/sendCallsToVoiceMailExceptExcludedNumbers/text()";
        this.busyExcludedPhoneNumber01 = "//busy/incomingCalls/excludedPhoneNumber01/text()";
        this.busyExcludedPhoneNumber02 = "//busy/incomingCalls/excludedPhoneNumber02/text()";
        this.busyExcludedPhoneNumber03 = "//busy/incomingCalls/excludedPhoneNumber03/text()";
        this.busyForwardExcludedNumbersTo = "//busy/incomingCalls/forwardExcludedNumbersTo/text()";
        this.busyVoiceMailSendEmail = "//busy/voiceMailNotify/sendEmail/text()";
        this.busyVoiceMailEmailAddress = "//busy/voiceMailNotify/emailAddress/text()";
        // Unavailable-section paths mirror the busy ones under an unavailable element. The
        // greeting path sits directly under that element rather than under incomingCalls.
        this.unavailableSendCallsToVoiceMail = "//unavailable/incomingCalls/sendCallsToVoiceMailExceptExcludedNumbers/text()";
        this.unavailableExcludedPhoneNumber01 = "//unavailable/incomingCalls/excludedPhoneNumber01/text()";
        this.unavailableExcludedPhoneNumber02 = "//unavailable/incomingCalls/excludedPhoneNumber02/text()";
        this.unavailableExcludedPhoneNumber03 = "//unavailable/incomingCalls/excludedPhoneNumber03/text()";
        this.unavailableForwardExcludedNumbersTo = "//unavailable/incomingCalls/forwardExcludedNumbersTo/text()";
        this.unavailableVoiceMailGreeting = "//unavailable/voiceMailGreeting/text()";
        // The call to loadStatus has its own try. An Exception raised while reading or publishing
        // is logged by ExceptionLogAspect, rethrown by the inner catch and then dropped by the
        // outer catch, so construction still completes, with whatever setters ran before the
        // failure left in effect. A Throwable that is not an Exception, such as an Error, is not
        // caught here and escapes the constructor.
        try
        {
          CommPilotExpress20 target = this;
          // The call join point uses this as both the caller and the target, because loadStatus is
          // a private method on the same instance.
          JoinPoint callJoinPoint = Factory.makeJP(loadStatusCall, this, target);
          try
          {
            target.loadStatus();
          }
          catch (Throwable throwable)
          {
            // Logging at the call site, before the rethrow, records the failure even though the
            // outer catch discards any Exception.
            ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
            throw throwable;
          }
        }
        catch (Exception exception)
        {
          // errors while loading the status are ignored
        }
      }
      finally
      {
        // decreaseIndent sits in a finally, so it stays paired with increaseIndent whether loading
        // succeeds, its Exception is swallowed, or an Error escapes.
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally
    {
      // logLeaving sits in the outer finally, so every logEntering gets a matching leave line even
      // when the body throws.
      TraceLogAspect.aspectOf().logLeaving(executionJoinPoint);
    }
  }
  
  /**
   * Returns the text at the availableInOffice additionalPhoneNumberToRing path, as produced by the
   * inherited getValue. loadStatus passes this value as the first AvailableInOffice argument.
   * Trace output names this execution getAioBsyAdditionalPhNum, the name recorded in its static
   * part.
   */
  public String getBusyAdditionalPhoneNumber()
    throws Throwable
  {
    // The execution join point records no arguments because the getter takes none.
    JoinPoint joinPoint = Factory.makeJP(getBusyAdditionalPhoneNumberExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      // value is declared outside the inner try so that the return after the finally can see it.
      // It is always assigned when control reaches the return, because a failed getValue rethrows
      // instead of falling through.
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        // Copying the field into a local keeps the string recorded in the join point identical to
        // the string passed to getValue.
        String xpath = this.availableInOfficeAdditionalPhone;
        CommPilotExpress20 target = this;
        // The call join point carries xpath as its only argument, so a logged getValue failure
        // shows which path was being evaluated.
        JoinPoint callJoinPoint = Factory.makeJP(getValueAdditionalPhone, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          // The exception is logged here and rethrown unchanged, so the caller still sees it. When
          // loadStatus is the caller, it logs the same exception again at its own call site.
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      // The return comes after the inner finally, so the indent is already restored when
      // logLeaving runs in the outer finally.
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the text of the availableInOffice busySetting action, following the same logging
   * pattern as getBusyAdditionalPhoneNumber. Trace output names it getAioBsyAction.
   */
  public String getBusyAction()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getBusyActionExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        // Reads the busyAction path; the value comes back as raw text with no mapping to a fixed
        // set of actions.
        String xpath = this.busyAction;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueBusyAction, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the busySetting forwarding number under availableInOffice. loadStatus passes it as the
   * second AvailableInOffice argument. Trace output names it getAioBsyForwardingPhoneNumber.
   */
  public String getBusyForwardingPhoneNumber()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getBusyForwardingPhoneNumberExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.busyForwardingPhoneNumber;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueBusyForwarding, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the noAnswerSetting action text under availableInOffice as raw text. Trace output
   * names it getAioNaAction.
   */
  public String getNoAnswerAction()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getNoAnswerActionExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.noAnswerAction;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueNoAnswerAction, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the noAnswerSetting forwarding number under availableInOffice. loadStatus passes it as
   * the third AvailableInOffice argument. Trace output names it getAioNaforwardingPhoneNumber.
   */
  public String getNoAnswerForwardingPhoneNumber()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getNoAnswerForwardingPhoneNumberExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.noAnswerForwardingPhoneNumber;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueNoAnswerForwarding, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the incomingCalls action under availableOutOfOffice as raw text. Trace output names it
   * getAofInAction.
   */
  public String getOutOfOfficeAction()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getOutOfOfficeActionExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.outOfOfficeIncomingCallsAction;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueOutOfOfficeAction, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the incomingCalls forwarding number under availableOutOfOffice. loadStatus passes it
   * as the first OutOfOffice argument. Trace output names it getAofInForwardingPhoneNumber.
   */
  public String getOutOfOfficeForwardingPhoneNumber()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getOutOfOfficeForwardingPhoneNumberExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.outOfOfficeForwardingPhoneNumber;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueOutOfOfficeForwarding, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the sendEmail text under availableOutOfOffice incomingCallNotify exactly as found,
   * with no conversion to a boolean here. Trace output names it getAoICNsendEmail.
   */
  public String getOutOfOfficeSendEmail()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getOutOfOfficeSendEmailExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.outOfOfficeSendEmail;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueOutOfOfficeSendEmail, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the notify email address under availableOutOfOffice. loadStatus passes it as the
   * second OutOfOffice argument. Trace output names it getAoICNemailAddress.
   */
  public String getOutOfOfficeEmailAddress()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getOutOfOfficeEmailAddressExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.outOfOfficeEmailAddress;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueOutOfOfficeEmail, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the busy sendCallsToVoiceMailExceptExcludedNumbers text as raw text. Trace output
   * names it getAoBsyICsendCallsToVoiceMailExceptExcludedNumbers.
   */
  public String getBusySendCallsToVoiceMail()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getBusySendCallsToVoiceMailExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.busySendCallsToVoiceMail;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueBusySendCallsToVoiceMail, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the first busy excluded number. loadStatus adds it to the busy exclusion list only
   * when it is non-null and non-empty. Trace output names it getBsyexcludedPhoneNumber01.
   */
  public String getBusyExcluded01()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getBusyExcluded01Execution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.busyExcludedPhoneNumber01;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueBusyExcluded01, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the second busy excluded number, filtered by loadStatus with the same null and empty
   * checks as the first. Trace output names it getBsyexcludedPhoneNumber02.
   */
  public String getBusyExcluded02()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getBusyExcluded02Execution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.busyExcludedPhoneNumber02;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueBusyExcluded02, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the third busy excluded number, the last candidate for the busy exclusion list. Trace
   * output names it getBsyexcludedPhoneNumber03.
   */
  public String getBusyExcluded03()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getBusyExcluded03Execution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.busyExcludedPhoneNumber03;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueBusyExcluded03, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the busy forwardExcludedNumbersTo text. loadStatus passes it as the first
   * BusyForwarding argument. Trace output names it getBsyforwardExcludedNumbersTo.
   */
  public String getBusyForwardExcluded()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getBusyForwardExcludedExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.busyForwardExcludedNumbersTo;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueBusyForwardExcluded, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the busy voiceMailNotify sendEmail text as raw text. Trace output names it
   * getAoBsyVoiceMailNotifysendEmail.
   */
  public String getBusyVoiceMailSendEmail()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getBusyVoiceMailSendEmailExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.busyVoiceMailSendEmail;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueBusyVoiceMailSendEmail, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the busy voiceMailNotify email address. loadStatus passes it as the second
   * BusyForwarding argument. Trace output names it getBsyemailAddress.
   */
  public String getBusyVoiceMailEmailAddress()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getBusyVoiceMailEmailAddressExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.busyVoiceMailEmailAddress;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueBusyVoiceMailEmail, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the unavailable sendCallsToVoiceMailExceptExcludedNumbers text as raw text. Trace
   * output names it getAoUAIcsendCallsToVoiceMailExceptExcludedNumbers.
   */
  public String getUnavailableSendCallsToVoiceMail()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getUnavailableSendCallsToVoiceMailExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.unavailableSendCallsToVoiceMail;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueUnavailableSendCallsToVoiceMail, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the first unavailable excluded number, which loadStatus keeps only when it is non-null
   * and non-empty. Trace output names it getAoUAIcexcludedPhoneNumber01.
   */
  public String getUnavailableExcluded01()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getUnavailableExcluded01Execution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.unavailableExcludedPhoneNumber01;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueUnavailableExcluded01, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the second unavailable excluded number, under the same filtering as the first. Trace
   * output names it getAoUAIcexcludedPhoneNumber02.
   */
  public String getUnavailableExcluded02()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getUnavailableExcluded02Execution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.unavailableExcludedPhoneNumber02;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueUnavailableExcluded02, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the third unavailable excluded number, the last candidate for the unavailable
   * exclusion list. Trace output names it getAoUAIcexcludedPhoneNumber03.
   */
  public String getUnavailableExcluded03()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getUnavailableExcluded03Execution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.unavailableExcludedPhoneNumber03;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueUnavailableExcluded03, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the unavailable forwardExcludedNumbersTo text. loadStatus passes it as the first
   * UnavailableForwarding argument. Trace output names it getAoUAIcforwardExcludedNumbersTo.
   */
  public String getUnavailableForwardExcluded()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getUnavailableForwardExcludedExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.unavailableForwardExcludedNumbersTo;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueUnavailableForwardExcluded, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Returns the unavailable voiceMailGreeting text. When the first result is non-null, loadStatus
   * calls this twice, and each call evaluates the XPath against the document again. Trace output
   * names it getAoUAvoiceMailGreeting.
   */
  public String getUnavailableVoiceMailGreeting()
    throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(getUnavailableVoiceMailGreetingExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(joinPoint);
      String value;
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        String xpath = this.unavailableVoiceMailGreeting;
        CommPilotExpress20 target = this;
        JoinPoint callJoinPoint = Factory.makeJP(getValueUnavailableVoiceMailGreeting, this, target, xpath);
        try
        {
          value = target.getValue(xpath);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
      return value;
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(joinPoint);
    }
  }
  
  /**
   * Reads the settings in a fixed order, builds four forwarding objects and then publishes them to
   * the application. Any read or list failure is logged and rethrown, which stops the load. All
   * four objects are built before the first setter runs, so a read failure leaves the application
   * untouched, while a setter failure leaves the earlier setters applied.
   */
  private void loadStatus()
    throws Throwable
  {
    JoinPoint executionJoinPoint = Factory.makeJP(loadStatusExecution, this, this);
    try
    {
      TraceLogAspect.aspectOf().logEntering(executionJoinPoint);
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
        // callJoinPoint is rebuilt before every wrapped call, so a logged failure always names the
        // call that was in progress rather than an earlier one.
        JoinPoint callJoinPoint = Factory.makeJP(loadBusyAdditionalPhoneCall, this, this);
        String additionalPhone;
        try
        {
          additionalPhone = getBusyAdditionalPhoneNumber();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        callJoinPoint = Factory.makeJP(loadBusyForwardingPhoneCall, this, this);
        String busyForwarding;
        try
        {
          busyForwarding = getBusyForwardingPhoneNumber();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        callJoinPoint = Factory.makeJP(loadNoAnswerForwardingPhoneCall, this, this);
        String noAnswerForwarding;
        try
        {
          noAnswerForwarding = getNoAnswerForwardingPhoneNumber();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        // AvailableInOffice receives the additional phone number, the busy forwarding number and
        // the no-answer forwarding number, in that order. The values are passed exactly as
        // getValue produced them, with no null check.
        AvailableInOffice availableInOffice = new AvailableInOffice(additionalPhone, busyForwarding, noAnswerForwarding);
        callJoinPoint = Factory.makeJP(loadOutOfOfficeForwardingPhoneCall, this, this);
        String outOfOfficeForwarding;
        try
        {
          outOfOfficeForwarding = getOutOfOfficeForwardingPhoneNumber();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        callJoinPoint = Factory.makeJP(loadOutOfOfficeEmailCall, this, this);
        String outOfOfficeEmail;
        try
        {
          outOfOfficeEmail = getOutOfOfficeEmailAddress();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        // OutOfOffice receives the out-of-office forwarding number and then the notify email
        // address.
        OutOfOffice availableOutOfOffice = new OutOfOffice(outOfOfficeForwarding, outOfOfficeEmail);
        callJoinPoint = Factory.makeJP(loadBusyExcluded01Call, this, this);
        String busyExcluded01;
        try
        {
          busyExcluded01 = getBusyExcluded01();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        callJoinPoint = Factory.makeJP(loadBusyExcluded02Call, this, this);
        String busyExcluded02;
        try
        {
          busyExcluded02 = getBusyExcluded02();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        callJoinPoint = Factory.makeJP(loadBusyExcluded03Call, this, this);
        String busyExcluded03;
        try
        {
          busyExcluded03 = getBusyExcluded03();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        
        // The raw List collects busy excluded numbers in slot order 01, 02, 03 and skips any that
        // are null or empty. Null is tested first because calling length on null would throw.
        // Example: the values "100", "" and null produce a list containing only "100".
        List busyExcluded = new ArrayList<>();
        if (busyExcluded01 != null)
        {
          callJoinPoint = Factory.makeJP(lengthOfFirstValue, this, busyExcluded01);
          int length;
          try
          {
            length = busyExcluded01.length();
          }
          catch (Throwable throwable)
          {
            ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
            throw throwable;
          }
          // length > 0 drops empty text only; text made of spaces has a positive length and is
          // kept.
          if (length > 0)
          {
            // The add join point records both the list and the value, so a logged failure shows
            // which slot was being added.
            callJoinPoint = Factory.makeJP(addFirstValue, this, busyExcluded, busyExcluded01);
            try
            {
              busyExcluded.add(busyExcluded01);
            }
            catch (Throwable throwable)
            {
              ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
              throw throwable;
            }
          }
        }
        if (busyExcluded02 != null)
        {
          callJoinPoint = Factory.makeJP(lengthOfSecondValue, this, busyExcluded02);
          int length;
          try
          {
            length = busyExcluded02.length();
          }
          catch (Throwable throwable)
          {
            ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
            throw throwable;
          }
          if (length > 0)
          {
            callJoinPoint = Factory.makeJP(addSecondValue, this, busyExcluded, busyExcluded02);
            try
            {
              busyExcluded.add(busyExcluded02);
            }
            catch (Throwable throwable)
            {
              ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
              throw throwable;
            }
          }
        }
        if (busyExcluded03 != null)
        {
          callJoinPoint = Factory.makeJP(lengthOfThirdValue, this, busyExcluded03);
          int length;
          try
          {
            length = busyExcluded03.length();
          }
          catch (Throwable throwable)
          {
            ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
            throw throwable;
          }
          if (length > 0)
          {
            callJoinPoint = Factory.makeJP(addThirdValue, this, busyExcluded, busyExcluded03);
            try
            {
              busyExcluded.add(busyExcluded03);
            }
            catch (Throwable throwable)
            {
              ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
              throw throwable;
            }
          }
        }
        // The forward target and the email address are read after the list is built, but both
        // reads come before the list is turned into an array.
        callJoinPoint = Factory.makeJP(loadBusyForwardExcludedCall, this, this);
        String busyForwardExcluded;
        try
        {
          busyForwardExcluded = getBusyForwardExcluded();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        callJoinPoint = Factory.makeJP(loadBusyEmailCall, this, this);
        String busyEmail;
        try
        {
          busyEmail = getBusyVoiceMailEmailAddress();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        // The array is sized to the list, so toArray fills and returns that same array, as the
        // List.toArray contract specifies when the argument is large enough. This is why the
        // Object[] result can be cast back to String[]. In the example above the size is 1 and the
        // array holds "100". With no valid numbers the result is a zero-length array, never null.
        callJoinPoint = Factory.makeJP(busyListSizeCall, this, busyExcluded);
        int busySize;
        try
        {
          busySize = busyExcluded.size();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        String[] busyArray = new String[busySize];
        callJoinPoint = Factory.makeJP(busyListToArrayCall, (Object) this, (Object) busyExcluded, (Object) busyArray);
        Object[] busyNumbers;
        try
        {
          busyNumbers = busyExcluded.toArray(busyArray);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        // BusyForwarding receives the forward-excluded target, the voice-mail email address and
        // the array of excluded numbers.
        BusyForwarding busy = new BusyForwarding(busyForwardExcluded, busyEmail, (String[]) busyNumbers);
        callJoinPoint = Factory.makeJP(loadUnavailableExcluded01Call, this, this);
        String unavailableExcluded01;
        try
        {
          unavailableExcluded01 = getUnavailableExcluded01();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        callJoinPoint = Factory.makeJP(loadUnavailableExcluded02Call, this, this);
        String unavailableExcluded02;
        try
        {
          unavailableExcluded02 = getUnavailableExcluded02();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        callJoinPoint = Factory.makeJP(loadUnavailableExcluded03Call, this, this);
        String unavailableExcluded03;
        try
        {
          unavailableExcluded03 = getUnavailableExcluded03();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        
        // The unavailable exclusion list follows the same rules as the busy list: slot order is
        // kept and null or empty values are skipped. Example: null, "200", "300" produce ["200",
        // "300"].
        List unavailableExcluded = new ArrayList<>();
        if (unavailableExcluded01 != null)
        {
          callJoinPoint = Factory.makeJP(lengthOfFourthValue, this, unavailableExcluded01);
          int length;
          try
          {
            length = unavailableExcluded01.length();
          }
          catch (Throwable throwable)
          {
            ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
            throw throwable;
          }
          if (length > 0)
          {
            callJoinPoint = Factory.makeJP(addFourthValue, this, unavailableExcluded, unavailableExcluded01);
            try
            {
              unavailableExcluded.add(unavailableExcluded01);
            }
            catch (Throwable throwable)
            {
              ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
              throw throwable;
            }
          }
        }
        if (unavailableExcluded02 != null)
        {
          callJoinPoint = Factory.makeJP(lengthOfFifthValue, this, unavailableExcluded02);
          int length;
          try
          {
            length = unavailableExcluded02.length();
          }
          catch (Throwable throwable)
          {
            ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
            throw throwable;
          }
          if (length > 0)
          {
            callJoinPoint = Factory.makeJP(addFifthValue, this, unavailableExcluded, unavailableExcluded02);
            try
            {
              unavailableExcluded.add(unavailableExcluded02);
            }
            catch (Throwable throwable)
            {
              ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
              throw throwable;
            }
          }
        }
        if (unavailableExcluded03 != null)
        {
          callJoinPoint = Factory.makeJP(lengthOfSixthValue, this, unavailableExcluded03);
          int length;
          try
          {
            length = unavailableExcluded03.length();
          }
          catch (Throwable throwable)
          {
            ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
            throw throwable;
          }
          if (length > 0)
          {
            callJoinPoint = Factory.makeJP(addSixthValue, this, unavailableExcluded, unavailableExcluded03);
            try
            {
              unavailableExcluded.add(unavailableExcluded03);
            }
            catch (Throwable throwable)
            {
              ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
              throw throwable;
            }
          }
        }
        callJoinPoint = Factory.makeJP(loadUnavailableForwardCall, this, this);
        String unavailableForward;
        try
        {
          unavailableForward = getUnavailableForwardExcluded();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        callJoinPoint = Factory.makeJP(loadUnavailableVoiceMailGreetingCall, this, this);
        String greeting;
        try
        {
          greeting = getUnavailableVoiceMailGreeting();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        
        // greetingUnavailable is true only when the greeting text exactly equals Unavailable.
        // contentEquals compares character by character with case, so "unavailable" or
        // "Unavailable " yields false. A null first read yields false without any comparison.
        boolean greetingUnavailable;
        if (greeting != null)
        {
          // The comparison works on a second read of the greeting; the null test above covers only
          // the first read.
          callJoinPoint = Factory.makeJP(loadUnavailableVoiceMailGreetingCheck, this, this);
          String currentGreeting;
          try
          {
            currentGreeting = getUnavailableVoiceMailGreeting();
          }
          catch (Throwable throwable)
          {
            ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
            throw throwable;
          }
          String unavailable = "Unavailable";
          callJoinPoint = Factory.makeJP(contentEqualsUnavailable, this, currentGreeting, unavailable);
          boolean contentEquals;
          try
          {
            // Passing a String selects the contentEquals(CharSequence) overload.
            contentEquals = currentGreeting.contentEquals(unavailable);
          }
          catch (Throwable throwable)
          {
            ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
            throw throwable;
          }
          if (contentEquals)
          {
            greetingUnavailable = true;
          }
          else
          {
            greetingUnavailable = false;
          }
        }
        else
        {
          greetingUnavailable = false;
        }
        // As with the busy list, the exactly sized array is filled and returned by toArray, so the
        // cast to String[] holds and an empty list gives a zero-length array.
        callJoinPoint = Factory.makeJP(unavailableListSizeCall, this, unavailableExcluded);
        int unavailableSize;
        try
        {
          unavailableSize = unavailableExcluded.size();
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        String[] unavailableArray = new String[unavailableSize];
        callJoinPoint = Factory.makeJP(unavailableListToArrayCall, (Object) this, (Object) unavailableExcluded, (Object) unavailableArray);
        Object[] unavailableNumbers;
        try
        {
          unavailableNumbers = unavailableExcluded.toArray(unavailableArray);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        // UnavailableForwarding receives the forward target, the greeting flag and the unavailable
        // excluded numbers.
        UnavailableForwarding callForwardingUnavailable = new UnavailableForwarding(unavailableForward, greetingUnavailable, (String[]) unavailableNumbers);
        
        // UNITY_CLIENT_APPLICATION is read again before each setter. The setters run in this
        // order: in-office, out-of-office, unavailable, busy. If one throws, the later ones never
        // run.
        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        callJoinPoint = Factory.makeJP(setAvailableInOfficeCall, this, application, availableInOffice);
        try
        {
          application.setAvailableInOffice(availableInOffice);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        // The join point for setOutOfOffice carries the signature setAvailableOutOfOffice, and
        // that is the name trace and exception logs print for this call.
        callJoinPoint = Factory.makeJP(setAvailableOutOfOfficeCall, this, application, availableOutOfOffice);
        try
        {
          application.setOutOfOffice(availableOutOfOffice);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        // Logs show this call as setUnAvailable, the name recorded in its static part.
        callJoinPoint = Factory.makeJP(setUnAvailableCall, this, application, callForwardingUnavailable);
        try
        {
          application.setUnavailableForwarding(callForwardingUnavailable);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
        application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        // Logs show this call as setBusy, the name recorded in its static part. This last setter
        // runs only if the three before it succeeded.
        callJoinPoint = Factory.makeJP(setBusyCall, this, application, busy);
        try
        {
          application.setBusyForwarding(busy);
        }
        catch (Throwable throwable)
        {
          ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
          throw throwable;
        }
      }
      finally
      {
        // Restores the indent whether publishing finished or a rethrown failure is leaving
        // loadStatus.
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(executionJoinPoint);
    }
  }
  
  /**
   * Creates every static join point part once, from a Factory tied to this class and its source
   * file name. Each makeSJP call takes a join point kind, a signature and a trailing source
   * position. The signature is built from a modifier string, a name, a declaring type, parameter
   * types and names, declared exceptions and a return type. These strings are what the logs print,
   * so they can differ from the Java names used in the bodies above. The order of assignment does
   * not matter, only that each field is set before its first use.
   */
  private static void initStaticParts()
  {
    Factory factory = new Factory("CommPilotExpress20.java", CommPilotExpress20.class);
    // loadStatusCall is the constructor's call site for loadStatus, of kind method-call.
    // loadStatusExecution, set near the end, describes loadStatus's own body.
    loadStatusCall = factory.makeSJP("method-call",
        factory.makeMethodSig("2", "loadStatus",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "void"), 33);
    // The constructor signature lists Document and String with the names doc and ver, matching the
    // two arguments the constructor passes to makeJP.
    constructorExecution = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("4",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "org.w3c.dom.Document:java.lang.String", "doc:ver", ""), 30);
    // The getValue call parts all share one signature, declared on this class with a single String
    // parameter named xpath. In logs, only the source position tells them apart.
    getValueNoAnswerForwarding = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 96);
    // The execution name getAioNaforwardingPhoneNumber is how logs label
    // getNoAnswerForwardingPhoneNumber.
    getNoAnswerForwardingPhoneNumberExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAioNaforwardingPhoneNumber",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 95);
    getValueOutOfOfficeAction = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 103);
    getOutOfOfficeActionExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAofInAction",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 102);
    getValueOutOfOfficeForwarding = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 110);
    getOutOfOfficeForwardingPhoneNumberExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAofInForwardingPhoneNumber",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 109);
    getValueOutOfOfficeSendEmail = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 117);
    getOutOfOfficeSendEmailExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAoICNsendEmail",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 116);
    getValueOutOfOfficeEmail = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 124);
    getOutOfOfficeEmailAddressExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAoICNemailAddress",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 123);
    // The getValue call inside getBusyAdditionalPhoneNumber; its execution part is
    // getBusyAdditionalPhoneNumberExecution, assigned further down.
    getValueAdditionalPhone = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 68);
    getValueBusySendCallsToVoiceMail = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 131);
    // The longest recorded name, which logs show for getBusySendCallsToVoiceMail.
    getBusySendCallsToVoiceMailExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAoBsyICsendCallsToVoiceMailExceptExcludedNumbers",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 130);
    getValueBusyExcluded01 = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 138);
    getBusyExcluded01Execution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getBsyexcludedPhoneNumber01",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 137);
    getValueBusyExcluded02 = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 145);
    getBusyExcluded02Execution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getBsyexcludedPhoneNumber02",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 144);
    getValueBusyExcluded03 = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 152);
    getBusyExcluded03Execution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getBsyexcludedPhoneNumber03",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 151);
    getValueBusyForwardExcluded = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 159);
    getBusyForwardExcludedExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getBsyforwardExcludedNumbersTo",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 158);
    // The execution part for getBusyAdditionalPhoneNumber, recorded as getAioBsyAdditionalPhNum.
    // The same name is reused by loadBusyAdditionalPhoneCall below.
    getBusyAdditionalPhoneNumberExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAioBsyAdditionalPhNum",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 67);
    getValueBusyVoiceMailSendEmail = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 166);
    getBusyVoiceMailSendEmailExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAoBsyVoiceMailNotifysendEmail",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 165);
    getValueBusyVoiceMailEmail = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 173);
    getBusyVoiceMailEmailAddressExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getBsyemailAddress",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 172);
    getValueUnavailableSendCallsToVoiceMail = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 180);
    getUnavailableSendCallsToVoiceMailExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAoUAIcsendCallsToVoiceMailExceptExcludedNumbers",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 179);
    getValueUnavailableExcluded01 = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 187);
    getUnavailableExcluded01Execution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAoUAIcexcludedPhoneNumber01",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 186);
    getValueUnavailableExcluded02 = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 194);
    getUnavailableExcluded02Execution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAoUAIcexcludedPhoneNumber02",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 193);
    getValueBusyAction = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 75);
    getValueUnavailableExcluded03 = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 201);
    getUnavailableExcluded03Execution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAoUAIcexcludedPhoneNumber03",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 200);
    getValueUnavailableForwardExcluded = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 208);
    getUnavailableForwardExcludedExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAoUAIcforwardExcludedNumbersTo",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 207);
    getValueUnavailableVoiceMailGreeting = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 215);
    getUnavailableVoiceMailGreetingExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAoUAvoiceMailGreeting",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 214);
    // The load...Call parts repeat the getters' recorded names, with the kind set to method-call.
    // Several of them share a source position, so in logs their names tell them apart rather than
    // their positions.
    loadBusyAdditionalPhoneCall = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getAioBsyAdditionalPhNum",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 219);
    loadBusyForwardingPhoneCall = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getAioBsyForwardingPhoneNumber",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 219);
    loadNoAnswerForwardingPhoneCall = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getAioNaforwardingPhoneNumber",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 220);
    loadOutOfOfficeForwardingPhoneCall = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getAofInForwardingPhoneNumber",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 221);
    getBusyActionExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAioBsyAction",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 74);
    loadOutOfOfficeEmailCall = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getAoICNemailAddress",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 221);
    loadBusyExcluded01Call = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getBsyexcludedPhoneNumber01",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 222);
    loadBusyExcluded02Call = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getBsyexcludedPhoneNumber02",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 223);
    loadBusyExcluded03Call = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getBsyexcludedPhoneNumber03",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 224);
    // The length parts use the zero-argument int signature of String.length, matching the
    // null-guarded length checks in loadStatus.
    lengthOfFirstValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"),
        226);
    // The add parts use List.add with one Object parameter returning boolean, which is the method
    // the raw List calls resolve to.
    addFirstValue = factory.makeSJP("method-call",
        factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 227);
    lengthOfSecondValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"),
        229);
    addSecondValue = factory.makeSJP("method-call",
        factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 230);
    lengthOfThirdValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"),
        232);
    addThirdValue = factory.makeSJP("method-call",
        factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 233);
    getValueBusyForwarding = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 82);
    loadBusyForwardExcludedCall = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getBsyforwardExcludedNumbersTo",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 236);
    loadBusyEmailCall = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getBsyemailAddress",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 236);
    // size and toArray are described on java.util.List. The name [Ljava.lang.Object; is the JVM
    // form of Object[] for the toArray parameter and return type.
    busyListSizeCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "size", "java.util.List", "", "", "", "int"),
        236);
    busyListToArrayCall = factory.makeSJP("method-call",
        factory.makeMethodSig("601", "toArray", "java.util.List", "[Ljava.lang.Object;", "arg0", "",
        "[Ljava.lang.Object;"), 236);
    loadUnavailableExcluded01Call = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getAoUAIcexcludedPhoneNumber01",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 237);
    loadUnavailableExcluded02Call = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getAoUAIcexcludedPhoneNumber02",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 238);
    loadUnavailableExcluded03Call = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getAoUAIcexcludedPhoneNumber03",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 239);
    lengthOfFourthValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"),
        242);
    addFourthValue = factory.makeSJP("method-call",
        factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 243);
    lengthOfFifthValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"),
        245);
    getBusyForwardingPhoneNumberExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAioBsyForwardingPhoneNumber",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 81);
    addFifthValue = factory.makeSJP("method-call",
        factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 246);
    lengthOfSixthValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"),
        248);
    addSixthValue = factory.makeSJP("method-call",
        factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 249);
    loadUnavailableForwardCall = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getAoUAIcforwardExcludedNumbersTo",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 251);
    loadUnavailableVoiceMailGreetingCall = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getAoUAvoiceMailGreeting",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 251);
    loadUnavailableVoiceMailGreetingCheck = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getAoUAvoiceMailGreeting",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 252);
    // The contentEquals part records a CharSequence parameter, the overload chosen when a String
    // literal is passed.
    contentEqualsUnavailable = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "",
        "boolean"), 252);
    unavailableListSizeCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "size", "java.util.List", "", "", "", "int"),
        252);
    unavailableListToArrayCall = factory.makeSJP("method-call",
        factory.makeMethodSig("601", "toArray", "java.util.List", "[Ljava.lang.Object;", "arg0", "",
        "[Ljava.lang.Object;"), 252);
    // The setter parts record Application as the declaring type and parameter types from a cpe
    // package. Logs print these names rather than UnityClientApplication and the forwarding
    // classes used in the calls.
    setAvailableInOfficeCall = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "setAvailableInOffice",
        "com.dorvaren.unityclient.desktop.framework.Application",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.cpe.AvailableInOffice",
        "availableInOffice", "", "void"), 253);
    getValueNoAnswerAction = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "getValue",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20",
        "java.lang.String", "xpath", "", "java.lang.String"), 89);
    // Recorded as setAvailableOutOfOffice taking an AvailableOutOfOffice named
    // availableOutOfOffice; it describes the setOutOfOffice call.
    setAvailableOutOfOfficeCall = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "setAvailableOutOfOffice",
        "com.dorvaren.unityclient.desktop.framework.Application",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.cpe.AvailableOutOfOffice",
        "availableOutOfOffice", "", "void"), 254);
    // Recorded as setUnAvailable taking an UnAvailable; it describes the setUnavailableForwarding
    // call.
    setUnAvailableCall = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "setUnAvailable", "com.dorvaren.unityclient.desktop.framework.Application",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.cpe.UnAvailable",
        "unAvailable", "", "void"), 255);
    // Recorded as setBusy taking a Busy; it describes the setBusyForwarding call, which loadStatus
    // makes last.
    setBusyCall = factory.makeSJP("method-call",
        factory.makeMethodSig("1", "setBusy", "com.dorvaren.unityclient.desktop.framework.Application",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.cpe.Busy", "busy", "", "void"),
        256);
    // The execution part for loadStatus, paired with loadStatusCall above. Both use the same name
    // and an empty parameter list.
    loadStatusExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "loadStatus",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "void"), 218);
    // The last assignment fills getNoAnswerActionExecution, recorded as getAioNaAction. Like every
    // other part, it only has to be set before the class's first use, which the static block
    // guarantees.
    getNoAnswerActionExecution = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAioNaAction",
        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.CommPilotExpress20", "", "",
        "", "java.lang.String"), 88);
  }
}
