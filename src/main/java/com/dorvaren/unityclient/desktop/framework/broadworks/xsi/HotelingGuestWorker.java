/*
 * Sends at most one put request through the client, switching a hoteling-guest setting on or off
 * from values fixed at construction, and does the work in a SwingWorker background method. That
 * method first builds a text label from all four values, then a URL from the client's base URL,
 * its userId field, its user name and a fixed service path. It then picks one of three XML bodies,
 * by whether activeValue is "true" or "false" and whether a host user id was given. Calls are
 * wrapped in trace and exception logging through two aspect singletons, using static join-point
 * descriptors that the static initializer creates before any instance can exist. A server error on
 * the full-activate path or the deactivate path is logged through the client and not rethrown;
 * other failures leave the method unchanged in type.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;

import java.io.IOException;

import javax.swing.SwingWorker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends the raw SwingWorker type, so doInBackground returns Object, and the only value it ever
 * yields is null from configureHotelingGuest. All request data is held in final fields, so the
 * body and URL depend only on the constructor arguments and on what the client returns when the
 * worker runs.
 */
final class HotelingGuestWorker extends SwingWorker {
   /**
    * Chooses the activate body: null selects the template that marks the host user id as nil, and
    * any other value selects the full body that carries the limit fields and this id, escaped.
    */
   private final String hostUserIdValue;
   /**
    * Compared by exact, case-sensitive equality with "true" and then "false"; "True", " true" or
    * any other text matches neither, so no request is sent. A null value makes the first equals
    * call throw NullPointerException.
    */
   private final String activeValue;
   /**
    * Read only on the full-activate path, where it is escaped into the enableAssociationLimit
    * element; the nil-host and deactivate bodies ignore it. It is also appended to the log label.
    */
   private final String associationLimitEnableValue;
   private final String associationLimitHourValue;
   /**
    * Descriptors built once by initJoinPoints; each per-call one is passed to Factory.makeJP just
    * before the call it names, so a failure is logged with a description of that call.
    */
   private static JoinPoint.StaticPart constructorJoinPoint;
   private static JoinPoint.StaticPart appendActiveValue;
   private static JoinPoint.StaticPart appendHostUserIdKey;
   private static JoinPoint.StaticPart appendAssociationLimitEnableValue;
   private static JoinPoint.StaticPart appendAssociationLimitHourValue;
   private static JoinPoint.StaticPart appendHostUserIdValue;
   private static JoinPoint.StaticPart appendClosingParenthesis;
   private static JoinPoint.StaticPart buildMethodName;
   private static JoinPoint.StaticPart getBaseHostUrlJoinPoint;
   private static JoinPoint.StaticPart accessBaseHostUrlJoinPoint;
   private static JoinPoint.StaticPart addBaseHostUrlPathJoinPoint;
   private static JoinPoint.StaticPart getBWUsernameJoinPoint;
   private static JoinPoint.StaticPart addUsernamePathJoinPoint;
   private static JoinPoint.StaticPart addServicesPathJoinPoint;
   private static JoinPoint.StaticPart equalsTrueJoinPoint;
   private static JoinPoint.StaticPart formatNilHostUserBodyJoinPoint;
   private static JoinPoint.StaticPart urlBuilderToStringJoinPoint;
   private static JoinPoint.StaticPart httpPutActivateJoinPoint;
   private static JoinPoint.StaticPart appendAssociationLimitEnableKey;
   private static JoinPoint.StaticPart formatFullBodyJoinPoint;
   private static JoinPoint.StaticPart getClassJoinPoint;
   private static JoinPoint.StaticPart getNameJoinPoint;
   private static JoinPoint.StaticPart logEventActivateJoinPoint;
   private static JoinPoint.StaticPart urlBuilderToStringFullJoinPoint;
   private static JoinPoint.StaticPart httpPutFullBodyJoinPoint;
   private static JoinPoint.StaticPart getClassCatchJoinPoint;
   private static JoinPoint.StaticPart getNameCatchJoinPoint;
   private static JoinPoint.StaticPart getMessageFromServerJoinPoint;
   private static JoinPoint.StaticPart appendErrorMessageJoinPoint;
   private static JoinPoint.StaticPart toStringErrorJoinPoint;
   private static JoinPoint.StaticPart logExceptionActivateJoinPoint;
   private static JoinPoint.StaticPart equalsFalseJoinPoint;
   private static JoinPoint.StaticPart formatDeactivateBodyJoinPoint;
   private static JoinPoint.StaticPart urlBuilderToStringDeactivateJoinPoint;
   private static JoinPoint.StaticPart httpPutDeactivateJoinPoint;
   private static JoinPoint.StaticPart getClassDeactivateJoinPoint;
   private static JoinPoint.StaticPart getNameDeactivateJoinPoint;
   private static JoinPoint.StaticPart logEventDeactivateJoinPoint;
   private static JoinPoint.StaticPart getClassDeactivateCatchJoinPoint;
   private static JoinPoint.StaticPart appendAssociationLimitHourKey;
   private static JoinPoint.StaticPart getNameDeactivateCatchJoinPoint;
   private static JoinPoint.StaticPart getMessageFromServerDeactivateJoinPoint;
   private static JoinPoint.StaticPart appendDeactivateErrorJoinPoint;
   private static JoinPoint.StaticPart toStringDeactivateErrorJoinPoint;
   private static JoinPoint.StaticPart logExceptionDeactivateJoinPoint;
   private static JoinPoint.StaticPart doInBackgroundJoinPoint;
   /**
    * Supplies the base URL, the userId field, the user name, the putChecked request, and the
    * logEvent and logException methods used to report progress and server errors.
    */
   final BroadWorksXsiClient xsiClient;

