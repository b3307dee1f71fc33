/*
 * Reads call recording options from a setting document, each getter evaluating one XPath and
 * returning its text unparsed, with an absent element turned into an empty string.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

public class CallRecordingOptions extends ServiceSetting {
    private final String label;

    /**
     * Protected: built from this package or through subclasses such as CallRecordingSettings.
     */
    protected CallRecordingOptions(Document document, String label) {
        super(document);
        this.label = label;
    }

    /**
     * Null maps to "", so callers can compare or display the result without a null check.
     */
    public String getRecordingOption() {
        String recordingOption = getValue("//recordingOption/text()");
        return recordingOption == null ? "" : recordingOption;
    }
    
    public String getRecordAllCalls() {
        String recordAllCalls = getValue("//recordAllCalls/text()");
        return recordAllCalls == null ? "" : recordAllCalls;
    }

    public String getPauseResumeNotification() {
        String pauseResumeNotification = getValue("//pauseResumeNotification/text()");
        return pauseResumeNotification == null ? "" : pauseResumeNotification;
    }
    
    /**
     * Flags come back as raw text, for example "true" or "false", left for the caller to parse.
     */
    public String getEnableVoiceMailRecording() {
        String enableVoiceMailRecording = getValue("//enableVoiceMailRecording/text()");
        return enableVoiceMailRecording == null ? "" : enableVoiceMailRecording;

    }
    
    public String getEnableCallRecordingAnnouncement() {
        String enableCallRecordingAnnouncement = getValue("//enableCallRecordingAnnouncement/text()");
        return enableCallRecordingAnnouncement == null ? "" : enableCallRecordingAnnouncement;
  
    }
    
    public String getEnableRecordCallRepeatWarningTone() {
        String enableRecordCallRepeatWarningTone = getValue("//enableRecordCallRepeatWarningTone/text()");
        return enableRecordCallRepeatWarningTone == null ? "" : enableRecordCallRepeatWarningTone;
    }
    
    /**
     * Kept as a string: a value like "30" is returned as "30", and an absent element as "", never
     * as a number.
     */
    public String getRecordCallRepeatWarningToneTimerSeconds() {
        String recordCallRepeatWarningToneTimerSeconds = getValue("//recordCallRepeatWarningToneTimerSeconds/text()");
        return recordCallRepeatWarningToneTimerSeconds == null ? "" : recordCallRepeatWarningToneTimerSeconds;
    }
    
}
