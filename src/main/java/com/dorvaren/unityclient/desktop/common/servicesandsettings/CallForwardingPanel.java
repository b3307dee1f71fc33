/*
 * Builds a settings panel for forwarding calls when the line is busy, and turns what the user
 * enters into a BusyForwarding request. The constructor creates the check boxes, fields, number
 * list and buttons, then fills in resource-bundle values. Edits to the three text fields and
 * removals from the list set the inherited modified flag. isInputValid, focusEmptyField and
 * buildRequest all read the same widgets. buildRequest clears modified only after it builds a
 * request, so validation and request building act only on unsaved changes.
 */
package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.common.settings.SettingsPanelBase;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import javax.swing.event.DocumentEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.BusyForwarding;

public class CallForwardingPanel extends SettingsPanelBase implements DocumentListener {

    /**
     * Resource-bundle key strings; buildComponents puts the two check-box keys in as the boxes'
     * text before the constructor calls populateWithResourceBundleValues.
     */
    private String busyDescriptionKey = "Settings.Services.CommPilotExpress.Busy.Description";
    private String divertAllCallsKey = "Settings.Services.CommPilotExpress.DivertAllCallsToVoicemail";
    private String forwardFromNumbersKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers";
    private String notifyVoicemailKey = "Settings.Services.CommPilotExpress.Busy.NotifyMeOfNewVoicemails";
    private JCheckBox busyCheckBox;
    private JCheckBox forwardCheckBox;
    private JScrollPane numberListScroll;
    private JList numberList;
    private DefaultListModel numberListModel;
    private JButton addButton;
    private JButton removeButton;
    private JTextField fallbackField;
    private JTextField emailField;
    /**
     * emailField2 is the entry box for list numbers: the add button moves its text into
     * numberListModel.
     */
    private JTextField emailField2;

    private String forwardNumbersEmptyKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers.NotEntered";
    private String numbersTooManyKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers.TooManyNumbers";
    private String forwardNumberNotEnteredKey = "Settings.Services.ForwardNumber.NotEntered";
    /**
     * A literal message, shown as it is rather than looked up through getValue like the keys
     * above.
     */
    private String invalidEmailMessage = "A valid email address must be provided when sending voicemail notifications.";

