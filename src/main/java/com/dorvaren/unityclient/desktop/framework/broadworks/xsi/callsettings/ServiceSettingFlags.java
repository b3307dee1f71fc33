package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

/**
 * Holds a set of flags and texts of a service setting.
 */
public class ServiceSettingFlags extends ServiceSetting {
    
    /**
     * None of these fields is read from the document. Flags start false and texts start null, and
     * each getter returns only what its setter stored.
     */
    private boolean firstFlag;

    private boolean secondFlag;
    
    private boolean thirdFlag;
    
    private boolean fourthFlag;
    
    private String firstText;
    
    private boolean fifthFlag;
    
    private String secondText;
    
    private boolean sixthFlag;
    
    private String thirdText;
    
    private boolean seventhFlag;

    private String fourthText;

    /**
     * Neither the document contents nor the collection argument is used to fill any field; the
     * document is only handed to the superclass.
     */
    public ServiceSettingFlags(Document document, String collection) {
        super(document);
    }

    /**
     * @return the firstFlag
     */
    public boolean isActive() {
        return firstFlag;
    }

    /**
     * @return the secondFlag
     */
    public boolean isUnifiedVoiceAndEmail() {
        return secondFlag;
    }

    /**
     * @return the thirdFlag
     */
    public boolean isUsePhoneMessageWaitingIndicator() {
        return thirdFlag;
    }

    /**
     * @return the fourthFlag
     */
    public boolean isFourthFlag() {
        return fourthFlag;
    }

    /**
     * @return the firstText
     */
    public String getVoiceMessageDeliveryEmailAddress() {
        return firstText;
    }

    /**
     * @return the fifthFlag
     */
    public boolean isSendVoiceMessageNotifyEmail() {
        return fifthFlag;
    }

    /**
     * @return the secondText
     */
    public String getVoiceMessageNotifyEmailAddress() {
        return secondText;
    }

    /**
     * @return the sixthFlag
     */
    public boolean isSendCarbonCopyVoiceMessage() {
        return sixthFlag;
    }

    /**
     * @return the thirdText
     */
    public String getVoiceMessageCarbonCopyEmailAddress() {
        return thirdText;
    }

    /**
     * @return the seventhFlag
     */
    public boolean isTransferOnZeroToPhoneNumber() {
        return seventhFlag;
    }

    /**
     * @return the fourthText
     */
    public String getTransferPhoneNumber() {
        return fourthText;
    }

    /**
     * @param firstFlag the firstFlag to set
     */
    public void setFirstFlag(boolean firstFlag) {
        this.firstFlag = firstFlag;
    }

    /**
     * @param secondFlag the secondFlag to set
     */
    public void setSecondFlag(boolean secondFlag) {
        this.secondFlag = secondFlag;
    }

    /**
     * @param thirdFlag the thirdFlag to set
     */
    public void setThirdFlag(boolean thirdFlag) {
        this.thirdFlag = thirdFlag;
    }

    /**
     * @param fourthFlag the fourthFlag to set
     */
    public void setFourthFlag(boolean fourthFlag) {
        this.fourthFlag = fourthFlag;
    }

    /**
     * @param firstText the firstText to set
     */
    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    /**
     * @param fifthFlag the fifthFlag to set
     */
    public void setFifthFlag(boolean fifthFlag) {
        this.fifthFlag = fifthFlag;
    }

    /**
     * @param secondText the secondText to set
     */
    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    /**
     * @param sixthFlag the sixthFlag to set
     */
    public void setSixthFlag(boolean sixthFlag) {
        this.sixthFlag = sixthFlag;
    }

    /**
     * @param thirdText the thirdText to set
     */
    public void setThirdText(String thirdText) {
        this.thirdText = thirdText;
    }

    /**
     * @param seventhFlag the seventhFlag to set
     */
    public void setSeventhFlag(boolean seventhFlag) {
        this.seventhFlag = seventhFlag;
    }

    /**
     * @param fourthText the fourthText to set
     */
    public void setFourthText(String fourthText) {
        this.fourthText = fourthText;
    }

}
