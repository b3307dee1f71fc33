package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;
import java.security.InvalidParameterException;

import javax.swing.SwingWorker;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;

/**
 * Client for XSI call and personal-directory actions. Each public method branches on isCL(). When
 * it is false, the method builds an XSI URL and runs the request on the application's task
 * executor. When it is true, the call goes to the BroadWorksUserClient delegate on the caller's
 * thread.
 */
public class BroadWorksXsiClient extends XsiHttpClient {

  private String expiresElement;
  private String loginName;
  private String applicationId;
  private String clientVersion;

  private String deviceId;

  private String userId;
  private String authToken;
  private String accessToken;

  private String channelSetIdElement;
  private String accountPassword;

  private BroadWorksUserClient delegate;

  private String callPath;

  private String anywherePath;

  private String nameTag;

  private String numberTag;
  /**
   * Returns at once when isCL() is false. The transfer runs later on a worker thread, and its
   * outcome is only written to the log. The caller never sees whether it worked.
   */
  public void blindTransfer2(final String callID, final String number) {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      // Built outside the worker and declared final so the anonymous SwingWorker can capture it
      // for its log calls.
      final String MethodName = "blindTransfer(" + "callID= " + callID
          + "number= " + number + ")";

      // SwingWorker implements Runnable, so handing it to the task executor runs doInBackground on
      // an executor thread. done() is not overridden, so nothing runs on the event dispatch thread
      // afterwards.
      SwingWorker<Void, Void> BlindTransferTask = new SwingWorker<Void, Void>() {
        // Catches every exception itself and returns null. Only the log records a failure, and
        // doInBackground never completes exceptionally from this body.
        protected Void runRequest() {
          // Segments are appended in this order: userId, the user from getUser(), callPath, the
          // call id, then the action name. The address travels as a query parameter. The
          // outer-class qualifier makes the call resolve on the client, not the worker.
          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(callPath)
              .append(callID).append("BlindTransfer")
              .param("address", number);
          try {
            // The event and the XSI action below are logged only if this call returns without
            // throwing. Moving them above it would log a request that then failed.
            deleteWithVersion(builder.toString());
            logEvent(
                getClass().getName(),
                MethodName,
                "Send a put request to make blind transfer .");
            logXSIAction(
                getClass().getName(),
                MethodName,
                " blind transfer put request",
                builder.toString(), callID);
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to make blind transfer  ");
          } catch (final XsiServerException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "Problem while trying to make blind transfer "
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to make blind transfer.");
          } catch (Exception ex) {
            logException(getClass().getName(), MethodName, ex,
                "Exception occured while trying tomake blind transfer.");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        BlindTransferTask);
    } else {
      // Every exception from the delegate is discarded here, so this path gives the caller no
      // failure signal.
      try {
        delegate.sendCallActionWithId(callID, number);
      } catch (Exception ex) {
      }
    }

  }

  /**
   * Same flow as blindTransfer2. Both call ids go into the path: first the call being transferred,
   * then the target call after ConsultTransfer.
   */
  public void transferWithAnnounce2(final String callID1, final String callID2) {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      final String MethodName = "transferWithAnnounce(" + "callID1= " + callID1
          + "callID2= " + callID2 + ")";

      SwingWorker<Void, Void> transferWithAnnounceTask = new SwingWorker<Void, Void>() {
        protected Void runRequest() {
          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(callPath)
              .append(callID1).append("ConsultTransfer").append(callID2);
          try {
            deleteWithVersion(builder.toString());
            logEvent(getClass().getName(), MethodName,
                "Send a put request to make transfer with announce  .");
            logXSIAction(getClass().getName(), MethodName,
                " transfer with announce  put request", builder.toString(),
                callID1 + " " + callID2);
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to make transfer with announce ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to make transfer with announce "
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to make transfer with announce.");
          } catch (Exception ex) {
            logException(getClass().getName(), MethodName, ex,
                "Exception occured while trying to make transfer with announce.");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        transferWithAnnounceTask);
    } else {
      try {
        delegate.sendCallActionWithParams(callID1, callID2);
      } catch (Exception ex) {
      }
    }
  }

  /**
   * Same flow as blindTransfer2, with VmTransfer as the action.
   */
  public void voiceMailTransfer2(final String callID, final String number) {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      final String MethodName = "voiceMailTransfer(" + "callID= " + callID
          + "number= " + number + ")";
      SwingWorker<Void, Void> voiceMailTransferTask = new SwingWorker<Void, Void>() {
        protected Void runRequest() {
          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(callPath)
              .append(callID).append("VmTransfer")
              .param("address", number);
          try {
            deleteWithVersion(builder.toString());
            logEvent(getClass().getName(), MethodName,
                "Send a put request to make VM transfer.");
            logXSIAction(
                getClass().getName(),
                MethodName,
                " VM transfer  put request",
                builder.toString(), callID + " " + number);

          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to make VM transfer ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to make VM transfer"
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to make VM transfer.");
          } catch (Exception ex) {
            logException(getClass().getName(), MethodName, ex,
                "Exception occured while trying to make VM transfer.");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        voiceMailTransferTask);
    } else {
      delegate.sendTransferVoiceMail(callID, number);
    }

  }

  /**
   * Takes no call id. The conference path segment addresses the user's conference as a whole.
   */
  public void holdConference2() {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      final String MethodName = "holdConference()";

      SwingWorker<Void, Void> holdConferenceTask = new SwingWorker<Void, Void>() {
        protected Void runRequest() {
          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(callPath)
              .append("conference").append("hold");
          try {
            deleteWithVersion(builder.toString());
            logEvent(getClass().getName(), MethodName,
                "Send a put request to hold a conference call.");
            logXSIAction(getClass().getName(), MethodName,
                " holdConference  put request", builder.toString(), "");
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to make holdConference ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to make holdConference"
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to make holdConference.");
          } catch (Exception ex) {
            logException(getClass().getName(), MethodName, ex,
                "Exception occured while trying to make holdConference.");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        holdConferenceTask);
    } else {
      try {
        delegate.sendConferenceStart();
      } catch (Exception ex) {
      }
    }
  }

  /**
   * Sends decline=true as a query parameter on the call's own path, using deleteWithVersionPath
   * rather than deleteWithVersion.
   */
  public void releaseSingleCall2(final String callID) {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      final String MethodName = "releaseSingleCall(" + callID + ")";

      SwingWorker<Void, Void> releaseSingleCallTask = new SwingWorker<Void, Void>() {
        protected Void runRequest() {
          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(callPath)
              .append(callID).param("decline", "true");
          try {
            deleteWithVersionPath(builder.toString());
            logEvent(getClass().getName(), MethodName,
                "Send a put request to releaseSingleCall.");
            logXSIAction(getClass().getName(), MethodName,
                " releaseSingleCall  Delete request", builder.toString(), "");
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to  releaseSingleCall ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to  releaseSingleCall"
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to  releaseSingleCall.");
          } catch (Exception ex) {
            logException(getClass().getName(), MethodName, ex,
                "Exception occured while trying to make releaseSingleCall.");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        releaseSingleCallTask);
    } else {
      try {
        delegate.sendCallHold(callID);
      } catch (Exception ex) {
      }
    }

  }

  /**
   * The request targets the conference segment itself, with no action segment after it.
   */
  public void releaseConference2() {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      final String MethodName = "releaseConference()";

      SwingWorker<Void, Void> releaseConferenceTask = new SwingWorker<Void, Void>() {
        protected Void runRequest() {
          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(callPath)
              .append("conference");
          try {
            deleteWithVersionPath(builder.toString());
            logEvent(getClass().getName(), MethodName,
                "Send a put request to releaseConferenceCall.");
            logXSIAction(getClass().getName(), MethodName,
                " releaseConferenceCall  Delete request", builder.toString(),
                "");
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to  releaseConferenceCall ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to  releaseConferenceCall"
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to  releaseConferenceCall.");
          } catch (Exception ex) {
            logException(getClass().getName(), MethodName, ex,
                "Exception occured while trying to make releaseConferenceCall.");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        releaseConferenceTask);
    } else {
      try {
        delegate.sendConferenceAnswer();
      } catch (Exception ex) {
      }
    }

  }

  /**
   * The name and number are sent twice: as query parameters named by nameTag and numberTag, and as
   * child elements of the posted XML body.
   */
  public void addToPersonalDirectory2(final String name, final String number) {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      final String MethodName = "addToPersonalDirectory(" + "name= " + name
          + "number= " + number + ")";

      SwingWorker<Void, Void> addToPersonalDirectoryTask = new SwingWorker<Void, Void>() {
        // The parse below sits outside the try. Anything it throws leaves runRequest and
        // doInBackground, and SwingWorker keeps it for get(). Nothing here calls get(), so such a
        // failure leaves no trace in this class's log.
        protected Void runRequest() throws XsiServerException, IOException {

          // The root carries the XSI namespace, and the entry children are added under it.
          String template = "<Personal xmlns=\"http://schema.broadsoft.com/xsi\"></Personal>";

          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(anywherePath)
              .append("Personal").param(nameTag, name)
              .param(numberTag, number);

          final XPathEvaluator xpath = new XPathEvaluator();
          final XmlParser parser = new XmlParser();
          Document document = parser.parse(false, template);

          try {
            // The entry element has to exist before the next two lines, because they locate their
            // parent with //entry. The template holds exactly one entry, so each of those lines
            // adds exactly one child.
            document = xpath.insertTag(document, "//Personal", "entry", "");
            document = xpath.insertTag(document, "//entry", nameTag, name);
            document = xpath.insertTag(document, "//entry", numberTag, number);
            logTrace(getClass().getName(), MethodName,
                "Add to personal directory Xml is created going to post");
            // Serialized only after all three children are added. An exception part-way through
            // skips the post entirely.
            post(builder.toString(), parser.toXmlString(document));
            logEvent(
                getClass().getName(),
                MethodName,
                "Send a post request to add a new entry to personal directory.");
            logXSIAction(getClass().getName(), MethodName,
                " Add to personal directory  Post request",
                builder.toString(), "");
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to  add a new entry to personal directory ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to  add a new entry to personal directory "
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to  add a new entry to personal directory .");
          } catch (final XPathExpressionException ex) {
            logException(getClass().getName(), MethodName, ex,
                "XpathS exception occured while trying to  add a new entry to personal directory .");
          } catch (Exception ex) {
            logException(getClass().getName(), MethodName, ex,
                "Exception occured while trying to  add a new entry to personal directory .");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        addToPersonalDirectoryTask);
    } else {
      delegate.setCallCenterLogin(name, number);
    }
  }

  /**
   * An edit is a delete of previousName followed by an add of newName with number. The add is
   * attempted only if the delete returned without throwing.
   */
  public void editPersonalDirectory2(final String previousName,
      final String newName, final String number) {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      final String MethodName = "editPersonalDirectory(" + "previousName="
          + previousName + "newName= " + newName + "number= " + number + ")";
      logTrace(
          getClass().getName(),
          MethodName,
          "There is no method to delete personal directory through XSI. So first we delete the existing one then add the new one");

      SwingWorker<Void, Void> editPersonalDirectoryTask = new SwingWorker<Void, Void>() {
        // Declares throws Exception because the parse of the add template sits outside any try. A
        // failure there goes to the SwingWorker, not the log.
        protected Void runRequest() throws Exception {
          // Set to true only on the line after the delete returns. Every catch below leaves it
          // false, which blocks the add.
          boolean isDelete = false;
          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(anywherePath)
              .append("personal").append(previousName);

          try {
            logTrace(getClass().getName(), MethodName,
                "Going to delete the existing entry");
            // If this succeeds and the later post fails, previousName is already removed and
            // newName is not added. The log is the only record of that state.
            deleteWithVersionPath(builder.toString());
            logEvent(
                getClass().getName(),
                MethodName,
                "Send a delete request to remove an entry(as a part of EDIT PERSONAL DIRECTORY) from personal directory.");
            logXSIAction(
                getClass().getName(),
                MethodName,
                " Delete  personal directory (as a part of EDIT PERSONAL DIRECTORY) send a DELETE request",
                builder.toString(), "");
            isDelete = true;
            logTrace(getClass().getName(), MethodName,
                "The value of isDeleteSuccess " + isDelete);
            logTrace(getClass().getName(), MethodName,
                "If isDelete is successful we will then add new one");
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to delete  personal directory (as a part of EDIT PERSONAL DIRECTORY) ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to delete  personal directory (as a part of EDIT PERSONAL DIRECTORY) "
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to delete  personal directory (as a part of EDIT PERSONAL DIRECTORY)  .");
          } catch (Exception ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "Exception occured while trying to delete  personal directory (as a part of EDIT PERSONAL DIRECTORY) .");
          }
          // Runs only after the delete try block has finished, so the delete always completes
          // before the add starts.
          if (isDelete == true) {
            logTrace(getClass().getName(), MethodName,
                "If isDelete is successful now going to add new entry");

            String template = "<Personal xmlns=\"http://schema.broadsoft.com/xsi\"></Personal>";

            // A fresh builder is used for the add: the delete URL ends in previousName, while the
            // add posts to the collection path.
            UrlBuilder builderAdd = new UrlBuilder(getUrl()).append(userId)
                .append(BroadWorksXsiClient.this.getUser())
                .append(anywherePath).append("Personal")
                .param(nameTag, newName).param(numberTag, number);

            final XPathEvaluator xpath = new XPathEvaluator();
            final XmlParser parser = new XmlParser();
            Document document = parser.parse(false, template);

            try {
              // Same order as in addToPersonalDirectory2: entry first, then its name and number
              // children.
              document = xpath.insertTag(document, "//Personal", "entry", "");
              document = xpath.insertTag(document, "//entry", nameTag, newName);
              document = xpath.insertTag(document, "//entry", numberTag, number);
              post(builderAdd.toString(), parser.toXmlString(document));
              logEvent(
                  getClass().getName(),
                  MethodName,
                  "Send a post request to add a new entry(as a part of EDIT PERSONAL DIRECTORY) to personal directory.");
              logXSIAction(
                  getClass().getName(),
                  MethodName,
                  " Add to personal directory (as a part of EDIT PERSONAL DIRECTORY) Post request",
                  builderAdd.toString(), "");
            } catch (final InvalidParameterException ex) {
              logException(
                  getClass().getName(),
                  MethodName,
                  ex,
                  "InvalidParameterException occured while trying to  add a new entry to personal directory(as a part of EDIT PERSONAL DIRECTORY)");
            } catch (final XsiServerException ex) {
              logException(getClass().getName(), MethodName, ex,
                  "Problem while trying to  add a new entry to personal directory (as a part of EDIT PERSONAL DIRECTORY)"
                      + ex.getMessageFromServer());
            } catch (final IOException ex) {
              logException(getClass().getName(), MethodName, ex,
                  "IO exception occured while trying to  add a new entry to personal directory (as a part of EDIT PERSONAL DIRECTORY).");
            } catch (final XPathExpressionException ex) {
              logException(getClass().getName(), MethodName, ex,
                  "XpathS exception occured while trying to  add a new entry to personal directory (as a part of EDIT PERSONAL DIRECTORY).");
            } catch (Exception ex) {
              logException(getClass().getName(), MethodName, ex,
                  "Exception occured while trying to  add a new entry to personal directory(as a part of EDIT PERSONAL DIRECTORY) .");
            }
          } else {
            // Reached when the delete threw. The old entry may still exist, and no add was
            // attempted.
            logTrace(
                getClass().getName(),
                MethodName,
                "Could not add the name " + newName
                    + " to personal directory because it cannot de deleted (as a part of EDIT PERSONAL DIRECTORY)");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };

      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        editPersonalDirectoryTask);
    } else {
      boolean deleteSuccess = false;
      delegate.formatAuthentication(previousName, newName, number);

      deleteSuccess = true;

    }
  }

  /**
   * The log label is built before the isCL() check, so the worker captures it as a final local.
   */
  public void deletePersonalDirectoryEntry(final String name) {
    final String MethodName = "editPersonalDirectory(" + "name= " + name + ")";
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {

      SwingWorker<Void, Void> deletePDEntryTask = new SwingWorker<Void, Void>() {
        protected Void runRequest() {

          // The entry name is the last path segment and identifies the entry to remove.
          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(anywherePath)
              .append("personal").append(name);

          try {
            deleteWithVersionPath(builder.toString());
            logEvent(getClass().getName(), MethodName,
                "Send a delete request to remove an entry from personal directory.");
            logXSIAction(
                getClass().getName(),
                MethodName,
                " Delete  personal directory send a DELETE request",
                builder.toString(), "");
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to  add a new entry to personal directory ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to  add a new entry to personal directory "
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to  add a new entry to personal directory.");
          } catch (Exception ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "Exception occured while trying to  add a new entry to personal directory(as a part of EDIT PERSONAL DIRECTORY) .");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        deletePDEntryTask);
    } else {
      delegate.setCallCenterUnavailableCode(name);

    }
  }

}
