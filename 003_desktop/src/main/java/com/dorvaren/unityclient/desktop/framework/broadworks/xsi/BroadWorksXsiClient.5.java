package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.broadworks.local.LocalServiceHandler;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapResponseExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.AnonymousCallRejectionSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.RemoteOfficeSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingAlwaysSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingBusySettings;
import com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingWorker;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XSI client for the user's service settings. Each setter either sends a service document to the
 * server in a background worker, or, when the application reports isCL(), passes the same
 * arguments to the LocalServiceHandler. The public methods return before the request finishes, and
 * failures are logged or shown in a dialog rather than thrown to the caller.
 */
public class BroadWorksXsiClient extends XsiHttpClient {

   
    private String nameTag;
    private String numberTag;    
    private String activeTag;
    
    private String accountPassword;
  
    
    private String userId;

    /**
     * Parsed into a new Document on every call. Edits made through XPath touch only that copy, and
     * the template string itself is never changed.
     */
    private String anonymousCallRejectionTemplate;
    private String extensionTag;
    private String firstNameTag;
    private String lastNameTag;
    private String emailTag;
    private String groupIdTag;
    private String departmentTag;
    private String mobileTag;
    /**
     * Passed unchanged into UserMapResponseExt and into most settings objects built from a
     * successful PUT.
     */
    private String xsiVersion = "17.sp4";

    // handles the service settings locally when the server is not used
    private LocalServiceHandler delegate;
    
    

