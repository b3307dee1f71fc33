package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ExtendedPartitionedList;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry;
import com.dorvaren.unityclient.desktop.framework.util.CallLogType;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Handles the requests to the BroadWorks XSI server.
 */
public class BroadWorksXsiClient extends XsiClientBase{
	
	//Get the reference of BroadWorksUserclient to invoke client mode operations.
	private BroadWorksUserClient delegate = null;

	private String nameTag;
	private String numberTag;
	private String xsiVersion ="17.sp4";
	private String userId;
	private String callPath, anywherePath, criteriaPath;
	private String deviceId2, applicationId;
	private String accountPassword, authToken, authToken2;
	private String expiresElement, accessToken;
	private String channelSetIdElement;
	/**
	 * Retrieving the call log and save it in call log Object.
	 *
	 * @return CallLog class object of represent the user's call Logs.
	 */
	public ExtendedPartitionedList retrieveCallLogs2() {
		if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isClientMode()) {
			ExtendedPartitionedList callLog = null;

			try {
				if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallLogEnabled() &&
						UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallLogSupported()) {
					String callLogUrl = null;

					List<CallLogsEntry> callLogEntryMissedList;
					List<CallLogsEntry> callLogEntryDialedList;
					List<CallLogsEntry> callLogEntryReceivedList;

					callLogEntryMissedList = new ArrayList<CallLogsEntry>();
					callLogEntryDialedList = new ArrayList<CallLogsEntry>();
					callLogEntryReceivedList = new ArrayList<CallLogsEntry>();

					//creates a XSI request to fetch the call logs of user
					UrlBuilder urlBuilder2 = new UrlBuilder(getUrl()).append(userId).append(getUser())
							.append("directories/calllogs");
					callLogUrl = urlBuilder2.toString();

					// gets the call log details using a GET request
					String ClientResponseAsText = getWithVersion(callLogUrl);
					logEvent(this.getClass().getName(),"retrieveCallLogs()","call logs are retrieved using GET request");
					logXSIAction(this.getClass().getName(),"retrieveCallLogs()","CallLog XML",urlBuilder2.toString(),ClientResponseAsText);
					// Gets the values of the missed call log entry from the XML

					XmlParser xmlParser = new XmlParser();
					Document document = xmlParser.parse(false, ClientResponseAsText);
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Xml document is created using the string from Server");
					// xsiVersion is "17.sp4" unless something changes it before this call.
					callLog = new ExtendedPartitionedList(document,xsiVersion);
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Call Log object is created using XML document");

					//="placed" or "received" or "Missed"
					XPathEvaluator xpath = new XPathEvaluator();
					NodeList nodelist = null;
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Going to extract the missed call from the document using Xpath.");
					nodelist = (NodeList) xpath.evaluate(document, "//missed/callLogsEntry", XPathConstants.NODESET);
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Successfully extracted the nodes to the nodeList of missed callLog Entry.");
					String callLogNumber = "";
					String callLogName = "";
					String callLogTime = "";
					// Each entry takes the text of the first phoneNumber, nameTag and time element
					// it contains, whatever their depth. For a missing element the check below
					// leaves the variable unchanged.
					for (int i = 0; i < nodelist.getLength(); i++) {
						Element element = (Element) nodelist.item(i);

						NodeList numberNodelist = element.getElementsByTagName("phoneNumber");
						NodeList nameNodeList = element.getElementsByTagName(nameTag);
						NodeList timeNodelist = element.getElementsByTagName("time");
						if (numberNodelist != null) {
							Node callLognumberFirstChild = numberNodelist.item(0);
							if (callLognumberFirstChild != null) {
								callLogNumber = callLognumberFirstChild.getTextContent();
							}
						}

						if (nameNodeList != null) {
							Node callLogNameFirstChild = nameNodeList.item(0);
							if (callLogNameFirstChild != null) {
								callLogName = callLogNameFirstChild.getTextContent();
							}
						}

						if (timeNodelist != null) {
							Node callLogTimeFirstChild = timeNodelist.item(0);
							if (callLogTimeFirstChild != null) {
								callLogTime = callLogTimeFirstChild.getTextContent();
							}
						}

						CallLogsEntry missedEntry = new CallLogsEntry(callLogTime, callLogNumber, callLogName, CallLogType.MISSED);
						callLogEntryMissedList.add(missedEntry);
						// Each setter is called only inside its own loop, so a section with no
						// entries leaves that list of the object as its constructor left it.
						callLog.setMissedCalls(callLogEntryMissedList);
					}
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Successfully extracted the nodeList of missed callLog and save each field in a callLog entry class then each callLog entry is added to the"
							+ "missed callLog list"); 

					logEvent(this.getClass().getName(),"retrieveCallLogs()","Going to extract the dialed call from the document using Xpath.");
					nodelist = (NodeList) xpath.evaluate(document, "//placed/callLogsEntry", XPathConstants.NODESET);
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Successfully extracted the nodes to the nodeList of dialed callLog Entry.");
					callLogNumber = "";
					callLogName = "";
					callLogTime = "";
					for (int i = 0; i < nodelist.getLength(); i++) {
						Element element = (Element) nodelist.item(i);

						NodeList numberNodelist = element.getElementsByTagName("phoneNumber");
						NodeList nameNodeList = element.getElementsByTagName(nameTag);
						NodeList timeNodelist = element.getElementsByTagName("time");
						if (numberNodelist != null) {
							Node callLognumberFirstChild = numberNodelist.item(0);
							if (callLognumberFirstChild != null) {
								callLogNumber = callLognumberFirstChild.getTextContent();
							}
						}

						if (nameNodeList != null) {
							Node callLogNameFirstChild = nameNodeList.item(0);
							if (callLogNameFirstChild != null) {
								callLogName = callLogNameFirstChild.getTextContent();
							}
						}

						if (timeNodelist != null) {
							Node callLogTimeFirstChild = timeNodelist.item(0);
							if (callLogTimeFirstChild != null) {
								callLogTime = callLogTimeFirstChild.getTextContent();
							}
						}

						CallLogsEntry dialedEntry = new CallLogsEntry(callLogTime, callLogNumber, callLogName, CallLogType.DIALED);
						callLogEntryDialedList.add(dialedEntry);
						callLog.setDialedCalls(callLogEntryDialedList);
					}
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Successfully extracted the nodeList of dialed callLog and save each field in a callLog entry class then each callLog entry is added to the"
							+ "dialed callLog list"); 
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Going to extract the received call from the document using Xpath.");
					nodelist = (NodeList) xpath.evaluate(document, "//received/callLogsEntry", XPathConstants.NODESET);
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Successfully extracted the nodes to the nodeList of received callLog Entry.");
					callLogNumber = "";
					callLogName = "";
					callLogTime = "";
					for (int i = 0; i < nodelist.getLength(); i++) {
						Element element = (Element) nodelist.item(i);

						NodeList numberNodelist = element.getElementsByTagName("phoneNumber");
						NodeList nameNodeList = element.getElementsByTagName(nameTag);
						NodeList timeNodelist = element.getElementsByTagName("time");
						if (numberNodelist != null && numberNodelist.item(0) != null) {
							callLogNumber = numberNodelist.item(0).getTextContent();
						}

						if (nameNodeList != null && nameNodeList.item(0) != null) {
							callLogName = nameNodeList.item(0).getTextContent();
						}

						if (timeNodelist != null && timeNodelist.item(0) != null) {
							callLogTime = timeNodelist.item(0).getTextContent();
						}

						CallLogsEntry receivedEntry = new CallLogsEntry(callLogTime, callLogNumber, callLogName, CallLogType.RECEIVED);
						callLogEntryReceivedList.add(receivedEntry);
						callLog.setReceivedCalls(callLogEntryReceivedList);
					}
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Successfully extracted the nodeList of received callLog and save each field in a callLog entry class then each callLog entry is added to the"
							+ "received callLog list"); 
				}
			} catch (Exception ex) {
				// Every failure is logged and swallowed here, so callers get a value or null
				// instead of an exception.
				logException(this.getClass().getName(), "retrieveCallLogs()",ex, "exception"+"occured while trying to retrieveCallLogs from broadworks server.");
			}

			// Returns null when call logs are disabled or unsupported, or when a failure happens
			// before line 85. A failure after that returns the partly filled object.
			return callLog;
		} else {
			// In client mode no XSI request is made and the user client supplies the call logs.
			return delegate.fetchBasicCallLogs();
		}
	}

	/**
	 * Retrieving the group/enterprise directory from server.
	 */
	public UserMapStateExt retrieveGroupDirectory2() {
		if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isClientMode()) {
			UserMapStateExt dirEntryMap = null;
			NodeList groupDirectoryNodeList_1 = null;
			List<NodeList> groupDirectoryNodeList = new ArrayList<NodeList>();
			Set<String> directorySet = new LinkedHashSet<String>();
			HashMap<String, DirectoryEntry> dirEntryList = new HashMap<String, DirectoryEntry>();
			HashMap<String, List<DirectoryEntry>> departmentMap = new HashMap<String, List<DirectoryEntry>>();
			DirectoryEntry directoryObject;

			UrlBuilder urlBuilderq = new UrlBuilder(getUrl()).append(userId)
					.append(getUser())
					.append("directories/Group")
					.param(deviceId2, "1");

			try{         
				logEvent(this.getClass().getName(),"retrieveGroupDirectory()","going to retrieve group directory using GET request");
				String clientResponse = getWithVersion(urlBuilderq.toString());
				logEvent(this.getClass().getName(),"retrieveGroupDirectory()","Group directory is retrieved using GET request");
				logXSIAction(this.getClass().getName(),"retrieveGroupDirectory()","Group directory XML",urlBuilderq.toString(),clientResponse);
				XmlParser xmlParser = new XmlParser();
				Document document = xmlParser.parse(false, clientResponse);
				logEvent(this.getClass().getName(),"retrieveGroupDirectory()","Xml document is created using string from server.");
				String totalExtensionString =getValueFromXmlDoc("//Group/totalAvailableRecords/text()",document);
				String numberOfRecords = getValueFromXmlDoc("//Group/numberOfRecords/text()",document);
				// A missing or non-numeric count throws NumberFormatException. The generic catch
				// below handles it, and the method still returns a map with no entries.
				int totalExtension = Integer.parseInt(totalExtensionString);
				int eachRecordSize = Integer.parseInt(numberOfRecords);
				int temp=0;
				logEvent(this.getClass().getName(),"retrieveGroupDirectory()","Going to iterate each directory document page");
				final ExecutorService executorService = Executors.newCachedThreadPool();
				// each page is loaded on its own thread
				for(int index=1;  index<=totalExtension; index=index+Integer.parseInt(numberOfRecords)){
					// The anonymous Runnable can only capture final locals, so the loop values are
					// copied first. temp is always 0 here.
					final int temp1 = index, temp2 = temp, totalExtension1 = totalExtension, recordSize = eachRecordSize;
					executorService.submit(new Runnable(){
						public void run(){
							loadGroupDirectory("directories/Group",temp1,recordSize,temp2,totalExtension1,groupDirectoryNodeList, "directoryDetails");
						}
					});
					eachRecordSize = Integer.parseInt(numberOfRecords) + 1;
				}

				executorService.shutdown();
				// Waits until every page task has finished, so the loop below never reads
				// groupDirectoryNodeList while pages are still being added.
				executorService.awaitTermination(Integer.MAX_VALUE, TimeUnit.SECONDS);

				logEvent(this.getClass().getName(),"retrieveGroupDirectory()","Successfully extracted the nodes to the nodeList of group directory.");


				logEvent(this.getClass().getName(),"retrieveGroupDirectory()","going to iterate the nodeList of group directory node list length is" + String.valueOf(groupDirectoryNodeList.size()));
				if( groupDirectoryNodeList!=null) {

					// Pages are processed in the order their tasks added them, which need not
					// match page order.
					for(int listIndex=0; listIndex<groupDirectoryNodeList.size();listIndex++) {
						groupDirectoryNodeList_1 = groupDirectoryNodeList.get(listIndex);	 
						for (int i = 0; i < groupDirectoryNodeList_1.getLength(); i++) {

							String emailAddress="";
							String title="";
							String extnVal = "";
							String phoneNumber = null;
							String firstName = null;
							String lastName = null;
							String userID = null;
							String number = null; 
							String userName = null;
							String department = null;
							String groupId = null;
							Element element = (Element) groupDirectoryNodeList_1.item(i);            
							NodeList emailaddressList = element.getElementsByTagName("emailAddress");
							NodeList userIdList = element.getElementsByTagName("userId");
							NodeList firstNameList = element.getElementsByTagName("firstName");
							NodeList lastNameList = element.getElementsByTagName("lastName");
							NodeList extList = element.getElementsByTagName("extension");
							NodeList mobileNodeList = element.getChildNodes();
							NodeList numberList=  element.getElementsByTagName(numberTag);
							NodeList departmentList = element.getElementsByTagName("department");
							NodeList groupIdList = element.getElementsByTagName("groupId");

							if(emailaddressList != null && emailaddressList.item(0) !=null) {
								emailAddress = emailaddressList.item(0).getTextContent();
							}

							if(extList != null && extList.item(0) != null) {
								extnVal = extList.item(0).getTextContent();
							}
							if(mobileNodeList != null)
							{
								Element elMob = (Element) mobileNodeList;
								NodeList titleList = element.getElementsByTagName("title");
								NodeList mobileList = elMob.getElementsByTagName("mobile");
								if(mobileList != null && mobileList.item(0) != null) {
									phoneNumber = mobileList.item(0).getTextContent();
								}
								if(titleList != null && titleList.item(0) != null) {
									title = titleList.item(0).getTextContent();
								}
							}
							if(numberList != null && numberList.item(0) != null) {
								number = numberList.item(0).getTextContent();
							}
							if(userIdList != null && userIdList.item(0) != null) {
								userID = userIdList.item(0).getTextContent();
							}
							if(firstNameList != null && firstNameList.item(0) != null) {
								firstName = firstNameList.item(0).getTextContent();
							}
							if(lastNameList != null && lastNameList.item(0) != null) {
								lastName = lastNameList.item(0).getTextContent();
							}
							if(groupIdList != null && groupIdList.item(0) != null) {
								groupId = groupIdList.item(0).getTextContent();
							}
							// A user ID without '@' gets a domain added. The configured domain is
							// appended exactly as stored. Otherwise the account domain is cut to
							// the part starting at its first '@', with the '@' included.
							if(!userID.contains("@")){ 
								String domain = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getDomain(); 
								if(null !=domain && !domain.equalsIgnoreCase("")){ 
									userID = userID.concat(domain); 
								}
								else {
									String domain2 = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getDomain();
									if(null != domain2){
										domain2 = domain2.substring(domain2.indexOf('@'));
										userID = userID.concat(domain2);
									}
								}
								logEvent(this.getClass().getName(),"retrieveGroupDirectory()","domain name " + "is appended" + userID);
							}
							directoryObject = new DirectoryEntry();
							directoryObject.setUserId(userID);

							directoryObject.setTitle(title);
							directoryObject.setEmail(emailAddress);
							directoryObject.setFirstName(firstName);
							directoryObject.setLastName(lastName);
							directoryObject.setExtension(extnVal);
							directoryObject.setMobile(phoneNumber);
							directoryObject.setNumber(number);
							userName = firstName + " " + lastName;
							directoryObject.setName(userName);
							directoryObject.setGroupId(groupId);

							if(departmentList != null && departmentList.item(0) != null) {
								department = departmentList.item(0).getTextContent();
								directoryObject.setDepartment(department);
								// The LinkedHashSet keeps each department once, in the order it
								// was first seen.
								directorySet.add(department);
								List<DirectoryEntry> directoryEntryList = departmentMap.get(department);
								if(directoryEntryList == null) {
									directoryEntryList = new ArrayList<DirectoryEntry>();
									// An entry is added to its department's list only when a
									// department element is present. Entries without one appear
									// only in dirEntryList.
									departmentMap.put(department, (ArrayList)directoryEntryList);
								}
								directoryEntryList.add(directoryObject);
							} 
							// Keyed by user ID after the domain is added, so a later entry with
							// the same ID replaces the earlier one.
							dirEntryList.put(userID, directoryObject); 
						}
						logEvent(this.getClass().getName(),"retrieveGroupDirectory()","Each XML entry is extracted, created directory entry object and the values are set to the each directory entry class "+ "then directory entry is put it to a HashMap as userId as key and value as directory Entry object. If the user is a part of any department the department list is saved in a collection" + "A hashMap will be created having directory name as key and value as List of user belongs to the particular directory");
						// These calls run after every page, so the application holds the same set
						// and map objects, which grow as pages are processed.
						UnityClientApplication.UNITY_CLIENT_APPLICATION.setDepartments(directorySet);
						logEvent(this.getClass().getName(),"retrieveGroupDirectory()","Department list is saved in application.");
						UnityClientApplication.UNITY_CLIENT_APPLICATION.setDepartmentMap(departmentMap);	
						logEvent(this.getClass().getName(),"retrieveGroupDirectory()","Department Map is saved in application.");
					}
				}

			} 
			catch (XsiServerException xse)
			{
				logException(this.getClass().getName(), "retrieveGroupDirectory()",xse, "Problem while retrieve "+"a group directory from broadworks " + xse.getDetail());
			}
			catch(IOException ioe)
			{
				logException(this.getClass().getName(), "retrieveGroupDirectory()",ioe, "IO exceptionoccured while trying to retrieveGroupDirectory from broadworks server.");
			}
			catch (Exception ex) {
				logException(this.getClass().getName(), "retrieveGroupDirectory()",ex, "Exceptionoccured while trying to retrieveGroupDirectory from broadworks server.");
			}

			// Runs even after an exception, so the returned map holds whatever entries were
			// collected before the failure.
			boolean hotelingFlag = UnityClientApplication.UNITY_CLIENT_APPLICATION.isHotelingEnabled();
			dirEntryMap = new UserMapStateExt(hotelingFlag, dirEntryList, xsiVersion);

			return dirEntryMap;
		} else {
			// In client mode the user client supplies the directory and no XSI request is made.
			return delegate.getGroupPhoneDirectory();
		}
	}
}
