package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue;
import com.dorvaren.unityclient.desktop.aspects.DesCipher;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class AuthPasswordPanel extends ServiceAndSettingsPanelBase
		implements
			ActionListener,
			DocumentListener {

	private JTextArea descriptionArea = new JTextArea();
	private JTextField usernameField = new JTextField(10);
	private JPasswordField passwordField = new JPasswordField(10);
	private JCheckBox applyToAllQueuesBox;

	private SettingsHandle settings;
	private String configFilePath;

	private boolean modified;

	private JPanel panel;

	public void saveCallCenters() {
		try {

			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder documentBuilder = documentBuilderFactory
					.newDocumentBuilder();
			org.w3c.dom.Document document = documentBuilder.newDocument();
			Element rootElement = document.createElementNS("", "callCenters");
			// appending root element to document
			document.appendChild(rootElement);

			List queues = UnityClientApplication.UNITY_CLIENT_APPLICATION
					.getCallCenterQueues();

			// update the password of the entered queue, or of every logged-out queue when applying to all
			for (Iterator iterator = queues.iterator(); iterator.hasNext();) {
				CallCenterQueue queue = (CallCenterQueue) iterator.next();
				boolean premiumOrStandard = isPremiumOrStandard(queue);
				if (queue.getLoginId().equals(this.usernameField.getText())
						&& premiumOrStandard) {
					String str = new String(this.passwordField.getPassword());
					queue.setPassword(str);
				} else if (this.applyToAllQueuesBox.isSelected()
						&& premiumOrStandard) {
					if (!queue.isLogin()) {
						String str = new String(this.passwordField
								.getPassword());
						queue.setPassword(str);
					}
				}
			}

			for (Iterator iterator = queues.iterator(); iterator.hasNext();) {
				CallCenterQueue queue = (CallCenterQueue) iterator.next();
				if (queue.getPassword() != null && queue.getPassword().length() > 1) {
					if (isPremiumOrStandard(queue)) {
						DesCipher desCodec = new DesCipher();
						String encryptedPassword = desCodec.encrypt(queue
								.getPassword());

						String login = queue.getLoginId().toString();
						String password = encryptedPassword;
						Node childNode = buildCallCenterElement(document,
								login, password);
						rootElement.appendChild(childNode);
					}
				}
			}
			TransformerFactory transformerFactory = TransformerFactory
					.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			// for pretty print
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			DOMSource source = new DOMSource(document);
			StreamResult result = new StreamResult(new File(configFilePath)
					.getPath());
			transformer.transform(source, result);
		} catch (Exception pce) {
		}
	}

}