    /**
     * Obtains enterprise common phone list details from the server if it is available, otherwise it returns them from the BL layer.
     */
    public UserMapResponseExt retrieveEnterpriseCommonPhoneList2() {
       
  
    // In CL mode the server is never contacted, and the phone list comes from the application's BL
    // layer instead.
    if(!UNITY_CLIENT_APPLICATION.isCL())
        {           
            UserMapResponseExt bwReturnValues = null;
            Map<String, CommonPhoneListEntry> commonPhoneList = new HashMap<String, CommonPhoneListEntry>();
            
            // The request path is the base URL, then userId, then the user, then the directory
            // path.
            UrlBuilder url = new UrlBuilder(this.getUrl())
            .appendSegment(this.userId)
            .appendSegment(this.getUser())
            .appendSegment("directories/enterprisecommon");
    
            String response = null;
            try
            {
              logTrace(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", " going to retrieve enterprise common phonelist from broadworks using GET request");
            // The GET runs on the calling thread, so this method blocks until the response arrives
            // or an exception is thrown.
            response = this.getWithVersion(url.toString());

            
              logEvent(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", "enterprise common phonelist is retrieved from broadworks using GET request");
            
              logXSIAction(this.getClass().getName() ,"retrieveEnterpriseCommonPhoneList()","profile Xml", url.toString(), response);
             Document profileDoc = new XmlParser().parse(false, response);
             
             logEvent(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", "Document is created from the XML");
             XPathEvaluator xpath = new XPathEvaluator();
             NodeList commonPhoneEntries = null;            
             
             logEvent(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", "Going to extract the enterprise common phone list ertries from the document using Xpath.");
                    
             // Matches commonPhoneEntry elements at any depth in the response, not only direct
             // children of the root.
             commonPhoneEntries = (NodeList) xpath.evaluate(profileDoc, "//commonPhoneEntry", XPathConstants.NODESET);
                       
             logEvent(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", "Successfully extracted the nodes to the nodeList of the enterprise common phone list.");
             
             
               String name = "";
               String number = "";
                   
                   
             for(int i = 0; i < commonPhoneEntries.getLength(); i ++){
                 
                    // The XPath matches elements by name, so every node in this list is an Element
                    // and the cast holds.
                    Element commonPhoneEntry = (Element)commonPhoneEntries.item(i);
                    NodeList phoneNodes = null;
                    NodeList nameNodes = null;
                    Node node = null;
                   
                    // Tag names come from the configured fields and are searched among the entry's
                    // descendants, not only its direct children.
                    phoneNodes = commonPhoneEntry.getElementsByTagName(this.numberTag);
                    nameNodes = commonPhoneEntry.getElementsByTagName(this.nameTag);
                   
                    if(phoneNodes!= null)
                     {
                      // item(0) returns null when the entry has no element with this tag. Only the
                      // first matching descendant is read.
                      node = phoneNodes.item(0);
                     if(node != null)  
                    number = node.getTextContent();
                    }
                    if(nameNodes != null)
                    {
                     node = nameNodes.item(0);
                    if(node != null)  
                    name = node.getTextContent();
                    }
                   
                    // The map is keyed by the entry's name text. A later entry with the same name
                    // replaces the earlier one, so the map can hold fewer entries than the
                    // response.
                    commonPhoneList.put(name, new CommonPhoneListEntry(name, number));
             }
                
                // Built only after every entry has been read. An exception inside the loop leaves
                // the result null rather than partly filled.
                bwReturnValues = new UserMapResponseExt(profileDoc,false,commonPhoneList,xsiVersion); 
              logEvent(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", "Successfully extracted name and number from the Xml and added to the enterprise common phone list entry class then enterprise common phoneList is created using a list of commonPhoneList entry");
            
            
            }
            catch (XsiServerException e)
            {
              logException(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", e, "Problem while retrieveEnterpriseCommonPhoneList from broadworks " + e.getMessageFromServer());
            }
            catch (IOException e)
            {
              logException(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", e, "IO exception" + "occured while trying to retrieveEnterpriseCommonPhoneList from broadworks server.");
            }
            catch (XPathExpressionException xpe) {
              logException(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", xpe, "problem while extracting xml data");
            }
            catch (Exception xpe) {
              logException(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", xpe, "Exception" + "occured while trying to retrieveEnterpriseCommonPhoneList from broadworks server.");
            }	
            
            // Null after any exception, whether from the GET, the parse or the XPath step, so
            // callers must handle null. A response with no commonPhoneEntry elements still gives a
            // non-null result with an empty map.
            return bwReturnValues;
        }
        else
        {
            // Returned as is; this branch does no XSI request and writes no log entry.
            return UNITY_CLIENT_APPLICATION.getBL();
        }
   
    }
    
    
    
    
    /**
     * Sets anonymous call rejection feature settings for the user if server 
     * is available else does it in the local environment without hitting the server.
     * @param isActive
     */
    public void setAnonymousCallRejection2(final boolean isActive){
    
        if(!UNITY_CLIENT_APPLICATION.isCL())
        {
            // The worker returns nothing. The caller cannot tell when the PUT finished or whether
            // it worked; the only outcomes are the local setting update and the log entries.
            SwingWorker<Void, Void> request = new SwingWorker<Void, Void>()
            {
                @Override
                protected Void doInBackground() throws Exception
                {              
                   
                    
                    // A new evaluator and parser per worker, so workers running at the same time
                    // never share these instances.
                    XPathEvaluator xpath = new XPathEvaluator();
                    XmlParser xmlParser = new XmlParser();
                    Document serviceDoc = null;
                        
                    //build the service URL
                    UrlBuilder url = new UrlBuilder(getUrl())
                    .appendSegment(userId)
                    .appendSegment(getUser())
                    .appendSegment("services/AnonymousCallRejection");
                   
                    String event = "setAnonymousCallRejection(isActive=" + isActive + ")";           
                    
                    //initialize document from template
                     
                    serviceDoc = xmlParser.parse(false, anonymousCallRejectionTemplate);
                        
                    logTrace(this.getClass().getName(), event, "ServiceAnonymousCallRejection document is created");
                        
                        
                                
                    try
                    {
                             
                        //set the active tag 
                        
                        serviceDoc = xpath.setElementText(serviceDoc, "//AnonymousCallRejection", activeTag, String.valueOf(isActive));
                        
                        logTrace(this.getClass().getName(), event, "Active tag is added to the document with input parameter");
                        // Serialized from the edited document, and the same string is both sent
                        // and logged.
                        String xml = xmlParser.toXmlString(serviceDoc);
                        
                        // If putChecked throws, the applyServiceSetting call below is skipped and
                        // control goes to a catch block. So the locally stored setting changes
                        // only when the PUT completed without an exception. Keep the PUT before
                        // the local update.
                        putChecked(url.toString(), xml);
                        //storing the changed service settings into the local enviroment
                        
                        UNITY_CLIENT_APPLICATION.publish(new AnonymousCallRejectionSettings(serviceDoc, xsiVersion));
                        
                        logEvent(this.getClass().getName(), event, "Send a put request to configure the AnonymousCall Rejection service.");
                        logXSIAction(this.getClass().getName(), event, "SetAnonymousCallRejection Xml", url.toString(), xml);
                              
                    }
                    catch (XsiServerException e)
                    {
                        logException(this.getClass().getName(), event, e, "Problem while set anonymous call rejection to broadworks " + e.getMessageFromServer());
                    }
                    catch (IOException e)
                    {
                        logException(this.getClass().getName(), event, e, "IO exception occured while trying to set anonymous call rejection to broadworks server.");
                    }
                    catch (XPathExpressionException xpe){
                      logException(this.getClass().getName(), event, xpe, "problem while extracting xml data");
                    }
                    catch (Exception xpe){
                      logException(this.getClass().getName(), event, xpe, "Exception " + " occured while trying to set anonymous call rejection to broadworks server.");
                    }                    
                    return null;
                }
            };    
        
            // SwingWorker is a Runnable, so the application executor runs doInBackground on one of
            // its threads. This method returns at once.
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(request);
        
        }
        else
        {
            // CL mode starts a new plain thread per call. Two quick calls are not ordered against
            // each other. An exception from the delegate ends only that thread and is not logged
            // here.
            new Thread(new Runnable()
            {
                public void run()
                {
                    // Only the flag is passed; the local handler has no template to edit.
                    delegate.setFeatureEnabled(isActive);
                }
            }).start();
        }
    
    
    }
      

   
    /**
     * Sets call forwarding always feature settings for the user
     * @param isActive
     * @param phoneNumber 
     * @param ringSplash
     */
    public void setCallForwardingAlways2(final boolean isActive, final String phoneNumber,final boolean ringSplash){
        if(!UNITY_CLIENT_APPLICATION.isCL())
        {
            SwingWorker<Void, Void> request = new SwingWorker<Void, Void>()
            {
                @Override
                protected Void doInBackground() throws Exception
                {       
                    
                    String event = "setCallForwardingAlways(isActive=" + isActive + "phoneNumber=" + phoneNumber + "isRingSplash=" + ringSplash + ")";
                    String callfwdAlwaysTemplate = "<?xml version='1.0' encoding='UTF-8'?>" 
                                                  + "<CallForwardingAlways xmlns='http://schema.broadsoft.com/xsi'> </CallForwardingAlways>";
                    XPathEvaluator xpath = new XPathEvaluator();
                    XmlParser xmlParser = new XmlParser();
                    Document serviceDoc = null;
                    
                    UrlBuilder url = new UrlBuilder(getUrl())
                    .appendSegment(userId)
                    .appendSegment(getUser())
                    .appendSegment("services/CallForwardingAlways");
                    
                    serviceDoc = xmlParser.parse(false, callfwdAlwaysTemplate);
                     logTrace(this.getClass().getName(), event, "XML document is created");
                
                    try{
                    // The active flag is always set, whatever the number, so enabling or disabling
                    // can be sent without a forward-to number.
                    serviceDoc = xpath.setElementText(serviceDoc, "//CallForwardingAlways", activeTag, String.valueOf(isActive));
                     logTrace(this.getClass().getName(), event, "Added Active tag with input value");
                        
                        //sets the forward to phone number only if it is neither null nor empty
                    if(phoneNumber!=null && !phoneNumber.equals("")) {
                    serviceDoc = xpath.setElementText(serviceDoc, "//CallForwardingAlways", "forwardToPhoneNumber", phoneNumber);                      
                   logTrace(this.getClass().getName(), event, "Added forwardToPhoneNumber tag with input value");    
                    }
                // ringSplash is always written, unlike the phone number, so every request states
                // it explicitly.
                serviceDoc = xpath.setElementText(serviceDoc, "//CallForwardingAlways", "ringSplash", String.valueOf(ringSplash));                                 
                 // Serialized after all elements are set, so the logged XML matches the body sent.
                 logTrace(this.getClass().getName(), event, "Added ringsplash tag with input value");                 
                 String xml = xmlParser.toXmlString(serviceDoc);
                 
                putChecked(url.toString(), xml);
                
                //stores the changed service settings in the local enviroment
                UNITY_CLIENT_APPLICATION.publish(new CallForwardingAlwaysSettings(serviceDoc));
                
                logEvent(this.getClass().getName(), event, "Send a put request to configure the setCallForwardingAlways service.");                
                logXSIAction(this.getClass().getName(), event, "setCallForwardingAlways Xml", url.toString(), xml);
                     
                    }
                    catch (XsiServerException e)
                    {
                         // The XSI error details are passed to buildErrorMessage as the error
                         // code. The same message is shown to the user and appended to the log
                         // entry.
                         String errorCode = e.getMessageFromServer();
                        String errorMsg = buildErrorMessage(errorCode);
                       
                         SettingsDialog bf = UNITY_CLIENT_APPLICATION.getSettingsHolder();

                        // The dialog appears only while a settings dialog exists. Otherwise the
                        // server error is recorded in the log alone.
                        if (bf != null)
                        {
                          bf.showErrorDialog(errorMsg);
                        }

                        logException(this.getClass().getName(), "retrieveCallConference()", e , "Problem while trying to setCallForwardingAlways service to broadworks server ".concat(errorMsg));
                    }
                    catch (IOException e)
                    {
                        
                        logException(this.getClass().getName(), event, e, "IO exception occured while trying to setCallForwardingAlways service to broadworks server.");
                    }
                    catch (XPathExpressionException xpe){
                      logException(this.getClass().getName(), event, xpe, "problem while extracting xml data");
                    }
                    catch (Exception xpe){
                     logException(this.getClass().getName(), event, xpe, "Exception occured while trying to setCallForwardingAlways service to broadworks server");
                    }                    
                    return null;
                }
            };    
        
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(request);
        }
        else
        {
            new Thread(new Runnable()
            {
                public void run()
                {
                    
                    // All three arguments go to the handler unchanged, with no null or empty check
                    // on the number.
                    delegate.modifyCallForwardingAlways(isActive,phoneNumber,ringSplash);
                }
            }).start();
        }
      
    }
    
    /**
     * sets remote office feature for the user
     * @param isActive
     * @param phoneNumber 
     */
     public void setRemoteOffice(final boolean isActive, final String phoneNumber){
                 
         if(!UNITY_CLIENT_APPLICATION.isCL())
                {
        SwingWorker<Void, Void> request = new SwingWorker<Void, Void>()
         {
            @Override
            protected Void doInBackground() throws Exception 
           {    
               
               // A non-empty number is written into the request as given. The empty string is
               // handled by the branch below, which has to clear the number on the server rather
               // than just leave it out.
               if(!phoneNumber.equals("")){
                   
                   // The event string is used only as the log context for this call.
                   String event = "setRemoteoffice(isActive=" + isActive + "phoneNumber=" + phoneNumber ;
                   String remoteOfficeTemplate = "<?xml version='1.0' encoding='UTF-8'?>" + "<RemoteOffice xmlns='http://schema.broadsoft.com/xsi'> </RemoteOffice>";     
                               
                   XPathEvaluator xpath = new XPathEvaluator();
                   XmlParser xmlParser = new XmlParser();
                   Document serviceDoc = null;
                    
                   UrlBuilder url = new UrlBuilder(getUrl())
                   .appendSegment(userId)
                   .appendSegment(getUser())
                   .appendSegment("services/RemoteOffice");
                    
                   serviceDoc = xmlParser.parse(false, remoteOfficeTemplate);
                      logTrace(this.getClass().getName(), event, "XML document is created");
                    try
                    {
                    // The active flag is set whatever the number, so Remote Office can be switched
                    // on or off with the number left out.
                    serviceDoc = xpath.setElementText(serviceDoc, "//RemoteOffice", activeTag, String.valueOf(isActive));  
                     logTrace(this.getClass().getName(), event, "Added Active tag with input value");
                        
                   //sets the remote office number only if it is neither null nor empty
                    if(phoneNumber!=null && !phoneNumber.equals(""))
                    {
                    serviceDoc = xpath.setElementText(serviceDoc, "//RemoteOffice", "remoteOfficeNumber",phoneNumber);
                     logTrace(this.getClass().getName(), event, "Added Remote Office tag with input value");
                    }
                    String xml = xmlParser.toXmlString(serviceDoc);  
                    putChecked(url.toString(), xml);
                    
                    //storing the changed service setting values locally
                    UNITY_CLIENT_APPLICATION.publish(new RemoteOfficeSettings(serviceDoc, xsiVersion));
                     
                     logEvent(this.getClass().getName(), event, "Send a put request to configure the setRemoteOffice service.");
                     logXSIAction(this.getClass().getName(), event, "setRemoteOffice Xml", url.toString(), xml);
                   
                    }
                     catch (XsiServerException e)
                    {
                        String errorCode = e.getMessageFromServer();
                        String errorMsg = buildErrorMessage(errorCode);
                      
                         SettingsDialog bf = UNITY_CLIENT_APPLICATION.getSettingsHolder();

                        // As above, the error is shown only when a settings dialog is available.
                        if (bf != null)
                        {
                          bf.showErrorDialog(errorMsg);
                        }

                        logException(this.getClass().getName(), "retrieveCallConference()", e , "Problem while trying to setRemoteOffice service to broadworks server ".concat(errorMsg));
                    }
                    catch (IOException e)
                    {
                        
                        logException(this.getClass().getName(), event, e, "IO exception occured while trying to setRemoteOffice service to broadworks server.");
                    }
                    catch (XPathExpressionException xpe){
                     logException(this.getClass().getName(), event, xpe, "problem while extracting xml data");
                    }
                    catch (Exception xpe){
                    logException(this.getClass().getName(), event, xpe, "Exception occured while trying to setRemoteOffice service to broadworks server");
                    }                    
               
                   }
               
                   else if(phoneNumber.equals(""))
                    {
                     String event = "setRemoteoffice(isActive=" + isActive + "phoneNumber=" + phoneNumber;
                     String remoteOfficeTemplate = "<?xml version='1.0' encoding='UTF-8'?>" + "<RemoteOffice xmlns='http://schema.broadsoft.com/xsi'> </RemoteOffice>";     
                               
                    XPathEvaluator xpath = new XPathEvaluator();
                    XmlParser xmlParser = new XmlParser();
                    Document serviceDoc = null;
                    UrlBuilder url = new UrlBuilder(getUrl())
                    .appendSegment(userId)
                    .appendSegment(getUser())
                    .appendSegment("services/RemoteOffice");
                    
                    serviceDoc = xmlParser.parse(false, remoteOfficeTemplate);
                    logTrace(this.getClass().getName(), event, "XML document is created");
                    
                    try
                    {
                    serviceDoc = xpath.setElementText(serviceDoc, "//RemoteOffice", activeTag, String.valueOf(isActive));
                    logTrace(this.getClass().getName(), event, "Added Active tag with input value");
                        
                        //sets an empty remote office number
                    serviceDoc = xpath.setElementText(serviceDoc, "//RemoteOffice", "remoteOfficeNumber", "");
                   logTrace(this.getClass().getName(), event, "Added Remote Office number tag with input value");
                   
                    // the request clears the number with an explicit nil element
                    String overwrittenDoc =  "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+
                                   "<RemoteOffice xmlns=\"http://schema.broadsoft.com/xsi\">"+
                                   "<active>false</active>"+
                                   "<remoteOfficeNumber xs:nil=\"true\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" />"+
                                   "</RemoteOffice>";
                    
                    // The body sent here is this fixed document with a nil remoteOfficeNumber, not
                    // serviceDoc. serviceDoc, holding an empty remoteOfficeNumber, is used only
                    // for the local copy stored below.
                    putChecked(url.toString(), overwrittenDoc);
                    
                  
                    
                    //storing the changed service setting values locally
                    UNITY_CLIENT_APPLICATION.publish(new RemoteOfficeSettings(serviceDoc, xsiVersion));
                     
                     logEvent(this.getClass().getName(), event, "Send a put request to configure the setRemoteOffice service.");
                     
                     logXSIAction(this.getClass().getName(), event, "setRemoteOffice Xml", url.toString(), overwrittenDoc);
                   
                    }
                     catch (XsiServerException e)
                    {
                        String errorCode = e.getMessageFromServer();
                        String errorMsg = buildErrorMessage(errorCode);
                        
                         SettingsDialog bf = UNITY_CLIENT_APPLICATION.getSettingsHolder();

                        if (bf != null)
                        {
                          bf.showErrorDialog(errorMsg);
                        }

                        logException(this.getClass().getName(), "retrieveCallConference()", e , "Problem while trying to setRemoteOffice service to broadworks server ".concat(errorMsg));
                    }
                    catch (IOException e)
                    {
                        logException(this.getClass().getName(), event, e, "IO exception occured while trying to setRemoteOffice service to broadworks server.");
                    }
                    catch (XPathExpressionException xpe){
                      logException(this.getClass().getName(), event, xpe, "problem while extracting xml data");
                    }
                    catch (Exception xpe){
                      logException(this.getClass().getName(), event, xpe, "Exception occured while trying to setRemoteOffice service to broadworks server");
                    }                    
               
               
               
               
               
               }  
              return null;
          }
         };    
        
        UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(request);
                }
         else
                {
                     new Thread(new Runnable() {
                         public void run() {
                             
                              // The local handler receives the raw number. The empty-string
                              // special case above applies only to the server request.
                              delegate.modifyRemoteOffice(isActive,phoneNumber);
                         }
                     }).start();
                }
      
    }
     
    /**
     * sets call forwarding busy service for the user
     * @param isActive
     * @param phoneNumber 
     */
    public void setCallForwardingBusy2(final boolean isActive, final String phoneNumber){
    
        if(!UNITY_CLIENT_APPLICATION.isCL())
        {
            SwingWorker<Void, Void> request = new SwingWorker<Void, Void>()
            {
                @Override
                protected Void doInBackground() throws Exception
                {           
                    String event = "setCallForwardingBusy(isActive=" + isActive + "phoneNumber=" + phoneNumber + ")";
                    // This template has no ringSplash element, so only the active flag and, if
                    // given, the forward-to number are sent.
                    String callfwdBusyTemplate = "<?xml version='1.0' encoding='ISO-8859-1'?>" + "<CallForwardingBusy xmlns='http://schema.broadsoft.com/xsi'></CallForwardingBusy>";
                    
                    XPathEvaluator xpath = new XPathEvaluator();
                    XmlParser xmlParser = new XmlParser();
                    Document serviceDoc = null;
                    UrlBuilder url = new UrlBuilder(getUrl())
                    .appendSegment(userId)
                    .appendSegment(getUser())
                    .appendSegment("services/CallForwardingBusy");
                    
                   serviceDoc = xmlParser.parse(false,callfwdBusyTemplate);
                      logTrace(this.getClass().getName(), event, "XML document is created");
                    try
                    {
                    serviceDoc = xpath.setElementText(serviceDoc, "//CallForwardingBusy", activeTag, String.valueOf(isActive));
                    logTrace(this.getClass().getName(), event, "Active tag is inserted into the document");                    
                  
                       //sets the forward to phone number only if it is neither null nor empty
                    if(phoneNumber!=null && !phoneNumber.equals(""))
                   {
                   serviceDoc = xpath.setElementText(serviceDoc, "//CallForwardingBusy", "forwardToPhoneNumber", phoneNumber);
                    logTrace(this.getClass().getName(), event, "forwardToPhoneNumber tag is inserted into the document");
                   }
                 // The serialized text is both the PUT body and the logged XML, so the log shows
                 // exactly what was sent.
                 String xml = xmlParser.toXmlString(serviceDoc);
                 putChecked(url.toString(), xml);
                 
                 // Stored only after putChecked returned without an exception, matching the order
                 // in the other setters.
                 UNITY_CLIENT_APPLICATION.publish(new CallForwardingBusySettings(serviceDoc, xsiVersion));
                    
                 logEvent(this.getClass().getName(), event, "Send a put request to configure the CallForwardingBusy service.");         
                 logXSIAction(this.getClass().getName(), event, "setCallForwardingAlways Xml", url.toString(), xml);
                    }
                    catch (XsiServerException e)
                    {
                        String errorCode = e.getMessageFromServer();
                        String errorMsg = buildErrorMessage(errorCode);
                       // Unlike the other setters, this one logs before showing the dialog, so the
                       // log entry exists even if showing the dialog fails.
                       logException(this.getClass().getName(), event, e, "Problem while trying to set CallForwardingBusy service to broadworks " + e.getMessageFromServer());
                    
                         SettingsDialog bf = UNITY_CLIENT_APPLICATION.getSettingsHolder();

                        if (bf != null)
                        {
                          bf.showErrorDialog(errorMsg);
                        }
                      
                    }
                    catch (IOException e)
                    {                        
                    logException(this.getClass().getName(), event, e, "IO exception occured Problem while trying to set CallForwardingBusy service to broadworks .");
                    }
                    catch (XPathExpressionException xpe){
                  logException(this.getClass().getName(), event, xpe, "problem while extracting xml data");
                    }
                    catch (Exception xpe){
                     logException(this.getClass().getName(), event, xpe, "Exception occured while Problem while trying to set CallForwardingBusy service to broadworks .");
                    }                    
                    return null;
                }
            };    
        
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(request);
        }
        else
        {
            new Thread(new Runnable()
            {
                public void run()
                {
                    // Passes the number as given, including null or empty, and leaves its handling
                    // to the local handler.
                    delegate.modifyCallForwardingBusy(isActive,phoneNumber);
                }
            }).start();
        }
    
    }
    
    
    
    
    
}
