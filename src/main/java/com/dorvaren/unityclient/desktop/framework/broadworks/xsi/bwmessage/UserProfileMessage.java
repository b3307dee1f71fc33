/*
 * Reads a user profile out of an XSI XML document held by the parent reader: each getter passes a
 * fixed XPath expression to queryText, which evaluates it against the inherited document field and
 * returns the value of the first matching node. Nothing is cached, so every call runs its query
 * again. isEnterprise reads an attribute instead of text and turns it into a boolean, and
 * getDomain and getFullName build their results from other getters. The presence value is kept in
 * memory with a getter and setter and is never read from the document.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiDocumentReader;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.util.Arrays;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UserProfileMessage extends XsiDocumentReader {
    /**
     * Paths starting with // match the element at any depth. A details/ or additionalDetails/ step
     * ties a value to that parent, while paths such as //fac/text() accept the element under any
     * parent. Because queryText uses only the first match, any later occurrence is ignored.
     */
    private String userIdPath = "//details/userId/text()";
    private String firstNamePath = "//details/firstName/text()";
    private String lastNamePath = "//details/lastName/text()";
    private String groupIdPath = "//details/groupId/text()";
    private String serviceProviderPath = "//details/serviceProvider/text()";
    private String extensionPath = "//details/extension/text()";
    private String mobilePath = "//additionalDetails/mobile/text()";
    private String emailAddressPath = "//additionalDetails/emailAddress/text()";
    private String departmentPath = "//additionalDetails/department/text()";
    private String passwordExpiresDaysPath = "//passwordExpiresDays/text()";
    private String facPath = "//fac/text()";
    private String registrationsPath = "//registrations/text()";
    private String scheduleListPath = "//scheduleList/text()";
    private String portalPasswordChangePath = "//portalPasswordChange/text()";
    private String countryCodePath = "//countryCode/text()";
    /**
     * Selects an attribute node rather than text, so isEnterprise runs its own evaluation instead
     * of going through queryText.
     */
    private String isEnterprisePath = "//details/serviceProvider/@isEnterprise";
    private String numberPath = "//details/number/text()";
    /**
     * Starts as ON and changes only through setPresence.
     */
    private String presence = "ON";

    public String getPresence() {
        return presence;
    }

    public void setPresence(String presence) {
        this.presence = presence;
    }

    public UserProfileMessage(Document document,String presence) {
        super(document);
    }
    public String getUserId() {
        return queryText(userIdPath);
    }

    public String getFirstName()
    {
            return queryText(firstNamePath);
    }

    public String getLastName() {
        return queryText(lastNamePath);
    }

    public String getGroupId() {
        return queryText(groupIdPath);
    }

    // The domain is the part of the user id after '@', or null when the id has none.
    public String getDomain() {
        String userId = getUserId();
        // For example 1000@pbx gives pbx.
        return (userId == null || userId.indexOf('@') < 0) ? null : userId.substring(userId.indexOf('@') + 1);
    }

    public String getServiceProvider() {
        return queryText(serviceProviderPath);
    }

    public boolean isEnterprise() {
        XPathEvaluator xPathEvaluator = new XPathEvaluator();
        try {
            // Only a value equal to true, ignoring case, yields true. The text false, any other
            // text, and any exception raised while evaluating or reading the first node all yield
            // false; in the exception case the stack trace is logged first.
            Object is_enterprise=xPathEvaluator.evaluate(document, isEnterprisePath, XPathConstants.NODESET);
            String text=((NodeList)is_enterprise).item(0).getNodeValue();
            if(text.equalsIgnoreCase("true")) {
                return  true;
            }
            if(text.equalsIgnoreCase("false")) {
                return  false;
            }
            return  false;
        } catch (Exception e) {
            logException("Problem during while checking the client is a part of group or an enterprise. " + Arrays.toString(e.getStackTrace()));
        } finally {
            xPathEvaluator = null;
        }
        return false;
    }

    public String getExtension() {
        return queryText(extensionPath);
    }

    public String getMobile() {
        return queryText(mobilePath);
    }

    public String getEmailAddress() {
        return queryText(emailAddressPath);
    }

    public String getDepartment() {
        return queryText(departmentPath);
    }

    public String getPasswordExpiresDays() {
        return queryText(passwordExpiresDaysPath);
    }

    public String getFac() {
        return queryText(facPath);
    }

    public String getRegistrations() {
        return queryText(registrationsPath);
    }

    public String getScheduleList() {
        return queryText(scheduleListPath);
    }

    public String getPortalPasswordChange() {
        return queryText(portalPasswordChangePath);
    }

    public String getCountryCode() {
        return queryText(countryCodePath);
    }

    protected String queryText(String xpathQuery) {
        XPathEvaluator xPathEvaluator = new XPathEvaluator();
        String returnValue = null;
        Object textNodeList;
        Node textNode;
        try {
            // Returns the value of the first node in document order, or null when the expression
            // matches nothing. Any exception is logged with the query and also ends in null, so
            // callers cannot tell a failed query from an absent element.
            textNodeList = xPathEvaluator.evaluate(document, xpathQuery, XPathConstants.NODESET);
            textNode = ((NodeList)textNodeList).item(0);
            if (textNode != null)
            returnValue = textNode.getNodeValue();
        } catch (Exception e) {
            logException("Problem during while trying to get the xpath:  " + xpathQuery + "" + Arrays.toString(e.getStackTrace()));
        } finally {
            xPathEvaluator = null;
            textNodeList = null;
            textNode = null;
        }
        return returnValue;
    }

    public String getFullName() {
        return getFirstName() + " " + getLastName();
    }

    public String getNumber() {
        return queryText(numberPath);
    }
}