   /**
    * Only stores the arguments; the call that uses them runs later on the worker thread, so they
    * must already be in their final form here. The trace wrapper logs entry with all five
    * arguments and then logs leaving.
    */
   HotelingGuestWorker(BroadWorksXsiClient xsiClient, String active, String associationLimitEnable, String associationLimitHour, String hostUserId) {
      this.xsiClient = xsiClient;
      this.activeValue = active;
      this.associationLimitEnableValue = associationLimitEnable;
      this.associationLimitHourValue = associationLimitHour;
      this.hostUserIdValue = hostUserId;
      try {
         // Needs constructorJoinPoint to be set already, which holds because the static
         // initializer runs initJoinPoints before any constructor can run.
         JoinPoint constructionPoint = Factory.makeJP(constructorJoinPoint, this, this, new Object[]{xsiClient, active, associationLimitEnable, associationLimitHour, hostUserId});
         try {
            TraceLogAspect.aspectOf().logEntering(constructionPoint);
            try {
               // Indent is raised and at once lowered in the finally, so the constructor adds no
               // net indentation to the trace log even if something throws in between.
               TraceLogAspect.aspectOf().increaseIndent();
            } finally {
               TraceLogAspect.aspectOf().decreaseIndent();
            }
         } finally {
            TraceLogAspect.aspectOf().logLeaving(constructionPoint);
         }
      } catch (Throwable undeclared) {
         // Any throwable from the trace calls leaves the constructor as it is, checked or not,
         // without a throws clause and without wrapping.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Declared as returning Void; the only value it returns is null, so callers learn of success
    * only by the lack of an exception. Traced entry and leaving bracket the whole body through the
    * outer finally blocks.
    */
   protected Void configureHotelingGuest() throws Exception {
      try {
         // Built from the doInBackground descriptor, so the trace log names the background method
         // for this work.
         JoinPoint executionPoint = Factory.makeJP(doInBackgroundJoinPoint, this, this);
         try {
            TraceLogAspect.aspectOf().logEntering(executionPoint);
            try {
               TraceLogAspect.aspectOf().increaseIndent();
               JoinPoint callPoint;

               // Description of this call, logged as the method name
               StringBuilder methodBuilder = new StringBuilder("hotelingGuest(isActive");
               // The label is joined with no separators; for example active "true", limit enable
               // "false", limit hours "4" and host "h1" give
               // hotelingGuest(isActivetrueassociationLimitEnablefalseassociationLimitHour4hostUserIdh1).
               // A null value is appended as the text null.
               callPoint = Factory.makeJP(appendActiveValue, this, methodBuilder, activeValue);
               try {
                  // Each append is wrapped so that a throwable is logged with this call's join
                  // point and then rethrown unchanged; the same pattern repeats for every wrapped
                  // call below.
                  methodBuilder = methodBuilder.append(activeValue);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }
               String enableKey = "associationLimitEnable";
               callPoint = Factory.makeJP(appendAssociationLimitEnableKey, this, methodBuilder, enableKey);
               try {
                  methodBuilder = methodBuilder.append(enableKey);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }
               callPoint = Factory.makeJP(appendAssociationLimitEnableValue, this, methodBuilder, associationLimitEnableValue);
               try {
                  methodBuilder = methodBuilder.append(associationLimitEnableValue);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }
               String hourKey = "associationLimitHour";
               callPoint = Factory.makeJP(appendAssociationLimitHourKey, this, methodBuilder, hourKey);
               try {
                  methodBuilder = methodBuilder.append(hourKey);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }
               callPoint = Factory.makeJP(appendAssociationLimitHourValue, this, methodBuilder, associationLimitHourValue);
               try {
                  methodBuilder = methodBuilder.append(associationLimitHourValue);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }
               String hostUserIdKey = "hostUserId";
               callPoint = Factory.makeJP(appendHostUserIdKey, this, methodBuilder, hostUserIdKey);
               try {
                  methodBuilder = methodBuilder.append(hostUserIdKey);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }
               callPoint = Factory.makeJP(appendHostUserIdValue, this, methodBuilder, hostUserIdValue);
               try {
                  methodBuilder = methodBuilder.append(hostUserIdValue);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }
               String closingParenthesis = ")";
               callPoint = Factory.makeJP(appendClosingParenthesis, this, methodBuilder, closingParenthesis);
               try {
                  methodBuilder = methodBuilder.append(closingParenthesis);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }
               String methodName;
               callPoint = Factory.makeJP(buildMethodName, this, methodBuilder);
               try {
                  // This label is passed as the method name to logEvent and logException on every
                  // path that logs through the client.
                  methodName = methodBuilder.toString();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }

               String baseHostUrl;
               callPoint = Factory.makeJP(getBaseHostUrlJoinPoint, this, xsiClient);
               try {
                  // Read on every run, before the branch, so a client whose base URL fails here
                  // stops the work even when activeValue matches neither "true" nor "false".
                  baseHostUrl = xsiClient.getUrl();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }
               // The URL is built up in a fixed order: base URL, then the userId field, then the
               // user name, then services/hotelingguest; each append result is reassigned to
               // serviceUrl before the next step.
               UrlBuilder serviceUrl = new UrlBuilder(baseHostUrl);
               String xsiPath;
               callPoint = Factory.makeJP(accessBaseHostUrlJoinPoint, this, null, xsiClient);
               try {
                  // Accessor for a private member of the enclosing action
                  xsiPath = xsiClient.userId;
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }
               callPoint = Factory.makeJP(addBaseHostUrlPathJoinPoint, this, serviceUrl, xsiPath);
               try {
                  // If userId is null, what appears in the URL depends on UrlBuilder.append, which
                  // is called with it regardless.
                  serviceUrl = serviceUrl.append(xsiPath);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }
               String username;
               callPoint = Factory.makeJP(getBWUsernameJoinPoint, this, xsiClient);
               try {
                  username = xsiClient.getUser();
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }
               callPoint = Factory.makeJP(addUsernamePathJoinPoint, this, serviceUrl, username);
               try {
                  serviceUrl = serviceUrl.append(username);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }
               // Fixed service path appended last, after both user segments.
               String servicesPath = "services/hotelingguest";
               callPoint = Factory.makeJP(addServicesPathJoinPoint, this, serviceUrl, servicesPath);
               try {
                  serviceUrl = serviceUrl.append(servicesPath);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }

               // Full activate body with four %s slots, filled in order by active, limit enable,
               // limit hours and host user id, each XML-escaped first.
               String fullBodyTemplate = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><HotelingGuest xmlns=\"http://schema.broadsoft.com/xsi\"><active>%s</active><enableAssociationLimit>%s</enableAssociationLimit><associationLimitHours>%s</associationLimitHours><hostUserId>%s</hostUserId></HotelingGuest>";
               // Deactivate body: the first slot takes the active value and the second the nil
               // flag on hostUserId, which the deactivate branch fills with "true".
               String deactivateBodyTemplate = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><HotelingGuest xmlns=\"http://schema.broadsoft.com/xsi\"><active>%s</active><hostUserId xs:nil=\"%s\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" /></HotelingGuest>";
               // Activate body for a missing host user: only one %s slot, for the active value;
               // hostUserId is always marked nil here.
               String nilHostUserBodyTemplate = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><HotelingGuest xmlns=\"http://schema.broadsoft.com/xsi\"><active>%s</active><hostUserId xs:nil=\"true\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" /></HotelingGuest>";

               String trueText = "true";
               boolean activate;
               callPoint = Factory.makeJP(equalsTrueJoinPoint, this, activeValue, trueText);
               try {
                  // Called on activeValue, not on the literal, so a null activeValue throws here;
                  // the throwable is logged, rethrown, and leaves through the outer sneaky
                  // rethrow.
                  activate = activeValue.equals(trueText);
               } catch (Throwable t) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, t);
                  throw t;
               }
               if (activate) {
                  // A null host user id picks the shorter nil body and skips the limit values
                  // entirely.
                  if (hostUserIdValue == null) {
                     // The escaped active value is "true" on this path, since it matched exactly
                     // above.
                     Object[] formatArgs = {escapeXml(activeValue)};
                     String body;
                     callPoint = Factory.makeJP(formatNilHostUserBodyJoinPoint, this, null, nilHostUserBodyTemplate, formatArgs);
                     try {
                        body = String.format(nilHostUserBodyTemplate, formatArgs);
                     } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                        throw t;
                     }
                     String url;
                     callPoint = Factory.makeJP(urlBuilderToStringJoinPoint, this, serviceUrl);
                     try {
                        url = serviceUrl.toString();
                     } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                        throw t;
                     }
                     callPoint = Factory.makeJP(httpPutActivateJoinPoint, this, xsiClient, url, body);
                     try {
                        // On this path there is no logEvent and no catch for XsiServerException,
                        // so a server error is logged by the exception aspect and then propagates
                        // to the SwingWorker.
                        xsiClient.putChecked(url, body);
                     } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                        throw t;
                     }
                  } else {
                     // Escaping keeps values from adding or closing elements; for example a host
                     // id a<b becomes a&lt;b inside hostUserId. A null limit value comes back null
                     // from escapeXml and String.format writes it as null.
                     Object[] formatArgs = {escapeXml(activeValue), escapeXml(associationLimitEnableValue), escapeXml(associationLimitHourValue), escapeXml(hostUserIdValue)};
                     String body;
                     callPoint = Factory.makeJP(formatFullBodyJoinPoint, this, null, fullBodyTemplate, formatArgs);
                     try {
                        body = String.format(fullBodyTemplate, formatArgs);
                     } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                        throw t;
                     }
                     Class workerClass;
                     callPoint = Factory.makeJP(getClassJoinPoint, this, this);
                     try {
                        // Class and name come from the runtime class of this worker and are passed
                        // to logEvent as the class name.
                        workerClass = this.getClass();
                     } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                        throw t;
                     }
                     String className;
                     callPoint = Factory.makeJP(getNameJoinPoint, this, workerClass);
                     try {
                        className = workerClass.getName();
                     } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                        throw t;
                     }
                     String content = "Send a put request to activate the hoteling guest service.";
                     callPoint = Factory.makeJP(logEventActivateJoinPoint, this, xsiClient, new Object[]{className, methodName, content});
                     try {
                        // On the full-activate path the event is logged before the request is
                        // sent, so it appears even if the put then fails.
                        xsiClient.logEvent(className, methodName, content);
                     } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                        throw t;
                     }
                     // Only the URL conversion and the put are inside this try, so only they can
                     // reach the XsiServerException handler below.
                     try {
                        String url;
                        callPoint = Factory.makeJP(urlBuilderToStringFullJoinPoint, this, serviceUrl);
                        try {
                           url = serviceUrl.toString();
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                        callPoint = Factory.makeJP(httpPutFullBodyJoinPoint, this, xsiClient, url, body);
                        try {
                           // An XsiServerException thrown here is first logged by the exception
                           // aspect at this call, then caught by the handler below and logged
                           // again through the client.
                           xsiClient.putChecked(url, body);
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                     } catch (XsiServerException serverError) {
                        Class errorClass;
                        callPoint = Factory.makeJP(getClassCatchJoinPoint, this, this);
                        try {
                           errorClass = this.getClass();
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                        String errorClassName;
                        callPoint = Factory.makeJP(getNameCatchJoinPoint, this, errorClass);
                        try {
                           errorClassName = errorClass.getName();
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                        // The fixed prefix is followed by the server's message; a null message is
                        // appended as the text null.
                        StringBuilder errorBuilder = new StringBuilder("BWXSIException: Problem while trying to configure hoteling guest  ");
                        String serverMessage;
                        callPoint = Factory.makeJP(getMessageFromServerJoinPoint, this, serverError);
                        try {
                           // The server's own message text is read from the exception.
                           serverMessage = serverError.getMessageFromServer();
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                        callPoint = Factory.makeJP(appendErrorMessageJoinPoint, this, errorBuilder, serverMessage);
                        try {
                           errorBuilder = errorBuilder.append(serverMessage);
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                        String errorContent;
                        callPoint = Factory.makeJP(toStringErrorJoinPoint, this, errorBuilder);
                        try {
                           errorContent = errorBuilder.toString();
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                        callPoint = Factory.makeJP(logExceptionActivateJoinPoint, this, xsiClient, new Object[]{errorClassName, methodName, serverError, errorContent});
                        try {
                           // Passes the exception itself as well as the built text, so the client
                           // receives both the object and the message.
                           xsiClient.logException(errorClassName, methodName, serverError, errorContent);
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                     } catch (IOException ioError) {
                        throw ioError;
                     } catch (Exception otherError) {
                        throw otherError;
                     }
                  }
               } else {
                  String falseText = "false";
                  boolean deactivate;
                  callPoint = Factory.makeJP(equalsFalseJoinPoint, this, activeValue, falseText);
                  try {
                     // Reached only when activeValue is not "true"; activeValue is known to be
                     // non-null here, since the first equals call would otherwise have thrown.
                     deactivate = activeValue.equals(falseText);
                  } catch (Throwable t) {
                     ExceptionLogAspect.aspectOf().logException(callPoint, t);
                     throw t;
                  }
                  // Any value other than "true" or "false" falls through both branches: no URL is
                  // used, no request is sent and nothing is logged through the client.
                  if (deactivate) {
                     // The second argument fills the nil flag, so the deactivate body always marks
                     // hostUserId nil, whatever hostUserIdValue holds.
                     Object[] formatArgs = {escapeXml(activeValue), "true"};
                     String body;
                     callPoint = Factory.makeJP(formatDeactivateBodyJoinPoint, this, null, deactivateBodyTemplate, formatArgs);
                     try {
                        body = String.format(deactivateBodyTemplate, formatArgs);
                     } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                        throw t;
                     }
                     try {
                        String url;
                        callPoint = Factory.makeJP(urlBuilderToStringDeactivateJoinPoint, this, serviceUrl);
                        try {
                           url = serviceUrl.toString();
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                        callPoint = Factory.makeJP(httpPutDeactivateJoinPoint, this, xsiClient, url, body);
                        try {
                           // Any exception from the put skips the logEvent below, so on this path
                           // the event is logged only after a put that did not throw.
                           xsiClient.putChecked(url, body);
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                        Class workerClass;
                        callPoint = Factory.makeJP(getClassDeactivateJoinPoint, this, this);
                        try {
                           // Unlike the activate path, the class name and event are read after the
                           // request, inside the same try as the put.
                           workerClass = this.getClass();
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                        String className;
                        callPoint = Factory.makeJP(getNameDeactivateJoinPoint, this, workerClass);
                        try {
                           className = workerClass.getName();
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                        String content = "Send a put request to De-activate the hoteling guest service.";
                        callPoint = Factory.makeJP(logEventDeactivateJoinPoint, this, xsiClient, new Object[]{className, methodName, content});
                        try {
                           xsiClient.logEvent(className, methodName, content);
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                     } catch (XsiServerException serverError) {
                        Class errorClass;
                        callPoint = Factory.makeJP(getClassDeactivateCatchJoinPoint, this, this);
                        try {
                           errorClass = this.getClass();
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                        String errorClassName;
                        callPoint = Factory.makeJP(getNameDeactivateCatchJoinPoint, this, errorClass);
                        try {
                           errorClassName = errorClass.getName();
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                        StringBuilder errorBuilder = new StringBuilder("BWXSIException: Problem while trying to configure hoteling guest  ");
                        String serverMessage;
                        callPoint = Factory.makeJP(getMessageFromServerDeactivateJoinPoint, this, serverError);
                        try {
                           serverMessage = serverError.getMessageFromServer();
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                        callPoint = Factory.makeJP(appendDeactivateErrorJoinPoint, this, errorBuilder, serverMessage);
                        try {
                           errorBuilder = errorBuilder.append(serverMessage);
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                        String errorContent;
                        callPoint = Factory.makeJP(toStringDeactivateErrorJoinPoint, this, errorBuilder);
                        try {
                           errorContent = errorBuilder.toString();
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                        callPoint = Factory.makeJP(logExceptionDeactivateJoinPoint, this, xsiClient, new Object[]{errorClassName, methodName, serverError, errorContent});
                        try {
                           xsiClient.logException(errorClassName, methodName, serverError, errorContent);
                        } catch (Throwable t) {
                           ExceptionLogAspect.aspectOf().logException(callPoint, t);
                           throw t;
                        }
                     } catch (IOException ioError) {
                        throw ioError;
                     } catch (Exception otherError) {
                        throw otherError;
                     }
                  }
               }
               // Reached on success, after a swallowed server error, or when activeValue matched
               // neither literal.
               return null;
            } finally {
               // Pairs with increaseIndent above so the trace indentation is restored however the
               // body ends.
               TraceLogAspect.aspectOf().decreaseIndent();
            }
         } finally {
            // Logged after the indent is restored, so the leaving line is at the same depth as the
            // entering line.
            TraceLogAspect.aspectOf().logLeaving(executionPoint);
         }
      } catch (Throwable undeclared) {
         // Lets checked exceptions that are not Exception subclasses, and any Error, leave
         // unchanged; for SwingWorker the throwable then surfaces from get() wrapped in
         // ExecutionException.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Runs on a SwingWorker background thread once execute() is called, so the network request and
    * logging happen off the event dispatch thread.
    */
   @Override
   protected Object doInBackground() throws Exception {
      return this.configureHotelingGuest();
   }

   // Escapes XML special characters so values cannot alter the request document
   private static String escapeXml(String value) {
      // Null passes through unchanged, so callers get null rather than an empty string and
      // String.format later prints it as null.
      if (value == null) {
         return null;
      }
      // The ampersand is replaced first so the ampersands in the entities added by later
      // replacements are not escaped a second time; for example <"> becomes &lt;&quot;&gt;, not
      // &amp;lt;.
      return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
   }

   /**
    * Fills every static descriptor field; it must run before any constructor or background call,
    * since those pass the fields to Factory.makeJP.
    */
   private static void initJoinPoints() {
      // The factory is created with a source file name and this class; the descriptors made from
      // it carry those values into the logged join points.
      Factory factory = new Factory("BWXSIAction8.java", HotelingGuestWorker.class);
      // Describes a constructor run with five parameters named arg0 to arg4; the trailing integer
      // is stored with the descriptor as given.
      constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$44", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "arg0:arg1:arg2:arg3:arg4", ""), 2766);
      // The shared string arguments give kind, modifiers, name, declaring type, parameter types,
      // parameter names, exceptions and return type; several descriptors repeat the same signature
      // and differ only in the trailing integer.
      appendActiveValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2769);
      getBaseHostUrlJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBaseHostURL", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String"), 2772);
      accessBaseHostUrlJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 2772);
      addBaseHostUrlPathJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 2772);
      getBWUsernameJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBWUsername", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String"), 2772);
      addUsernamePathJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 2772);
      addServicesPathJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 2772);
      // Descriptor for the String.equals call that chooses the activate branch;
      // equalsFalseJoinPoint below has the same signature for the deactivate test.
      equalsTrueJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 2784);
      formatNilHostUserBodyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"), 2786);
      urlBuilderToStringJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "", "", "", "java.lang.String"), 2787);
      // The declared exceptions in this signature are stored as text only; what putChecked
      // actually throws is decided by the client.
      httpPutActivateJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "httpPutRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String", "webServiceURL:xmlToPut", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException:java.io.IOException", "void"), 2787);
      appendAssociationLimitEnableKey = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2769);
      formatFullBodyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"), 2789);
      getClassJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2790);
      getNameJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2790);
      logEventActivateJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 2790);
      urlBuilderToStringFullJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "", "", "", "java.lang.String"), 2792);
      httpPutFullBodyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "httpPutRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String", "webServiceURL:xmlToPut", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException:java.io.IOException", "void"), 2792);
      getClassCatchJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2794);
      getNameCatchJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2794);
      getMessageFromServerJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMessageFromServer", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException", "", "", "", "java.lang.String"), 2795);
      appendErrorMessageJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2795);
      appendAssociationLimitEnableValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2770);
      toStringErrorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 2795);
      logExceptionActivateJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 2795);
      equalsFalseJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 2803);
      formatDeactivateBodyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"), 2804);
      urlBuilderToStringDeactivateJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "", "", "", "java.lang.String"), 2806);
      httpPutDeactivateJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "httpPutRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String", "webServiceURL:xmlToPut", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException:java.io.IOException", "void"), 2806);
      getClassDeactivateJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2807);
      getNameDeactivateJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2807);
      logEventDeactivateJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 2807);
      getClassDeactivateCatchJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2809);
      appendAssociationLimitHourKey = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2770);
      getNameDeactivateCatchJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2809);
      getMessageFromServerDeactivateJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMessageFromServer", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException", "", "", "", "java.lang.String"), 2810);
      appendDeactivateErrorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2810);
      toStringDeactivateErrorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 2810);
      logExceptionDeactivateJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 2810);
      // Describes a method execution rather than a call, matching its use around the whole
      // background method, with Exception as the declared exception and Void as the return type.
      doInBackgroundJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doInBackground", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$44", "", "", "java.lang.Exception", "java.lang.Void"), 2768);
      appendAssociationLimitHourValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2770);
      appendHostUserIdKey = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2770);
      appendHostUserIdValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2770);
      appendClosingParenthesis = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2771);
      buildMethodName = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 2771);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to the inferred type lets a checked throwable escape without a throws
      // clause; the method never returns normally, and its RuntimeException return type exists
      // only so callers can write throw sneakyThrow(...).
      throw (T) thrown;
   }

   static {
      // Runs once when the class is initialized, before any instance can be built, so every
      // descriptor field is set before first use.
      initJoinPoints();
   }
}
