package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.MapEntryManagerExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapResponseExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.util.BroadWorksEnterpriseEntry;
import com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// Directory retrieval methods of the XSI client: they fetch the enterprise directory,
// the personal directory and the group common phone list from the server.
public class BroadWorksXsiClient extends XsiHttpClient {
	private String userId;
	private String xsiValueC;
	private String xsiValueD;
	private String nameTag;
	private String numberTag;
	private String xsiValueH;
	private String xsiValueI;
	private String xsiValueJ;
	private String xsiValueK;
	private String xsiValueL;
	private String xsiValueM;
	private String xsiValueN;
	private String xsiValueP;
	private String xsiValueQ;
	private String xsiValueR;
	private String xsiValueS;
	private String deviceId2;
	private String xsiVersion = "17.sp4";
	private BroadWorksUserClient delegate;
	/*
	 * Retrieve enterprise Directory
	 */
	public UserMapStateExt getEnterpriseDirectory() {
		UserMapStateExt         response    = null;
		Map<String, BroadWorksEnterpriseEntry> entries             = new HashMap<String, BroadWorksEnterpriseEntry>();
		// In the other mode the directory comes from the delegate and no XSI request is made here.
		if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			List<NodeList> pages = new ArrayList<NodeList>();
			Map<String,ArrayList<BroadWorksEnterpriseEntry>> 	department_entries = new HashMap<String, ArrayList<BroadWorksEnterpriseEntry>>();
			// Insertion order keeps departments in first-seen order, and a department appears only
			// once.
			Set<String> 		departments = new LinkedHashSet<String>();
			// The query parameter named by deviceId2 is sent with the value "1" on the first
			// request only. The page tasks build their own requests.
			UrlBuilder builder  = new UrlBuilder(getUrl())
					.append(userId)
					.append(getUser())
					.append("directories/Enterprise")
					.param(deviceId2, "1");
			try{
				logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","going to retrieve enterprise directory using GET request");
				// This first request is used only to read the record counts. The entries
				// themselves come from the page tasks below.
				String xmlString = getWithVersion(builder.toString());
				logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","enterprise directory is retrieved using GET request");
				
				logXSIAction(this.getClass().getName(),"retrieveEnterpriseDirectory()","enterprise directory XML",
						builder.toString(),xmlString);
				XmlParser parser 	= new XmlParser();
				Document directory 	= parser.parse(false, xmlString);
				logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","Xml document is created using string from server.");
				final String totalRecords = getValueFromXmlDoc("//Enterprise/totalAvailableRecords/text()",directory);
				final String numberofRecords = getValueFromXmlDoc("//Enterprise/numberOfRecords/text()",directory);		
				// Both counts must be numeric text. A missing or non-numeric value throws
				// NumberFormatException, which the generic catch logs, and no page is requested.
				final int total =Integer.parseInt(totalRecords);
				int recordsPerPage =Integer.parseInt(numberofRecords);
				logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","Going to iterate each directory document page");
				final int pages_=0;
				// The cached pool gives every page task its own thread, so all pages are requested
				// at the same time.
				ExecutorService executor = Executors.newCachedThreadPool();
				// each page is loaded in its own task; after the first page one more record is requested per page
				for(int i = 1; i <= total; i+=Integer.parseInt(numberofRecords)) {
					final int nextNumber = i;
					final int numberOfRecords_ = recordsPerPage;
					executor.submit(new Runnable() {
						public void run() {
							loadGroupDirectory("directories/Enterprise", nextNumber,numberOfRecords_, pages_, total, pages, "directoryDetails");
						}
					});
					recordsPerPage = Integer.parseInt(numberofRecords)+1;
				}
				executor.shutdown();
				// shutdown() must come first, or awaitTermination would wait out its whole
				// timeout. Integer.MAX_VALUE seconds means waiting in practice until every page
				// task has finished, so pages is complete before it is read below.
				executor.awaitTermination(Integer.MAX_VALUE,TimeUnit.SECONDS);
				logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","Successfully extracted the nodes to the nodeList of enterprise directory.");
				logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","going to iterate the nodeList of enterprise directory." +
						"node list length is".concat(String.valueOf(pages.size())));
				if(pages!=null){
					for(int j=0;j<pages.size();j++){
						NodeList directoryEntries = pages.get(j);
						for (int i = 0; i < directoryEntries.getLength(); i++) {
							// Title, email and extension default to empty strings, while the other
							// fields stay null when their element is absent.
							String title = "";
							String email = "";
							String extension="";
							String mobile=null;
							String number=null;
							String user_id=null;
							String first_name=null;
							String last_name=null;
							String department=null;
							/*
							 * get each node
							 */
							Element Entry          = (Element) directoryEntries.item(i);
							NodeList emailList     = Entry.getElementsByTagName("emailAddress");
							NodeList userIdList    = Entry.getElementsByTagName("userId");
							NodeList firstNameList = Entry.getElementsByTagName("firstName");
							NodeList lastNameList  = Entry.getElementsByTagName("lastName");
							NodeList extensionList = Entry.getElementsByTagName("extension");
							NodeList emobileList   = Entry.getChildNodes();
							// The number element name comes from the numberTag field rather than a
							// literal, and the personal and group common lists use the same field.
							NodeList numbers 	   = Entry.getElementsByTagName(numberTag);
							NodeList departmentList = Entry.getElementsByTagName("department");
							final String groupIdTag="groupId";
							NodeList groupidlist = Entry.getElementsByTagName(groupIdTag);
							String group_id = null;
							if(emailList!=null && emailList.item(0)!=null){
								email = emailList.item(0).getTextContent();
							}
							if(extensionList !=null && extensionList.item(0)!=null){
								extension = extensionList.item(0).getTextContent();
							}
							if(emobileList!=null){		
								// the DOM implementation returns the element itself as its child node list
								Element el = (Element) emobileList;
								NodeList mobileList   = el.getElementsByTagName("mobile");
								NodeList titleList    = Entry.getElementsByTagName("title");
								if(mobileList !=null && mobileList.item(0)!=null){
									mobile = mobileList.item(0).getTextContent();
								}
								if(titleList !=null && titleList.item(0)!=null){
									title = titleList.item(0).getTextContent();
								}
							}
							if(numbers !=null && numbers.item(0)!=null){
								number = numbers.item(0).getTextContent();
							}
							if(userIdList !=null && userIdList.item(0)!=null){
								user_id = userIdList.item(0).getTextContent();
							}
							if(firstNameList !=null && firstNameList.item(0)!=null){
								first_name = firstNameList.item(0).getTextContent();
							}
							if(lastNameList !=null && lastNameList.item(0)!=null){
								last_name = lastNameList.item(0).getTextContent();
							}
							if(groupidlist!=null && groupidlist.item(0)!=null){
								group_id = groupidlist.item(0).getTextContent();
							}
							// A bare userId is given a domain so that map keys match full user
							// addresses. The configured domain suffix wins, and the default email
							// is used only when the suffix is null or empty.
							if(!user_id.contains("@")){
								String domainName = UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount().getDomainSuffix();
								if(domainName!=null && !domainName.equalsIgnoreCase("")){
									user_id =user_id.concat(domainName);
								}else{
									domainName = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAx().getDefaultEmail();
									if(domainName!=null){
										// The default email must contain '@'. Otherwise indexOf
										// returns -1, substring(-1) throws
										// StringIndexOutOfBoundsException, and the catch below
										// ends parsing with the entries read so far.
										int at_index = domainName.indexOf('@');
										user_id = user_id.concat(domainName.substring(at_index));
									}
								}							
								logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","domain name is appended"+user_id);
							}
							BroadWorksEnterpriseEntry entry =new  BroadWorksEnterpriseEntry();
							entry.setTitle(title);
							entry.setEmail(email);
							// The stored userId always carries a domain when either source above
							// supplied one.
							entry.setUserId(user_id);
							entry.setFirstName(first_name);
							entry.setLastName(last_name);
							entry.setExtension(extension);
							entry.setMobile(mobile);
							entry.setNumber(number);
							entry.setGroupId(group_id);
							entry.setFullName(first_name+" "+last_name);

							// Entries without a department element go into the main map only, not
							// into the department collections.
							if(departmentList !=null && departmentList.item(0)!=null ){
								department = departmentList.item(0).getTextContent();
								departments.add(department);
								entry.setDepartment(department);
								ArrayList<BroadWorksEnterpriseEntry> entries4department = department_entries.get(department);
								if(entries4department == null){
									entries4department = new ArrayList<BroadWorksEnterpriseEntry>();
									department_entries.put(department, entries4department);
								}
								entries4department.add(entry);
							}
							// Keyed by userId after the domain is appended. A later entry with the
							// same id replaces the earlier one in this map, but it was already
							// added to its department list.
							entries.put(user_id, entry);
						}
					}			
					logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","Each XML entry is extracted, " +
							"created directory entry object and the values are set to the each " +
							"directory entry class then directory entry is put it to a HashMap" +
							" as userId as key and value as directory Entry object." +
							" If the user is a part of any department the department list is saved" +
							" in a collection"+"A hashMap will be created having directory name as key and value as" +
							" List of user belongs to the particular directory");
					// Reached only when parsing finishes without an exception. On failure the
					// application's department set and map keep their previous values.
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setDepartments(departments);
					logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","Department list is saved in application.");

					UnityClientApplication.UNITY_CLIENT_APPLICATION.setDepartmentEntries(department_entries);
					logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","Department Map is saved in application.");
				}
			}catch(XsiServerException e){
				logException(this.getClass().getName(),"retrieveEnterpriseDirectory()",e,"Problem while retrieve an enterprise directory from broadworks "+e.getMessageFromServer());
			}catch(IOException e){
				logException(this.getClass().getName(),"retrieveEnterpriseDirectory()",e,"IO exceptionoccured while trying to retrieve an " +
						"enterprise directory from broadworks server.");
			}
			catch(Exception e){
				logException(this.getClass().getName(),"retrievePersonalDirectory()",e,"Exception"+"occured while trying to retrieve an " +
						"enterprise directory from broadworks server.");
			}
			boolean h_state = UnityClientApplication.UNITY_CLIENT_APPLICATION.isHistoryState();
			// Built even after an exception. Callers always get a non-null state, holding whatever
			// entries were parsed before the failure, or none.
			response =new UserMapStateExt(h_state, entries, xsiVersion);
		}else{
			response = delegate.getEnterpriseDirectory();
		}


		return response;
	}

	public MapEntryManagerExt getPersonalDirectory() {
		MapEntryManagerExt           response = null;
		Map<String, CommonPhoneListEntry> entries  = new HashMap<String, CommonPhoneListEntry>();
		// In the other mode the personal list comes from the delegate instead of an XSI request.
		if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			List<NodeList> pages = new ArrayList<NodeList>();

			UrlBuilder builder = new UrlBuilder(getUrl())
					.append(userId)
					.append(getUser())
					.append("directories/personal");
			try {
				logTrace(this.getClass().getName(),"retrievePersonalDirectory()","Going to retrieve personal directory of the logged in user using "+" GET method");
				String xmlString = getWithVersion(builder.toString());
				logXSIAction(this.getClass().getName(),"retrievePersonalDirectory()","persoanl directory Xml",
						builder.toString(),xmlString);
				logEvent(this.getClass().getName(),"retrieveProfile()","personal directory is retrieved from broadworks using GET request");
				XmlParser parser    = new XmlParser();
				Document directory  = parser.parse(false, xmlString);
				final String total_Records = getValueFromXmlDoc("//totalAvailableRecords/text()", directory);
				final String number_of_Records = getValueFromXmlDoc("//numberOfRecords/text()",directory);
				String number;
				String name;
				number = "";
				name="";
				// A non-numeric or missing count throws NumberFormatException, caught below, and
				// the result stays null.
				final int total_records =Integer.parseInt(total_Records);
				int records_Per_Page =Integer.parseInt(number_of_Records);
				logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","Going to iterate each personal directory document page");
				final int offSet=0;
				ExecutorService pExecutor = Executors.newCachedThreadPool();
				// each page is loaded in its own task; after the first page one more record is requested per page
				for(int i = 1; i <= total_records; i+=Integer.parseInt(number_of_Records)) {
					final int nextNumber = i;
					final int numberOfRecords_ = records_Per_Page;
					pExecutor.submit(new Runnable() {
						public void run() {
							loadGroupDirectory("directories/personal", nextNumber, numberOfRecords_, offSet, total_records, pages, "entry");
						}
					});
					records_Per_Page = Integer.parseInt(number_of_Records)+1;
				}
				pExecutor.shutdown();
				// Blocks until every page task is done, so the loop below sees all loaded pages.
				pExecutor.awaitTermination(Integer.MAX_VALUE,TimeUnit.SECONDS);
				logEvent(this.getClass().getName(),"retrievePersonalDirectory()","Successfully extracted the nodes to the nodeList of personal directory.");
				logEvent(this.getClass().getName(),"retrievePersonalDirectory()","going to iterate the nodeList of personal directory. " +
						"node list length is".concat(String.valueOf(pages.size())));
				if(pages!=null){
					for(int j=0;j<pages.size();j++){
						NodeList directoryEntries = pages.get(j);
						for (int i = 0; i < directoryEntries.getLength(); i++) {
							Element Entry       = (Element) directoryEntries.item(i);
							NodeList numbers    = Entry.getElementsByTagName(numberTag);
							NodeList names      = Entry.getElementsByTagName(nameTag);
							if(numbers !=null){
								Node encodedNumber = numbers.item(0);
								if(encodedNumber!=null){
									number = encodedNumber.getTextContent();
								}
							}
							if(names !=null){
								Node name_0        = names.item(0);
								if(name_0 != null){
									name = name_0.getTextContent();
								}
							}
							// Keyed by name, so two entries with the same name keep only the last
							// number read.
							entries.put(name, new  CommonPhoneListEntry(name, number));
							// Only set inside the entry loop. An empty personal directory or any
							// caught exception therefore leaves the result null.
							response = new MapEntryManagerExt(directory, false, entries, xsiVersion);
						}
					}
					logEvent(this.getClass().getName(),"retrievePersonalDirectory()","Successfully extracted the name and number from personal directory." +
							"created personal directory entry object using the name and directory and put it in to" +
							" a hashMap with name as key.");
				}
			}catch(XsiServerException e){
				logException(this.getClass().getName(),"retrievePersonalDirectory()",e,"Problem while retrieve a personal directory from broadworks "+e.getMessageFromServer());
			}catch (IOException e) {
				logException(this.getClass().getName(),"retrievePersonalDirectory()",e,"IO exceptionoccured while trying to retrieve PersonalDirectory from broadworks server.");
			}catch(Exception e){
				logException(this.getClass().getName(),"retrievePersonalDirectory()",e,"Exceptionoccured while trying to retrieve PersonalDirectory from broadworks server.");
			}
			logEvent(this.getClass().getName(),"retrievePersonalDirectory()","Successfully extracted the nodes to the nodeList of personal directory.");

		}else{
			response = delegate.getPersonalPhoneList();
		}
		return response;
	}

	public UserMapResponseExt getGroupCommonPhoneList(){

		UserMapResponseExt           response = null;
		// In the other mode the list comes from the application object, with no XSI request.
		if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			Map<String, CommonPhoneListEntry> entries  = new HashMap<String, CommonPhoneListEntry>();

			UrlBuilder builder  = new UrlBuilder(getUrl())
					.append(userId)
					.append(getUser())
					.append("directories/groupcommon");

			try{
				logTrace(this.getClass().getName(),"retrieveGroupCommonPhoneList()"," going to retrieve group common phonelist from broadworks using GET request");
				String xmlString = getWithVersion(builder.toString());
				logEvent(this.getClass().getName(),"retrieveGroupCommonPhoneList()","group common phonelist is retrieved from broadworks using GET request");
				logXSIAction(this.getClass().getName(),"retrieveGroupCommonPhoneList()","profile Xml",
						builder.toString(),xmlString);
				XmlParser parser    = new XmlParser();
				Document directory  = parser.parse(false, xmlString);
				logEvent(this.getClass().getName(),"retrieveGroupCommonPhoneList()","Document is created from the XML");

				XPathEvaluator xpathEval = new XPathEvaluator();
				logEvent(this.getClass().getName(),"retrieveGroupCommonPhoneList()","Going to extract the group common phone list ertries from the document using Xpath.");

				// The group common list is read from this single response, with no paging.
				NodeList nodes = (NodeList) xpathEval.evaluate(directory, "//commonPhoneEntry",XPathConstants.NODESET);
				logEvent(this.getClass().getName(),"retrieveGroupCommonPhoneList()","Successfully extracted the nodes to the nodeList of the group common phone list.");

				String number = "";
				String name = "";
				for (int i = 0; i < nodes.getLength(); i++) {
					Element Entry = (Element) nodes.item(i);
					NodeList numbers = Entry.getElementsByTagName(numberTag);
					NodeList names = Entry.getElementsByTagName(nameTag);
					if(numbers !=null){
						Node encodedNumber = numbers.item(0);
						if(encodedNumber!=null){
							number = encodedNumber.getTextContent();
						}
					}
					if(names !=null){
						Node encodedName = names.item(0);
						if(encodedName!=null){
							name = encodedName.getTextContent();
						}
					}
					// Keyed by name, so duplicate names keep only the last entry.
					entries.put(name, new CommonPhoneListEntry(name, number));
				}
				// Unlike the personal directory, this is built even when no commonPhoneEntry node
				// matched, giving a result with an empty map. On a caught exception it stays null.
				response = new UserMapResponseExt(directory, false, entries, xsiVersion);
				logEvent(this.getClass().getName(),"retrieveGroupCommonPhoneList()","Successfully extracted name and number from the Xml and added to " +
						"the group common phone list entry class then group common phoneList is created using a list of commonPhoneList entry");
			}catch(XsiServerException e){
				logException(this.getClass().getName(),"retrieveGroupCommonPhoneList()",e,"Problem while retrieve a group common phone list from broadworks "+e.getMessageFromServer());
			}catch(IOException e){
				logException(this.getClass().getName(),"retrieveGroupCommonPhoneList()",e,"IO exceptionoccured while trying to retrieveGroupCommonPhoneList from broadworks server.");
			}catch(XPathExpressionException e){
				logException(this.getClass().getName(),"retrieveGroupCommonPhoneList()",e,"problem while extracting xml data");
			}catch(java.lang.Exception e){
				logException(this.getClass().getName(),"retrieveGroupCommonPhoneList()",e,"Exceptionoccured while trying to retrieveGroupCommonPhoneList from broadworks server.");
			}
		}else{
			response = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiEventState();
		}
		return response;
	}

}
