package com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

// Builds OCI request text, escapes XML, looks up a call center queue by user id
// and checks session responses.
public abstract class BroadworksSession
        extends CapOciConnection
{
    static Logger logger;
    String host;
    private final int port;

    protected String userName;
    private boolean connected2;
    private boolean closed;
    protected Set<String> pendingIds;
    private XmlParser listener;
    protected String mode;
    protected Logger logger2;
    String body;

    public List<CallCenterQueue> getServices() {
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList();
    }

    /**
     * The result is a format template. Its two %s are filled later by String.format with session
     * id, then user id.
     */
    protected String buildEchoRequest(String arg) {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\">");
        sb.append("<sessionId xmlns=\"\">%s</sessionId>");
        sb.append("<command xsi:type=\"");
        sb.append(arg);
        sb.append("\" echo=\"");
        sb.append(arg);
        sb.append("\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns=\"\">");
        sb.append("<userId>%s</userId>");
        sb.append("</command></BroadsoftDocument>");
        return sb.toString();
    }


    protected String getCallControlTemplate() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\"><sessionId xmlns=\"\">%s</sessionId><command echo=\"Client Call Control\" xsi:type=\"UserServiceIsAssignedRequest\" xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><userId>%s</userId><serviceName>Client Call Control</serviceName></command></BroadsoftDocument>";
    }

    /**
     * Returns the first queue whose user id matches, or null if none does. A null name throws.
     */
    protected CallCenterQueue findMessage(String name) {
        for (CallCenterQueue message : getServices()) {
            if (name.equals(message.getUserId())) {
                return message;
            }
        }
        return null;
    }

    /**
     * Replaces every char below 32 or above 126, plus '<', '&' and '>', with a decimal entity, so
     * the output is plain ASCII and fits the ISO-8859-1 declaration. For example, "a<é" becomes
     * "a&#60;&#233;". Quotes are left as they are. Null input returns null.
     */
    public String escapeXml(String source) {
        if (source == null) return source;

        StringBuffer buffer = new StringBuffer();
        boolean changed = false;
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);

            if (c < 32 || c > 126 || c == '<' || c == '&' || c == '>') {
                changed = true;

                // Append c as an entity

                String entity = new StringBuilder("&#").append((int) c).append(";").toString();
                buffer.append(entity);
            } else {
                buffer.append(c);
            }
        }

        // When nothing needed escaping, the same input instance is returned.
        String result = changed ? buffer.toString() : source;

        return result;
    }

    private String formatRequest(CallCenterQueue message) {
        String template = getCallControlTemplate();

        // The argument order must match the template: session id for the first %s, user id for the
        // second.
        Object[] args = new Object[] {
                escapeXml(message.getSessionId()),
                escapeXml(message.getUserId())};

        return String.format(template, args);
    }

    private void readMessege(String messageType) {
        // Disconnects only when the text names both the verify request and an error response.
        if (messageType.contains("VerifySessionIsValidRequest")) {
            if (messageType.contains("c:ErrorResponse")) {
                StringBuilder sb = new StringBuilder();
                sb.append("Invalid OCIP session going to disconnect   \n");
                sb.append(messageType);
                logger2.info(sb.toString());
                // The connection is stopped before listeners are told of the disconnect.
                stop();
                onDisconnected();
                logger2.info("Invalid OCIP session channel disconnected");
            }
        }
    }
}
