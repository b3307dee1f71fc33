/*
 * Reads call center statistics from an XML event document. Queue-wide counters and averages come
 * through getValue from XmlEventBase using fixed XPath strings, while per-agent figures come from
 * scanning the agentStatistics elements. Each per-agent getter repeats the same lookup: it
 * normalizes every agentUserId through qualifyAddress, compares it to the caller's userId, then
 * reads one child and either returns its text or formats seconds as clock time. getCallCenterId
 * and qualifyAddress both consult the shared UnityClientApplication instance, so they see its call
 * center list and user profile as they are at call time. Most getters map parse or DOM failures to
 * fixed fallbacks, but getAverageWaitTime lets a parse failure propagate.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import java.util.concurrent.TimeUnit;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;

public class CallCenterStatistics extends XmlEventBase{
	public CallCenterStatistics(Document document, String eventUsername) {
		super(document, eventUsername);
	}
	
	public String getSessionId() {
		return (getValue(sessionIdPath));
	}

	/**
	 * The call center the statistics are for: the request was sent with that call center's
	 * session key as sessionId (BroadWorksUserClient.requestCallCenterStatistics).
	 */
	public String getCallCenterId() {
		// Scans the list linearly and returns the user id of the first entry whose session key
		// equals this event's sessionId. Entries with a null session key are skipped, and null is
		// returned when none match.
		for (ContactEntry entry : UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList()) {
			if (entry.getSessionKey() != null && entry.getSessionKey().equals(getSessionId())) {
				return entry.getUserId();
			}
		}
		return null;
	}
	
	/**
	 * Each XPath starts with "//", so the named element is found at any depth. Unlike the
	 * conference event views, these paths match on plain element names without local-name().
	 */
	private String sessionIdPath	= "//sessionId/text()";
	private String busyOverflowsPath = "//numberOfBusyOverflows/text()";
	private String callsAnsweredPath = "//numberOfCallsAnswered/text()";
	private String callsAbandonedPath = "//numberOfCallsAbandoned/text()";
	private String callsTransferredPath = "//numberOfCallsTransferred/text()";
	private String callsTimedOutPath = "//numberOfCallsTimedout/text()";
	private String averageAgentsTalkingPath = "//averageNumberOfAgentsTalking/text()";
	private String averageAgentsStaffedPath = "//averageNumberOfAgentsStaffed/text()";
	private String averageWaitSecondsPath = "//averageWaitSeconds/text()";
	private String averageAbandonmentSecondsPath = "//averageAbandonmentSeconds/text()";
	private String statisticsRangeEndPath = "//statisticsRange/end/text()";
	private String statisticsRangeStartPath = "//statisticsRange/start/text()";
	
	/**
	 * Average wait time, formatted as mm:ss.
	 */
	
	public String getAverageWaitTime() {
		// The count is scaled to milliseconds so TimeUnit can split it. For example, 125 seconds
		// gives 125000 ms, which is 2 whole minutes and 125 - 120 = 5 seconds, shown as "02:05". A
		// non-numeric value throws NumberFormatException out of this method, and minutes above 99
		// print with more digits.
		long seconds = Long.parseLong(getValue(averageWaitSecondsPath)) * 1000;
		long minutes = TimeUnit.MILLISECONDS.toMinutes(seconds);
		long sec = TimeUnit.MILLISECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(seconds));
		return String.format("%02d:%02d", minutes, sec);
	}
	
	/**
	 *  XPath expressions of the statistics range
	 */
	
	public String getStatisticsRangeStart() {
		return statisticsRangeStartPath;
	}
	
	public String getStatisticsRangeEnd() {
		return statisticsRangeEndPath;
	}
	
	/**
	 * For a non-empty address without '@', appends '@' plus the user profile's domain. If that
	 * domain is null or empty, it instead copies everything from the first '@' of the settings
	 * path onward. Null, empty and already-qualified addresses come back unchanged, and so does a
	 * bare id when neither source supplies a domain. The per-agent getters run every agentUserId
	 * through this before comparing, so userId must be passed in the same qualified form.
	 */
	@Override
	public String qualifyAddress(String address) {
		
		//qualify address by either using a domain char or the logged in user
		if (address!=null && !address.equals("") && !(address.contains("@"))) {
			String domain = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getDomain();
			if (domain!=null && !domain.equalsIgnoreCase("")) {	
				address = address.concat("@"+domain);
			}
			else {
				String user = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath();
				if (user!=null && user.indexOf('@') >= 0) {
					address = address.concat(user.substring(user.indexOf('@')));				
				}
			}
		}
		return address;
	}
	
	/**
	 * Returns the lastName text of the first agentStatistics element whose qualified agentUserId
	 * equals userId. It returns "" when nothing matches or a DOMException occurs. Each element is
	 * expected to hold agentUserId, and the matched one lastName, because item(0) of each lookup
	 * is dereferenced directly.
	 */
	public String getAgentLastName(String userId) {
		
		try {
			NodeList nList = document.getElementsByTagName("agentStatistics");
			Element statistics = null;
	
		   //loop to retrieve agent statistics by userId passed in
			for (int temp = 0; temp < nList.getLength(); temp++) {
				Node nNode = nList.item(temp);
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) nNode;
					// contentEquals is exact and case-sensitive. Because the loop stops at the
					// first match, a later duplicate entry for the same agent is never read.
					if (qualifyAddress(eElement.getElementsByTagName("agentUserId").item(0).getTextContent().toString()).contentEquals(userId)) {
						statistics=(Element) nList.item(temp);
						break;
					}
				}
			}
			
			//last name
			if (statistics != null && statistics.getNodeType() == Node.ELEMENT_NODE) {
				Element first = statistics;
				return first.getElementsByTagName("lastName").item(0).getTextContent(); 
			}
			
		} catch (DOMException e) {
			 return "";
		}
		return "";
	}
	
	/**
	 * Same lookup as getAgentLastName, returning the matched agent's firstName text. It returns ""
	 * when nothing matches or a DOMException occurs.
	 */
	public String getAgentFirstName(String userId) {
		
		try {
			NodeList nList = document.getElementsByTagName("agentStatistics");
			Element statistics = null;
	
		   //loop to retrieve agent statistics by userId passed in
			for (int temp = 0; temp < nList.getLength(); temp++) {
				Node nNode = nList.item(temp);
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) nNode;
					if (qualifyAddress(eElement.getElementsByTagName("agentUserId").item(0).getTextContent().toString()).contentEquals(userId)) {
						statistics=(Element) nList.item(temp);
						break;
					}
				}
			}
			
			//first name
			if (statistics != null && statistics.getNodeType() == Node.ELEMENT_NODE) {
				Element first = statistics;
				return first.getElementsByTagName("firstName").item(0).getTextContent(); 
			}
			
		} catch (DOMException e) {
			 return "";
		}
		return "";
	}
	
	/**
	 * Same lookup, returning numberOfCallsHandled as unparsed text. It returns "-" when no agent
	 * matches and "0" on a DOMException, so an unknown agent is distinguishable from a failed
	 * read.
	 */
	public String getAgentCallsHandled(String userId) {
		
		try {
			NodeList nList = document.getElementsByTagName("agentStatistics");
			Element statistics = null;
	
		   //loop to retrieve agent statistics by userId passed in
			for (int temp = 0; temp < nList.getLength(); temp++) {
				Node nNode = nList.item(temp);
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) nNode;
					if (qualifyAddress(eElement.getElementsByTagName("agentUserId").item(0).getTextContent().toString()).contentEquals(userId)) {
						statistics=(Element) nList.item(temp);
						break;
					}
				}
			}
			
			//number of calls handled
			if (statistics != null && statistics.getNodeType() == Node.ELEMENT_NODE) {
				Element first = statistics;
				return first.getElementsByTagName("numberOfCallsHandled").item(0).getTextContent(); 
			}
			
		} catch (NumberFormatException e) {
		  return "0";
		} catch (DOMException e) {
			 return "0";
		}
		return "-";
	}
	
	/**
	 * Same lookup for numberOfCallsUnanswered, with "-" for no match and "0" for a DOMException.
	 */
	public String getAgentCallsUnanswered(String userId) {
		
		try {
			NodeList nList = document.getElementsByTagName("agentStatistics");
			Element statistics = null;
	
		   //loop to retrieve agent statistics by userId passed in
			for (int temp = 0; temp < nList.getLength(); temp++) {
				Node nNode = nList.item(temp);
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) nNode;
					if (qualifyAddress(eElement.getElementsByTagName("agentUserId").item(0).getTextContent().toString()).contentEquals(userId)) {
						statistics=(Element) nList.item(temp);
						break;
					}
				}
			}
			
			//number of calls unanswered
			if (statistics != null && statistics.getNodeType() == Node.ELEMENT_NODE) {
				Element first = statistics;
				return first.getElementsByTagName("numberOfCallsUnanswered").item(0).getTextContent(); 
			}
			
		} catch (NumberFormatException e) {
		  return "0";  
		} catch (DOMException e) {
			 return "0";
		}
		return "-";
	}
	
	/**
	 * Same lookup for totalStaffedSeconds, returned as raw seconds text. It returns "-" for no
	 * match and "0" for a DOMException.
	 */
	public String getAgentStaffedSeconds(String userId) {
		
		try {
			NodeList nList = document.getElementsByTagName("agentStatistics");
			Element statistics = null;
	
		   //loop to retrieve agent statistics by userId passed in
			for (int temp = 0; temp < nList.getLength(); temp++) {
				Node nNode = nList.item(temp);
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) nNode;
					if (qualifyAddress(eElement.getElementsByTagName("agentUserId").item(0).getTextContent().toString()).contentEquals(userId)) {
						statistics=(Element) nList.item(temp);
						break;
					}
				}
			}
			
			//total staffed seconds
			if (statistics != null && statistics.getNodeType() == Node.ELEMENT_NODE) {
				Element first = statistics;
				return first.getElementsByTagName("totalStaffedSeconds").item(0).getTextContent();
			}
			
		} catch (DOMException e) {
			 return "0";
		}
		return "-";
	}
	
	/**
	 * Same lookup, formatting averageCallSeconds as mm:ss. It returns "-" when no agent matches,
	 * and "" for a non-numeric value or a DOMException.
	 */
	public String getAgentAverageCallTime(String userId) {
		
		try {
			NodeList nList = document.getElementsByTagName("agentStatistics");
			Element statistics = null;
	
		   //loop to retrieve agent statistics by userId passed in
			for (int temp = 0; temp < nList.getLength(); temp++) {
				Node nNode = nList.item(temp);
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) nNode;
					if (qualifyAddress(eElement.getElementsByTagName("agentUserId").item(0).getTextContent().toString()).contentEquals(userId)) {
						statistics=(Element) nList.item(temp);
						break;
					}
				}
			}
			
			//average call time
			if (statistics != null && statistics.getNodeType() == Node.ELEMENT_NODE) {
				Element first = statistics;
				// For example, 95 seconds becomes 95000 ms, which is 1 minute and 95 - 60 = 35
				// seconds, shown as "01:35".
				long seconds = Long.parseLong(first.getElementsByTagName("averageCallSeconds").item(0).getTextContent()) * 1000;
				long minutes = TimeUnit.MILLISECONDS.toMinutes(seconds);
				long sec = TimeUnit.MILLISECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(seconds));
				return String.format("%02d:%02d", minutes, sec);
			}
			
		} catch (NumberFormatException e) {
		 return "";
		} catch (DOMException e) {
			 return "";
		}
		return "-";
	}
	
	/**
	 * Same lookup, formatting totalTalkSeconds as hh:mm:ss. It returns "-" for no match, and
	 * "00:00:00" for a non-numeric value or a DOMException.
	 */
	public String getAgentTalkTime(String userId) {
		
		try {
			NodeList nList = document.getElementsByTagName("agentStatistics");
			Element statistics = null;
	
		    //loop to retrieve agent statistics by userId passed in
			for (int temp = 0; temp < nList.getLength(); temp++) {
				Node nNode = nList.item(temp);
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) nNode;
					if (qualifyAddress(eElement.getElementsByTagName("agentUserId").item(0).getTextContent().toString()).contentEquals(userId)) {
						statistics=(Element) nList.item(temp);
						break;
					}
				}
			}
			
			//talk time
			if (statistics != null && statistics.getNodeType() == Node.ELEMENT_NODE) {
				Element first = statistics;
				long seconds = Long.parseLong(first.getElementsByTagName("totalTalkSeconds").item(0).getTextContent()) * 1000;
				
				// Each field subtracts the whole larger units already shown. For example, 3725
				// seconds gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, so
				// "01:02:05". Hours are not capped at 24.
				return String.format("%02d:%02d:%02d",
					    TimeUnit.MILLISECONDS.toHours(seconds),
					    TimeUnit.MILLISECONDS.toMinutes(seconds) -
					    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(seconds)),
					    TimeUnit.MILLISECONDS.toSeconds(seconds) - 
					    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(seconds))
					);
			}
			
		} catch (NumberFormatException e) {
		  return "00:00:00";
		} catch (DOMException e) {
			 return "00:00:00";
		}
		return "-";
	}
	
	/**
	 * Sums totalTalkSeconds and numberOfCallsHandled over every agentStatistics element, then
	 * divides the totals, so agents with more calls weigh more. For example, 300 + 150 talk
	 * seconds over 3 + 2 calls gives 450 / 5 = 90 seconds, shown as "01:30".
	 */
	public String getAverageHandleTime() {
		int totalHandleSeconds=0, numberOfHandledCalls=0;
		try {
			
			NodeList nList = document.getElementsByTagName("agentStatistics");
			  
			for (int temp = 0; temp < nList.getLength(); temp++) {
				   Node nNode = nList.item(temp);
				
				   if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					   Element eElement = (Element) nNode;
					   // A missing or non-numeric child in any agent aborts the whole sum, and the
					   // outer catch then returns "00:00" rather than a partial average.
					   totalHandleSeconds+=Integer.parseInt(eElement.getElementsByTagName("totalTalkSeconds").item(0).getTextContent());
					   numberOfHandledCalls+=Integer.parseInt(eElement.getElementsByTagName("numberOfCallsHandled").item(0).getTextContent());
				   }
			 }
			 
			 try {
				 // Zero handled calls, including a document with no agentStatistics at all,
				 // returns "00:00" instead of dividing by zero.
				 if (numberOfHandledCalls==0) return String.format("%02d:%02d", 0, 0);

				// The float quotient keeps fractional seconds through the scale to milliseconds,
				// and the cast then truncates. For example, 7 seconds over 2 calls gives 3500 ms,
				// shown as "00:03".
				long result = (long) (((float) totalHandleSeconds/numberOfHandledCalls) * 1000);
				long minutes = TimeUnit.MILLISECONDS.toMinutes(result);
				long seconds = TimeUnit.MILLISECONDS.toSeconds(result) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(result));
				return String.format("%02d:%02d", minutes, seconds);

			 }
			 
			 catch(Exception e) {
				 return String.format("%02d:%02d", 0, 0);
			 }

		 } catch (Exception e) {
			 return "00:00";
		 }
		
	}
		
	/**
	 * Parses the text getValue returns. Any value Integer.parseInt rejects, including null, yields
	 * 0 rather than an exception; the next four counters follow the same rule.
	 */
	public int getBusyOverflows() {
		try {
			return Integer.parseInt(getValue(busyOverflowsPath));
		} catch(NumberFormatException e) {
			return 0;
		}
	}

	public int getCallsAnswered() {
		try {
			return Integer.parseInt(getValue(callsAnsweredPath));
		} catch(NumberFormatException e) {
			return 0;
		}
	}
	
	public int getCallsAbandoned() {
		try {
			return Integer.parseInt(getValue(callsAbandonedPath));
		} catch(NumberFormatException e) {
			return 0;
		}
	}
	
	public int getCallsTransferred() {
		try {
			return Integer.parseInt(getValue(callsTransferredPath));
		} catch(NumberFormatException e) {
			return 0;
		}
	}

	public int getCallsTimedOut() {
		try {
			return Integer.parseInt(getValue(callsTimedOutPath));
		} catch(NumberFormatException e) {
			return 0;
		}
	}
	
	/**
	 * Averages are parsed as floats and fall back to 0 when Float.parseFloat throws
	 * NumberFormatException.
	 */
	public float getAverageAgentsTalking() {
		try {
			return Float.parseFloat(getValue(averageAgentsTalkingPath));
		} catch(NumberFormatException e) {
			return 0;
		}
	}
	
	public float getAverageAgentsStaffed() {
		try {
			return Float.parseFloat(getValue(averageAgentsStaffedPath));
		} catch(NumberFormatException e) {
			return 0;
		}
	}
			
}
