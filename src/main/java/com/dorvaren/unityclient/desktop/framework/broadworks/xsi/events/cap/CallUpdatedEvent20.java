package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallUpdatedEvent3;

import org.w3c.dom.Document;

/**
 * This represents the CAP & OCIP Call Update Event.
 */
public class CallUpdatedEvent20 extends CallUpdatedEvent3
   {

   /**
    * XPath expression for subscription ID.
    */
   private String subscriptionIdPath2 = "//*[local-name()='subscriptionId']/text()";
   /**
    * XPath expression for application ID.
    */
   private String applicationIdPath = "//applicationId/text()";
   /**
    * XPath expression for call ID.
    */
   private String callIdPath = "//call/@callId";
   /**
    * XPath expression for personality.
    */
   private String personalityPath = "//personality/text()";
   /**
    * XPath expression for state.
    */
   private String statePath2 = "//state/text()";
   /**
    * XPath expression for remote name.
    */
   private String remoteNamePath = "//remoteName/text()";
   /**
    * XPath expression for remote tel URI.
    */
   private String remoteTelUriPath = "//remoteTelUri/text()";
   /**
    * XPath for monitored user ID.
    */
   private String monitoredUserIdPath = "//monitoredUserId/text()";
   /**
    * XPath for remote country code.
    */
   private String remoteCountryCodePath = "//remoteCountryCode/text()";
   /**
    * XPath for remote tel URI.
    */
   private String remoteTelUriFallbackPath = "//remoteTelUri/text()";
   private String remoteTelUriOtherPath = "//remoteTelUri/text()";
   private String callTypePath = "//callType/text()";
   private String callStartTimePath = "//callStartTime/text()";
   private String redirectFromNamePath = "//redirectFromName/text()";
   private String remoteNumberPath = "//remoteNumber/text()";
   private String monitoredUserIdAltPath = "//monitoredUserId/text()";
   private String callCenterUserIdPath = "//callCenterUserId/text()";
   /**
    * Selects the id attribute of the callCenter element, unlike the neighbouring paths, which read
    * element text.
    */
   private String callCenterIdPath = "//callCenter/@id";
   private String dnisNamePath = "//DNISName/text()";
   private String dnisNumberPath = "//DNISNumber/text()";
   private String callWaitTimePath = "//callWaitTime/text()";
   private String longestWaitTimePath = "//longestWaitTime/text()";
   private String numCallsInQueuePath = "//numCallsInQueue/text()";

   /**
    * XPath expression for user ID.
    */
   private String userIdPath2 = "//user/@id";

   /**
    * Constructs a new instance of <code>CallUpdatedEvent20</code> from an XML
    * <code>Document</code> object.
    * 
    * @param eventDocument
    *           The parsed Push Event document.
    * @param ver
    *           The event version.
    * @throws Throwable
    *           If the parent event cannot be built from the document.
    */
   public CallUpdatedEvent20(Document eventDocument, String ver) throws Throwable
      {
      // All parsing of the parent's fields happens here, and any failure propagates to the caller
      // as a Throwable.
      super(eventDocument, ver);
      }

   /**
    * Returns the user identity associated with this call.
    */
   @Override
   public String getUserId()
      {
      // The mode is checked on every call, so each getter follows the current application setting.
      // Outside CAP & OCIP mode the parent's parsing is used unchanged.
      if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP())
         {
         // Format the user ID with the domain.
         // The ID comes from the id attribute of the user element, not from element text, and is
         // passed through appendDomain before it is returned.
         return qualifyAddress(getValue(this.userIdPath2));
         }
      else
         {
         return super.getUserId();
         }
      }

   /**
    * Returns the subscription ID associated with this call.
    * 
    * @return Subscription ID.
    */
   @Override
   public String getSubscriptionId()
      {
      if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP())
         {
         // Only this lookup uses local-name(), so the subscription ID is found whatever namespace
         // or prefix its element has. The other paths name elements directly and so match only
         // elements in no namespace.
         return getValue(this.subscriptionIdPath2);
         }
      else
         {
         return super.getSubscriptionId();
         }
      }

   /**
    * Returns the call ID associated with this state. The call ID can be used to
    * track the state of a specific call.
    * 
    * @return Call ID.
    */
   @Override
   public String getCallId()
      {
      if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP())
         {
         // The call ID is the callId attribute of the call element, not a child element's text.
         return getValue(this.callIdPath);
         }
      else
         {
         return super.getCallId();
         }
      }

   /**
    * Returns the call personality.
    * 
    * @return Call personality.
    */
   @Override
   public String getPersonality()
      {
      if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP())
         {
         return getValue(this.personalityPath);
         }
      else
         {
         return super.getPersonality();
         }
      }

   /**
    * Returns the call state.
    * 
    * @return Call state.
    */
   @Override
   public String getState()
      {
      if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP())
         {
         return getValue(this.statePath2);
         }
      else
         {
         return super.getState();
         }
      }
   }