    /**
     * Static join point descriptors that the constructor passes to Factory.makeJP so that
     * ExceptionLogAspect can report which call failed.
     */
    private static JoinPoint.StaticPart initJoinPoint;
    private static JoinPoint.StaticPart populateResourceBundleValuesCall;
    private static JoinPoint.StaticPart describeAreaJp;
    private static JoinPoint.StaticPart divertKeyValueJp;
    private static JoinPoint.StaticPart createDivertBoxJp;
    private static JoinPoint.StaticPart forwardKeyValueJp;
    private static JoinPoint.StaticPart createNotifyBoxJp;
    private static JoinPoint.StaticPart callSite8;
    private static JoinPoint.StaticPart callSite9;
    private static JoinPoint.StaticPart callSite10;
    private static JoinPoint.StaticPart callSite11;
    private static JoinPoint.StaticPart callSite12;
    private static JoinPoint.StaticPart callSite13;
    private static JoinPoint.StaticPart callSite14;
    private static JoinPoint.StaticPart callSite15;
    private static JoinPoint.StaticPart callSite16;
    private static JoinPoint.StaticPart callSite17;
    private static JoinPoint.StaticPart callSite18;
    private static JoinPoint.StaticPart callSite19;
    private static JoinPoint.StaticPart callSite20;
    private static JoinPoint.StaticPart callSite21;
    private static JoinPoint.StaticPart callSite22;
    private static JoinPoint.StaticPart callSite23;
    private static JoinPoint.StaticPart callSite24;
    private static JoinPoint.StaticPart callSite25;
    private static JoinPoint.StaticPart callSite26;
    private static JoinPoint.StaticPart callSite27;
    private static JoinPoint.StaticPart callSite28;
    private static JoinPoint.StaticPart callSite29;
    private static JoinPoint.StaticPart callSite30;
    private static JoinPoint.StaticPart callSite31;
    private static JoinPoint.StaticPart callSite32;
    private static JoinPoint.StaticPart callSite33;
    private static JoinPoint.StaticPart callSite34;
    private static JoinPoint.StaticPart callSite35;
    private static JoinPoint.StaticPart callSite36;
    private static JoinPoint.StaticPart callSite37;
    private static JoinPoint.StaticPart callSite38;
    private static JoinPoint.StaticPart callSite39;
    private static JoinPoint.StaticPart callSite40;
    private static JoinPoint.StaticPart callSite41;
    private static JoinPoint.StaticPart callSite42;
    private static JoinPoint.StaticPart callSite43;
    private static JoinPoint.StaticPart callSite44;
    private static JoinPoint.StaticPart callSite45;
    private static JoinPoint.StaticPart callSite46;
    private static JoinPoint.StaticPart callSite47;
    private static JoinPoint.StaticPart callSite48;
    private static JoinPoint.StaticPart callSite49;
    private static JoinPoint.StaticPart callSite50;
    private static JoinPoint.StaticPart callSite51;
    private static JoinPoint.StaticPart callSite52;
    private static JoinPoint.StaticPart callSite53;
    private static JoinPoint.StaticPart callSite54;
    private static JoinPoint.StaticPart callSite55;
    private static JoinPoint.StaticPart callSite56;
    private static JoinPoint.StaticPart callSite57;
    private static JoinPoint.StaticPart callSite58;
    private static JoinPoint.StaticPart callSite59;
    private static JoinPoint.StaticPart callSite60;
    private static JoinPoint.StaticPart callSite61;
    private static JoinPoint.StaticPart callSite62;
    private static JoinPoint.StaticPart callSite63;
    private static JoinPoint.StaticPart callSite64;
    private static JoinPoint.StaticPart callSite65;
    private static JoinPoint.StaticPart callSite66;
    private static JoinPoint.StaticPart callSite67;
    private static JoinPoint.StaticPart callSite68;
    private static JoinPoint.StaticPart callSite69;
    private static JoinPoint.StaticPart callSite70;
    private static JoinPoint.StaticPart callSite71;
    private static JoinPoint.StaticPart callSite72;
    private static JoinPoint.StaticPart callSite73;
    private static JoinPoint.StaticPart callSite74;
    private static JoinPoint.StaticPart callSite75;
    private static JoinPoint.StaticPart callSite76;
    private static JoinPoint.StaticPart callSite77;
    private static JoinPoint.StaticPart callSite78;
    private static JoinPoint.StaticPart callSite79;
    private static JoinPoint.StaticPart callSite80;
    private static JoinPoint.StaticPart callSite81;
    private static JoinPoint.StaticPart callSite82;
    private static JoinPoint.StaticPart callSite83;
    private static JoinPoint.StaticPart callSite84;
    private static JoinPoint.StaticPart callSite85;
    private static JoinPoint.StaticPart callSite86;
    private static JoinPoint.StaticPart callSite87;
    private static JoinPoint.StaticPart callSite88;
    private static JoinPoint.StaticPart callSite89;
    private static JoinPoint.StaticPart callSite90;
    private static JoinPoint.StaticPart callSite91;
    private static JoinPoint.StaticPart callSite92;
    private static JoinPoint.StaticPart callSite93;
    private static JoinPoint.StaticPart callSite94;
    private static JoinPoint.StaticPart callSite95;
    private static JoinPoint.StaticPart callSite96;
    private static JoinPoint.StaticPart callSite97;
    private static JoinPoint.StaticPart callSite98;
    private static JoinPoint.StaticPart callSite99;
    private static JoinPoint.StaticPart callSite100;
    private static JoinPoint.StaticPart callSite101;
    private static JoinPoint.StaticPart callSite102;
    private static JoinPoint.StaticPart callSite103;
    private static JoinPoint.StaticPart callSite104;
    private static JoinPoint.StaticPart callSite105;
    private static JoinPoint.StaticPart callSite106;
    private static JoinPoint.StaticPart callSite107;
    private static JoinPoint.StaticPart callSite108;
    private static JoinPoint.StaticPart callSite109;
    private static JoinPoint.StaticPart callSite110;
    private static JoinPoint.StaticPart callSite111;
    private static JoinPoint.StaticPart callSite112;
    private static JoinPoint.StaticPart callSite113;
    private static JoinPoint.StaticPart callSite114;
    private static JoinPoint.StaticPart callSite115;
    private static JoinPoint.StaticPart callSite116;
    private static JoinPoint.StaticPart callSite117;
    private static JoinPoint.StaticPart callSite118;
    private static JoinPoint.StaticPart callSite119;
    private static JoinPoint.StaticPart callSite120;
    private static JoinPoint.StaticPart callSite121;
    private static JoinPoint.StaticPart callSite122;
    private static JoinPoint.StaticPart callSite123;
    private static JoinPoint.StaticPart callSite124;
    private static JoinPoint.StaticPart callSite125;
    private static JoinPoint.StaticPart callSite126;

