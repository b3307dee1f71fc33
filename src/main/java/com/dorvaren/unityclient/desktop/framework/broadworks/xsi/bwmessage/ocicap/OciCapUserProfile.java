/*
 * Extends the XPath-backed profile so that every overridden getter checks
 * UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL() on each call. When it returns true, most
 * values come from fields filled through this class's setters and stay null until set. Group id,
 * service provider, the enterprise flag and password expiry are still read from the document, some
 * with paths that differ from the parent's. When it returns false, the getters fall back to the
 * parent's XPath lookups and values given to the setters are not used. getEncoding ignores the
 * mode and always queries the document.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserProfileMessage;

import org.w3c.dom.Document;

public class OciCapUserProfile extends UserProfileMessage {
    /**
     * Holds the presence used when isCL() is true. setPresence writes only here, so when isCL() is
     * false getPresence keeps returning the parent's value, which this class never changes.
     */
    private String presence2 = null;
    private String userId = null;
    private String firstName = null;
    private String lastName = null;
    /**
     * Written by isEnterprise with the last parsed value when isCL() is true.
     */
    private boolean enterpriseFlag = false;
    private String extension = null;
    private String mobile = null;
    private String emailAddress = null;
    private String department = null;
    private String fac = null;
    private String registrations = null;
    private String scheduleList = null;
    private String portalPasswordChange = null;
    private String countryCode = null;
    private String fullName = null;
    private String number = null;
    public OciCapUserProfile(Document document, String presence) {
        super(document,presence);
    }
    @Override
    public  String getPresence(){
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL() ? presence2 : super.getPresence();
    }
   @Override
   public void setPresence(String presence){this.presence2=presence;}
    @Override
    public String getUserId() {
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? userId
                : super.getUserId();
    }
    public void setUserId(String userId)   {this.userId    =userId;}


    @Override
    public String getFirstName() {
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? firstName
                : super.getFirstName();
    }
    public void setFirstName(String firstName)   {this.firstName    =firstName;}
    @Override
    public String getLastName() {
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? lastName
                : super.getLastName();
    }
    public void setLastName(String lastName)   {this.lastName    =lastName;}

    @Override
    public String getGroupId() {

        // Here //groupId/text() matches a groupId element under any parent, while the parent's
        // path requires it under details.
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? queryText("//groupId/text()")
                : super.getGroupId();
    }

    @Override
    public String getServiceProvider() {

        // Reads serviceProviderId text instead of the parent's details/serviceProvider element.
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? queryText("//serviceProviderId/text()")
                : super.getServiceProvider();
    }

    @Override
    public boolean  isEnterprise() {

        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
            // Trims the first isEnterprise text before Boolean.parseBoolean, so a value such as "
            // TRUE " gives true; any other text gives false.
            enterpriseFlag= Boolean.parseBoolean(queryText("//isEnterprise/text()").trim());
            return enterpriseFlag;
        }
        else
            return  super.isEnterprise();
    }

    @Override
    public String getExtension() {
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? extension
                : super.getExtension();
    }
    public void setExtension(String extension)
    {
        this.extension = extension;
    }

    @Override
    public String getMobile() {
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? mobile
                : super.getMobile();
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    @Override
    public String getEmailAddress() {
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? emailAddress
                : super.getEmailAddress();
    }
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Override
    public String getDepartment()
    {
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? department
                : super.getDepartment();
    }
    public void setDepartment(String department) {
        this.department = department;
    }

    @Override
    public String getPasswordExpiresDays() {

        // Both branches run the same query, because this path equals the parent's
        // passwordExpiresDaysPath, so the result does not depend on isCL().
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? queryText("//passwordExpiresDays/text()")
                : super.getPasswordExpiresDays();
    }

    @Override
    public String getFac() {
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? fac
                : super.getFac();
    }
    public void setFac(String fac) {
        this.fac = fac;
    }

    @Override
    public String getRegistrations() {
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? registrations
                : super.getRegistrations();
    }
    public void setRegistrations(String registrations) {
        this.registrations = registrations;
    }

    @Override
    public String getScheduleList() {
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? scheduleList
                : super.getScheduleList();
    }
    public void setScheduleList(String scheduleList) {
        this.scheduleList = scheduleList;
    }

    @Override
    public String getPortalPasswordChange() {
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? portalPasswordChange
                : super.getPortalPasswordChange();
    }
    public void setPortalPasswordChange(String portalPasswordChange) {
        this.portalPasswordChange = portalPasswordChange;
    }

    @Override
    public String getCountryCode() {
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? countryCode
                : super.getCountryCode();

    }



    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }



   @Override
    public String getFullName() {
        // When isCL() is true the stored fullName is returned as set. setFirstName and setLastName
        // do not change it, whereas the parent builds the name from the two parts.
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? fullName
                : super.getFullName();
    }
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    @Override
    public String getNumber() {
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()
                ? number
                : super.getNumber();
    }
    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Not tied to isCL(): always reads the first encoding text from the document, or null when
     * there is none.
     */
    public String getEncoding(){
        return queryText("//encoding/text()");
    }
}
