package com.dorvaren.unityclient.desktop.framework.license;

import com.dorvaren.unityclient.desktop.aspects.Trace;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.aspects.DesCipher;

/**
 * Holds licence state; the constructor sets only defaults and the request templates.
 */
public class LicenceDetails extends AbstractLoggingRequester {

	private boolean licensed;
	private boolean cached;
	private boolean active;
	private boolean callDetailsAvailable;
	private boolean rollbackAvailable;
	private boolean instantMessageAvailable;
	private String userId;
	private String userName;
	private String phoneNumber;
	private String groupName;
	private String resellerName;
	private CalendarDate expiryDate;
	private String email;
	private String profileName;
	private LicenseType licenseState;
	private String serverHostName;
	private String applicationName;
	private String applicationVersion;
	private String licenseTypeName;
	private String applicationProfile;
	private String bwServerAddress;
	private boolean isEnterprise;
	private boolean checksumValid;
	private String customerName;
	private String productCode;
	private String checkSum;

	//for internal use
	private DesCipher hasher;
	private String licenseKey;
	private String licenseXml;
	private String licenseRequestXml;

	@Trace	(logAtLevel=true)
	public LicenceDetails(){
		// A new instance reports unlicensed; nothing here sets this to true.
		licensed = false;
		hasher = new DesCipher();
		// Despite its name, this holds the service endpoint address, with the operation given in
		// the query string.
		licenseKey = "https://portal.vendor.example/clientupdate/license.asmx?op=GetUserLicense";
		// SOAP envelope for GetUserLicense; the licenseKey element is empty in this template.
		licenseXml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
					 "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
					 "<soap:Body><GetUserLicense xmlns=\"http://tempuri.org/\"><licenseKey></licenseKey></GetUserLicense></soap:Body>" +
					 "</soap:Envelope>";
		// Has one empty element for each request field, named like the fields above.
		licenseRequestXml =	"<DorvarenDocument Protocol=\"KELP\" Version=\"1.0\">"+
							"<licenseRequest><userId></userId><userName></userName><phoneNumber></phoneNumber><groupName></groupName><resellerName></resellerName><serverHostName></serverHostName>"+
							"<applicationName></applicationName><applicationVersion></applicationVersion><isEnterprise></isEnterprise></licenseRequest>"+
							"</DorvarenDocument>";
	}
}