    static {
        // Runs once when the class loads, so initJoinPoint and populateResourceBundleValuesCall
        // are set before any constructor uses them.
        initJoinPoints();
    }

    @SuppressWarnings("static-access")
    public CallForwardingPanel() {
        // Failures are reported to the exception aspect, then swallowed.
        try {
            CallForwardingPanel buildTarget = this;
            JoinPoint buildJoinPoint = Factory.makeJP(initJoinPoint, this, buildTarget);
            try {
                // The components must exist before populateWithResourceBundleValues runs, because
                // that call follows this one.
                buildTarget.buildComponents();
            } catch (Throwable e) {
                com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect.aspectOf().logException(buildJoinPoint, e);
                // Rethrowing after logging lets the outer catch decide; it catches only Exception,
                // so an Error escapes the constructor.
                throw e;
            }
            CallForwardingPanel populateTarget = this;
            JoinPoint populateJoinPoint = Factory.makeJP(populateResourceBundleValuesCall, this, populateTarget);
            try {
                populateTarget.populateWithResourceBundleValues();
            } catch (Throwable e) {
                com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect.aspectOf().logException(populateJoinPoint, e);
                throw e;
            }
        } catch (Exception e) {}
    }




	
	
	// Only the two descriptors the constructor hands to Factory.makeJP are set here.
	private static void initJoinPoints() {
		Factory factory = new Factory("CallForwardingPanel.java", CallForwardingPanel.class);
		// Describes a call to the private void no-argument buildComponents declared in this class.
		initJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "buildComponents", "com.dorvaren.unityclient.desktop.common.servicesandsettings.CallForwardingPanel", "", "", "", "void"), 198);
		// Describes populateWithResourceBundleValues as a public void no-argument method declared
		// on UnityBaseUI.
		populateResourceBundleValuesCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "populateWithResourceBundleValues", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "", "", "", "void"), 213);
	}

	// Builds the busy and notify check boxes, the fallback and e-mail fields and the number list.
	private void buildComponents() throws Exception {
		busyCheckBox = createCheckBox();
		busyCheckBox.setText(divertAllCallsKey);
		busyCheckBox.setOpaque(false);
		forwardCheckBox = createCheckBox();
		forwardCheckBox.setText(notifyVoicemailKey);
		forwardCheckBox.setOpaque(false);
		numberListModel = new DefaultListModel();
		numberList = new JList(numberListModel);
		numberListScroll = new JScrollPane(numberList);
		fallbackField = new JTextField(10);
		emailField = new JTextField(10);
		emailField2 = new JTextField(10);
		addButton = new JButton(ImageUtil.loadIcon("/icons/dialog/plus.svg", 20, 20));
		removeButton = new JButton(ImageUtil.loadIcon("/icons/dialog/minus.svg", 20, 20));
		// addComponent is inherited; the four numbers place and size each widget within the
		// panel's layout.
		addComponent(busyCheckBox, 1, 2, 16, 1);
		addComponent(emailField2, 6, 3, 8, 1);
		addComponent(numberListScroll, 6, 4, 8, 3);
		addComponent(addButton, 14, 3, 2, 1);
		addComponent(removeButton, 14, 4, 2, 1);
		addComponent(fallbackField, 6, 7, 8, 1);
		addComponent(forwardCheckBox, 1, 9, 16, 1);
		addComponent(emailField, 6, 10, 8, 1);
		// Registering this panel on all three documents means any typed or programmatic text
		// change sets modified through the DocumentListener methods below.
		fallbackField.getDocument().addDocumentListener(this);
		emailField.getDocument().addDocumentListener(this);
		emailField2.getDocument().addDocumentListener(this);
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only an exactly empty entry is skipped: whitespace-only text and duplicates are
				// still added to the list.
				if (!emailField2.getText().equals("")) {
					numberListModel.addElement(emailField2.getText());
					// No explicit modified flag is needed here, because clearing emailField2 fires
					// removeUpdate on its document, which sets modified.
					emailField2.setText("");
				}
			}
		});
		removeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (numberList.getSelectedIndex() != -1) {
					// List changes fire no document events, so removal sets modified itself;
					// nothing happens when no row is selected (index -1).
					numberListModel.remove(numberList.getSelectedIndex());
					modified = true;
				}
			}
		});
	}

	/**
	 * Returns true without checking anything when there are no unsaved changes. The checks stop at
	 * the first failure and show one dialog. With busy forwarding on, the number list must be
	 * non-empty and the fallback field filled and accepted by cleanKey. With notification on, the
	 * e-mail field must be non-empty. An exception returns whatever valid held at that point.
	 */
	public boolean isInputValid() {
		boolean valid = true;

		try {
			if (!modified) {
				return valid;
			}

			if (busyCheckBox.isSelected()) {
				if (numberListModel.isEmpty()) {
					showInfoDialog(getValue(forwardNumbersEmptyKey));
					valid = false;
					return valid;
				}

				if (fallbackField.getText().length() <= 0) {
					showInfoDialog(getValue(forwardNumberNotEnteredKey));
					valid = false;
					return valid;
				}

				// cleanKey's result is the test: an empty string passes, and any remaining text
				// means the number is rejected.
				String fbString = cleanKey(fallbackField.getText());

				if (!fbString.equalsIgnoreCase("")) {
					String invalidNumberKey = "Settings.Services.InvalidPhoneNumber";

					// The first character of the cleanKey result fills the format placeholder; for
					// example a result of "x#" puts 'x' into the message.
					String msg = String.format(getValue(invalidNumberKey), fbString.charAt(0));

					showInfoDialog(msg);
					valid = false;
					// Only this failure moves focus; focusEmptyField handles the empty-field
					// cases.
					requestFocusLater(fallbackField);
					return valid;
				}
			}

			if (forwardCheckBox.isSelected()) {
				// The only e-mail check is that the field is non-empty; unlike the branches above,
				// this one does not return early, and the method still returns false below.
				if (emailField.getText().length() <= 0) {
					showInfoDialog(invalidEmailMessage);
					valid = false;
				}
			}

			return valid;
		} catch (Exception e) {
			return valid;
		}
	}

	/**
	 * Requests focus for each required field that is still empty, checked in order: the number
	 * entry box when the list is empty, then the fallback field, then the e-mail field. More than
	 * one request can be queued in one call.
	 */
	public void focusEmptyField() {
		try {
			if (busyCheckBox.isSelected()) {
				if (numberListModel.isEmpty()) {
					requestFocusLater(emailField2);
				}
			}

			if (busyCheckBox.isSelected()) {
				if (fallbackField.getText().equalsIgnoreCase("")) {
					requestFocusLater(fallbackField);
				}
			}

			if (forwardCheckBox.isSelected()) {
				if (emailField.getText().equalsIgnoreCase("")) {
					requestFocusLater(emailField);
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Returns null when there are no unsaved changes or when building throws; in either case
	 * modified keeps its value.
	 */
	public BusyForwarding buildRequest() {
		BusyForwarding requestParams = null;

		try {
			if (modified) {
				
				if (busyCheckBox.isSelected()) {

					// Copies the list model into a String array, preserving list order; an empty
					// list gives a zero-length array.
					String numbers[] = new String[numberListModel.size()];

					for (int i = 0; i < numberListModel.getSize(); i++) {
						numbers[i] = numberListModel.get(i).toString();
					}

					String fd = fallbackField.getText();

					// The e-mail address is sent only when the notify box is ticked; otherwise
					// null goes into the request even if the field has text.
					String em = null;

					if (forwardCheckBox.isSelected()) {
						em = emailField.getText();
					} else {
						em = null;
					}

					// Example: list "1001","1002", fallback "2000", notify unticked gives
					// BusyForwarding("2000", null, {"1001","1002"}).
					requestParams = new BusyForwarding(fd, em, numbers);

				} else {
					String em = null;

					if (forwardCheckBox.isSelected()) {
						em = emailField.getText();
					}

					// With busy forwarding off, the request has no fallback number and no number
					// list, only the optional e-mail.
					requestParams = new BusyForwarding(null, em);
				}

				// Clearing the flag here means a second call without further edits returns null.
				modified = false;
			}
		} catch (Exception e) {

		}

		return requestParams;
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		// Any edit counts as a change, including programmatic setText calls such as the one in the
		// add-button handler.
		modified = true;
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		modified = true;
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		modified = true;
	}
}
